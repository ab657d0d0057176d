/*
 * Shows the credit rules for one project. The activity is opened with a StudentCorr stored under
 * the key "corr"; initData reads it and creates a RuleEntity loader, and initView asks that loader
 * for the rules of the student's project id. The asynchronous response fills six text views only
 * when its result code is 0, each through the same rule_tv format string with one rule value.
 * initView depends on initData having run first, because it uses both loadRule and studentCorr.
 */
package com.zaltarex.hepcentralizedclass_student.main.menu.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;

import com.zaltarex.hepcentralizedclass_student.R;
import com.zaltarex.hepcentralizedclass_student.base.BaseEntity;
import com.zaltarex.hepcentralizedclass_student.base.BaseTopActivity;
import com.zaltarex.hepcentralizedclass_student.entity.RuleEntity;
import com.zaltarex.hepcentralizedclass_student.entity.StudentCorr;
import com.zaltarex.hepcentralizedclass_student.http.RespBase;
import com.gyf.barlibrary.ImmersionBar;

public class CreditRuleActivity extends BaseTopActivity {

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar.with(this).
                statusBarView(R.id.top_view).
                navigationBarColor(R.color.white).
                init();
    }

    @BindView(R.id.rule_tv1)
    TextView ruleTv1;
    @BindView(R.id.rule_tv2)
    TextView ruleTv2;
    @BindView(R.id.rule_tv3)
    TextView ruleTv3;
    @BindView(R.id.rule_tv4)
    TextView ruleTv4;
    @BindView(R.id.rule_tv5)
    TextView ruleTv5;
    @BindView(R.id.rule_tv6)
    TextView ruleTv6;
    private StudentCorr studentCorr;
    private RuleEntity ruleEntity;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBehindContentView(R.layout.menu);
        getSlidingMenu().setTouchModeAbove(2);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.credit_rule;
    }

    private RuleEntity loadRule;

    @Override
    protected void initData() {
        super.initData();

        loadRule = new RuleEntity();

        // Null if the intent carries no "corr" extra, and initView would then fail on
        // getProject_id; start this screen through toActivity so the extra is always present.
        studentCorr = (StudentCorr) getIntent().getSerializableExtra("corr");
    }

    @Override
    protected void initView() {
        super.initView();
        setTitleImg(0, 0, 0, 0, 0);
        setTitleText(null, null, "学分细则", null);

        loadRule.getRule(studentCorr.getProject_id(), new BaseEntity.OnBaseResp() {
            @Override
            public void onResp(RespBase rb) {
                // Only a result code of 0 updates the screen; for any other code the six text
                // views keep whatever the layout gives them, and nothing else is done here.
                if (rb.getResCode() == 0) {
                    ruleEntity = (RuleEntity) rb.getData();
                    // Each row formats one rule field into R.string.rule_tv, so changing that
                    // string's placeholder changes all six rows at once.
                    ruleTv1.setText(getString(R.string.rule_tv, ruleEntity.getSignup()));
                    ruleTv2.setText(getString(R.string.rule_tv, ruleEntity.getReflection()));
                    ruleTv3.setText(getString(R.string.rule_tv, ruleEntity.getEva_experts()));
                    ruleTv4.setText(getString(R.string.rule_tv, ruleEntity.getEva_project()));
                    ruleTv5.setText(getString(R.string.rule_tv, ruleEntity.getQuestionnaire()));
                    ruleTv6.setText(getString(R.string.rule_tv, ruleEntity.getHomework_stu()));
                }
            }
        });
    }

    /**
     * Entry point for callers: it packs the StudentCorr under the same "corr" key that initData
     * reads, so the two keys must stay identical.
     */
    public static void toActivity(Context context, StudentCorr studentCorr) {
        Intent intent = new Intent(context, CreditRuleActivity.class);
        intent.putExtra("corr", studentCorr);
        context.startActivity(intent);
    }
}
