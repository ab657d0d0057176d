package com.zaltarex.hepcentralizedclass_student.http;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * One parsed reply. The service answers {"Code":..,"Desc":..,"Object":..}: Code 0 is success,
 * Desc says why otherwise, and each subclass reads Object as an array, an object or a value.
 */
public abstract class RespBase {
    /**
     * Code used when the reply is missing or is not JSON.
     */
    private static final int ERR_PARSE = -99999;

    private int code = ERR_PARSE;
    private String msg = "";

    /**
     * Parses the raw reply text (null when the call failed without a reply).
     */
    public abstract void onResp(String res);

    /**
     * What the reply carried, in the subclass's own type.
     */
    public abstract Object getData();

    /**
     * 0 means success.
     */
    public int getResCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    /**
     * Parses the reply into a JSONObject and reads its "Code" and "Desc". Returns null, and leaves
     * an error code, when the text is null or not a JSON object.
     */
    protected JSONObject converToJson(String res) {
        code = ERR_PARSE;
        msg = "";
        if (res == null) {
            return null;
        }
        try {
            JSONObject json = new JSONObject(res);
            code = json.optInt("Code", ERR_PARSE);
            msg = getJsonString(json, "Desc", "");
            return json;
        } catch (JSONException e) {
            return null;
        }
    }

    /**
     * The value under key as text (an array or object comes back as its JSON text); def when the
     * object is null or the key is missing or null.
     */
    protected String getJsonString(JSONObject json, String key, String def) {
        if (json == null || json.isNull(key)) {
            return def;
        }
        return json.optString(key, def);
    }

    /**
     * Parses the JSON text of an array, as returned by getJsonString for "Object"; null when it is
     * not an array.
     */
    protected JSONArray getJsonArray(String str) {
        if (str == null) {
            return null;
        }
        try {
            return new JSONArray(str);
        } catch (JSONException e) {
            return null;
        }
    }

    protected int getJSONInt(JSONObject json, String key, int def) {
        if (json == null) {
            return def;
        }
        return json.optInt(key, def);
    }

    /**
     * The object under key, or null.
     */
    protected JSONObject getJSONObj(JSONObject json, String key) {
        if (json == null) {
            return null;
        }
        return json.optJSONObject(key);
    }

    @Override
    public String toString() {
        return "RespBase [code=" + code + ", msg=" + msg + "]";
    }
}
