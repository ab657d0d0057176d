/*
 * Stores ExperienceLocalEntity rows in experience_info through the shared DBExperienceHelper, with
 * the entity's id written as course_id. Each working method opens the database, runs one statement
 * and closes it before returning.
 */
package com.zaltarex.hepcentralizedclass_student.db;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.zaltarex.hepcentralizedclass_student.entity.ExperienceLocalEntity;

public class ExperienceDaoImpl implements ExperienceDAO {
    private DBExperienceHelper dbHelper = null;

    public ExperienceDaoImpl(Context c) {
        dbHelper = DBExperienceHelper.getInstance(c);

    }

    @Override
    public void insertExperience(ExperienceLocalEntity experienceLocalEntity) {
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        // Binds by position: id to course_id, then content, imglocal to img_local, and ids. The
        // table has no unique key on course_id, so inserting twice for one course adds two rows.
        db.execSQL("insert into " + "experience_info(course_id,content,img_local,ids) values(?,?,?,?)",
                new Object[]{experienceLocalEntity.getId(),experienceLocalEntity.getContent(),experienceLocalEntity.getImglocal(),experienceLocalEntity.getIds()});
        db.close();
    }

    @Override
    public void updateThread(ExperienceLocalEntity threadEntity) {
    }

    @Override
    public void deleteExperience(int course_id) {
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        db.execSQL("delete from " + "experience_info where course_id = ?", new Object[]{course_id});
        db.close();
    }

    @Override
    public ExperienceLocalEntity isExists(int course_id) {
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        Cursor c = db.rawQuery("select * from " + "experience_info where course_id = ?",
                new String[]{course_id + ""});
        ExperienceLocalEntity experienceLocalEntity = new ExperienceLocalEntity();
        while (c.moveToNext()) {
           experienceLocalEntity.setId(c.getInt(c.getColumnIndex("course_id")));
            experienceLocalEntity.setContent(c.getString(c.getColumnIndex("content")));
            experienceLocalEntity.setImglocal(c.getString(c.getColumnIndex("img_local")));
            experienceLocalEntity.setIds(c.getString(c.getColumnIndex("ids")));
        }
        c.close();
        db.close();
        return experienceLocalEntity;
    }
}
