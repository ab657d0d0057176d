/*
 * Builds a list of GroupEntity objects from the "Object" array of a response file; onResp fills
 * the list and getData returns it, so callers read data only after onResp has run.
 */
package com.zaltarex.hepcentralizedclass_student.http.resp;

import com.zaltarex.hepcentralizedclass_student.entity.GroupEntity;
import com.zaltarex.hepcentralizedclass_student.http.RespBase;
import com.google.gson.Gson;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class RespUserGetJzGroupsList extends RespBase{
    /**
     * Created empty in the constructor and only appended to, so repeated onResp calls add up their
     * entries.
     */
    private ArrayList<GroupEntity> list;

    public RespUserGetJzGroupsList() {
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
                        // Each element's JSON text goes to Gson on its own, so one element maps to
                        // exactly one list entry.
                        GroupEntity entity = gson.fromJson(array.opt(i).toString(), GroupEntity.class);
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
        return "RespUserGetJzGroupsList [info=" + list + super.toString() + "]";
    }
}
