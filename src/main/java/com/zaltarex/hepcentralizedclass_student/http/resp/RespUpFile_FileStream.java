package com.zaltarex.hepcentralizedclass_student.http.resp;

import com.zaltarex.hepcentralizedclass_student.entity.FileData;
import com.zaltarex.hepcentralizedclass_student.http.RespBase;
import com.google.gson.Gson;

import org.json.JSONObject;

/**
 * Reply of UpImageFile. "Object" holds the FileData: StateCode "0" and ResFileUrl on success.
 */
public class RespUpFile_FileStream extends RespBase {
    private FileData fileData;

    /**
     * Created here so getData never returns null; a reply without a FileData leaves StateCode null.
     */
    public RespUpFile_FileStream() {
        fileData = new FileData();
    }

    @Override
    public void onResp(String result) {
        JSONObject jo = converToJson(result);
        if (jo != null) {
            String str = getJsonString(jo, "Object", "");
            FileData data = new Gson().fromJson(str, FileData.class);
            if (data != null) {
                fileData = data;
            }
        }
    }

    @Override
    public Object getData() {
        return fileData;
    }

    @Override
    public String toString() {
        return "RespUpFile_FileStream [info=" + fileData + super.toString() + "]";
    }
}
