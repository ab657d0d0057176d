/*
 * Maps the JSON array carried as text in a reply's "Object" member to MarvellousEntity items with
 * Gson and keeps them in a list. The constructor makes the list empty, onResp appends to it, and
 * getData returns it, so a reply that cannot be converted or holds no array leaves getData with an
 * empty list.
 */
package com.zaltarex.hepcentralizedclass_student.http.resp;

import com.zaltarex.hepcentralizedclass_student.http.RespBase;
import com.zaltarex.hepcentralizedclass_student.main.home.entity.MarvellousEntity;
import com.google.gson.Gson;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class RespGetJzWorkshopDynamic extends RespBase {

    /**
     * Owned by this instance for its whole life; nothing in this class clears it.
     */
    private ArrayList<MarvellousEntity> list ;

    public RespGetJzWorkshopDynamic() {
        list = new ArrayList<MarvellousEntity>();
    }

    @Override
    public void onResp(String result) {
        Gson json = new Gson();
        JSONObject jo = converToJson(result);
        MarvellousEntity ExpertsTubaisduibaiEntity;

        if (jo != null) {
            String str = getJsonString(jo, "Object", "");
            
            if (str != null) {
            	 JSONArray ja = getJsonArray(str);
                 // Both a null array and a zero-length one skip the loop, so the list stays as it
                 // was.
                 if (ja != null && ja.length() > 0) {
                     for (int i = 0; i < ja.length(); i++) {
                    	 // Element i is written back as JSON text and parsed alone; an array of
                    	 // four yields four entities, index 0 first.
                    	 ExpertsTubaisduibaiEntity = json.fromJson(ja.opt(i).toString(), MarvellousEntity.class);
                         list.add(ExpertsTubaisduibaiEntity);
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
        return "RespGetJzWorkshopDynamic [info=" + list
                + super.toString() + "]";
    }
}
