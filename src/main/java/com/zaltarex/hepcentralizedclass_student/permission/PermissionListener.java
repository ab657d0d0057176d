package com.zaltarex.hepcentralizedclass_student.permission;

/**
 * <p>权限的结果回调</p>
 */
public interface PermissionListener{

	/**
	 * 当授予权限或拒绝时回调
	 */
	void onPermissionAction();
}
