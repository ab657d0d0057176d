/*
 * Turns a server reply into one ProjectEntityByDetails by reading the "Object" member as text and
 * mapping it with Gson. onResp fills the field and getData hands it back, so getData returns null
 * until onResp has run on a reply that converts to JSON.
 */
package com.zaltarex.hepcentralizedclass_student.http.resp;

import com.zaltarex.hepcentralizedclass_student.http.RespBase;
import com.zaltarex.hepcentralizedclass_student.main.home.entity.ProjectEntityByDetails;
import com.google.gson.Gson;

import org.json.JSONObject;

/**
 * 获取学生的jz项目管理
 */

public class RespGetJzProjectManage extends RespBase {
    private ProjectEntityByDetails projectEntity;

    @Override
    public void onResp(String result) {
        Gson json = new Gson();
        JSONObject jo = converToJson(result);
        if (jo != null) {
            // An empty entity is set first, so when the "Object" text comes back null, getData
            // still yields a non-null value.
            projectEntity = new ProjectEntityByDetails();
            String str = getJsonString(jo, "Object", "");
            if (str != null) {
                projectEntity = json.fromJson(str, ProjectEntityByDetails.class);
            }
        }
    }

    @Override
    public Object getData() {
        return projectEntity;
    }

    @Override
    public String toString() {
        return "RespGetJzProjectManage [info=" + projectEntity + ", " + super.toString()
                + "]";
    }
}
