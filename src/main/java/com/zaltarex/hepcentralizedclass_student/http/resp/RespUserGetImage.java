/*
 * Keeps the raw "Object" string of a response file as an image address and returns it from
 * getData.
 */
package com.zaltarex.hepcentralizedclass_student.http.resp;

import com.zaltarex.hepcentralizedclass_student.http.RespBase;
import com.google.gson.Gson;

import org.json.JSONObject;

public class RespUserGetImage extends RespBase {

    /**
     * Stays null when the file gives no JSON object or the field comes back null; otherwise it
     * holds the field text unchanged.
     */
    private String imgUrl ;

    @Override
    public void onResp(String filePath) {
        Gson gson = new Gson();
        JSONObject json = converToJson(filePath);
        if (json != null) {
            String imgStr = getJsonString(json, "Object", "");
            if (imgStr != null) {
                imgUrl = imgStr ;
            }
        }
    }

    @Override
    public Object getData() {
        return imgUrl;
    }

    @Override
    public String toString() {
        return "RespUserGetImage{" + "imgUrl='" + imgUrl + '\'' + '}';
    }
}
