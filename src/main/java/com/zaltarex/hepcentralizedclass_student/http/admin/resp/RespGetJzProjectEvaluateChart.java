/*
 * Parses the "Object" field of a response into a single ProjectChartEntity that getData returns.
 */
package com.zaltarex.hepcentralizedclass_student.http.admin.resp;

import com.zaltarex.hepcentralizedclass_student.entity.admin.ProjectChartEntity;
import com.zaltarex.hepcentralizedclass_student.http.RespBase;
import com.google.gson.Gson;

import org.json.JSONObject;

public class RespGetJzProjectEvaluateChart extends RespBase {
	//主响应bean
	private ProjectChartEntity mainList;
	
	//解析方法
	@Override
	public void onResp(String response) {
		// 转换成gson对象
		Gson gson = new Gson();
		//字符转json对象
		JSONObject jsonBase = converToJson(response);
		if (jsonBase != null) {
			// An empty entity is set first so that a readable base with no "Object" string still
			// yields a non-null result; when the base itself is unreadable, mainList keeps its
			// previous value, null before the first parse.
			mainList = new ProjectChartEntity();
			// 解析object的json字符串
			String jsonObject = getJsonString(jsonBase, "Object", "");
			if (jsonObject != null) {
				mainList = gson.fromJson(jsonObject,
						ProjectChartEntity.class);
			}
		}
	}
	

	@Override
	public Object getData() {
		return mainList;
	}

	@Override
	public String toString() {
		// Before onResp has parsed a base object, mainList is null and prints as null.
		return "RespGetJzProjectEvaluateChart [info="+ mainList +super.toString()+"]";
	}
}
