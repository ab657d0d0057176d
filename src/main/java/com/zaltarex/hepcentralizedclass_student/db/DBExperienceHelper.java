/*
 * Creates and owns the SQLite file localExperience.db, holding a single table experience_info.
 * Rows are keyed by an autoincrement _id and hold course_id, content, img_local and ids.
 * getInstance builds the helper once, and ExperienceDaoImpl reads and writes through it.
 */
package com.zaltarex.hepcentralizedclass_student.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class DBExperienceHelper extends SQLiteOpenHelper {

    /**
     * 数据库名
     */
    private static final String DB_NAME = "localExperience.db";
    private static final String SQL_CREATE = "create table " + "experience_info" + "(_id integer primary key autoincrement,"
            + "course_id integer, content text,img_local text, ids text)";
    private static final String SQL_DROP = "drop table if exists " + "experience_info";
    /**
     * 版本
     */
    private static final int VERSION = 1;

    private static DBExperienceHelper sDbHelper;

    private DBExperienceHelper(Context c) {
        super(c, DB_NAME, null, VERSION);
    }

    public static DBExperienceHelper getInstance(Context c) {
        // The first Context passed is kept for the life of the process; contexts passed later are
        // ignored.
        if (sDbHelper == null) {
            sDbHelper = new DBExperienceHelper(c);

        }
        return sDbHelper;
    }

    @Override
    public void onCreate(SQLiteDatabase sqLiteDatabase) {
        sqLiteDatabase.execSQL(SQL_CREATE);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int i, int i1) {
        // Drops and rebuilds the table, so raising VERSION above 1 erases every stored row rather
        // than migrating it.
        db.execSQL(SQL_DROP);
        db.execSQL(SQL_CREATE);
    }


}
