/*
 * Persists task requirements in the SQLite table taskRequirement_info through the shared
 * DBTaskRequirementHelper instance. Each method opens the database, runs one parameterized
 * statement and closes it before returning, so calls hold no connection between them. Rows are
 * found and removed by course_id, the same key insertTaskRequirement writes from the entity's
 * course id.
 */
package com.zaltarex.hepcentralizedclass_student.db;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.zaltarex.hepcentralizedclass_student.entity.admin.TaskRequirementLocal;

public class TaskRequirementDaoImpl implements TaskRequirementDAO {
	private DBTaskRequirementHelper dbHelper = null;

	public TaskRequirementDaoImpl(Context context) {
		dbHelper = DBTaskRequirementHelper.getInstance(context);
	}

	@Override
	public void insertTaskRequirement(TaskRequirementLocal taskRequirementLocal) {
		SQLiteDatabase db = dbHelper.getWritableDatabase();
		// Columns and bound values pair up by position: course id, reqid, title, content;
		// reordering one list without the other stores values in the wrong columns.
		db.execSQL("insert into taskRequirement_info(course_id,reqid,title,content) values(?,?,?,?)", new Object[]{taskRequirementLocal.getCourseId(), taskRequirementLocal.getReqid(), taskRequirementLocal.getTitle(), taskRequirementLocal.getContent()});
		db.close();
	}

	@Override
	public void updateRequirement(TaskRequirementLocal taskRequirementLocal) {
	}

	@Override
	public void deleteTaskRequirement(int course_id) {
		SQLiteDatabase db = dbHelper.getWritableDatabase();
		db.execSQL("delete from taskRequirement_info where course_id = ?", new Object[]{course_id});
		db.close();
	}

	@Override
	public TaskRequirementLocal isExists(int course_id) {
		SQLiteDatabase db = dbHelper.getReadableDatabase();
		Cursor cursor = db.rawQuery("select * from taskRequirement_info where course_id = ?", new String[]{course_id + ""});
		// A fresh entity is returned even with no match, leaving its fields at their defaults,
		// such as 0 for reqid. If several rows share the course_id, the last one read fills the
		// entity.
		TaskRequirementLocal entity = new TaskRequirementLocal();
		while (cursor.moveToNext()) {
			entity.setCourseId(cursor.getInt(cursor.getColumnIndex("course_id")));
			entity.setReqid(cursor.getInt(cursor.getColumnIndex("reqid")));
			entity.setTitle(cursor.getString(cursor.getColumnIndex("title")));
			entity.setContent(cursor.getString(cursor.getColumnIndex("content")));
		}
		cursor.close();
		db.close();
		return entity;
	}
}
