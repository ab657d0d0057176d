/*
 * Reads the "Object" string of a response as a JSON array and builds a TaskRequireEntity from its
 * first element only. getData returns that entity.
 */
package com.zaltarex.hepcentralizedclass_student.http.resp;

import com.zaltarex.hepcentralizedclass_student.http.RespBase;
import com.zaltarex.hepcentralizedclass_student.main.home.entity.TaskRequireEntity;
import com.google.gson.Gson;

import org.json.JSONArray;
import org.json.JSONObject;

/***
 * 使用Json解析服务端返回资料<br>
 * 继承RespBase类.
 *
 */
public class RespGetJzHomeWorkDetail extends RespBase {
    private TaskRequireEntity taskRequireEntity;

    @Override
    public void onResp(String res) {
        Gson gson = new Gson();
        JSONObject jsonObj = converToJson(res);
        if (null != jsonObj) {
            String result = getJsonString(jsonObj, "Object", "");
            if (null != result) {
                JSONArray jsonArr = getJsonArray(result);
                // Elements after index 0 are ignored, so for an array of three elements only
                // element 0 is parsed. If the array is null or empty, the entity stays null.
                if(null!=jsonArr&&jsonArr.length()>0) {
                    taskRequireEntity = gson.fromJson(jsonArr.opt(0).toString(), TaskRequireEntity.class);
                }
            }
        }
    }

    @Override
    public Object getData() {
        return taskRequireEntity;
    }

    @Override
    public String toString() {
        return "RespGetJzHomeWorkDetail [info=" + taskRequireEntity + super.toString() + "]";
    }
}
