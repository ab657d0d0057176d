/*
 * Reads a single AdminTaskStudentEntity from a reply. onResp converts the JSON text, pulls the
 * Object member as a string and maps it with Gson. getData hands back the stored entity.
 */
package com.zaltarex.hepcentralizedclass_student.http.admin.resp;

import com.zaltarex.hepcentralizedclass_student.entity.admin.AdminTaskStudentEntity;
import com.zaltarex.hepcentralizedclass_student.http.RespBase;
import com.google.gson.Gson;

import org.json.JSONObject;

/**
 * 根据作业id获取作业发布交作业情况
 *
 * className RespCourseTasksForHomeWork
 */


public class RespCourseTasksForHomeWork extends RespBase {

    private AdminTaskStudentEntity userEntity;

    @Override
    public void onResp(String json) {
        Gson gson = new Gson();
        JSONObject tmpJson = converToJson(json);
        if(tmpJson != null){
            // Stored before parsing, so a converted reply whose Object string is null still leaves
            // an empty entity. When converToJson yields null, nothing is assigned.
            userEntity = new AdminTaskStudentEntity();
            String userJson = getJsonString(tmpJson, "Object", "");
            if(userJson != null){
                userEntity = gson.fromJson(userJson, AdminTaskStudentEntity.class);
            }

        }
    }

    @Override
    public Object getData() {
        return userEntity;
    }


    @Override
    public String toString() {
        return "RespCourseTasksForHomeWork [info=" + userEntity + super.toString() + "]";
    }


}
