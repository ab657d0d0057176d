/*
 * Contract for inserting, updating, deleting and looking up local ExperienceLocalEntity records by
 * an integer id.
 */
package com.zaltarex.hepcentralizedclass_student.db;

import com.zaltarex.hepcentralizedclass_student.entity.ExperienceLocalEntity;

public interface ExperienceDAO {
    public void insertExperience(ExperienceLocalEntity experienceLocalEntity);
    public void updateThread(ExperienceLocalEntity experienceLocalEntity);
    public void deleteExperience(int _id);
    public ExperienceLocalEntity isExists(int _id);
}
