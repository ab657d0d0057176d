/*
 * Builds a list of GroupUserEntity objects from the JSON array held in the "Object" string of a
 * response. Each element is parsed with Gson and added in order, and getData returns the list.
 */
package com.zaltarex.hepcentralizedclass_student.http.resp;

import com.zaltarex.hepcentralizedclass_student.entity.GroupUserEntity;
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
public class RespGetGroupuser extends RespBase {
    /**
     * The list is filled only by onResp and never cleared. For example, an array of four elements
     * adds four entries, and a second onResp call appends its entries after those.
     */
    private ArrayList<GroupUserEntity> list = new ArrayList<>();

    @Override
    public void onResp(String res) {
        Gson gson = new Gson();
        JSONObject jsonObj = converToJson(res);
        if (null != jsonObj) {
            String result = getJsonString(jsonObj, "Object", "");
            if (null != result) {
                JSONArray jsonArr = getJsonArray(result);
                if (null != jsonArr && jsonArr.length() > 0) {
                    for (int i = 0; i < jsonArr.length(); i++) {
                        GroupUserEntity lv = gson.fromJson(jsonArr.opt(i).toString(), GroupUserEntity.class);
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
        return "RespGetGroupuser [info=" + list + super.toString() + "]";
    }
}
