/*
 * Drives the manager's evaluation screens end to end. Each test writes the students' ratings or
 * topics first, then calls manager() so the current project is set, and only then opens a screen
 * with menuIntent, so the first load already sees the new data. The expert list leads by a row tap
 * to that expert's comments. The project chart leads by the title's right button to the project
 * comments. The topic count leads to ExpertTopicActivity, carrying the course.
 */
package com.zaltarex.hepcentralizedclass_student.main.admin.menu;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.ListView;

import com.zaltarex.hepcentralizedclass_student.R;
import com.zaltarex.hepcentralizedclass_student.base.view.MRatingBar;
import com.zaltarex.hepcentralizedclass_student.entity.EvaluateEntity;
import com.zaltarex.hepcentralizedclass_student.entity.admin.AdminTaskCountEntity;
import com.zaltarex.hepcentralizedclass_student.main.admin.home.activity.ExpertTopicActivity;
import com.zaltarex.hepcentralizedclass_student.main.admin.menu.activity.AdminExpertEvaluateCommentActivity;
import com.zaltarex.hepcentralizedclass_student.main.admin.menu.activity.AdminExpertEvaluateListActivity;
import com.zaltarex.hepcentralizedclass_student.main.admin.menu.activity.AdminExpertTopicCountActivity;
import com.zaltarex.hepcentralizedclass_student.main.admin.menu.activity.AdminProjectEvaluateChartActivity;
import com.zaltarex.hepcentralizedclass_student.main.admin.menu.activity.AdminProjectEvaluateCommentActivity;
import com.zaltarex.hepcentralizedclass_student.main.home.entity.ExpertTopicEntity;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

import org.junit.Test;

/** What students think of the experts and the project, and the courses' expert topics. */
public class EvaluationTest extends AdminMenuTestBase {

    /** A student rates a course's expert on the nine bars, as ExpertEvaluateActivity sends it. */
    private void rateExpert(int studentId, String name, int courseId, int stars, String opinion) throws Exception {
        // The type string "2" marks an expert rating. Of the six slots before the opinion only the
        // first is set; with the eight slots after the opinion that makes the nine bars, all given
        // the same star count. courseId ties the rating to the course whose expert is rated.
        ok(r -> new EvaluateEntity().createEvaluate("2", 0, PROJECT, studentId, stars, 0, 0, 0, 0, 0, opinion,
                stars, stars, stars, stars, stars, stars, stars, stars, name, courseId, r));
    }

    /** A student rates the project on the six bars, as ProjectEvaluateActivity sends it. */
    private void rateProject(int studentId, String name, int stars, String opinion) throws Exception {
        // Type "1" is the reverse of rateExpert: it fills the six slots before the opinion and
        // leaves the eight expert slots and the course id at zero.
        ok(r -> new EvaluateEntity().createEvaluate("1", 0, PROJECT, studentId, stars, stars, stars, stars, stars, stars,
                opinion, 0, 0, 0, 0, 0, 0, 0, 0, name, 0, r));
    }

    @Test
    public void expertsShowTheirCoursesRatingAndComments() throws Exception {
        // Ratings of 5 and 3 on two courses that both belong to the single listed expert. The star
        // value of 4 checked below is their mean: (5 + 3) / 2 = 4.
        rateExpert(7001, "吴学员", 7001, 5, "案例丰富，讲得透彻。");
        rateExpert(7002, "郑学员", 7002, 3, "节奏稍快。");
        manager();
        AdminExpertEvaluateListActivity experts = open(AdminExpertEvaluateListActivity.class, menuIntent(AdminExpertEvaluateListActivity.class));
        RecyclerView list = awaitRows(experts, 1);
        assertEquals("王专家", rowText(list, 0, R.id.item_evaluate_username));
        assertEquals("授课3门", rowText(list, 0, R.id.item_evaluate_course_count));
        assertEquals(4f, ((MRatingBar) row(list, 0).findViewById(R.id.item_evaluate_rating)).getStarStep(), 0f);

        tapRow(list, 0);
        AdminExpertEvaluateCommentActivity comments = open(AdminExpertEvaluateCommentActivity.class, started(experts));
        RecyclerView rows = awaitRows(comments, 2);
        assertEquals("王专家    评价", text(comments, R.id.base_title_leftBack_tv));
        // Student 7002's rating was written after student 7001's, and it is row 0 here, so the
        // later comment comes first.
        assertEquals("节奏稍快。", rowText(rows, 0, R.id.item_evaluateComment_content));
        assertEquals("吴学员", rowText(rows, 1, R.id.item_evaluateComment_username));
    }

