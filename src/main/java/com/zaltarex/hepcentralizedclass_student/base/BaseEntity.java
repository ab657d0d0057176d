/*
 * Marks entity types as Serializable and declares a callback that receives a RespBase response.
 */
package com.zaltarex.hepcentralizedclass_student.base;

import com.zaltarex.hepcentralizedclass_student.http.RespBase;

import java.io.Serializable;

public interface BaseEntity extends Serializable {

    interface OnBaseResp {
        void onResp(RespBase base);
    }
}
