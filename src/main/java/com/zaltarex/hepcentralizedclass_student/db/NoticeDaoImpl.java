/*
 * Keeps NoticeLocal rows in notice_info through the shared DBNoticeHelper. Each working method
 * opens the database, runs a single statement and closes it before returning.
 */
package com.zaltarex.hepcentralizedclass_student.db;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.zaltarex.hepcentralizedclass_student.entity.admin.NoticeLocal;

public class NoticeDaoImpl implements NoticeDAO {
    private DBNoticeHelper dbHelper = null;

    public NoticeDaoImpl(Context c) {
        dbHelper = DBNoticeHelper.getInstance(c);

    }

    @Override
    public void insertExperience(NoticeLocal noticeLocal) {
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        db.execSQL("insert into " + "notice_info(project_id,notice_id,content,title) values(?,?,?,?)",
                new Object[]{noticeLocal.getProjectid(),noticeLocal.getNoticeid(),noticeLocal.getContent(),noticeLocal.getContent()});
        db.close();
    }

    @Override
    public void updateNotice(NoticeLocal noticeLocal) {
    }

    @Override
    public void deleteExperience(int project_id) {
        // Removes every notice row stored for the given project.
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        db.execSQL("delete from " + "notice_info where project_id = ?", new Object[]{project_id});
        db.close();
    }

    @Override
    public NoticeLocal isExists(int project_id) {
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        Cursor c = db.rawQuery("select * from " + "notice_info where project_id = ?",
                new String[]{project_id + ""});
        NoticeLocal noticeLocal = new NoticeLocal();
        while (c.moveToNext()) {
           noticeLocal.setProjectid(c.getInt(c.getColumnIndex("project_id")));
            noticeLocal.setContent(c.getString(c.getColumnIndex("content")));
            noticeLocal.setNoticeid(c.getInt(c.getColumnIndex("notice_id")));
        }
        c.close();
        db.close();
        return noticeLocal;
    }
}
