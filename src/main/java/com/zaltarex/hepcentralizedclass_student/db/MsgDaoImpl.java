/*
 * Persists MsgLocal objects in msg_info through the shared DBMsgHelper, storing one project_id and
 * content per row. Each method opens the database, runs one statement and closes it.
 */
package com.zaltarex.hepcentralizedclass_student.db;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.zaltarex.hepcentralizedclass_student.entity.admin.MsgLocal;

public class MsgDaoImpl implements MsgDAO {
    private DBMsgHelper dbHelper = null;

    public MsgDaoImpl(Context c) {
        dbHelper = DBMsgHelper.getInstance(c);

    }

    @Override
    public void insertMsg(MsgLocal msgLocal) {
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        // No unique constraint exists on project_id, so inserting again for one project leaves
        // both rows, and isExists then reports the later-read one.
        db.execSQL("insert into " + "msg_info(project_id,content) values(?,?)",
                new Object[]{msgLocal.getProjectid(), msgLocal.getContent()});
        db.close();
    }

    @Override
    public void deleteMsg(int project_id) {
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        // Deletes all rows stored for the project.
        db.execSQL("delete from " + "msg_info where project_id = ?", new Object[]{project_id});
        db.close();
    }

    @Override
    public MsgLocal isExists(int project_id) {
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        Cursor c = db.rawQuery("select * from " + "msg_info where project_id = ?",
                new String[]{project_id + ""});
        MsgLocal msgLocal = new MsgLocal();
        while (c.moveToNext()) {
            msgLocal.setProjectid(c.getInt(c.getColumnIndex("project_id")));
            msgLocal.setContent(c.getString(c.getColumnIndex("content")));
        }
        c.close();
        db.close();
        return msgLocal;
    }
}
