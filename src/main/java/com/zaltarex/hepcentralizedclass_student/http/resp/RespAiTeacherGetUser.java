/*
 * Reads one UserEntity with Gson from the "Object" string of a JSON response and exposes it
 * through getData.
 */
package com.zaltarex.hepcentralizedclass_student.http.resp;

import com.zaltarex.hepcentralizedclass_student.entity.UserEntity;
import com.zaltarex.hepcentralizedclass_student.http.RespBase;
import com.google.gson.Gson;

import org.json.JSONObject;

public class RespAiTeacherGetUser extends RespBase {
    private UserEntity userEntity;

    /**
     * If converToJson yields null, the field stays null. Once the outer object exists, a blank
     * UserEntity is stored first, so a null "Object" string still leaves a non-null, empty entity.
     */
    @Override
    public void onResp(String res) {
        Gson gson = new Gson();
        JSONObject jsonObj = converToJson(res);
        if (null != jsonObj) {
            userEntity = new UserEntity();
            String result = getJsonString(jsonObj, "Object", "");
            if (null != result) {
                userEntity = gson.fromJson(result, UserEntity.class);
            }
        }
    }

    @Override
    public Object getData() {
        return userEntity;
    }

    @Override
    public String toString() {
        return "RespAiTeacherUserLogin [info=" + userEntity + ", " + super.toString() + "]";
    }
}
