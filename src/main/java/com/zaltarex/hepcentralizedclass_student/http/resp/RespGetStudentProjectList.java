/*
 * Turns the JSON array carried as text in a reply's "Object" member into a list of ProjectEntity
 * items, one Gson call per element. The constructor makes the list empty and getData returns it,
 * so callers get an empty list when the reply fails to convert or has no array.
 */
package com.zaltarex.hepcentralizedclass_student.http.resp;

import com.zaltarex.hepcentralizedclass_student.http.RespBase;
import com.zaltarex.hepcentralizedclass_student.main.home.entity.ProjectEntity;
import com.google.gson.Gson;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class RespGetStudentProjectList extends RespBase {
	private ArrayList<ProjectEntity> list;

	public RespGetStudentProjectList() {
		list = new ArrayList<ProjectEntity>();
	}

	@Override
	public void onResp(String result) {
		Gson json = new Gson();
		JSONObject jo = converToJson(result);
		ProjectEntity projectEntity;

		if (jo != null) {
			String str = getJsonString(jo, "Object", "");
			
			if (str != null) {
				JSONArray ja = getJsonArray(str);
				// A null or empty array skips the loop.
				if (ja != null && ja.length() > 0) {
					for (int i = 0; i < ja.length(); i++) {
						// Each element goes to Gson as its own JSON text, so a four-element array
						// adds four projects in array order after any earlier ones.
						projectEntity = json.fromJson(ja.opt(i).toString(),
								ProjectEntity.class);
						list.add(projectEntity);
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
		return "RespGetStudentProjectList [info=" + list + super.toString()
				+ "]";
	}
}
