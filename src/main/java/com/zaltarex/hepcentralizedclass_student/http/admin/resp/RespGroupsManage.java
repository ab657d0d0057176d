/*
 * Turns the JSON array under a response's "Object" field into a list of GroupManageEntity, one
 * entry per element, which getData returns.
 */
package com.zaltarex.hepcentralizedclass_student.http.admin.resp;

import com.zaltarex.hepcentralizedclass_student.entity.admin.GroupManageEntity;
import com.zaltarex.hepcentralizedclass_student.http.RespBase;
import com.google.gson.Gson;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

//接口:获取分组管理列表
public class RespGroupsManage extends RespBase{
	/** json转对象 */
			private ArrayList<GroupManageEntity> list = new ArrayList<GroupManageEntity>();
			@Override
			public void onResp(String response) {
				/** 转换成gson对象 */
				Gson gson = new Gson();
				JSONObject jsonBase = converToJson(response);
				if (jsonBase != null) {
					String jsonStr = getJsonString(jsonBase, "Object", "");
					if (jsonStr != null) {
						JSONArray jsonRows = getJsonArray(jsonStr);
						// An empty or unreadable array skips the loop, leaving the list as it was.
						if (jsonRows != null && jsonRows.length() > 0) {
							for (int i = 0; i < jsonRows.length(); i++) {
								GroupManageEntity entity = gson.fromJson(
										jsonRows.opt(i).toString(),// 获取json中的第i条数据
										GroupManageEntity.class);// gson自动解析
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
				return "RespGroupsManage [info="+list+
			            super.toString()+"]";
			}
}
