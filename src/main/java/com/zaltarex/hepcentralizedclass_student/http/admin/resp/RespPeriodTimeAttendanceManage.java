/*
 * Decodes the "Object" field of a response into one AdminSigninListEntity that getData returns.
 */
package com.zaltarex.hepcentralizedclass_student.http.admin.resp;

import com.zaltarex.hepcentralizedclass_student.entity.admin.AdminSigninListEntity;
import com.zaltarex.hepcentralizedclass_student.http.RespBase;
import com.google.gson.Gson;

import org.json.JSONObject;

//接口:获取考勤管理列表的bean
public class RespPeriodTimeAttendanceManage extends RespBase{
	
	private AdminSigninListEntity userEntity;	
	// 解析方法
		@Override
		public void onResp(String response) {
			// 转换成gson对象
			Gson gson = new Gson();
			JSONObject jsonBase = converToJson(response);
			if (jsonBase != null) {
				// The blank entity placed here is what remains when "Object" gives no string, so
				// callers get a non-null value after any parsable response; an unparsable one
				// leaves the previous value, null at first.
				userEntity = new AdminSigninListEntity();
				//解析object的json字符串
				String jsonObject = getJsonString(jsonBase, "Object", "");
				if (jsonObject != null) {
					userEntity = gson.fromJson(jsonObject,
							AdminSigninListEntity.class);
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
			return "RespPeriodTimeAttendanceManage [info="+userEntity+
		            super.toString()+"]";
		}
}
