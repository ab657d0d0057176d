/*
 * Drives study group management under project 1. MyGroupManageActivity lists groups and creates
 * them through a dialog. MyGroupStudentManageActivity shows a group's roster, with a title menu
 * for editing, adding members and deleting, and AddGroupStudentActivity picks students to add.
 * Each test checks toasts and rows on screen, then confirms the result in jz_groups and
 * jz_groups_roster. One test also reads a student's groups through GroupEntity. Rows are found by
 * their text rather than by fixed positions, and the photo tests reset Bimp's static drr and max
 * before opening a second dialog.
 */
package com.zaltarex.hepcentralizedclass_student.main.admin.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.ListView;
import android.widget.TextView;

import com.zaltarex.hepcentralizedclass_student.R;
import com.zaltarex.hepcentralizedclass_student.entity.GroupEntity;
import com.zaltarex.hepcentralizedclass_student.entity.admin.AdminGroupStudentEntity;
import com.zaltarex.hepcentralizedclass_student.http.RespBase;
import com.zaltarex.hepcentralizedclass_student.main.admin.home.activity.AddGroupStudentActivity;
import com.zaltarex.hepcentralizedclass_student.main.admin.home.activity.MyGroupManageActivity;
import com.zaltarex.hepcentralizedclass_student.main.admin.home.activity.MyGroupStudentManageActivity;
import com.zaltarex.hepcentralizedclass_student.utils.Bimp;
import com.zaltarex.hepcentralizedclass_student.utils.FileUtils;

import java.io.File;
import java.util.ArrayList;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Study groups: listed and created, their members added, led and removed, the group edited and deleted. */
public class MyGroupManageActivityTest extends AdminHomeTestBase {

