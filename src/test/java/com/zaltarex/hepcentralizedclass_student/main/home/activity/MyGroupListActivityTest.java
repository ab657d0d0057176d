package com.zaltarex.hepcentralizedclass_student.main.home.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.zaltarex.hepcentralizedclass_student.R;
import com.zaltarex.hepcentralizedclass_student.entity.GroupEntity;
import com.zaltarex.hepcentralizedclass_student.main.home.StuHomeTestBase;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class MyGroupListActivityTest extends StuHomeTestBase {

    @Test
    public void listsTheUsersGroupsAndAGroupsMembers() throws Exception {
        login("stuhome1");
        MyGroupListActivity groups = open(MyGroupListActivity.class, intent(MyGroupListActivity.class, null, project(PROJECT)));
        RecyclerView rows = rows(groups, R.id.recyclerview, 1);
        assertEquals(1, count(rows));
        assertEquals("提问研究组", text(rows, 0, R.id.item_mygroup_title));
        assertEquals("2", text(rows, 0, R.id.item_mygroup_count));

        row(rows, 0).performClick();
        Intent intent = next(groups);
        assertEquals(3000, ((GroupEntity) intent.getSerializableExtra("group")).getId());
        GroupRosterActivity roster = open(GroupRosterActivity.class, intent);
        RecyclerView members = rows(roster, R.id.recyclerview, 2);
        assertEquals(2, count(members));
        assertEquals("孙老师", text(members, 0, R.id.item_groupRoster_username));
        assertEquals("周老师", text(members, 1, R.id.item_groupRoster_username));

        row(members, 1).performClick();
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ViewGroup lines = (ViewGroup) popup.getContentView();
        assertEquals("姓名：周老师", ((TextView) lines.getChildAt(0)).getText().toString());
        assertEquals("地区：深圳市 南山区", ((TextView) lines.getChildAt(1)).getText().toString());
        assertEquals("单位：南山中学", ((TextView) lines.getChildAt(2)).getText().toString());
    }

    @Test
    public void theSideMenuOpensItWithTheCurrentProject() throws Exception {
        login("stuhome3");
        project(PROJECT);
        // MainActivity's side menu gives no project: the current one is used
        MyGroupListActivity groups = open(MyGroupListActivity.class, new Intent(org.robolectric.RuntimeEnvironment.getApplication(), MyGroupListActivity.class));
        RecyclerView rows = rows(groups, R.id.recyclerview, 1);
        assertEquals("作业研究组", text(rows, 0, R.id.item_mygroup_title));
        assertEquals("1", text(rows, 0, R.id.item_mygroup_count));
    }
}
