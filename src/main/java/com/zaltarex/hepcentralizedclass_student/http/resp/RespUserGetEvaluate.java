/*
 * Collects evaluation entries from a response file: onResp pulls the "Object" field, parses it as
 * a JSON array and converts each element to an EvaluateListEntity with Gson, and getData returns
 * the resulting list.
 */
package com.zaltarex.hepcentralizedclass_student.http.resp;

import com.zaltarex.hepcentralizedclass_student.entity.EvaluateListEntity;
import com.zaltarex.hepcentralizedclass_student.http.RespBase;
import com.google.gson.Gson;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class RespUserGetEvaluate extends RespBase {

    /**
     * Never null after construction; when the response has no usable array, the list is simply
     * empty.
     */
    private ArrayList<EvaluateListEntity> list;

    public RespUserGetEvaluate() {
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
                if (array != null && array.length() > 0) {
                    for (int i = 0; i < array.length(); i++) {
                        // Elements are added in array order, so index i in the list matches index
                        // i in the response array.
                        EvaluateListEntity entity = gson.fromJson(array.opt(i).toString(), EvaluateListEntity.class);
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
        return "RespUserGetEvaluate [info=" + list + super.toString() + "]";
    }

}