    @Test
    public void theProjectRatingsMakeSixPiesAndTheCommentsAList() throws Exception {
        // Ratings of 5 and 4 split the overall pie in two: option 4 (five stars) and option 3
        // (four stars) each get 50.0%, and option 0 gets 0.0%. Student 7002's empty opinion keeps
        // that rating out of the comment list, which shows one row.
        rateProject(7001, "吴学员", 5, "安排合理，收获很大。");
        rateProject(7002, "郑学员", 4, "");
        manager();
        AdminProjectEvaluateChartActivity chart = open(AdminProjectEvaluateChartActivity.class, menuIntent(AdminProjectEvaluateChartActivity.class));
        RecyclerView pies = list(chart);
        ListView overall = (ListView) row(pies, 0).findViewById(R.id.item_projectinfo_listview);
        // The overall pie's inner ListView fills after its own load, so the test idles until it
        // has its five options before reading any of them.
        idleUntil(() -> overall.getAdapter() != null && overall.getAdapter().getCount() == 5);
        // One pie per project bar, six in all.
        assertEquals(6, pies.getAdapter().getItemCount());
        assertEquals("总体评价", rowText(pies, 0, R.id.projectinfo_title));
        assertEquals("非常满意占总人数50.0%", option(overall, 3));
        assertEquals("棒极了占总人数50.0%", option(overall, 4));
        assertEquals("一般占总人数0.0%", option(overall, 0));

        // a rating given while the screen is open shows after a pull to refresh
        rateProject(7003, "冯学员", 5, "");
        ((TwinklingRefreshLayout) chart.findViewById(R.id.refreshLayout)).startRefresh();
        // A third 5-star rating makes option 4 two of three, so 66.7%. The ListView is looked up
        // again inside the condition, so the check reads whatever row 0 holds after the refresh.
        idleUntil(() -> "棒极了占总人数66.7%".equals(option(
                (ListView) row(pies, 0).findViewById(R.id.item_projectinfo_listview), 4)));

        // The title's right button leads from the chart to the project's comment list.
        clickTitleRight(chart);
        AdminProjectEvaluateCommentActivity comments = open(AdminProjectEvaluateCommentActivity.class, started(chart));
        RecyclerView rows = awaitRows(comments, 1);
        assertEquals("吴学员", rowText(rows, 0, R.id.item_evaluateComment_username));
        assertEquals("安排合理，收获很大。", rowText(rows, 0, R.id.item_evaluateComment_content));
    }

    @Test
    public void coursesWithAnExpertTopicLeadToIt() throws Exception {
        manager();
        // Gives course 7002 an expert topic. The count screen then lists one row, titled by that
        // course.
        ok(r -> new ExpertTopicEntity().insertTheme(7002, "校本教研怎样选题", "请结合本校谈谈。", "", 2, 1, r));
        AdminExpertTopicCountActivity topics = open(AdminExpertTopicCountActivity.class, menuIntent(AdminExpertTopicCountActivity.class));
        RecyclerView list = awaitRows(topics, 1);
        assertEquals("校本教研的组织", rowText(list, 0, R.id.item_topic_title));

        tapRow(list, 0);
        Intent toTopic = started(topics);
        assertEquals(ExpertTopicActivity.class.getName(), toTopic.getComponent().getClassName());
        // The tapped row hands the course on under "admintask" as an AdminTaskCountEntity whose id
        // is the course id, 7002.
        assertEquals(7002, ((AdminTaskCountEntity) toTopic.getSerializableExtra("admintask")).getId());
    }
}
