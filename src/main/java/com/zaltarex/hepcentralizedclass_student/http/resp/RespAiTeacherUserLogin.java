/*
 * Builds a UserEntity with Gson from the "Object" string of a login response, and getData returns
 * it.
 */
package com.zaltarex.hepcentralizedclass_student.http.resp;

import com.zaltarex.hepcentralizedclass_student.entity.UserEntity;
import com.zaltarex.hepcentralizedclass_student.http.RespBase;
import com.google.gson.Gson;

import org.json.JSONObject;

public class RespAiTeacherUserLogin extends RespBase {
    private UserEntity userEntity;

    /**
     * The blank UserEntity is a fallback that stays when the outer JSON parses but the "Object"
     * string is null. When the outer JSON itself is null, the field remains null.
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
