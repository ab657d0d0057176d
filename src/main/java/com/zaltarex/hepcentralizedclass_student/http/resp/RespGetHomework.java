/*
 * Decodes the "Object" string of a response as a JSON array and parses each element with Gson into
 * a TaskHomeWorkEntity. The results are kept in a list that getData returns.
 */
package com.zaltarex.hepcentralizedclass_student.http.resp;

import com.zaltarex.hepcentralizedclass_student.entity.TaskHomeWorkEntity;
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
public class RespGetHomework extends RespBase {
    /**
     * The list is empty rather than null when the outer JSON, the "Object" string or the array is
     * null, or when the array has no elements. getData returns this live list itself.
     */
    private ArrayList<TaskHomeWorkEntity> list = new ArrayList<>();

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
                        TaskHomeWorkEntity lv = gson.fromJson(jsonArr.opt(i).toString(),TaskHomeWorkEntity.class);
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
        return "RespGetHomework [info=" + list + super.toString() + "]";
    }
}
