/*
 * Contract for inserting, updating, deleting and fetching NoticeLocal records by project id.
 */
package com.zaltarex.hepcentralizedclass_student.db;

import com.zaltarex.hepcentralizedclass_student.entity.admin.NoticeLocal;

public interface NoticeDAO {
    public void insertExperience(NoticeLocal noticeLocal);

    public void updateNotice(NoticeLocal noticeLocal);

    public void deleteExperience(int project_id);

    public NoticeLocal isExists(int project_id);
}
