/*
 * Opens 我的学情 for student 4000 and follows its credit and ranking entries. The first test signs the
 * student in and checks that the credit rises, and that the history and the rule screen show it.
 * The second checks the student ranking and the group ranking. tapOpen moves from one screen to
 * the next, and every check waits for its data to load first.
 */
package com.zaltarex.hepcentralizedclass_student.main.menu;

import static org.junit.Assert.assertEquals;

import android.view.View;

import com.zaltarex.hepcentralizedclass_student.R;
import com.zaltarex.hepcentralizedclass_student.main.home.entity.ProjectEntity;
import com.zaltarex.hepcentralizedclass_student.main.menu.activity.CreditDetailsActivity;
import com.zaltarex.hepcentralizedclass_student.main.menu.activity.CreditRuleActivity;
import com.zaltarex.hepcentralizedclass_student.main.menu.activity.GroupRankingListActivity;
import com.zaltarex.hepcentralizedclass_student.main.menu.activity.MyStudayActivity;
import com.zaltarex.hepcentralizedclass_student.main.menu.activity.RankingListActivity;

import org.junit.Test;

/** 学分 and 排行榜 from 我的学情: the credit history and rule, the student and group rankings. */
public class CreditAndRankingTest extends MenuTestBase {

    /**
     * The credit line is filled from a service call, so waiting for the expected text also means
     * the screen has loaded.
     */
    private MyStudayActivity openStuday(String credit) throws Exception {
        MyStudayActivity studay = open(MyStudayActivity.class);
        awaitText(studay, R.id.mystuday_credittv, credit);
        return studay;
    }

    @Test
    public void aSignInEarnsACreditThatTheHistoryAndTheRuleShow() throws Exception {
        logIn("menustudent", 4000);
        // signed in by QR to the course running now, as HomeFragment and SignInListActivity do
        ok(r -> new ProjectEntity().insertSignin("key", user.getId(), 4000, r));

        // The sign-in adds one credit: the second test, without a sign-in, expects 学分：4, and here
        // it is 学分：5.
        MyStudayActivity studay = openStuday("学分：5");
        CreditDetailsActivity details = tapOpen(studay, R.id.mystuday_credit, CreditDetailsActivity.class);
        assertEquals("当前学分：5", text(details, R.id.creditDetails_tv));
        // The newest entry, the sign-in, is the first row, and an older 提交作业 entry follows it.
        awaitRows(details, 3);
        View latest = row(details, 0);
        assertEquals("签到", text(latest, R.id.item_credit_title));
        assertEquals("学生心理辅导，获得1学分", text(latest, R.id.item_credit_content));
        assertEquals("提交作业", text(row(details, 1), R.id.item_credit_title));

        // The rule screen is reached from the history screen, not from 我的学情.
        CreditRuleActivity rule = tapOpen(details, R.id.creditDetails_rule, CreditRuleActivity.class);
        awaitText(rule, R.id.rule_tv1, "1学分");
        assertEquals("2学分", text(rule, R.id.rule_tv2));
        assertEquals("3学分", text(rule, R.id.rule_tv6));
    }

    @Test
    public void theRankingListsStudentsAndGroupsByCredit() throws Exception {
        logIn("menustudent", 4000);
        MyStudayActivity studay = openStuday("学分：4");
        RankingListActivity ranking = tapOpen(studay, R.id.mystuday_rankingList, RankingListActivity.class);
        // The ranking header shows the logged-in student's own name.
        assertEquals("吴学员", text(ranking, R.id.rank_name));
        assertEquals("2", text(ranking, R.id.groupRank_number));
        awaitRows(ranking, 4);
        // Rows are ordered by credit: 郑学员 leads with 5 and 陈学员 is in fourth place.
        View first = row(ranking, 0);
        assertEquals("郑学员", text(first, R.id.item_rank_name));
        assertEquals("5", text(first, R.id.item_rank_centent));
        assertEquals("陈学员", text(row(ranking, 3), R.id.item_rank_name));
        assertEquals("4", text(row(ranking, 3), R.id.item_rank_number));

        GroupRankingListActivity groups = tapOpen(ranking, R.id.rank_gourpRanking, GroupRankingListActivity.class);
        awaitRows(groups, 2);
        // The header shows the first-placed group; row 0 gives that group's total of 9.
        assertEquals("第一小组", text(groups, R.id.groupRank_name));
        assertEquals("1", text(groups, R.id.groupRank_number));
        assertEquals("9", text(row(groups, 0), R.id.item_rank_centent));
        assertEquals("第二小组", text(row(groups, 1), R.id.item_rank_name));
    }
}
