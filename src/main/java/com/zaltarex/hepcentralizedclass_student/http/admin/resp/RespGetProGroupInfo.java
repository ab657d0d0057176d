/*
 * Decodes the "Object" field of a response into one AdminProInfo, exposed through getData.
 */
package com.zaltarex.hepcentralizedclass_student.http.admin.resp;

import com.zaltarex.hepcentralizedclass_student.entity.admin.AdminProInfo;
import com.zaltarex.hepcentralizedclass_student.http.RespBase;
import com.google.gson.Gson;

import org.json.JSONObject;

//获取项目分组信息
public class RespGetProGroupInfo extends RespBase {
	// 实体对象
	private AdminProInfo userEntity;
	// 解析方法
		@Override
		public void onResp(String response) {
			// 转换成gson对象
			Gson gson = new Gson();
			JSONObject jsonBase = converToJson(response);
			if (jsonBase != null) {
				// Creating an empty AdminProInfo before reading "Object" means a parsable response
				// always leaves a non-null entity, even when that field yields no string; an
				// unparsable response leaves the field as it was.
				userEntity = new AdminProInfo();
				//解析object的json字符串
				String jsonObject = getJsonString(jsonBase, "Object", "");
				if (jsonObject != null) {
					userEntity = gson.fromJson(jsonObject,
							AdminProInfo.class);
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
			return "RespGetProGroupInfo [info="+userEntity+", "+
		            super.toString()+"]";
		}
		
}
