package com.zaltarex.hepcentralizedclass_student.entity.admin;

import java.io.Serializable;

/**
 * What a project QR code carries, written with Gson; the scanning side reads it as QrEntity.
 * code_type: 1 join the project, 2 check in (报到), 3 sign in.
 */
public class ProjectQREntity implements Serializable {
    private int project_id;
    private int code_type;
    private String key;

    public void setProject_id(int project_id) {
        this.project_id = project_id;
    }

    public void setCode_type(int code_type) {
        this.code_type = code_type;
    }

    public void setKey(String key) {
        this.key = key;
    }
}
