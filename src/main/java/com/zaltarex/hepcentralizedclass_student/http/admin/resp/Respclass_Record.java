/*
 * Parses the JSON array under a response's "Object" field into a list of ClassRecordEntity, one
 * per element, and returns that list from getData.
 */
package com.zaltarex.hepcentralizedclass_student.http.admin.resp;

import com.zaltarex.hepcentralizedclass_student.entity.admin.ClassRecordEntity;
import com.zaltarex.hepcentralizedclass_student.http.RespBase;
import com.google.gson.Gson;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class Respclass_Record extends RespBase {
	/** json转对象 */
	private ArrayList<ClassRecordEntity> list = new ArrayList<ClassRecordEntity>();

	@Override
	public void onResp(String response) {
		/** 转换成gson对象 */
		Gson gson = new Gson();
		JSONObject jsonBase = converToJson(response);
		if (jsonBase != null) {
			String jsonStr = getJsonString(jsonBase, "Object", "");
			if (jsonStr != null) {
				JSONArray jsonRows = getJsonArray(jsonStr);
				// The length check lets an empty array fall straight through with no Gson work.
				if (jsonRows != null && jsonRows.length() > 0) {
					for (int i = 0; i < jsonRows.length(); i++) {
						ClassRecordEntity entity = gson.fromJson(
								jsonRows.opt(i).toString(),// 获取json中的第i条数据
								ClassRecordEntity.class);// gson自动解析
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
		return "Respclass_Record [info="+list+
	            super.toString()+"]";
	}
}
