/*
 * Marker type implementing BaseEntity; it declares no fields or methods.
 */
package com.zaltarex.hepcentralizedclass_student.main.res.entity;

import com.zaltarex.hepcentralizedclass_student.base.BaseEntity;

public class ResEntity implements BaseEntity {
}
