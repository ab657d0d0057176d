/*
 * Reads one StudentCorr from the "Object" member of a reply with Gson; onResp stores it and
 * getData returns it. There is no constructor default, so getData returns null until a reply
 * converts to JSON and carries non-null "Object" text.
 */
package com.zaltarex.hepcentralizedclass_student.http.resp;

import com.zaltarex.hepcentralizedclass_student.entity.StudentCorr;
import com.zaltarex.hepcentralizedclass_student.http.RespBase;
import com.google.gson.Gson;

import org.json.JSONObject;

public class RespGetStudentCorr extends RespBase {

	 private StudentCorr studentCorr;
	 
    @Override
    public void onResp(String result) {
        Gson json = new Gson();
        JSONObject jo = converToJson(result);

        if (jo != null) {
        	String str = getJsonString(jo, "Object", "");
        	if (str != null) {
        		// Whatever Gson returns is stored directly, with no fallback object.
        		studentCorr = json.fromJson(str, StudentCorr.class);
            }
        }
    }

	@Override
    public Object getData() {
        return studentCorr;
    }

    @Override
    public String toString() {
        return "RespAiTeacherUserLogin [info=" + studentCorr
                + ", " + super.toString() + "]";
    }
}
