/*
 * Converts the JSON array in a response's "Object" string into a list of CourseResEntity objects
 * with Gson, one per array element, and getData returns the list.
 */
package com.zaltarex.hepcentralizedclass_student.http.resp;

import com.zaltarex.hepcentralizedclass_student.http.RespBase;
import com.zaltarex.hepcentralizedclass_student.main.home.entity.CourseResEntity;
import com.google.gson.Gson;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

/***
 * 使用Json解析服务端返回资料<br>
 * 继承RespBase类.
 *
 */
public class RespGetCoursewareFileList extends RespBase {
    /**
     * The list starts empty and is only added to, so it is empty, not null, when parsing finds
     * nothing.
     */
    private ArrayList<CourseResEntity> list = new ArrayList<>();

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
                        // Each element is turned back into JSON text with toString so that Gson
                        // can parse it on its own into a CourseResEntity.
                        CourseResEntity lv = gson.fromJson(jsonArr.opt(i).toString(), CourseResEntity.class);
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
        return "RespGetCoursewareFileList [info=" + list + super.toString() + "]";
    }
}
