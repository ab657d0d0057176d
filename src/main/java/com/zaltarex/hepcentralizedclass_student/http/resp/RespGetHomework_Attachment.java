/*
 * Collects the AttachmentEntity objects described by the JSON array under a response's "Object"
 * key. Gson parses one entity per element, in array order, and getData returns them.
 */
package com.zaltarex.hepcentralizedclass_student.http.resp;

import com.zaltarex.hepcentralizedclass_student.http.RespBase;
import com.zaltarex.hepcentralizedclass_student.main.home.entity.AttachmentEntity;
import com.google.gson.Gson;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

/***
 * 使用Json解析服务端返回资料<br>
 * 继承RespBase类.
 *
 */
public class RespGetHomework_Attachment extends RespBase {
    /**
     * The list starts empty and onResp only appends to it. Callers of getData get this same list,
     * so an empty result shows up as an empty list, never as null.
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
        return "RespGetHomework_Attachment [info=" + list + super.toString() + "]";
    }
}
