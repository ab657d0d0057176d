/*
 * Covers the homework screen a student reaches from a course once a manager has set the homework.
 * The student types a title and content, adds an album photo and an attachment chosen from
 * EnclosureListActiviy, and submits. A draft can also be saved locally, shown again, submitted,
 * and then reopened with haveTask 1 and edited through the service. The results are checked in the
 * activity's result code, the toasts and the jz_homework and stored_file rows.
 */
package com.zaltarex.hepcentralizedclass_student.main.home.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Environment;

import com.zaltarex.hepcentralizedclass_student.R;
import com.zaltarex.hepcentralizedclass_student.config.Config;
import com.zaltarex.hepcentralizedclass_student.main.home.StuHomeTestBase;
import com.zaltarex.hepcentralizedclass_student.main.home.entity.AttachmentEntity;
import com.zaltarex.hepcentralizedclass_student.main.home.entity.TaskRequireEntity;
import com.zaltarex.hepcentralizedclass_student.utils.Bimp;
import com.zaltarex.hepcentralizedclass_student.utils.FileUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.Test;

public class TaskSubmitActivityTest extends StuHomeTestBase {

    /** Logs stuhome1 in after the manager set the course's homework, and opens the screen as CourseActivity does. */
    private TaskSubmitActivity openTask() throws Exception {
        // The homework requirement is created as manager1 before stuhome1 logs in, so the screen
        // has a requirement to load.
        asManager(() -> ok(r -> new TaskRequireEntity().createTaskReq(0, "提问设计作业", "为本课设计三个问题", COURSE, PROJECT, 2, r)));
        login("stuhome1");
        Intent intent = intent(TaskSubmitActivity.class, course(COURSE), project(PROJECT));
        // haveTask 0 opens the screen for a homework not yet handed in.
        intent.putExtra("haveTask", 0);
        TaskSubmitActivity activity = open(TaskSubmitActivity.class, intent);
        // Waiting for the requirement title means the screen has finished loading before the test
        // types into it.
        awaitText(activity, R.id.taskSubmit_RequirementTitle, "提问设计作业");
        return activity;
    }

    private void type(Activity activity, String title, String content) {
        type(activity, R.id.taskSubmit_title, title);
        type(activity, R.id.taskSubmit_content, content);
    }

    /** A picture as the album picker returns it. */
    private String photo(String name) throws Exception {
        // Writes a real 40×30 PNG under the external storage DCIM folder, so the path handed back
        // as the picker result points at a file that can be decoded.
        File file = new File(Environment.getExternalStorageDirectory(), "DCIM/" + name);
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file.getPath();
    }

    @Test
    public void submitsTheHomeworkWithAPhotoAndAnAttachment() throws Exception {
        TaskSubmitActivity activity = openTask();
        type(activity, "我的提问设计", "问题一：为什么？");

        tap(activity.findViewById(R.id.taskSubmit_selectImg));
        Intent pick = next(activity);
        // The picked paths go back under "extra_string_array_list", the key the activity reads
        // from the picker's result.
        Intent picked = new Intent().putStringArrayListExtra("extra_string_array_list", list(photo("class1.png")));
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, picked);
        // The activity stores a JPEG copy of the picked image under FileUtils.SDPATH (class1.png
        // becomes class1.JPEG), and Bimp.max counts the images kept. Both must be done before the
        // image list is checked.
        idleUntil(() -> new File(FileUtils.SDPATH + "class1.JPEG").exists() && Bimp.max == 1);
        assertEquals(1, ((android.support.v7.widget.RecyclerView) activity.findViewById(R.id.imgrecyclerview)).getAdapter().getItemCount());

        tap(activity.findViewById(R.id.taskSubmit_selectFile));
        Intent files = next(activity);
        assertEquals(EnclosureListActiviy.class.getName(), files.getComponent().getClassName());
        // Fetches the attachments of user 3000 and returns the first of them, under "datas" and
        // with SELECTOR_ENCLOUSURE_RESP, as the attachment list would.
        ArrayList<AttachmentEntity> mine = (ArrayList<AttachmentEntity>) ok(r -> new AttachmentEntity().getAttachments("", 3000, 10, 1, r)).getData();
        ArrayList<AttachmentEntity> chosen = list(mine.get(0));
        shadowOf(activity).receiveResult(files, Config.SELECTOR_ENCLOUSURE_RESP, new Intent().putExtra("datas", chosen));

