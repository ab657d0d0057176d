/*
 * Maps the "Object" array of a response file into MsgEntity objects: converToJson loads the file,
 * getJsonArray parses the field, and Gson converts each element in array order into the list that
 * getData exposes.
 */
package com.zaltarex.hepcentralizedclass_student.http.resp;

import com.zaltarex.hepcentralizedclass_student.http.RespBase;
import com.zaltarex.hepcentralizedclass_student.main.notice.entity.MsgEntity;
import com.google.gson.Gson;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class RespStudentMessageList extends RespBase {

    /**
     * Allocated once in the constructor; onResp appends to it.
     */
    private ArrayList<MsgEntity> list;

    public RespStudentMessageList() {
        list = new ArrayList<>();
    }

    @Override
    public void onResp(String filePath) {
        Gson gson = new Gson();
        JSONObject json = converToJson(filePath);
        if (json != null) {
            //Object
            String listStr = getJsonString(json, "Object", "");
            if (listStr != null) {
                JSONArray array = getJsonArray(listStr);
                // A missing field, an unparsable array or an empty array all leave the list empty
                // without an error.
                if (array != null && array.length() > 0) {
                    for (int i = 0; i < array.length(); i++) {
                        MsgEntity entity = gson.fromJson(array.opt(i).toString(), MsgEntity.class);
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
        return "RespStudentMessageList [info=" + list + super.toString() + "]";
    }
}
