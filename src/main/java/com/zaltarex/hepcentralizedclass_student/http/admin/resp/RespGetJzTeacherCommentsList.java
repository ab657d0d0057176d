/*
 * Builds a list of EvaluateCommentEntity rows from the JSON array under the response's "Object"
 * field, one entity per element, for getData to return.
 */
package com.zaltarex.hepcentralizedclass_student.http.admin.resp;

import com.zaltarex.hepcentralizedclass_student.entity.admin.EvaluateCommentEntity;
import com.zaltarex.hepcentralizedclass_student.http.RespBase;
import com.google.gson.Gson;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 教师评价评论列表的RespBean
 */
public class RespGetJzTeacherCommentsList extends RespBase {
	/** json转对象 */
	private ArrayList<EvaluateCommentEntity> list = new ArrayList<EvaluateCommentEntity>();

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
					// For a three-element array, indexes 0 to 2 are each turned back into a JSON
					// string by opt(i).toString() and decoded by Gson, so the list grows by three
					// in array order.
					for (int i = 0; i < jsonRows.length(); i++) {
						EvaluateCommentEntity entity = gson.fromJson(
								jsonRows.opt(i).toString(),// 获取json中的第i条数据
								EvaluateCommentEntity.class);// gson自动解析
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
		return "RespGetJzProjectCommentsList [info="+ list +super.toString()+ "]";
	}

}
