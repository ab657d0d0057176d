/*
 * Reads one TaskRequireEntity from a reply. onResp converts the JSON text, takes its Object member
 * as a string and maps it with Gson. getData returns the stored entity.
 */
package com.zaltarex.hepcentralizedclass_student.http.admin.resp;

import com.zaltarex.hepcentralizedclass_student.http.RespBase;
import com.zaltarex.hepcentralizedclass_student.main.home.entity.TaskRequireEntity;
import com.google.gson.Gson;

import org.json.JSONObject;

public class RespGetJzHomeWorkRequireDetail extends RespBase {

    private TaskRequireEntity taskRequireEntity;


    @Override
    public void onResp(String json) {
        Gson gson = new Gson();
        JSONObject tmpJson = converToJson(json);
        if(tmpJson != null){
            // The empty entity is set first, so a converted reply with a null Object string still
            // gives non-null data.
            taskRequireEntity = new TaskRequireEntity();
            String tmp = getJsonString(tmpJson, "Object", "");
            if(tmp != null){
                taskRequireEntity = gson.fromJson(tmp, TaskRequireEntity.class);
            }

        }
    }

    @Override
    public Object getData() {
        return taskRequireEntity;
    }

    @Override
    public String toString() {
        return "RespGetJzHomeWorkRequireDetail [info=" + taskRequireEntity + super.toString() + "]";
    }
}
