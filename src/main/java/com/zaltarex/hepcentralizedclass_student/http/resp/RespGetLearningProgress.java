/*
 * Maps the "Object" member of a reply to one LearningEntity with Gson; onResp sets it and getData
 * returns it. The field is null until a reply converts to JSON, and after that it always holds an
 * entity, empty if nothing could be parsed.
 */
package com.zaltarex.hepcentralizedclass_student.http.resp;

import com.zaltarex.hepcentralizedclass_student.entity.LearningEntity;
import com.zaltarex.hepcentralizedclass_student.http.RespBase;
import com.google.gson.Gson;

import org.json.JSONObject;

public class RespGetLearningProgress extends RespBase {
    private LearningEntity userEntity;

    @Override
    public void onResp(String result) {
        Gson json = new Gson();
        JSONObject jo = converToJson(result);
        if (jo != null) {
            // An empty entity is the fallback for a null "Object" text.
            userEntity = new LearningEntity();
            String str = getJsonString(jo, "Object", "");
            if (str != null) {
                LearningEntity parsed = json.fromJson(str, LearningEntity.class);
                // A null Gson result keeps the fallback instead of overwriting it.
                if (parsed != null) {
                    userEntity = parsed;
                }
            }
        }
    }

    @Override
    public Object getData() {
        return userEntity;
    }

    @Override
    public String toString() {
        return "RespGetLearningProgress [info=" + userEntity
                + ", " + super.toString() + "]";
    }
}
