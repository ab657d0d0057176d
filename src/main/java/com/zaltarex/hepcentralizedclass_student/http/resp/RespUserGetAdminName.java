/*
 * Reads a response file and turns its "Object" field into a single AdminEntity with Gson, which
 * getData returns.
 */
package com.zaltarex.hepcentralizedclass_student.http.resp;

import com.zaltarex.hepcentralizedclass_student.entity.AdminEntity;
import com.zaltarex.hepcentralizedclass_student.http.RespBase;
import com.google.gson.Gson;

import org.json.JSONObject;

public class RespUserGetAdminName extends RespBase {

    /**
     * Stays null until onResp gets a parsed JSON object; from then on it holds a blank
     * AdminEntity, which is replaced by the Gson result when the field string is not null.
     */
    private AdminEntity userEntity ;

    @Override
    public void onResp(String filePath) {
        Gson gson = new Gson();
        JSONObject json = converToJson(filePath);
        if (json != null) {
            userEntity = new AdminEntity();
            String adminStr = getJsonString(json, "Object", "");
            if (adminStr != null) {
                userEntity = gson.fromJson(adminStr, AdminEntity.class);
            }
        }

    }

    @Override
    public Object getData() {
        return userEntity;
    }

    @Override
    public String toString() {
        return "RespUserGetAdminName [info=" + userEntity + ", " + super.toString() + "]";
    }
}
