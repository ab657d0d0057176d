/*
 * Drives the manager's path for posting a highlight. The highlights list's right title text starts
 * the send screen, which is filled with a title, content and one gallery photo, posted, and its
 * result handed back so the list shows the new title first. A student login then reads the
 * highlight through MarvellousEntity.getMarvellous and checks its content and an image path under
 * standIn's /files/ URL. A second test checks that a title alone is refused.
 */
package com.zaltarex.hepcentralizedclass_student.main.admin.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.zaltarex.hepcentralizedclass_student.R;
import com.zaltarex.hepcentralizedclass_student.http.RespBase;
import com.zaltarex.hepcentralizedclass_student.main.admin.home.activity.SendMarvellousActivity;
import com.zaltarex.hepcentralizedclass_student.main.home.activity.MarvellousListActivity;
import com.zaltarex.hepcentralizedclass_student.main.home.entity.MarvellousEntity;
import com.zaltarex.hepcentralizedclass_student.utils.Bimp;
import com.zaltarex.hepcentralizedclass_student.utils.FileUtils;

import java.io.File;
import java.util.ArrayList;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** A highlight (精彩伴学) posted with a photo from the highlights list, then seen by students. */
public class SendMarvellousActivityTest extends AdminHomeTestBase {

    /**
     * The list reads its project from the "project" extra; project(1) comes from
     * AdminHomeTestBase.
     */
    private Intent listIntent() throws Exception {
        return new Intent(RuntimeEnvironment.getApplication(), MarvellousListActivity.class).putExtra("project", project(1));
    }

    @Test
    public void postedHighlightWithAPhotoIsListedAndShownToStudents() throws Exception {
        loginManager();
        MarvellousListActivity list = open(MarvellousListActivity.class, listIntent());
        click(list, R.id.base_title_textright);
        // The test keeps the very Intent the list started, so the send screen gets whatever extras
        // the list put in it.
        Intent request = next(list);
        assertEquals(SendMarvellousActivity.class.getName(), request.getComponent().getClassName());
        SendMarvellousActivity send = open(SendMarvellousActivity.class, request);
        type(send, R.id.sendMarvellous_title, "小组展示");
        type(send, R.id.sendMarvellous_content, "第一小组展示了他们的教学设计");
        File photo = Photos.picture(send, "show1.jpg");
        // The first row of the send screen's photo list holds the add image; the gallery path
        // picks the sheet's second item.
        Photos.pickFromGallery(send, row(send.findViewById(R.id.recyclerview), 0).findViewById(R.id.base_img), photo);
        // Posting is pressed only after the copy named show1.JPEG exists under FileUtils.SDPATH
        // and Bimp.max equals Bimp.drr.size().
        idleUntil(() -> new File(FileUtils.SDPATH + "show1.JPEG").exists() && Bimp.max == Bimp.drr.size());
        click(send, R.id.base_title_textright);
        awaitFinish(send);
        assertEquals("发布成功", toast());
        // Hands the send screen's result back to the list for the request it started; the next
        // wait expects row 0 to carry the new title.
        returnResult(list, request, send);
        RecyclerView rows = list.findViewById(R.id.recyclerview);
        idleUntil(() -> rows.getAdapter().getItemCount() > 0 && "小组展示".equals(rowText(rows, 0, R.id.item_marvellous_title)));

        login("student1");
        RespBase seen = call(r -> new MarvellousEntity().getMarvellous(0, 1, 1, "1", 10, 1, r));
        MarvellousEntity posted = ((ArrayList<MarvellousEntity>) seen.getData()).get(0);
        assertEquals("第一小组展示了他们的教学设计", posted.getContent());
        // The photo must come back as a path into standIn's /files/ area, not as the local file
        // path.
        assertTrue(posted.getImg_path().startsWith(standIn.url() + "/files/"));
    }

    @Test
    public void aHighlightNeedsTitleAndContent() throws Exception {
        loginManager();
        // Opened straight from its own Intent with a project extra, without the list.
        SendMarvellousActivity send = open(SendMarvellousActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SendMarvellousActivity.class).putExtra("project", project(1)));
        type(send, R.id.sendMarvellous_title, "只有标题");
        // Only the title is typed, so the post button must refuse with the empty-field toast.
        click(send, R.id.base_title_textright);
        assertEquals("标题和内容不能为空", toast());
    }
}
