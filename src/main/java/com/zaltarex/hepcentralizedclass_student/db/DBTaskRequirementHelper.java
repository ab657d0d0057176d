/*
 * Creates and owns the SQLite file localTaskRequirement.db with a single table
 * taskRequirement_info. Rows are keyed by an autoincrement _id and hold course_id, reqid, title
 * and content. getInstance creates the helper on the first call and hands back the same one
 * afterwards.
 */
package com.zaltarex.hepcentralizedclass_student.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class DBTaskRequirementHelper extends SQLiteOpenHelper {

    /**
     * 数据库名
     */
    private static final String DB_NAME = "localTaskRequirement.db";
    private static final String SQL_CREATE = "create table " + "taskRequirement_info" + "(_id integer primary key autoincrement,"
            + "course_id integer, reqid integer,title text, content text)";
    private static final String SQL_DROP = "drop table if exists " + "taskRequirement_info";
    /**
     * 版本
     */
    private static final int VERSION = 1;

    private static DBTaskRequirementHelper sDbHelper;

    private DBTaskRequirementHelper(Context c) {
        super(c, DB_NAME, null, VERSION);
    }

    public static DBTaskRequirementHelper getInstance(Context c) {
        if (sDbHelper == null) {
            sDbHelper = new DBTaskRequirementHelper(c);

        }
        return sDbHelper;
    }

    @Override
    public void onCreate(SQLiteDatabase sqLiteDatabase) {
        sqLiteDatabase.execSQL(SQL_CREATE);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int i, int i1) {
        // Dropping then recreating the table means an upgrade past VERSION 1 discards every stored
        // requirement row.
        db.execSQL(SQL_DROP);
        db.execSQL(SQL_CREATE);
    }


}
