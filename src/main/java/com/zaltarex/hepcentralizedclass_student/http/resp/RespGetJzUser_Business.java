/*
 * Builds a list of BusinesEntity records from the JSON array held as text in a reply's "Object"
 * member, one Gson call per element. getData returns the same list instance that onResp fills, and
 * the constructor makes it empty, so a reply that fails to convert leaves an empty list.
 */
package com.zaltarex.hepcentralizedclass_student.http.resp;

import com.zaltarex.hepcentralizedclass_student.entity.BusinesEntity;
import com.zaltarex.hepcentralizedclass_student.http.RespBase;
import com.google.gson.Gson;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class RespGetJzUser_Business extends RespBase {
    private ArrayList<BusinesEntity> list;

    public RespGetJzUser_Business() {
        list = new ArrayList<BusinesEntity>();
    }

    @Override
    public void onResp(String result) {
        Gson json = new Gson();
        JSONObject jo = converToJson(result);
        BusinesEntity entity;

        if (jo != null) {
            String str = getJsonString(jo, "Object", "");
            
            if (str != null) {
        		JSONArray ja = getJsonArray(str);
                // Both a missing array and an empty one fall through here, so nothing is added in
                // either case.
                if (ja != null && ja.length() > 0) {
                    for (int i = 0; i < ja.length(); i++) {
                        // For an array of two items, two entities are appended in that order;
                        // repeated onResp calls keep adding to the end.
                        entity = json.fromJson(ja.opt(i).toString(), BusinesEntity.class);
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
        return "RespGetJzUser_Business [info=" + list
                + super.toString() + "]";
    }
}
