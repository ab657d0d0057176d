/*
 * Turns a reply's "Object" member into one SurveyChartEntity with Gson. onResp sets the field and
 * getData returns it, so the field is null until a reply converts to JSON and an empty entity when
 * the "Object" text is missing or blank.
 */
package com.zaltarex.hepcentralizedclass_student.http.resp;

import com.zaltarex.hepcentralizedclass_student.entity.SurveyChartEntity;
import com.zaltarex.hepcentralizedclass_student.http.RespBase;
import com.google.gson.Gson;

import org.json.JSONObject;

/**
 * 获取学生的jz测验图表
 */

public class RespGetJztestChart extends RespBase {
    /**
     * Package-private, not private, so classes in the same package can read it directly.
     */
    SurveyChartEntity chartEntity;

    @Override
    public void onResp(String result) {
        Gson json = new Gson();
        JSONObject jo = converToJson(result);
        if (jo != null) {
            chartEntity = new SurveyChartEntity();
            String str = getJsonString(jo, "Object", "");
            // Blank or whitespace-only text is skipped, so the empty entity from the line above
            // stays in place instead of Gson parsing an empty string.
            if (str != null && !str.trim().isEmpty()) {
                chartEntity = json.fromJson(str, SurveyChartEntity.class);
            }
        }
    }

    @Override
    public Object getData() {
        return chartEntity;
    }

    @Override
    public String toString() {
        return "RespGetJztestChart [info=" + chartEntity + ", "
                + super.toString() + "]";
    }
}
