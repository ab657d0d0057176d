/*
 * Handles a response with no payload to keep: onResp passes the text to converToJson and stores
 * nothing, and getData always returns an empty string, never null.
 */
package com.zaltarex.hepcentralizedclass_student.http.resp;

import com.zaltarex.hepcentralizedclass_student.http.RespBase;
import com.google.gson.Gson;

/***
 * 使用Json解析服务端返回资料<br>
 * 继承RespBase类.
 *
 */
public class RespCurrency extends RespBase{
	@Override
	public void onResp(String res) {
		new Gson();
		converToJson(res);
	}

	@Override
	public String toString() {
		return "RespCurrency [info=" + ", " + super.toString() + "]";
	}

	@Override
	public Object getData() {
		return "";
	}

}
