/*
 * Stores task rows in the SQLite table task_info through the shared DBHelper instance. Each method
 * opens the database, runs one parameterized statement and closes it again, so no connection is
 * held between calls. Rows are written, deleted and read back by course_id, with isExists turning
 * the matching row into a TaskLocalEntity.
 */
package com.zaltarex.hepcentralizedclass_student.db;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.zaltarex.hepcentralizedclass_student.entity.TaskLocalEntity;

public class TaskDaoImpl implements TaskDAO {
	private DBHelper dbHelper = null;

	public TaskDaoImpl(Context context) {
		dbHelper = DBHelper.getInstance(context);
	}

	@Override
	public void insertTask(TaskLocalEntity tle) {
		SQLiteDatabase db = dbHelper.getWritableDatabase();
		// The entity's id goes into the course_id column, which deleteTask and isExists key on;
		// the bound values must stay in the same order as the listed columns.
		db.execSQL("insert into task_info(course_id,title,content,img_url,img_local,ids) values(?,?,?,?,?,?)", new Object[]{tle.getId(), tle.getTitle(), tle.getContent(), tle.getImgurl(), tle.getImglocal(), tle.getIds()});
		db.close();
	}

	@Override
	public void updateThread(TaskLocalEntity tle) {

	}

	@Override
	public void deleteTask(int course_id) {
		SQLiteDatabase db = dbHelper.getWritableDatabase();
		db.execSQL("delete from task_info where course_id = ?", new Object[]{course_id});
		db.close();
	}

	@Override
	public TaskLocalEntity isExists(int course_id) {
		SQLiteDatabase db = dbHelper.getReadableDatabase();
		Cursor cursor = db.rawQuery("select * from task_info where course_id = ?", new String[]{course_id + ""});
		// When no row matches, an empty entity comes back, not null. When several rows share the
		// course_id, each pass overwrites the fields, so the last row read wins.
		TaskLocalEntity entity = new TaskLocalEntity();
		while (cursor.moveToNext()) {
			entity.setId(cursor.getInt(cursor.getColumnIndex("course_id")));
			entity.setTitle(cursor.getString(cursor.getColumnIndex("title")));
			entity.setContent(cursor.getString(cursor.getColumnIndex("content")));
			entity.setImgurl(cursor.getString(cursor.getColumnIndex("img_url")));
			entity.setImglocal(cursor.getString(cursor.getColumnIndex("img_local")));
			entity.setIds(cursor.getString(cursor.getColumnIndex("ids")));
		}
		cursor.close();
		db.close();
		return entity;
	}
}
