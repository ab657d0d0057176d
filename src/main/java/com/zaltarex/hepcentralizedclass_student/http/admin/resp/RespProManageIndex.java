/*
 * Reads the response's "Object" field as an integer and hands it out boxed through getData.
 */
package com.zaltarex.hepcentralizedclass_student.http.admin.resp;

import com.zaltarex.hepcentralizedclass_student.http.RespBase;
import com.google.gson.Gson;

import org.json.JSONObject;

public class RespProManageIndex extends RespBase {
	//Object字段的整数值
	private int userEntity;

	//接口get方法，返回userEntity
	@Override
	public Object getData() {
		return userEntity;
	}

	@Override
	public void onResp(String response) {
		//将response转换成gson对象
		Gson gson = new Gson();
		//先将response转换成json对象base
		JSONObject jsonBase = converToJson(response);
                              // With no readable base object the previous value stays; otherwise
                              // the value comes from getJSONInt, which is passed 0 along with the
                              // "Object" key.
                              if(jsonBase!=null){
                              //读取response中Object字段的整数值
                                userEntity = getJSONInt(jsonBase, "Object", 0);
                              }
		
	}
	
	


	@Override
	public String toString() {
		return "RespAdminHomeWorkApproved [info="+userEntity+
	            super.toString()+"]";
	}
}
