/*
 * Parses the whole "Object" string of a response as a single AdminHomeWorkEntity with Gson, and
 * getData returns it.
 */
package com.zaltarex.hepcentralizedclass_student.http.resp;

import com.zaltarex.hepcentralizedclass_student.entity.admin.AdminHomeWorkEntity;
import com.zaltarex.hepcentralizedclass_student.http.RespBase;
import com.google.gson.Gson;

import org.json.JSONObject;

/***
 * 使用Json解析服务端返回资料<br>
 * 继承RespBase类.
 *
 */
public class RespGetJzHomeWorkDetails extends RespBase {
    /**
     * The "Object" string is read as one JSON object, not as an array. The field stays null if the
     * response or that string is null, since no default instance is set.
     */
    private AdminHomeWorkEntity taskEntity;

    @Override
    public void onResp(String res) {
        Gson gson = new Gson();
        JSONObject jsonObj = converToJson(res);
        if (null != jsonObj) {
            String result = getJsonString(jsonObj, "Object", "");
            if (null != result) {
                taskEntity = gson.fromJson(result, AdminHomeWorkEntity.class);
            }
        }
    }

    @Override
    public Object getData() {
        return taskEntity;
    }

    @Override
    public String toString() {
        return "RespGetJzHomeWorkDetails [info=" + taskEntity + ", " + super.toString() + "]";
    }
}
