/*
 * Turns the JSON array in a response's "Object" string into a list of GroupRosterEntity objects,
 * parsing each element with Gson in array order. getData returns the list.
 */
package com.zaltarex.hepcentralizedclass_student.http.resp;

import com.zaltarex.hepcentralizedclass_student.entity.GroupRosterEntity;
import com.zaltarex.hepcentralizedclass_student.http.RespBase;
import com.google.gson.Gson;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

/***
 * 使用Json解析服务端返回资料<br>
 * 继承RespBase类.
 *
 */
public class RespGetJzGroupsRosterList extends RespBase {
    /**
     * The list is never null and is only appended to. An array of two elements yields two entries,
     * and a missing or empty array leaves the list empty.
     */
    private ArrayList<GroupRosterEntity> list = new ArrayList<>();

    @Override
    public void onResp(String res) {
        Gson gson = new Gson();
        JSONObject jsonObj = converToJson(res);
        if (null != jsonObj) {
            String result = getJsonString(jsonObj, "Object", "");
            if (null != result) {
                JSONArray jsonArr = getJsonArray(result);
                if (null != jsonArr && jsonArr.length() > 0){
                    for (int i = 0; i < jsonArr.length(); i++) {
                        GroupRosterEntity lv = gson.fromJson(jsonArr.opt(i).toString(),GroupRosterEntity.class);
                        list.add(lv);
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
        return "RespGetJzGroupsRosterList [info=" + list + super.toString() + "]";
    }
}
