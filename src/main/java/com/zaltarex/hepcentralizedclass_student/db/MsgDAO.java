/*
 * Contract for storing, deleting and fetching MsgLocal records keyed by project id.
 */
package com.zaltarex.hepcentralizedclass_student.db;

import com.zaltarex.hepcentralizedclass_student.entity.admin.MsgLocal;

public interface MsgDAO {
    public void insertMsg(MsgLocal msgLocal);

    public void deleteMsg(int project_id);

    public MsgLocal isExists(int project_id);
}
