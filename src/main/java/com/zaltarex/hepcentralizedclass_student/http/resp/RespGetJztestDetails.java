/*
 * Reads a single SurveyEntity from the "Object" member of a reply with Gson. onResp sets the field
 * and getData returns it; until a reply converts to JSON the field is null.
 */
package com.zaltarex.hepcentralizedclass_student.http.resp;

import com.zaltarex.hepcentralizedclass_student.entity.SurveyEntity;
import com.zaltarex.hepcentralizedclass_student.http.RespBase;
import com.google.gson.Gson;

import org.json.JSONObject;

/**
 * 获取学生的问卷调查的详情
 */

public class RespGetJztestDetails extends RespBase {
    SurveyEntity chartEntity;

    @Override
    public void onResp(String result) {
        Gson json = new Gson();
        JSONObject jo = converToJson(result);
        if (jo != null) {
            // The default empty entity is what getData returns if the "Object" text is null or
            // Gson gives back null.
            chartEntity = new SurveyEntity();
            String str = getJsonString(jo, "Object", "");
            if (str != null) {
                SurveyEntity parsed = json.fromJson(str, SurveyEntity.class);
                // Only a non-null parse replaces the default, so after a converted reply getData
                // never yields null.
                if (parsed != null) {
                    chartEntity = parsed;
                }
            }
        }
    }

    @Override
    public Object getData() {
        return chartEntity;
    }

    @Override
    public String toString() {
        return "GetJztestDetails [info=" + chartEntity + ", "
                + super.toString() + "]";
    }
}
