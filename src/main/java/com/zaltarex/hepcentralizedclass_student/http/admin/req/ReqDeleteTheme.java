/*
 * Deletes a theme by id for a user, which the class comment also calls removing it from
 * favourites. addProperty sends "id" and "userId", and getMethodName returns "DeleteTheme".
 */
package com.zaltarex.hepcentralizedclass_student.http.admin.req;

import com.zaltarex.hepcentralizedclass_student.http.ReqBase;

import org.ksoap2.serialization.SoapObject;

/**
 * 删除主题(主题取消收藏)
 */
public class ReqDeleteTheme extends ReqBase {

    public void setId(int id) {
        this.id = id;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    /**
     * Both values default to 0 if their setters are skipped.
     */
    private int id;
    private int userId;

    @Override
    public String getMethodName() {
        return "DeleteTheme";
    }


    @Override
    public void addProperty(SoapObject request) {
        request.addProperty("id",id);
        request.addProperty("userId",userId);
    }

    @Override
    public String toString() {
        return "ReqDeleteTheme{" +
                "id=" + id +
                ", userId=" + userId +
                '}';
    }
}
