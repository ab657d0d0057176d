/*
 * Creates and owns the SQLite file localTopic.db with a single table topic_info. Rows are keyed by
 * an autoincrement _id and hold course_id, title, content and img_local. getInstance builds the
 * helper on first use and returns that shared instance on every later call.
 */
package com.zaltarex.hepcentralizedclass_student.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class DBTopicHelper extends SQLiteOpenHelper {

    /**
     * 数据库名
     */
    private static final String DB_NAME = "localTopic.db";
    private static final String SQL_CREATE = "create table " + "topic_info" + "(_id integer primary key autoincrement,"
            + "course_id integer, title text, content text,img_local text)";
    private static final String SQL_DROP = "drop table if exists " + "topic_info";
    /**
     * 版本
     */
    private static final int VERSION = 1;

    private static DBTopicHelper sDbHelper;

    private DBTopicHelper(Context c) {
        super(c, DB_NAME, null, VERSION);
    }

    public static DBTopicHelper getInstance(Context c) {
        if (sDbHelper == null) {
            sDbHelper = new DBTopicHelper(c);

        }
        return sDbHelper;
    }

    @Override
    public void onCreate(SQLiteDatabase sqLiteDatabase) {
        sqLiteDatabase.execSQL(SQL_CREATE);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int i, int i1) {
        // Raising VERSION above 1 drops topic_info and recreates it empty.
        db.execSQL(SQL_DROP);
        db.execSQL(SQL_CREATE);
    }


}
