/*
 * Collects the project-detail records of a reply into a list. onResp takes the "Object" member as
 * text, parses it as a JSON array and maps each element with Gson, and getData returns the list.
 * The list is built empty in the constructor, so getData never returns null, even when nothing can
 * be parsed.
 */
package com.zaltarex.hepcentralizedclass_student.http.resp;

import com.zaltarex.hepcentralizedclass_student.http.RespBase;
import com.zaltarex.hepcentralizedclass_student.main.home.entity.ProjectEntityByDetails;
import com.google.gson.Gson;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 获取学生的jz项目管理详情
 */
public class RespGetJzProjectManageDetails extends RespBase {
    /**
     * Created once per instance and only appended to, so entries from an earlier onResp call stay
     * in it.
     */
    private ArrayList<ProjectEntityByDetails> list;

    public RespGetJzProjectManageDetails() {
        list = new ArrayList<ProjectEntityByDetails>();
    }

    @Override
    public void onResp(String result) {
        Gson json = new Gson();
        JSONObject jo = converToJson(result);
        ProjectEntityByDetails entity;

        if (jo != null) {
            String str = getJsonString(jo, "Object", "");
            
            if (str != null) {
        		JSONArray ja = getJsonArray(str);
                if (ja != null && ja.length() > 0) {
                    for (int i = 0; i < ja.length(); i++) {
                        // Each element is turned back into JSON text for Gson, so a three-element
                        // array adds three entities, index 0 first.
                        entity = json.fromJson(ja.opt(i).toString(), ProjectEntityByDetails.class);
                        list.add(entity);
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
        return "RespGetJzProjectManageDetails [info=" + list
                + super.toString() + "]";
    }
}
