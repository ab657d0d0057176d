/*
 * Parses the "Object" string of a JSON response into one RuleEntity with Gson, and getData returns
 * it.
 */
package com.zaltarex.hepcentralizedclass_student.http.resp;

import com.zaltarex.hepcentralizedclass_student.entity.RuleEntity;
import com.zaltarex.hepcentralizedclass_student.http.RespBase;
import com.google.gson.Gson;

import org.json.JSONObject;

/***
 * 使用Json解析服务端返回资料<br>
 * 继承RespBase类.
 *
 */
public class RespGetCreditRule extends RespBase {
    /**
     * No blank fallback is created here, so this stays null unless both the outer JSON object and
     * its "Object" string are present.
     */
    private RuleEntity ruleEntity;

    @Override
    public void onResp(String res) {
        Gson gson = new Gson();
        JSONObject jsonObj = converToJson(res);
        if (null != jsonObj) {
            String result = getJsonString(jsonObj, "Object", "");
            if (null != result) {
                ruleEntity = gson.fromJson(result, RuleEntity.class);
            }
        }
    }

    @Override
    public Object getData() {
        return ruleEntity;
    }

    @Override
    public String toString() {
        return "RespGetCreditRule [info=" + ruleEntity + ", " + super.toString() + "]";
    }
}
