/*
 * Reads an integer test status from a reply's "Object" member into a field that getData returns,
 * boxed as an Integer.
 */
package com.zaltarex.hepcentralizedclass_student.http.resp;

import com.zaltarex.hepcentralizedclass_student.http.RespBase;
import com.google.gson.Gson;

import org.json.JSONObject;

public class RespGetTestState extends RespBase {
	private int obj;                      //测试状态码
	
	@Override
	public void onResp(String result) {
		Gson json = new Gson();
		JSONObject jo = converToJson(result);
		if (jo != null) {
			// Passes 0 as the fallback; the field also stays 0 when the reply does not convert to
			// JSON.
			obj = getJSONInt(jo, "Object", 0);
		}
	}

	@Override
	public Object getData() {
		return obj;
	}

	@Override
	public String toString() {
		return "RespGetTestState [info=" + obj + ", " + super.toString()
				+ "]";
	}

}
