/*
 * Carries a QR code's key, the class it belongs to and its code type as plain serializable fields,
 * with nothing beyond getters and setters.
 */
package com.zaltarex.hepcentralizedclass_student.entity;

import java.io.Serializable;

public class QrEntity implements Serializable {
    private String key;
    private int project_id;//班级id
    /**
     * Kept as a raw int; nothing here limits which values are allowed.
     */
    private int code_type;//二维码类型

    public void setKey(String key) {
        this.key = key;
    }

    public String getKey() {
        return this.key;
    }

    public void setProject_id(int project_id) {
        this.project_id = project_id;
    }

    public int getProject_id() {
        return this.project_id;
    }

    public void setCode_type(int code_type) {
        this.code_type = code_type;
    }

    public int getCode_type() {
        return this.code_type;
    }
}
