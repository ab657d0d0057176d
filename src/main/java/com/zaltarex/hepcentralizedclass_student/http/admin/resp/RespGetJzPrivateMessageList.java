/*
 * Turns a reply into a list of AdminMsgEntity. The JSON text's Object member is parsed as a
 * JSONArray, and each element is rendered back to text, mapped by Gson and appended. getData
 * returns the list.
 */
package com.zaltarex.hepcentralizedclass_student.http.admin.resp;

import com.zaltarex.hepcentralizedclass_student.http.RespBase;
import com.zaltarex.hepcentralizedclass_student.main.admin.notice.entity.AdminMsgEntity;
import com.google.gson.Gson;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class RespGetJzPrivateMessageList extends RespBase {
    /**
     * Never null. It is empty when the reply does not convert, Object is null or the array is
     * empty, and entries from earlier onResp calls are kept.
     */
    private ArrayList<AdminMsgEntity> list = new ArrayList<>();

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
                        AdminMsgEntity info = gson.fromJson(array.opt(i).toString(), AdminMsgEntity.class);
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
        return "RespGetJzPrivateMessageList [info=" + list + super.toString() + "]";
    }
}