        tap(activity.findViewById(R.id.base_title_textright));
        idleUntil(activity::isFinishing);
        assertEquals(Config.TASKSUBMIT_REQ, shadowOf(activity).getResultCode());
        // One homework row must hold the typed title and content and homework_type "1". Its
        // attachment_ids must be the chosen attachment's id as text, and its description the
        // uploaded image's URL.
        List<Map<String, Object>> rows = rowsOf("SELECT * FROM jz_homework WHERE student_id = 3000 AND course_id = ?", COURSE);
        assertEquals(1, rows.size());
        assertEquals("我的提问设计", rows.get(0).get("homework_title"));
        assertEquals("问题一：为什么？", rows.get(0).get("homework"));
        assertEquals("1", rows.get(0).get("homework_type"));
        assertEquals(chosen.get(0).getId() + "", rows.get(0).get("attachment_ids"));
        String url = (String) rows.get(0).get("description");
        // The URL is passed as the assertion message so that a failure shows the value actually
        // stored.
        assertTrue(url, url.startsWith(standIn.url() + "/files/") && url.endsWith("/class1.JPEG"));
        assertEquals(1, rowsOf("SELECT id FROM stored_file WHERE name = 'class1.JPEG'").size());
        assertEquals("提交成功", toast());
    }

    @Test
    public void aDraftIsKeptUntilSubmittedAndTheHomeworkComesBackForEditing() throws Exception {
        TaskSubmitActivity activity = openTask();
        type(activity, "草稿标题", "草稿内容");
        // The draft is only kept locally: 已暂存 is shown, and nothing has been sent at this point.
        tap(activity.findViewById(R.id.taskSubmit_Save));
        assertEquals("已暂存", toast());

        // Base intent with haveTask 0; the next open copies it, so this one keeps haveTask 0 for
        // the open after that.
        Intent intent = intent(TaskSubmitActivity.class, course(COURSE), project(PROJECT)).putExtra("haveTask", 0);
        // opened as handed in while the service has no homework: the draft fills the fields
        TaskSubmitActivity unsent = open(TaskSubmitActivity.class, new Intent(intent).putExtra("haveTask", 1));
        awaitText(unsent, R.id.taskSubmit_title, "草稿标题");
        // With haveTask 0 the draft is in the fields straight after open, with no wait, and is
        // then submitted as it stands.
        TaskSubmitActivity again = open(TaskSubmitActivity.class, intent);
        assertEquals("草稿标题", text(again, R.id.taskSubmit_title));
        assertEquals("草稿内容", text(again, R.id.taskSubmit_content));
        tap(again.findViewById(R.id.base_title_textright));
        idleUntil(again::isFinishing);

        // CourseActivity now passes haveTask 1: the submitted homework comes from the service
        TaskSubmitActivity edit = open(TaskSubmitActivity.class, intent.putExtra("haveTask", 1));
        awaitText(edit, R.id.taskSubmit_title, "草稿标题");
        type(edit, "改后的标题", "改后的内容");
        tap(edit.findViewById(R.id.base_title_textright));
        idleUntil(edit::isFinishing);
        // Still one row after the edit, so a second submit changes the existing homework rather
        // than adding one.
        List<Map<String, Object>> rows = rowsOf("SELECT homework_title FROM jz_homework WHERE student_id = 3000 AND course_id = ?", COURSE);
        assertEquals(1, rows.size());
        assertEquals("改后的标题", rows.get(0).get("homework_title"));
    }

    @Test
    public void anEmptyTitleIsRefused() throws Exception {
        TaskSubmitActivity activity = openTask();
        type(activity, "", "只有内容");
        tap(activity.findViewById(R.id.base_title_textright));
        assertEquals("标题和内容不能为空", toast());
        // The empty title stops the submit before anything reaches the service.
        assertEquals(0, rowsOf("SELECT id FROM jz_homework WHERE student_id = 3000").size());
    }
}
