/*
 * Fills a list of SurveyListEntity rows from the JSON array held as text in a reply's "Object"
 * member, one Gson call per element. The constructor makes the list empty and getData returns that
 * same list, so callers get an empty list when the reply fails to convert.
 */
package com.zaltarex.hepcentralizedclass_student.http.resp;

import com.zaltarex.hepcentralizedclass_student.http.RespBase;
import com.zaltarex.hepcentralizedclass_student.main.home.entity.SurveyListEntity;
import com.google.gson.Gson;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 获取学生的问卷调查列表
 */

public class RespGetJztestList extends RespBase {
    /**
     * Built once and only appended to, so each onResp call adds to whatever earlier calls put in.
     */
    private ArrayList<SurveyListEntity> list;

    public RespGetJztestList() {
        list = new ArrayList<SurveyListEntity>();
    }

    @Override
    public void onResp(String result) {
        Gson json = new Gson();
        JSONObject jo = converToJson(result);
        SurveyListEntity surveyEntity;
        if (jo != null) {
            String str = getJsonString(jo, "Object", "");
            if (str != null) {
        		JSONArray ja = getJsonArray(str);
                // The loop runs only for a non-empty array.
                if (ja.length() > 0) {
                    for (int i = 0; i < ja.length(); i++) {
                        // Each element is written back as JSON text and parsed alone, so an array
                        // of three rows adds three entries in array order.
                        surveyEntity = json.fromJson(ja.opt(i).toString(), SurveyListEntity.class);
                        list.add(surveyEntity);
                    }
                }
            }
        }
    }

    @Override
    public Object getData() {
        return list;
    }

    @Override
    public String toString() {
        return "RespGetJztestList [info=" + list + super.toString()
                + "]";
    }

}
