/*
 * Collects CourseResEntity rows from the JSON array held in a response's "Object" field and hands
 * that list out through getData.
 */
package com.zaltarex.hepcentralizedclass_student.http.admin.resp;

import com.zaltarex.hepcentralizedclass_student.http.RespBase;
import com.zaltarex.hepcentralizedclass_student.main.home.entity.CourseResEntity;
import com.google.gson.Gson;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

/**
* 获取资源相应Bean
*/
public class RespGetResourseFile extends RespBase {
	/** json转对象 */
	private ArrayList<CourseResEntity> list = new ArrayList<CourseResEntity>();

	@Override
	public void onResp(String response) {
		/** 转换成gson对象 */
		Gson gson = new Gson();
		JSONObject jsonBase = converToJson(response);
		if (jsonBase != null) {
			String jsonStr = getJsonString(jsonBase, "Object", "");
			if (jsonStr != null) {
				JSONArray jsonRows = getJsonArray(jsonStr);
				if (jsonRows != null && jsonRows.length() > 0) {
					for (int i = 0; i < jsonRows.length(); i++) {
						CourseResEntity entity = gson.fromJson(
								jsonRows.opt(i).toString(),// 获取json中的第i条数据
								CourseResEntity.class);// gson自动解析
						list.add(entity);
					}
				}
			}
		}
	}

	@Override
	public Object getData() {
		// The list instance itself is returned, so a caller that changes it changes what this
		// object holds; with no readable rows it is an empty list, never null.
		return list;
	}

	@Override
	public String toString() {
		return "RespGetResourseFile [info="+ list +super.toString()+ "]";
	}
	
	
}
