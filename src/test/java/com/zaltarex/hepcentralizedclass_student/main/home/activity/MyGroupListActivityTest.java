/*
 * Tests MyGroupListActivity and the roster behind it. As stuhome1 with PROJECT passed in, one
 * group with two members is listed. Tapping it passes the GroupEntity under group to
 * GroupRosterActivity, which lists the members, and tapping a member opens a popup of name, region
 * and employer lines. The second test opens the list with no extras as stuhome3, after calling
 * project(PROJECT), and expects that user's single group.
 */
package com.zaltarex.hepcentralizedclass_student.main.home.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zaltarex.hepcentralizedclass_student.R;
import com.zaltarex.hepcentralizedclass_student.entity.GroupEntity;
import com.zaltarex.hepcentralizedclass_student.main.home.StuHomeTestBase;

import org.junit.Test;

public class MyGroupListActivityTest extends StuHomeTestBase {

    @Test
    public void listsTheUsersGroupsAndAGroupsMembers() throws Exception {
        login("stuhome1");
        MyGroupListActivity groups = open(MyGroupListActivity.class, intent(MyGroupListActivity.class, null, project(PROJECT)));
        RecyclerView rows = awaitList(groups, R.id.recyclerview, 1);
        assertEquals(1, rowCount(rows));
        assertEquals("提问研究组", rowText(rows, 0, R.id.item_mygroup_title));
        // The count column shows the member total, matching the two roster rows below.
        assertEquals("2", rowText(rows, 0, R.id.item_mygroup_count));

        tap(row(rows, 0));
        Intent intent = next(groups);
        assertEquals(3000, ((GroupEntity) intent.getSerializableExtra("group")).getId());
        GroupRosterActivity roster = open(GroupRosterActivity.class, intent);
        RecyclerView members = awaitList(roster, R.id.recyclerview, 2);
        assertEquals(2, rowCount(members));
        assertEquals("孙老师", rowText(members, 0, R.id.item_groupRoster_username));
        assertEquals("周老师", rowText(members, 1, R.id.item_groupRoster_username));

        tap(row(members, 1));
        // popup() returns the popup's line container. Children 0 to 2 are the name, region and
        // employer lines, in that order.
        ViewGroup lines = popup();
        assertEquals("姓名：周老师", ((TextView) lines.getChildAt(0)).getText().toString());
        assertEquals("地区：深圳市 南山区", ((TextView) lines.getChildAt(1)).getText().toString());
        assertEquals("单位：南山中学", ((TextView) lines.getChildAt(2)).getText().toString());
    }

    @Test
    public void theSideMenuOpensItWithTheCurrentProject() throws Exception {
        login("stuhome3");
        // The returned entity is not used; the call is made before the list opens because the list
        // is opened without extras.
        project(PROJECT);
        // MainActivity's side menu gives no project: the current one is used
        MyGroupListActivity groups = open(MyGroupListActivity.class);
        RecyclerView rows = awaitList(groups, R.id.recyclerview, 1);
        assertEquals("作业研究组", rowText(rows, 0, R.id.item_mygroup_title));
        assertEquals("1", rowText(rows, 0, R.id.item_mygroup_count));
    }
}
