/*
 * Builds a list of StudyEntity items from the "study" array nested inside a reply's "Object"
 * object, mapping each element with Gson. The constructor makes the list empty and getData returns
 * it, so it stays empty when the reply does not convert.
 */
package com.zaltarex.hepcentralizedclass_student.http.resp;

import com.zaltarex.hepcentralizedclass_student.entity.StudyEntity;
import com.zaltarex.hepcentralizedclass_student.http.RespBase;
import com.google.gson.Gson;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class RespGetStudyDetail extends RespBase {
	private ArrayList<StudyEntity> list;

	public RespGetStudyDetail() {
		list = new ArrayList<StudyEntity>();
	}

	@Override
	public void onResp(String result) {
		Gson json = new Gson();
		JSONObject jo = converToJson(result);
		StudyEntity entity;

		if (jo != null) {
			// Reads one level deeper than the sibling replies: for {"Object":{"study":[...]}} the
			// array text under "study" is what gets parsed.
			String str = getJsonString(getJSONObj(jo, "Object"), "study", "");
			
			if (str != null) {
				JSONArray ja = getJsonArray(str);
				// A null or empty array adds nothing.
				if (ja != null && ja.length() > 0) {
					for (int i = 0; i < ja.length(); i++) {
						// Each element is parsed alone, so two elements give two entries in array
						// order.
						entity = json.fromJson(ja.opt(i).toString(),
								StudyEntity.class);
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
		return "RespGetStudyDetail [info=" + list + super.toString()
				+ "]";
	}
}
