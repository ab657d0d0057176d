/*
 * Turns a response string into a single TaskApprovedListEntity. onResp converts the text to a
 * JSONObject, reads its Object member as a string and lets Gson map it. getData returns the
 * result.
 */
package com.zaltarex.hepcentralizedclass_student.http.admin.resp;

import com.zaltarex.hepcentralizedclass_student.entity.admin.TaskApprovedListEntity;
import com.zaltarex.hepcentralizedclass_student.http.RespBase;
import com.google.gson.Gson;

import org.json.JSONObject;

/**
 * 成绩，查询图片批阅情况
 *
 * className RespAdminHomeWorkApproved
 */


public class RespAdminHomeWorkApproved extends RespBase {

    private TaskApprovedListEntity userEntity;

    @Override
    public void onResp(String json) {
        Gson gson = new Gson();
        JSONObject tmpJson = converToJson(json);
        if(tmpJson != null){
            // An empty entity is stored first, so getData is non-null whenever the JSON converts,
            // even if the Object string is null. If converToJson returns null, the field keeps its
            // prior value, which is null before any reply.
            userEntity = new TaskApprovedListEntity();
            String userJson = getJsonString(tmpJson, "Object", "");
            if(userJson != null){
                userEntity = gson.fromJson(userJson, TaskApprovedListEntity.class);
            }

        }
    }

    @Override
    public Object getData() {
        return userEntity;
    }


    @Override
    public String toString() {
        return "RespAdminHomeWorkApproved [info=" + userEntity + super.toString() + "]";
    }


}
