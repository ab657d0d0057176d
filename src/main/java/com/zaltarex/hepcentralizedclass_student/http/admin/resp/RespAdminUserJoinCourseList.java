/*
 * Builds a list of AdminExpertEvaluateEntity from a response. onResp converts the text to JSON,
 * reads the Object member as a string, turns it into a JSONArray and maps each element with Gson.
 * getData returns the list.
 */
package com.zaltarex.hepcentralizedclass_student.http.admin.resp;

import com.zaltarex.hepcentralizedclass_student.entity.admin.AdminExpertEvaluateEntity;
import com.zaltarex.hepcentralizedclass_student.http.RespBase;
import com.google.gson.Gson;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class RespAdminUserJoinCourseList extends RespBase {
    /**
     * Created with the object, so getData returns an empty list rather than null when there is no
     * reply, an empty array or an unconvertible reply. onResp appends to it without clearing.
     */
    private ArrayList<AdminExpertEvaluateEntity> list = new ArrayList<>();

    @Override
    public void onResp(String json) {
        Gson gson = new Gson();
        JSONObject tmpJson = converToJson(json);
        if(tmpJson != null){
            String jsonStr = getJsonString(tmpJson, "Object", "");
            if(jsonStr != null){
                JSONArray array = getJsonArray(jsonStr);
                if(array != null && array.length() > 0){
                    for(int i = 0; i < array.length(); i++){
                        AdminExpertEvaluateEntity info = gson.fromJson(array.opt(i).toString(), AdminExpertEvaluateEntity.class);
                        list.add(info);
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
        return "RespGetInsertGroupStudentsList [info=" + list + super.toString() + "]";
    }
}
