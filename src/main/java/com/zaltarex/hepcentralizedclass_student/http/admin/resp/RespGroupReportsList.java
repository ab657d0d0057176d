/*
 * Maps the "Object" field of a response onto one ManageStudentListEntity, which getData returns.
 */
package com.zaltarex.hepcentralizedclass_student.http.admin.resp;

import com.zaltarex.hepcentralizedclass_student.entity.admin.ManageStudentListEntity;
import com.zaltarex.hepcentralizedclass_student.http.RespBase;
import com.google.gson.Gson;

import org.json.JSONObject;

//接口:获取分组报告
public class RespGroupReportsList extends RespBase{
	
	/**
	 * Null until onResp parses a base object; after that it is either the decoded entity or, when
	 * "Object" gives no string, a blank ManageStudentListEntity.
	 */
	private ManageStudentListEntity userEntity;	
	// 解析方法
		@Override
		public void onResp(String response) {
			// 转换成gson对象
			Gson gson = new Gson();
			JSONObject jsonBase = converToJson(response);
			if (jsonBase != null) {
				// Set before the field is read so the missing-field case still leaves a usable
				// object.
				userEntity = new ManageStudentListEntity();
				//解析object的json字符串
				String jsonObject = getJsonString(jsonBase, "Object", "");
				if (jsonObject != null) {
					userEntity = gson.fromJson(jsonObject,
							ManageStudentListEntity.class);
				}
			}
		}
	
		@Override
		public Object getData() {
			return userEntity;
		}
		
		@Override
		public String toString() {
			// Before onResp has parsed a base object, userEntity is null and prints as null.
			return "RespGetInsertGroupStudentsList [info="+userEntity+
		            super.toString()+"]";
		}
}