    /**
     * The test waits for the first load so that later row lookups see data.
     */
    private MyGroupManageActivity openGroups() throws Exception {
        MyGroupManageActivity groups = open(MyGroupManageActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MyGroupManageActivity.class).putExtra("project", project(1)));
        RecyclerView list = groups.findViewById(R.id.recyclerview);
        idleUntil(() -> rowCount(list) > 0);
        return groups;
    }

    /**
     * Returns the first row whose text view equals text exactly, and throws AssertionError when
     * none does, so callers never get -1.
     */
    private int rowOf(RecyclerView list, int textId, String text) {
        for (int i = 0; i < rowCount(list); i++) {
            if (text.equals(rowText(list, i, textId))) {
                return i;
            }
        }
        throw new AssertionError("no row " + text);
    }

    /** Opens a group's members from its row, as MyGroupManageActivity does. */
    private MyGroupStudentManageActivity openMembers(MyGroupManageActivity groups, String title) throws Exception {
        RecyclerView list = groups.findViewById(R.id.recyclerview);
        tap(row(list, rowOf(list, R.id.item_mygroup_title, title)));
        Intent intent = next(groups);
        assertEquals(MyGroupStudentManageActivity.class.getName(), intent.getComponent().getClassName());
        return open(MyGroupStudentManageActivity.class, intent);
    }

    /** Taps the item of the latest TopRightMenu popup. */
    private static void menu(int position) {
        tap(popup().getChildAt(position));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Reads from the most recently shown dialog, so it must be called while the create or edit
     * dialog is the latest one.
     */
    private static TextView dialogText(int id) {
        return ShadowDialog.getLatestDialog().findViewById(id);
    }

    @Test
    public void aCreatedGroupIsListedAndGetsUngroupedStudents() throws Exception {
        loginManager();
        MyGroupManageActivity groups = openGroups();
        // The title image button opens the create dialog, whose fields are filled by id before
        // base_ok submits.
        click(groups, R.id.base_title_imgright);
        dialogText(R.id.create_group_name).setText("第二小组");
        dialogText(R.id.create_group_content).setText("数学学科研修组");
        tap(dialogText(R.id.base_ok));
        awaitToast("创建成功");
        RecyclerView list = groups.findViewById(R.id.recyclerview);
        idleUntil(() -> rowCount(list) > 1 && rowOf(list, R.id.item_mygroup_title, "第二小组") >= 0);

        MyGroupStudentManageActivity members = openMembers(groups, "第二小组");
        click(members, R.id.base_title_imgright);
        menu(1);
        Intent addRequest = next(members);
        assertEquals(AddGroupStudentActivity.class.getName(), addRequest.getComponent().getClassName());
        Activity add = open(AddGroupStudentActivity.class, addRequest);
        // The add screen's list is a ListView despite its id, so the test uses getCount and
        // tapItem.
        ListView students = add.findViewById(R.id.recyclerview);
        idleUntil(() -> students.getAdapter().getCount() > 0);
        int position = -1;
        // Student 5002 is found by entity id, with the last match winning and -1 left if absent.
        for (int i = 0; i < students.getAdapter().getCount(); i++) {
            if (((AdminGroupStudentEntity) students.getAdapter().getItem(i)).getStudent_id() == 5002) {
                position = i;
            }
        }
        tapItem(students, position);
        click(add, R.id.base_title_textright);
        awaitFinish(add);
        assertEquals("添加成功", toast());
        returnResult(members, addRequest, add);
        RecyclerView roster = members.findViewById(R.id.recyclerview);
        idleUntil(() -> rowCount(roster) == 1);
        assertEquals("孙学员", rowText(roster, 0, R.id.item_groupRoster_username));

        // Read for student 5002, the group list's first entry must be the new group.
        RespBase mine = call(r -> new GroupEntity().getUserGroupList(5002, 1, 0, 10, 1, r));
        assertEquals("第二小组", ((ArrayList<GroupEntity>) mine.getData()).get(0).getTitle());
    }

    @Test
    public void groupPhotosAreUploadedWhenCreatingAndEditing() throws Exception {
        loginManager();
        MyGroupManageActivity groups = openGroups();
        click(groups, R.id.base_title_imgright);
        dialogText(R.id.create_group_name).setText("第三小组");
        dialogText(R.id.create_group_content).setText("英语学科研修组");
        RecyclerView tiles = ShadowDialog.getLatestDialog().findViewById(R.id.dialog_recyclerview);
        // Row 0 of the dialog's tile list holds the add-photo tile, which opens the single-photo
        // pick.
        Photos.pickOne(groups, row(tiles, 0).findViewById(R.id.base_img), Photos.picture(groups, "team3.jpg"));
        idleUntil(() -> new File(FileUtils.SDPATH + "team3.JPEG").exists() && Bimp.max == Bimp.drr.size());
        // The name typed before picking must survive the round trip to the picker.
        assertEquals("第三小组", dialogText(R.id.create_group_name).getText().toString());
        tap(dialogText(R.id.base_ok));
        awaitToast("创建成功");
        assertTrue(((String) standIn.query("SELECT head_img FROM jz_groups WHERE title = '第三小组'").get(0).get("head_img"))
                .startsWith(standIn.url() + "/files/"));
        RecyclerView list = groups.findViewById(R.id.recyclerview);
        idleUntil(() -> rowCount(list) == 2);

        // the next group is created without a photo and gets none
        click(groups, R.id.base_title_imgright);
        dialogText(R.id.create_group_name).setText("第四小组");
        dialogText(R.id.create_group_content).setText("语文学科研修组");
        tap(dialogText(R.id.base_ok));
        String fourth = "SELECT head_img FROM jz_groups WHERE title = '第四小组'";
        idleUntil(() -> !standIn.query(fourth).isEmpty());
        // A group created without a photo stores an empty string as head_img.
        assertEquals("", standIn.query(fourth).get(0).get("head_img"));

        // the seed's group has no photo: its add tile comes first (once the list has reloaded)
        idleUntil(() -> rowCount(list) == 3);
        Bimp.drr.clear();
        Bimp.max = 0;
        MyGroupStudentManageActivity members = openMembers(groups, "第一小组");
        click(members, R.id.base_title_imgright);
        menu(0);
        RecyclerView editTiles = ShadowDialog.getLatestDialog().findViewById(R.id.dialog_recyclerview);
        Photos.pickOne(members, row(editTiles, 0).findViewById(R.id.base_img), Photos.picture(members, "team1.jpg"));
        idleUntil(() -> new File(FileUtils.SDPATH + "team1.JPEG").exists() && Bimp.max == Bimp.drr.size());
        tap(dialogText(R.id.base_ok));
        awaitFinish(members);
        assertEquals("修改成功", toast());
        assertTrue(((String) standIn.query("SELECT head_img FROM jz_groups WHERE id = 5000").get(0).get("head_img"))
                .startsWith(standIn.url() + "/files/"));
    }

    @Test
    public void aGroupNeedsNameAndDescription() throws Exception {
        loginManager();
        MyGroupManageActivity groups = openGroups();
        click(groups, R.id.base_title_imgright);
        dialogText(R.id.create_group_name).setText("没有简介的小组");
        tap(dialogText(R.id.base_ok));
        assertEquals("请输入内容", toast());
    }

    @Test
    public void aNewLeaderCanBeSetOnceTheLeaderIsRemoved() throws Exception {
        // An extra non-leader roster row for user 5002 in group 5000 makes three members.
        standIn.update("INSERT INTO jz_groups_roster (id, project_id, group_id, user_id, is_group_leader, input_user_id) VALUES (5002, 1, 5000, 5002, '0', 2)");
        loginManager();
        MyGroupStudentManageActivity members = openMembers(openGroups(), "第一小组");
        RecyclerView roster = members.findViewById(R.id.recyclerview);
        idleUntil(() -> rowCount(roster) == 3);
        // After the member shown as leader is removed, setting a new leader succeeds with no need
        // to cancel first.
        tap(row(roster, rowOf(roster, R.id.item_groupRoster_username, "赵学员")));
        menu(0);
        confirm();
        awaitToast("删除成功");
        idleUntil(() -> rowCount(roster) == 2);
        tap(row(roster, rowOf(roster, R.id.item_groupRoster_username, "孙学员")).findViewById(R.id.item_groupRoster_set));
        awaitToast("设置成功");
    }

    @Test
    public void membersAreLedAndRemovedAndTheGroupEditedAndDeleted() throws Exception {
        loginManager();
        MyGroupManageActivity groups = openGroups();
        MyGroupStudentManageActivity members = openMembers(groups, "第一小组");
        RecyclerView roster = members.findViewById(R.id.recyclerview);
        idleUntil(() -> rowCount(roster) == 2);
        int leader = rowOf(roster, R.id.item_groupRoster_username, "赵学员");
        int other = rowOf(roster, R.id.item_groupRoster_username, "钱学员");
        // Only one leader is allowed: tapping set on the other member while a leader exists shows
        // the cancel-current-leader toast. After the leader is cancelled, the labels flip and the
        // other member becomes leader, stored as is_group_leader "1" for user 5001.
        assertEquals("取消组长", rowText(roster, leader, R.id.item_groupRoster_set));

        tap(row(roster, other).findViewById(R.id.item_groupRoster_set));
        assertEquals("请取消当前组长", toast());
        tap(row(roster, leader).findViewById(R.id.item_groupRoster_set));
        awaitToast("设置成功");
        assertEquals("定为组长", rowText(roster, leader, R.id.item_groupRoster_set));
        tap(row(roster, other).findViewById(R.id.item_groupRoster_set));
        idleUntil(() -> "取消组长".equals(rowText(roster, other, R.id.item_groupRoster_set)));
        assertEquals("1", standIn.query("SELECT is_group_leader FROM jz_groups_roster WHERE group_id = 5000 AND user_id = 5001").get(0).get("is_group_leader"));

        // Tapping a row and choosing menu item 0 removes the member. The former leader's row
        // belonged to user 5000, which the roster query then finds empty.
        tap(row(roster, leader));
        menu(0);
        confirm();
        awaitToast("删除成功");
        idleUntil(() -> rowCount(roster) == 1);
        assertEquals(0, standIn.query("SELECT id FROM jz_groups_roster WHERE group_id = 5000 AND user_id = 5000").size());

        click(members, R.id.base_title_imgright);
        menu(0);
        // The edit dialog opens filled with the current name, and saving finishes the member
        // screen.
        assertEquals("第一小组", dialogText(R.id.create_group_name).getText().toString());
        dialogText(R.id.create_group_name).setText("语文一组");
        tap(dialogText(R.id.base_ok));
        awaitFinish(members);
        assertEquals("修改成功", toast());
        assertEquals("语文一组", standIn.query("SELECT title FROM jz_groups WHERE id = 5000").get(0).get("title"));

        // The group list is reopened so that the renamed title is found.
        MyGroupStudentManageActivity again = openMembers(openGroups(), "语文一组");
        click(again, R.id.base_title_imgright);
        menu(2);
        confirm();
        awaitFinish(again);
        assertEquals("删除成功", toast());
        // Deleting the group removes both its jz_groups row and every roster row for group 5000.
        assertTrue(standIn.query("SELECT id FROM jz_groups WHERE id = 5000").isEmpty());
        assertTrue(standIn.query("SELECT id FROM jz_groups_roster WHERE group_id = 5000").isEmpty());
    }
}
