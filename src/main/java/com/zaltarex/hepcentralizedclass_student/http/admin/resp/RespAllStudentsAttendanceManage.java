/*
 * Collects AdminUnSigninInfo records. onResp follows the chain text to JSONObject, then the Object
 * string, then a JSONArray. Gson maps each element into list in index order, and getData returns
 * that list.
 */
package com.zaltarex.hepcentralizedclass_student.http.admin.resp;

import com.zaltarex.hepcentralizedclass_student.entity.admin.AdminUnSigninInfo;
import com.zaltarex.hepcentralizedclass_student.http.RespBase;
import com.google.gson.Gson;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 获取考勤列表，考勤人查询
 *
 * className RespAllStudentsAttendanceManage
 */


public class RespAllStudentsAttendanceManage extends RespBase {

    /**
     * Never null. It stays empty on a null conversion result or a zero-length array, and repeated
     * onResp calls add to it.
     */
    private ArrayList<AdminUnSigninInfo> list = new ArrayList<>();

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
                        // Each element is turned back into JSON text and parsed on its own, so an
                        // array of three objects yields three entries in the same order.
                        AdminUnSigninInfo info = gson.fromJson(array.opt(i).toString(), AdminUnSigninInfo.class);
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
        return "RespAllStudentsAttendanceManage [info=" + list + super.toString() + "]";
    }
}
