/*
 * Turns a JSON response into a list of AdminProjectEntity objects. onResp reads the text under the
 * "Object" key, parses it as a JSON array and maps each element with Gson, in array order. getData
 * then hands back that list.
 */
package com.zaltarex.hepcentralizedclass_student.http.resp;

import com.zaltarex.hepcentralizedclass_student.entity.admin.AdminProjectEntity;
import com.zaltarex.hepcentralizedclass_student.http.RespBase;
import com.google.gson.Gson;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class RespAdminGetProjectManageList extends RespBase {
    /**
     * The list is created once and only appended to, so each onResp call adds to any earlier
     * results. getData returns this same list object, not a copy, and it is empty rather than null
     * when nothing was parsed.
     */
    private ArrayList<AdminProjectEntity> list = new ArrayList<>();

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
                        AdminProjectEntity lv = gson.fromJson(jsonArr.opt(i).toString(),AdminProjectEntity.class);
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
        return "RespGetStudentProjectList [info=" + list + super.toString() + "]";
    }
}
