/*
 * Declares insert, update, delete and lookup of a task requirement record, with delete and lookup
 * keyed by an int course id.
 */
package com.zaltarex.hepcentralizedclass_student.db;

import com.zaltarex.hepcentralizedclass_student.entity.admin.TaskRequirementLocal;

public interface TaskRequirementDAO {
	void insertTaskRequirement(TaskRequirementLocal taskRequirementLocal);

	void updateRequirement(TaskRequirementLocal taskRequirementLocal);

	void deleteTaskRequirement(int course_id);

	TaskRequirementLocal isExists(int course_id);
}
