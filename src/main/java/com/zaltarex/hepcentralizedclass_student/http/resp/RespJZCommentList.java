/*
 * Fills a list of CommentEntity items from the JSON array carried as text in a reply's "Object"
 * member, one Gson call per element. The list is created empty in the constructor and getData
 * returns it, so callers get an empty list rather than null when the reply fails to convert or
 * holds no array.
 */
package com.zaltarex.hepcentralizedclass_student.http.resp;

import com.zaltarex.hepcentralizedclass_student.http.RespBase;
import com.zaltarex.hepcentralizedclass_student.main.home.entity.CommentEntity;
import com.google.gson.Gson;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 获取专家课堂点赞与评论
 */
public class RespJZCommentList  extends RespBase{
	/**
	 * Owned by this instance and only appended to, so a second onResp call adds after the first
	 * call's comments.
	 */
	private ArrayList<CommentEntity> list;

    public RespJZCommentList() {
		super();
		list = new ArrayList<CommentEntity>();
	}
    @Override
    public void onResp(String result) {
        Gson json = new Gson();
        JSONObject jo = converToJson(result);
        CommentEntity commentEntity;

        if (jo != null) {
            String str = getJsonString(jo, "Object", "");
            
            if (str != null) {
        		JSONArray ja = getJsonArray(str);
                // A null or empty array leaves the list as it was.
                if (ja != null && ja.length() > 0) {
                    for (int i = 0; i < ja.length(); i++) {
                    	// Each element is serialised back to JSON text before Gson maps it; five
                    	// elements give five comments in array order.
                    	commentEntity = json.fromJson(ja.opt(i).toString(), CommentEntity.class);
                        list.add(commentEntity);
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
        return "RespJZCommentList [info=" + list
                + super.toString() + "]";
    }
    

}
