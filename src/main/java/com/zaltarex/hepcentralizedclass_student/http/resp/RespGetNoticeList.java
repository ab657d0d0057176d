/*
 * Builds a list of NoticeEntity records from a reply: the "Object" member is read as text, parsed
 * as a JSON array and mapped element by element with Gson. getData returns the list that the
 * constructor created empty, so it is empty rather than null when no array is found.
 */
package com.zaltarex.hepcentralizedclass_student.http.resp;

import com.zaltarex.hepcentralizedclass_student.http.RespBase;
import com.zaltarex.hepcentralizedclass_student.main.home.entity.NoticeEntity;
import com.google.gson.Gson;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class RespGetNoticeList extends RespBase {
    private ArrayList<NoticeEntity> list;

    public RespGetNoticeList() {
        list = new ArrayList<NoticeEntity>();
    }

    @Override
    public void onResp(String result) {
        Gson json = new Gson();
        JSONObject jo = converToJson(result);
        NoticeEntity noticeEntity;

        if (jo != null) {
            String str = getJsonString(jo, "Object", "");
            
            if (str != null) {
        		JSONArray ja = getJsonArray(str);
                // The length check means an absent or empty array adds nothing.
                if (ja != null && ja.length() > 0) {
                    for (int i = 0; i < ja.length(); i++) {
                        // Each element is parsed on its own, so order matches the array; a second
                        // onResp call appends after the first call's entries.
                        noticeEntity = json.fromJson(ja.opt(i).toString(), NoticeEntity.class);
                        list.add(noticeEntity);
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
        return "RespGetNoticeList [info=" + list + super.toString()
                + "]";
    }
}
