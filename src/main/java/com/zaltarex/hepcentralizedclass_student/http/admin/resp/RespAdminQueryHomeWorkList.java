/*
 * Maps one response into an AdminMenuHomeWorkEntity. onResp converts the JSON text, takes its
 * Object member as a string and hands it to Gson. getData returns whatever was stored.
 */
package com.zaltarex.hepcentralizedclass_student.http.admin.resp;

import com.zaltarex.hepcentralizedclass_student.entity.admin.AdminMenuHomeWorkEntity;
import com.zaltarex.hepcentralizedclass_student.http.RespBase;
import com.google.gson.Gson;

import org.json.JSONObject;

/**
 * 作业列表查询
 *
 * className RespAdminQueryHomeWorkList
 */


public class RespAdminQueryHomeWorkList extends RespBase {

    private AdminMenuHomeWorkEntity userEntity;

    @Override
    public void onResp(String json) {
        Gson gson = new Gson();
        JSONObject tmpJson = converToJson(json);
        if(tmpJson != null){
            // The default entity is placed before parsing, so a null Object string leaves getData
            // with an empty entity rather than null. A null tmpJson skips this step and leaves the
            // field untouched.
            userEntity = new AdminMenuHomeWorkEntity();
            String userJson = getJsonString(tmpJson, "Object", "");
            if(userJson != null){
                userEntity = gson.fromJson(userJson, AdminMenuHomeWorkEntity.class);
            }

        }
    }

    @Override
    public Object getData() {
        return userEntity;
    }


    @Override
    public String toString() {
        return "RespAdminQueryHomeWorkList [info=" + userEntity + super.toString() + "]";
    }


}
