/*
 * Maps the JSON array held as text in a reply's "Object" member to SignInEntity items with Gson
 * and collects them in a list. The constructor creates the list empty, onResp appends to it, and
 * getData returns that same list, so an unparseable reply leaves it empty rather than null.
 */
package com.zaltarex.hepcentralizedclass_student.http.resp;

import com.zaltarex.hepcentralizedclass_student.entity.SignInEntity;
import com.zaltarex.hepcentralizedclass_student.http.RespBase;
import com.google.gson.Gson;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 获取签到列表
 */
public class RespGetSignInList  extends RespBase{
	/**
	 * One list per instance for its whole life; nothing here clears it between calls.
	 */
	private ArrayList<SignInEntity> list;

    public RespGetSignInList() {
		super();
		list = new ArrayList<SignInEntity>();
	}
    @Override
    public void onResp(String result) {
        Gson json = new Gson();
        JSONObject jo = converToJson(result);
        SignInEntity signInEntity;

        if (jo != null) {
            String str = getJsonString(jo, "Object", "");
            if (str != null) {
        		JSONArray ja = getJsonArray(str);
                // Both a null array and a zero-length one skip the loop.
                if (ja != null && ja.length() > 0) {
                    for (int i = 0; i < ja.length(); i++) {
                    	// Element i is turned back into JSON text and parsed alone; an array of
                    	// three gives three sign-ins, index 0 first.
                    	signInEntity = json.fromJson(ja.opt(i).toString(), SignInEntity.class);
                        list.add(signInEntity);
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
        return "RespGetSignInList [info=" + list
                + super.toString() + "]";
    }
    

}
