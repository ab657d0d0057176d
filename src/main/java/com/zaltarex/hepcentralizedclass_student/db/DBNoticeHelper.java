/*
 * Creates and owns the SQLite file localNotice.db with a single table notice_info. Rows are keyed
 * by an autoincrement _id and hold project_id, notice_id, content and title. getInstance builds
 * the helper on first use, and NoticeDaoImpl works through that shared helper.
 */
package com.zaltarex.hepcentralizedclass_student.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class DBNoticeHelper extends SQLiteOpenHelper {

    /**
     * 数据库名
     */
    private static final String DB_NAME = "localNotice.db";
    private static final String SQL_CREATE = "create table " + "notice_info" + "(_id integer primary key autoincrement,"
            + "project_id integer, notice_id integer, content text,title text)";
    private static final String SQL_DROP = "drop table if exists " + "notice_info";
    /**
     * 版本
     */
    private static final int VERSION = 1;

    private static DBNoticeHelper sDbHelper;

    private DBNoticeHelper(Context c) {
        super(c, DB_NAME, null, VERSION);
    }

    public static DBNoticeHelper getInstance(Context c) {
        if (sDbHelper == null) {
            sDbHelper = new DBNoticeHelper(c);

        }
        return sDbHelper;
    }

    @Override
    public void onCreate(SQLiteDatabase sqLiteDatabase) {
        sqLiteDatabase.execSQL(SQL_CREATE);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int i, int i1) {
        // Any version raise empties notice_info by dropping and recreating it.
        db.execSQL(SQL_DROP);
        db.execSQL(SQL_CREATE);
    }


}
