/*
 * Contract for inserting, updating, deleting and looking up TaskLocalEntity records by an integer
 * id.
 */
package com.zaltarex.hepcentralizedclass_student.db;

import com.zaltarex.hepcentralizedclass_student.entity.TaskLocalEntity;

public interface TaskDAO {
    public void insertTask(TaskLocalEntity taskLocalEntity);

    public void updateThread(TaskLocalEntity taskLocalEntity);

    public void deleteTask(int _id);

    public TaskLocalEntity isExists(int _id);
}
