/*
 * Fills a list of AdminTaskCountEntity from a reply. onResp converts the text, reads the Object
 * member, parses it as a JSONArray and maps each element with Gson in index order. getData returns
 * that list.
 */
package com.zaltarex.hepcentralizedclass_student.http.admin.resp;

import com.zaltarex.hepcentralizedclass_student.entity.admin.AdminTaskCountEntity;
import com.zaltarex.hepcentralizedclass_student.http.RespBase;
import com.google.gson.Gson;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class RespCourseTasksList extends RespBase {

    /**
     * Starts empty and is only ever appended to. A failed conversion or an empty array gives an
     * empty list, and a second onResp call adds after the first call's entries.
     */
    private ArrayList<AdminTaskCountEntity> list = new ArrayList<>();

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
                        AdminTaskCountEntity info = gson.fromJson(array.opt(i).toString(), AdminTaskCountEntity.class);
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
        return "RespCourseTasksList [info=" + list + super.toString() + "]";
    }
}
