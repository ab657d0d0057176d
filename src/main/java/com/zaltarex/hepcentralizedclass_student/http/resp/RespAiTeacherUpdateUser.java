/*
 * Parses the "Object" string of an update-user response into a single UserEntity with Gson, which
 * getData returns.
 */
package com.zaltarex.hepcentralizedclass_student.http.resp;

import com.zaltarex.hepcentralizedclass_student.entity.UserEntity;
import com.zaltarex.hepcentralizedclass_student.http.RespBase;
import com.google.gson.Gson;

import org.json.JSONObject;

public class RespAiTeacherUpdateUser extends RespBase {
    private UserEntity userEntity;

    /**
     * getData returns null only when the response text does not become a JSON object. Otherwise
     * the blank UserEntity created first stays in place when the "Object" string is null.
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
        return "RespAiTeacherUpdateUser [info=" + userEntity + ", " + super.toString() + "]";
    }
}
