/*
 * Builds a list of AdminGroupStudentEntity from a reply. onResp converts the text to JSON, reads
 * Object as a JSONArray and maps every element with Gson. getData returns the list.
 */
package com.zaltarex.hepcentralizedclass_student.http.admin.resp;

import com.zaltarex.hepcentralizedclass_student.entity.admin.AdminGroupStudentEntity;
import com.zaltarex.hepcentralizedclass_student.http.RespBase;
import com.google.gson.Gson;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class RespGetInsertGroupStudentsList extends RespBase {
    /**
     * Created up front, so getData is never null. It stays empty for a null conversion or an empty
     * array, and keeps earlier entries across onResp calls.
     */
    private ArrayList<AdminGroupStudentEntity> list = new ArrayList<>();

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
                        // Elements are handled one at a time by index, so an array of two students
                        // adds two entries in the same order.
                        AdminGroupStudentEntity info = gson.fromJson(array.opt(i).toString(), AdminGroupStudentEntity.class);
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
