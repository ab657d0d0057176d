/*
 * Decodes the "Object" field of a response into a single AdminLearningInfo, returned by getData.
 */
package com.zaltarex.hepcentralizedclass_student.http.admin.resp;

import com.zaltarex.hepcentralizedclass_student.entity.admin.AdminLearningInfo;
import com.zaltarex.hepcentralizedclass_student.http.RespBase;
import com.google.gson.Gson;

import org.json.JSONObject;

//获取项目学习
public class RespGetProLearning extends RespBase {
	// 实体对象
	private AdminLearningInfo userEntity;
	// 解析方法
		@Override
		public void onResp(String response) {
			// 转换成gson对象
			Gson gson = new Gson();
			JSONObject jsonBase = converToJson(response);
			if (jsonBase != null) {
				userEntity = new AdminLearningInfo();
				//解析object的json字符串
				String jsonObject = getJsonString(jsonBase, "Object", "");
				if (jsonObject != null) {
					userEntity = gson.fromJson(jsonObject,
							AdminLearningInfo.class);
				}
			}
		}
	
		@Override
		public Object getData() {
			// Returns the field itself, so it is null until onResp has seen a parsable response,
			// and otherwise the entity from the last such call, possibly an empty
			// AdminLearningInfo when "Object" gave no string.
			return userEntity;
		}
		
		@Override
		public String toString() {
			// Before onResp has parsed a base object, userEntity is null and prints as null.
			return "RespGetProLearning [info="+userEntity+", "+
		            super.toString()+"]";
		}
		
}
