/*
 * Maps the JSON array held as text in a reply's "Object" member to ExpertTopicEntity items with
 * Gson and keeps them in a list. The constructor creates the list empty, onResp appends to it, and
 * getData returns that same list, so callers get an empty list when there is no array.
 */
package com.zaltarex.hepcentralizedclass_student.http.resp;

import com.zaltarex.hepcentralizedclass_student.http.RespBase;
import com.zaltarex.hepcentralizedclass_student.main.home.entity.ExpertTopicEntity;
import com.google.gson.Gson;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 获取专家机构正在进行的主题及名称
 */

public class RespGetUserjZThemes extends RespBase {
    /**
     * Lives as long as the instance and is only appended to.
     */
    private ArrayList<ExpertTopicEntity> list;

    public RespGetUserjZThemes() {
        list = new ArrayList<ExpertTopicEntity>();
    }

    @Override
    public void onResp(String result) {
        Gson json = new Gson();
        JSONObject jo = converToJson(result);
        ExpertTopicEntity entity;

        if (jo != null) {
			String str = getJsonString(jo, "Object", "");
			
			if (str != null) {
				JSONArray ja = getJsonArray(str);
				// Both a null array and a zero-length one skip the loop.
				if (ja != null && ja.length() > 0) {
					for (int i = 0; i < ja.length(); i++) {
						// Element i is written back as JSON text and parsed alone; an array of
						// three topics adds three entries, index 0 first.
						entity = json.fromJson(ja.opt(i).toString(), ExpertTopicEntity.class);
						list.add(entity);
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
        return "RespLogin [info=" + list
                + super.toString() + "]";
    }
}
