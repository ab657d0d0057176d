/*
 * Parses a reply holding a JSON array into one of two lists. The entity type is chosen by the user
 * type from Config.getIns().getUserEntity(). For type "9", each element becomes an
 * AdminMenuStudentExperienceEntity in list; for any other type it becomes an ExperienceEntity in
 * list2. getData repeats the same check to pick which list to return.
 */
package com.zaltarex.hepcentralizedclass_student.http.admin.resp;

import com.zaltarex.hepcentralizedclass_student.config.Config;
import com.zaltarex.hepcentralizedclass_student.entity.admin.AdminMenuStudentExperienceEntity;
import com.zaltarex.hepcentralizedclass_student.http.RespBase;
import com.zaltarex.hepcentralizedclass_student.main.home.entity.ExperienceEntity;
import com.google.gson.Gson;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class RespGetHomework_xinde extends RespBase {

    private ArrayList<AdminMenuStudentExperienceEntity> list = new ArrayList<>();
    /**
     * Holds the results for any user type other than "9". Both lists start empty, so whichever one
     * getData picks is never null.
     */
    private ArrayList<ExperienceEntity> list2 = new ArrayList<>();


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
                        // 用户类型为 "9" 时按管理端实体解析，否则按学员心得实体解析
                        if (Config.getIns().getUserEntity().getStudentProjectUserType().equals("9")){
                            AdminMenuStudentExperienceEntity info = gson.fromJson(array.opt(i).toString(), AdminMenuStudentExperienceEntity.class);
                            list.add(info);
                        }else {
                            ExperienceEntity info = gson.fromJson(array.opt(i).toString(), ExperienceEntity.class);
                            list2.add(info);
                        }

                    }
                }
            }

        }
    }

    @Override
    public Object getData() {
        // The check is made again here rather than remembered. Parsed entries come back only if
        // the user type matches the one in effect when onResp ran; otherwise the other list, still
        // empty, is returned.
        if (Config.getIns().getUserEntity().getStudentProjectUserType().equals("9")){
            return list;
        }else {
            return list2;
        }

    }


    @Override
    public String toString() {
        return "RespGetHomework_xinde [info=" + list + super.toString() + "]";
    }
}
