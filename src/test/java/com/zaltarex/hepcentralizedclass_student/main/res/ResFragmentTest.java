/*
 * Robolectric tests of student2's resource tab. Each test first calls openResTab, which logs in,
 * taps the ll_res bottom-bar item and waits for at least two rows. The test then taps a row or the
 * search bar and checks the intent that was started and, where needed, the screen it opens. In the
 * permission test the storage pair is not granted up front; answerPermissions plays the system's
 * reply back to the activity instead. Row 0 is expected to open as a PDF and row 1 as a text
 * preview.
 */
package com.zaltarex.hepcentralizedclass_student.main.res;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zaltarex.hepcentralizedclass_student.MainActivity;
import com.zaltarex.hepcentralizedclass_student.R;
import com.zaltarex.hepcentralizedclass_student.main.StudentMain;
import com.zaltarex.hepcentralizedclass_student.main.home.activity.CourseResSearchActivity;
import com.zaltarex.hepcentralizedclass_student.main.home.entity.ProjectEntityByDetails;
import com.zaltarex.hepcentralizedclass_student.main.res_file.OnlinePdfActivity;
import com.zaltarex.hepcentralizedclass_student.main.res_file.OnlinePreFileActivity;

import es.voghdev.pdfviewpager.library.RemotePDFViewPager;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

public class ResFragmentTest extends StudentMain {
    /**
     * Both storage permissions, which answerPermissions expects to find asked for together.
     */
    private static final String[] STORAGE = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};

    /**
     * Set by openResTab, so every test calls it before touching main or list.
     */
    private MainActivity main;
    private RecyclerView list;

    /** student2's resource tab, opened from the bottom bar once the home tab has loaded. */
    private void openResTab(boolean grantStorage) throws Exception {
        // Granted before login so that a row tap starts the file screen directly; without this
        // grant the tap first starts a permission request, as the third test shows.
        if (grantStorage) {
            grantPermissions(STORAGE);
        }
        login("student2");
        main = openMain();
        tap(main.findViewById(R.id.ll_res));
        // Looked up only after the tap, from the ResFragment's own view.
        list = fragment(main, ResFragment.class).getView().findViewById(R.id.recyclerview);
        // At least two rows, because the tests tap rows 0 and 1.
        idleUntil(() -> list.getAdapter().getItemCount() >= 2);
    }

    /** Answers the storage request as the system's permission screen does; nothing else was started. */
    private void answerPermissions(int result) {
        // The permission request the fragment started; if the tap started nothing this is null and
        // the next line fails.
        ShadowActivity.IntentForResult asked = shadowOf(main).getNextStartedActivityForResult();
        String[] names = asked.intent.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES);
        // Checks only how many names were asked for, not which ones.
        assertEquals(STORAGE.length, names.length);
        // One result per name, both the same value, so a test can grant or deny the pair only as a
        // whole.
        Intent answer = new Intent().putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, names)
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, new int[]{result, result});
        // Sent back against the request's own intent with RESULT_OK, so the activity treats it as
        // the answer to that permission request.
        shadowOf(main).receiveResult(asked.intent, Activity.RESULT_OK, answer);
        // Runs the queued main-thread work so the reply's effects exist before the test looks for
        // dialogs or screens.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void theProjectsFilesAreListedAndAPdfOpens() throws Exception {
        openResTab(true);
        View row = row(list, 0);
        assertEquals("培训指南", text(row, R.id.item_res_title));
        assertEquals("青年教师成长项目", text(row, R.id.item_res_projectName));
        assertEquals("课程安排", rowText(list, 1, R.id.item_res_title));
        tap(row(list, 0));
        Intent open = next(main);
        assertEquals(OnlinePdfActivity.class.getName(), open.getComponent().getClassName());
        // The service base URL plus the stored path of file 2001, the file behind row 0.
        assertEquals(standIn.url() + "/files/2001/guide.pdf", open.getStringExtra("url"));
        OnlinePdfActivity pdf = open(OnlinePdfActivity.class, open);
        LinearLayout root = pdf.findViewById(R.id.remote_pdf_root);
        // The root holding exactly one RemotePDFViewPager marks a finished download.
        idleUntil(() -> root.getChildCount() == 1 && root.getChildAt(0) instanceof RemotePDFViewPager);
        assertTrue(((RemotePDFViewPager) root.getChildAt(0)).getAdapter().getCount() >= 1);

        // once the service no longer has the file, the error shows and the loading dialog closes
        standIn.update("DELETE FROM stored_file WHERE id = 2001");
        // The same intent is opened again, so a new screen fetches the file that is now deleted.
        open(OnlinePdfActivity.class, open);
        awaitToast("数据加载错误");
        // The latest dialog is taken to be that new screen's loading dialog.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void aTextFileOpensInThePreview() throws Exception {
        openResTab(true);
        tap(row(list, 1));
        Intent open = next(main);
        assertEquals(OnlinePreFileActivity.class.getName(), open.getComponent().getClassName());
        // The type extra "txt" is what leads to the text preview.
        assertEquals("txt", open.getStringExtra("type"));
        OnlinePreFileActivity preview = open(OnlinePreFileActivity.class, open);
        TextView text = preview.findViewById(R.id.text);
        // The text view becomes visible only once the content has loaded.
        idleUntil(() -> text.getVisibility() == View.VISIBLE);
        assertTrue(text.getText().toString().startsWith("培训日程安排"));
    }

    @Test
    public void storageIsAskedForFirstThenTheFileOpensOrTheRefusalIsExplained() throws Exception {
        openResTab(false);
        tap(row(list, 0));
        // Denied first, so the refusal dialog must appear.
        answerPermissions(PackageManager.PERMISSION_DENIED);
        Dialog refusal = ShadowDialog.getLatestDialog();
        assertTrue(refusal.isShowing());
        assertEquals(main.getString(R.string.permission_tip_SD), ((TextView) refusal.findViewById(android.R.id.message)).getText().toString());
        // Closed so that it is no longer the showing dialog when the row is tapped again.
        refusal.dismiss();
        // A second tap asks again, so the earlier refusal is not remembered.
        tap(row(list, 0));
        answerPermissions(PackageManager.PERMISSION_GRANTED);
        // Once granted, the PDF screen starts with no further tap.
        assertEquals(OnlinePdfActivity.class.getName(), nextScreen(main).getComponent().getClassName());
    }

    @Test
    public void theSearchBarOpensCourseFileSearch() throws Exception {
        openResTab(true);
        tap(fragment(main, ResFragment.class).getView().findViewById(R.id.title_search));
        Intent search = next(main);
        assertEquals(CourseResSearchActivity.class.getName(), search.getComponent().getClassName());
        // The search screen receives the project as a serializable extra, and its id is expected
        // to be 2002.
        assertEquals(2002, ((ProjectEntityByDetails) search.getSerializableExtra("project")).getId());
    }
}
