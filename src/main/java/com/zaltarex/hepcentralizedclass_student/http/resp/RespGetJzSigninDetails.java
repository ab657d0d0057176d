/*
 * Reads the "Object" member of a reply as a JSON array and maps each element to a TrainTrackEntity
 * with Gson, appending them to a list. getData returns that list, which the constructor creates
 * empty, so callers get an empty list rather than null when the reply has no array.
 */
package com.zaltarex.hepcentralizedclass_student.http.resp;

import com.zaltarex.hepcentralizedclass_student.entity.TrainTrackEntity;
import com.zaltarex.hepcentralizedclass_student.http.RespBase;
import com.google.gson.Gson;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class RespGetJzSigninDetails extends RespBase {

    private ArrayList<TrainTrackEntity> list;

    public RespGetJzSigninDetails() {
        list = new ArrayList<TrainTrackEntity>();
    }

    @Override
    public void onResp(String result) {
        Gson json = new Gson();
        JSONObject jo = converToJson(result);
        TrainTrackEntity entity;

        if (jo != null) {
            String str = getJsonString(jo, "Object", "");
            
            if (str != null) {
        		JSONArray ja = getJsonArray(str);
                // A null or zero-length array skips the loop, and the list keeps whatever it
                // already held.
                if (ja != null && ja.length() > 0) {
                    for (int i = 0; i < ja.length(); i++) {
                        // Element i is serialised back to text and parsed on its own, so the list
                        // order follows the array order.
                        entity = json.fromJson(ja.opt(i).toString(), TrainTrackEntity.class);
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
        return "RespGetJzSigninDetails [info=" + list
                + super.toString() + "]";
    }
}
