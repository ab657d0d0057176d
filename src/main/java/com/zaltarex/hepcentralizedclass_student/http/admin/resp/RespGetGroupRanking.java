/*
 * Turns a reply into a list of GroupRankEntity. The JSON text's Object member is read as an array,
 * and each element is mapped by Gson and appended in array order. getData returns the list as is.
 */
package com.zaltarex.hepcentralizedclass_student.http.admin.resp;

import com.zaltarex.hepcentralizedclass_student.entity.GroupRankEntity;
import com.zaltarex.hepcentralizedclass_student.http.RespBase;
import com.google.gson.Gson;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class RespGetGroupRanking extends RespBase {
    /**
     * Non-null from construction. It stays empty when conversion fails, Object is null or the
     * array has zero length, and onResp never clears it.
     */
    private ArrayList<GroupRankEntity> list = new ArrayList<>();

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
                        GroupRankEntity info = gson.fromJson(array.opt(i).toString(), GroupRankEntity.class);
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
        return "RespGetGroupRanking [info=" + list + super.toString() + "]";
    }
}
