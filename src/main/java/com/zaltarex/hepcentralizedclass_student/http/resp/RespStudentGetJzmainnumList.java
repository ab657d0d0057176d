/*
 * Reads a response from a file path and collects the elements of its "Object" JSON array as
 * CourseListEntity objects, which getData returns; the parse happens in onResp, so getData has
 * nothing to give before onResp runs.
 */
package com.zaltarex.hepcentralizedclass_student.http.resp;

import com.zaltarex.hepcentralizedclass_student.http.RespBase;
import com.zaltarex.hepcentralizedclass_student.main.home.entity.CourseListEntity;
import com.google.gson.Gson;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class RespStudentGetJzmainnumList extends RespBase {
    /**
     * Starts empty, so callers always get a list; a second onResp call adds to the items already
     * here instead of replacing them.
     */
    private ArrayList<CourseListEntity> list;

    public RespStudentGetJzmainnumList() {
        list = new ArrayList<>();
    }

    @Override
    public void onResp(String filePath) {
        Gson gson = new Gson();
        JSONObject json = converToJson(filePath);
        if (json != null) {
            String listStr = getJsonString(json, "Object", "");
            if (listStr != null) {
                JSONArray array = getJsonArray(listStr);
                if (array != null && array.length() > 0) {
                    for (int i = 0; i < array.length(); i++) {
                        // Each element is turned back into JSON text and read again by Gson, so
                        // one array element gives exactly one list entry.
                        CourseListEntity entity = gson.fromJson(array.opt(i).toString(), CourseListEntity.class);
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
        return "RespStudentGetJzmainnumList [info=" + list + super.toString() + "]";
    }
}
