/*
 * Parses the JSON array held in a response's "Object" string into a list of ProjectEntity objects,
 * one Gson call per element. getData returns the list.
 */
package com.zaltarex.hepcentralizedclass_student.http.resp;

import com.zaltarex.hepcentralizedclass_student.http.RespBase;
import com.zaltarex.hepcentralizedclass_student.main.home.entity.ProjectEntity;
import com.google.gson.Gson;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

/***
 * 使用Json解析服务端返回资料<br>
 * 继承RespBase类.
 *
 */
public class RespGetJzPrivateMessageList extends RespBase {
    /**
     * The list starts empty and grows only in onResp. For example, an array of five elements adds
     * five ProjectEntity entries in the same order. A null or empty array adds none.
     */
    private ArrayList<ProjectEntity> list = new ArrayList<>();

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
                        ProjectEntity lv = gson.fromJson(jsonArr.opt(i).toString(), ProjectEntity.class);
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
        return "RespGetStudentProjectList [info=" + list + super.toString() + "]";
    }
}
