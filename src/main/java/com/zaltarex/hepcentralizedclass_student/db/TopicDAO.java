/*
 * Declares insert, update, delete and lookup of a topic record, with delete and lookup keyed by
 * course id.
 */
package com.zaltarex.hepcentralizedclass_student.db;

import com.zaltarex.hepcentralizedclass_student.entity.admin.TopicLocal;

public interface TopicDAO {
	void insertTask(TopicLocal topicLocal);

	void updateThread(TopicLocal topicLocal);

	void deleteTask(int course_id);

	TopicLocal isExists(int course_id);
}
