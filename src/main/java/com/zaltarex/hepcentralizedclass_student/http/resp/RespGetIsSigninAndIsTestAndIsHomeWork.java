/*
 * Parses one CourseSigninEntity with Gson from the "Object" string of a JSON response, and getData
 * returns it.
 */
package com.zaltarex.hepcentralizedclass_student.http.resp;

import com.zaltarex.hepcentralizedclass_student.http.RespBase;
import com.zaltarex.hepcentralizedclass_student.main.home.entity.CourseSigninEntity;
import com.google.gson.Gson;

import org.json.JSONObject;

/***
 * 使用Json解析服务端返回资料<br>
 * 继承RespBase类.
 *
 */
public class RespGetIsSigninAndIsTestAndIsHomeWork extends RespBase {
    /**
     * This field stays null when the response does not become a JSON object or its "Object" string
     * is null, because no blank instance is created beforehand.
     */
    private CourseSigninEntity courseSigninEntity;

    @Override
    public void onResp(String res) {
        Gson gson = new Gson();
        JSONObject jsonObj = converToJson(res);
        if (null != jsonObj) {
            String result = getJsonString(jsonObj, "Object", "");
            if (null != result) {
                courseSigninEntity = gson.fromJson(result, CourseSigninEntity.class);
            }
        }
    }

    @Override
    public Object getData() {
        return courseSigninEntity;
    }

    @Override
    public String toString() {
        return "RespGetIsSigninAndIsTestAndIsHomeWork [info=" + courseSigninEntity + super.toString() + "]";
    }
}
