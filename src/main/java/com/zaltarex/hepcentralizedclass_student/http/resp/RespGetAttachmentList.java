/*
 * Maps the JSON array under the "Object" key of a response to a list of AttachmentEntity objects
 * with Gson, one per element and in array order. getData returns that list.
 */
package com.zaltarex.hepcentralizedclass_student.http.resp;

import com.zaltarex.hepcentralizedclass_student.http.RespBase;
import com.zaltarex.hepcentralizedclass_student.main.home.entity.AttachmentEntity;
import com.google.gson.Gson;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class RespGetAttachmentList extends RespBase {
    /**
     * The list is never null. When the response, the "Object" string or the array is missing or
     * empty, the list simply stays empty. Entries from repeated onResp calls accumulate here.
     */
    private ArrayList<AttachmentEntity> list = new ArrayList<>();

    @Override
    public void onResp(String res) {
        Gson gson = new Gson();
        JSONObject jsonObj = converToJson(res);
        if (null != jsonObj) {
            String result = getJsonString(jsonObj, "Object", "");
            if (null != result) {
                JSONArray jsonArr = getJsonArray(result);
                if (null != jsonArr && jsonArr.length() > 0){
                    for (int i = 0; i < jsonArr.length(); i++) {
                        AttachmentEntity lv = gson.fromJson(jsonArr.opt(i).toString(),AttachmentEntity.class);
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
        return "RespGetAttachmentList [info=" + list + super.toString() + "]";
    }
}
