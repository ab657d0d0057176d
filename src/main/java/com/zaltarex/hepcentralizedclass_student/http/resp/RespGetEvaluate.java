/*
 * Reads an EvaluateEntity with Gson from the "Object" string of a JSON response and returns it
 * from getData.
 */
package com.zaltarex.hepcentralizedclass_student.http.resp;

import com.zaltarex.hepcentralizedclass_student.entity.EvaluateEntity;
import com.zaltarex.hepcentralizedclass_student.http.RespBase;
import com.google.gson.Gson;

import org.json.JSONObject;

public class RespGetEvaluate extends RespBase {
    private EvaluateEntity userEntity;

    @Override
    public void onResp(String res) {
        Gson gson = new Gson();
        JSONObject jsonObj = converToJson(res);
        if (null != jsonObj) {
            // The blank EvaluateEntity means getData is non-null whenever the outer JSON parsed,
            // even if the "Object" string is null. If the outer JSON did not parse, the field
            // stays null.
            userEntity = new EvaluateEntity();
            String result = getJsonString(jsonObj, "Object", "");
            if (null != result) {
                userEntity = gson.fromJson(result, EvaluateEntity.class);
            }
        }
    }

    @Override
    public Object getData() {
        return userEntity;
    }

    @Override
    public String toString() {
        return "RespGetEvaluate [info=" + userEntity + ", " + super.toString() + "]";
    }
}
