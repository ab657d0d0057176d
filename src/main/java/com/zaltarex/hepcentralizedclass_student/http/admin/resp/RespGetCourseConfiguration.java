/*
 * Maps a reply to one CourseConfigEntity. onResp converts the text, takes the Object member as a
 * string and lets Gson build the entity, which getData returns.
 */
package com.zaltarex.hepcentralizedclass_student.http.admin.resp;

import com.zaltarex.hepcentralizedclass_student.entity.admin.CourseConfigEntity;
import com.zaltarex.hepcentralizedclass_student.http.RespBase;
import com.google.gson.Gson;

import org.json.JSONObject;

public class RespGetCourseConfiguration extends RespBase {

    private CourseConfigEntity userEntity;

    @Override
    public void onResp(String json) {
        Gson gson = new Gson();
        JSONObject tmpJson = converToJson(json);
        if(tmpJson != null){
            // An empty default is put in place first, so getData is non-null once the JSON
            // converts, even if Object is null.
            userEntity = new CourseConfigEntity();
            String userJson = getJsonString(tmpJson, "Object", "");
            if(userJson != null){
                userEntity = gson.fromJson(userJson, CourseConfigEntity.class);
            }

        }
    }

    @Override
    public Object getData() {
        return userEntity;
    }


    @Override
    public String toString() {
        return "RespGetCourseConfiguration [info=" + userEntity + ", " + super.toString() + "]";
    }


}
