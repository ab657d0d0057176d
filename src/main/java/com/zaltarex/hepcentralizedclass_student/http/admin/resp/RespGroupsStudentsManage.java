/*
 * Decodes the JSON array under the "Object" field of a response into a list of
 * GroupStudentManageEntity, one per element, which getData returns.
 */
package com.zaltarex.hepcentralizedclass_student.http.admin.resp;

import com.zaltarex.hepcentralizedclass_student.entity.admin.GroupStudentManageEntity;
import com.zaltarex.hepcentralizedclass_student.http.RespBase;
import com.google.gson.Gson;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

//接口:获取分组管理学生列表
public class RespGroupsStudentsManage extends RespBase{
	/** json转对象 */
	private ArrayList<GroupStudentManageEntity> list = new ArrayList<GroupStudentManageEntity>();
	@Override
	public void onResp(String response) {
		/** 转换成gson对象 */
		Gson gson = new Gson();
		JSONObject jsonBase = converToJson(response);
		if (jsonBase != null) {
			String jsonStr = getJsonString(jsonBase, "Object", "");
			if (jsonStr != null) {
				JSONArray jsonRows = getJsonArray(jsonStr);
				// Each step needs a readable result from the one before: no base object, no
				// "Object" string or no non-empty array each leave the list unchanged.
				if (jsonRows != null && jsonRows.length() > 0) {
					for (int i = 0; i < jsonRows.length(); i++) {
						GroupStudentManageEntity entity = gson.fromJson(
								jsonRows.opt(i).toString(),// 获取json中的第i条数据
								GroupStudentManageEntity.class);// gson自动解析
						list.add(entity);
					}
				}
			}
		}
	}

	@Override
	public Object getData() {
		// The same list instance is returned on each call, empty if nothing was parsed.
		return list;
	}
	
	@Override
	public String toString() {
		return "RespGroupsStudentsManage [info="+list+
	            super.toString()+"]";
	}
}
