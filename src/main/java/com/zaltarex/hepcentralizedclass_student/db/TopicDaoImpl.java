/*
 * Keeps topics in the SQLite table topic_info through the shared DBTopicHelper instance, opening
 * and closing the database around each single statement. The row key is course_id, taken from the
 * entity's course id on insert and used again to delete and to look up.
 */
package com.zaltarex.hepcentralizedclass_student.db;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.zaltarex.hepcentralizedclass_student.entity.admin.TopicLocal;

public class TopicDaoImpl implements TopicDAO {
	private DBTopicHelper dbHelper = null;

	public TopicDaoImpl(Context context) {
		dbHelper = DBTopicHelper.getInstance(context);
	}

	@Override
	public void insertTask(TopicLocal tlm) {
		SQLiteDatabase db = dbHelper.getWritableDatabase();
		// Only the local image path is written here; unlike task_info, no image URL column is
		// filled.
		db.execSQL("insert into topic_info(course_id,title,content,img_local) values(?,?,?,?)", new Object[]{tlm.getCourseid(), tlm.getTitle(), tlm.getContent(), tlm.getImglocal()});
		db.close();
	}

	@Override
	public void updateThread(TopicLocal topicLocal) {
	}

	@Override
	public void deleteTask(int course_id) {
		SQLiteDatabase db = dbHelper.getWritableDatabase();
		db.execSQL("delete from topic_info where course_id = ?", new Object[]{course_id});
		db.close();
	}

	@Override
	public TopicLocal isExists(int course_id) {
		SQLiteDatabase db = dbHelper.getReadableDatabase();
		Cursor cursor = db.rawQuery("select * from topic_info where course_id = ?", new String[]{course_id + ""});
		// A miss yields an empty TopicLocal rather than null, and multiple matches leave the
		// values of the last row read.
		TopicLocal entity = new TopicLocal();
		while (cursor.moveToNext()) {
			entity.setCourseid(cursor.getInt(cursor.getColumnIndex("course_id")));
			entity.setTitle(cursor.getString(cursor.getColumnIndex("title")));
			entity.setContent(cursor.getString(cursor.getColumnIndex("content")));
			entity.setImglocal(cursor.getString(cursor.getColumnIndex("img_local")));
		}
		cursor.close();
		db.close();
		return entity;
	}
}
