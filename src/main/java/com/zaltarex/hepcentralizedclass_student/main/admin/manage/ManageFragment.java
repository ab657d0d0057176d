/*
 * Shows the selected project's name and progress on the admin management tab, and sends taps to
 * the student, group and attendance screens. upDate reads the project from the Config singleton. A
 * new pick from SelectProjectActivity replaces both the field and the Config copy before the views
 * are refilled. toActivity attaches that project to every screen it opens, so the field must be
 * set before a tile is tapped.
 */
package com.zaltarex.hepcentralizedclass_student.main.admin.manage;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;

import com.zaltarex.hepcentralizedclass_student.R;
import com.zaltarex.hepcentralizedclass_student.base.BaseFragment;
import com.zaltarex.hepcentralizedclass_student.config.Config;
import com.zaltarex.hepcentralizedclass_student.main.admin.home.activity.MyGroupManageActivity;
import com.zaltarex.hepcentralizedclass_student.main.admin.manage.activity.ManageAttendanceListActivity;
import com.zaltarex.hepcentralizedclass_student.main.admin.manage.activity.ManageStudentActivity;
import com.zaltarex.hepcentralizedclass_student.main.home.activity.SelectProjectActivity;
import com.zaltarex.hepcentralizedclass_student.main.home.entity.ProjectEntityByDetails;

public class ManageFragment extends BaseFragment {
    @BindView(R.id.course_title)
    TextView courseTitle;
    @BindView(R.id.course_progressbar_degree)
    ProgressBar courseProgressbarDegree;
    @BindView(R.id.course_progressConut)
    TextView courseProgressConut;
    @BindView(R.id.manage_student)
    LinearLayout manageStudent;
    @BindView(R.id.manage_group)
    LinearLayout manageGroup;
    @BindView(R.id.manage_attendance)
    LinearLayout manageAttendance;

    /**
     * Project whose details fill the header. It is null until upDate or a project pick sets it,
     * and setViewData dereferences it.
     */
    private ProjectEntityByDetails projectEntityByDetails;

    @Override
    public void upDate() {
        super.upDate();
        projectEntityByDetails = Config.getIns().getProjectEntityByDetails();
        setViewData();
    }

    /**
     * Progress drives both the bar and the label, so a progress of 40 sets the bar to 40 and the
     * text to "40%".
     */
    private void setViewData() {
        courseTitle.setText(projectEntityByDetails.getName());
        courseProgressbarDegree.setProgress(projectEntityByDetails.getProgress());
        courseProgressConut.setText(projectEntityByDetails.getProgress()+"%");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_manage;
    }

    @Override
    protected void setListener() {
        super.setListener();
        manageStudent.setOnClickListener(this);
        manageGroup.setOnClickListener(this);
        manageAttendance.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // Ids other than the three tiles fall through with no action, after the base class has
        // already seen the click.
        switch (v.getId()) {
            case R.id.manage_student://学员管理
                toActivity(new Intent(getContext(), ManageStudentActivity.class));
                break;
            case R.id.manage_group://分组管理
                toActivity(new Intent(getContext(), MyGroupManageActivity.class));
                break;
            case R.id.manage_attendance://出勤管理
                toActivity(new Intent(getContext(), ManageAttendanceListActivity.class));
                break;
        }
    }

    /**
     * Opens the project picker with the admin's project list; the chosen project comes back in
     * onActivityResult.
     */
    public void onRightClick() {
        Intent intent = new Intent(getContext(), SelectProjectActivity.class);
        intent.putExtra("adminprojects", Config.getIns().getAdminProjectEntities());
        startActivityForResult(intent,Config.SELECTOR_PROJECT_REQ);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only the result code is checked, so any child returning SELECTOR_PROJECT_RESP is treated
        // as a project pick, and data must then be non-null.
        if (resultCode == Config.SELECTOR_PROJECT_RESP) {
            projectEntityByDetails = (ProjectEntityByDetails) data.getSerializableExtra("projectDetails");
            // kept in Config as HomeFragment does, since upDate and the other tabs read it there
            Config.getIns().setProjectEntityByDetails(projectEntityByDetails);
            setViewData();
        }
    }

    /**
     * The add-student screens read this "project" extra back in their initData.
     */
    private void toActivity(Intent intent) {
        intent.putExtra("project", projectEntityByDetails);
        startActivity(intent);
    }
}
