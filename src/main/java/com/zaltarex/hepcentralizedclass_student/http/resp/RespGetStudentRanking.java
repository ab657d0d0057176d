/*
 * Collects ranking rows as StudentCorr items from the JSON array held as text in a reply's
 * "Object" member, using Gson per element. The list is built empty in the constructor and getData
 * returns it, so it is empty rather than null when nothing parses.
 */
package com.zaltarex.hepcentralizedclass_student.http.resp;

import com.zaltarex.hepcentralizedclass_student.entity.StudentCorr;
import com.zaltarex.hepcentralizedclass_student.http.RespBase;
import com.google.gson.Gson;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 获取学生的评定排名
 */
public class RespGetStudentRanking extends RespBase {
	private ArrayList<StudentCorr> list;

	public RespGetStudentRanking() {
		list = new ArrayList<StudentCorr>();
	}

	@Override
	public void onResp(String result) {
		Gson json = new Gson();
		JSONObject jo = converToJson(result);
		StudentCorr studentCorr;

		if (jo != null) {
			String str = getJsonString(jo, "Object", "");
			
			if (str != null) {
				JSONArray ja = getJsonArray(str);
				// Nothing is added when the array is null or has no elements.
				if (ja != null && ja.length() > 0) {
					for (int i = 0; i < ja.length(); i++) {
						// Element i is parsed on its own, so the list keeps the array order;
						// repeated calls append.
						studentCorr = json.fromJson(ja.opt(i).toString(),
								StudentCorr.class);
						list.add(studentCorr);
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
		return "RespGetStudentRanking [info=" + list + super.toString()
				+ "]";
	}
}
