/*
 * Parses a response into a list of AdminSigninTimeEntity. The text becomes a JSONObject and its
 * Object member a JSONArray. Each array element is mapped by Gson and appended, and getData
 * returns the list.
 */
package com.zaltarex.hepcentralizedclass_student.http.admin.resp;

import com.zaltarex.hepcentralizedclass_student.entity.admin.AdminSigninTimeEntity;
import com.zaltarex.hepcentralizedclass_student.http.RespBase;
import com.google.gson.Gson;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class RespAttendanceManageList extends RespBase {

    /**
     * Initialised at construction, so getData never returns null. A missing or empty array leaves
     * it empty, and it is not reset between onResp calls.
     */
    private ArrayList<AdminSigninTimeEntity> list = new ArrayList<>();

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
                        AdminSigninTimeEntity info = gson.fromJson(array.opt(i).toString(), AdminSigninTimeEntity.class);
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
