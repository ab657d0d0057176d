/*
 * Converts the JSON array under a response's "Object" key into a list of LeaveEntity objects. Each
 * element is parsed with Gson and added in order, and getData returns the list.
 */
package com.zaltarex.hepcentralizedclass_student.http.resp;

import com.zaltarex.hepcentralizedclass_student.entity.LeaveEntity;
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
public class RespGetJzLeaveSpeed extends RespBase {
    /**
     * The list is initialised here and only appended to, so it is empty, not null, when the array
     * is absent or empty. Repeated onResp calls keep adding to it.
     */
    private ArrayList<LeaveEntity> list = new ArrayList<>();

    @Override
    public void onResp(String res) {
        Gson gson = new Gson();
        JSONObject jsonObj = converToJson(res);
        if (null != jsonObj) {
            String result = getJsonString(jsonObj, "Object", "");
            if (null != result) {
                JSONArray jsonArr = getJsonArray(result);
                if(null!=jsonArr&&jsonArr.length()>0) {
                    for (int i = 0; i < jsonArr.length(); i++) {
                        LeaveEntity lv = gson.fromJson(jsonArr.opt(i).toString(), LeaveEntity.class);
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
        return "RespGetJzLeaveList [info=" + list + super.toString() + "]";
    }
}
