/*
 * Connects each annotated view field of MyStudayActivity to its view, found by id under a root
 * view, and later clears those fields. The base class binding runs first so that inherited fields
 * are set before this class's own fields. Unbinding sets every field to null and then calls the
 * base unbind, and a second unbind throws.
 */
package com.zaltarex.hepcentralizedclass_student.main.admin.menu.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.zaltarex.hepcentralizedclass_student.R;
import com.zaltarex.hepcentralizedclass_student.base.BaseTopActivity_ViewBinding;
import com.zaltarex.hepcentralizedclass_student.base.view.CustomCircleProgressBar;

public class MyStudayActivity_ViewBinding extends BaseTopActivity_ViewBinding {
        /**
         * Holds the bound activity, and setting it to null in unbind records that the bindings
         * were cleared.
         */
        private MyStudayActivity target;

    /**
     * Uses the window's decor view as the root, so every id must be found somewhere in the
     * activity's whole view tree.
     */
    @UiThread
    public MyStudayActivity_ViewBinding(MyStudayActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * The source view is the root searched for each id, which lets the same binding work against
     * any view hierarchy that holds these ids.
     */
    @UiThread
    public MyStudayActivity_ViewBinding(MyStudayActivity target, View source) {
        // Binds the fields declared in BaseTopActivity before the ones declared in this subclass.
        super(target, source);

        this.target = target;

        // Each lookup finds the view by id and casts it to the given class. ButterKnife reports a
        // missing view or a wrong type, and the quoted field description appears in that error
        // message.
        target.mystudayProgress = Utils.findRequiredViewAsType(source, R.id.mystuday_progress, "field 'mystudayProgress'", CustomCircleProgressBar.class);
        target.mystudayProgressCount = Utils.findRequiredViewAsType(source, R.id.mystuday_progressCount, "field 'mystudayProgressCount'", TextView.class);
        target.mystudayProjectTitle = Utils.findRequiredViewAsType(source, R.id.mystuday_projectTitle, "field 'mystudayProjectTitle'", TextView.class);
        target.mystudaySelectProject = Utils.findRequiredViewAsType(source, R.id.mystuday_selectProject, "field 'mystudaySelectProject'", TextView.class);
        target.mystudayTaskCount = Utils.findRequiredViewAsType(source, R.id.mystuday_taskCount, "field 'mystudayTaskCount'", TextView.class);
        target.mystudayTask = Utils.findRequiredViewAsType(source, R.id.mystuday_task, "field 'mystudayTask'", LinearLayout.class);
        target.mystudayExperienceCount = Utils.findRequiredViewAsType(source, R.id.mystuday_experienceCount, "field 'mystudayExperienceCount'", TextView.class);
        target.mystudayExperience = Utils.findRequiredViewAsType(source, R.id.mystuday_experience, "field 'mystudayExperience'", LinearLayout.class);
        target.mystudayExpertEvaluateCount = Utils.findRequiredViewAsType(source, R.id.mystuday_expertEvaluateCount, "field 'mystudayExpertEvaluateCount'", TextView.class);
        target.mystudayExpertEvaluate = Utils.findRequiredViewAsType(source, R.id.mystuday_expertEvaluate, "field 'mystudayExpertEvaluate'", LinearLayout.class);
        target.mystudayProjectEvaluateCount = Utils.findRequiredViewAsType(source, R.id.mystuday_projectEvaluateCount, "field 'mystudayProjectEvaluateCount'", TextView.class);
        target.mystudayProjectEvaluate = Utils.findRequiredViewAsType(source, R.id.mystuday_projectEvaluate, "field 'mystudayProjectEvaluate'", LinearLayout.class);
        target.mystudaySurveyCount = Utils.findRequiredViewAsType(source, R.id.mystuday_surveyCount, "field 'mystudaySurveyCount'", TextView.class);
        target.mystudaySurvey = Utils.findRequiredViewAsType(source, R.id.mystuday_survey, "field 'mystudaySurvey'", LinearLayout.class);
        target.mystudaySignInCount = Utils.findRequiredViewAsType(source, R.id.mystuday_signInCount, "field 'mystudaySignInCount'", TextView.class);
        target.mystudaySignIn = Utils.findRequiredViewAsType(source, R.id.mystuday_signIn, "field 'mystudaySignIn'", LinearLayout.class);
        target.mystudayExpertTopicCount = Utils.findRequiredViewAsType(source, R.id.mystuday_expertTopicCount, "field 'mystudayExpertTopicCount'", TextView.class);
        target.mystudayExpertTopic = Utils.findRequiredViewAsType(source, R.id.mystuday_expertTopic, "field 'mystudayExpertTopic'", LinearLayout.class);
        target.mystudayStudentQuestionsCount = Utils.findRequiredViewAsType(source, R.id.mystuday_studentQuestionsCount, "field 'mystudayStudentQuestionsCount'", TextView.class);
        target.mystudayStudentQuestions = Utils.findRequiredViewAsType(source, R.id.mystuday_studentQuestions, "field 'mystudayStudentQuestions'", LinearLayout.class);
        // These last two views are tiles handled in onClick, so they must exist in the layout like
        // all the others.
        target.mystudayAllRankinglist = Utils.findRequiredViewAsType(source, R.id.mystuday_allRankinglist, "field 'mystudayAllRankinglist'", LinearLayout.class);
        target.mystudayGroupRankinglist = Utils.findRequiredViewAsType(source, R.id.mystuday_groupRankinglist, "field 'mystudayGroupRankinglist'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        MyStudayActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the view references keeps the activity from holding views after unbind, and any
        // later access to these fields would then throw a NullPointerException.
        target.mystudayProgress = null;
        target.mystudayProgressCount = null;
        target.mystudayProjectTitle = null;
        target.mystudaySelectProject = null;
        target.mystudayTaskCount = null;
        target.mystudayTask = null;
        target.mystudayExperienceCount = null;
        target.mystudayExperience = null;
        target.mystudayExpertEvaluateCount = null;
        target.mystudayExpertEvaluate = null;
        target.mystudayProjectEvaluateCount = null;
        target.mystudayProjectEvaluate = null;
        target.mystudaySurveyCount = null;
        target.mystudaySurvey = null;
        target.mystudaySignInCount = null;
        target.mystudaySignIn = null;
        target.mystudayExpertTopicCount = null;
        target.mystudayExpertTopic = null;
        target.mystudayStudentQuestionsCount = null;
        target.mystudayStudentQuestions = null;
        target.mystudayAllRankinglist = null;
        target.mystudayGroupRankinglist = null;

        // The base class fields are cleared last, the reverse of the binding order used in the
        // constructor.
        super.unbind();
    }
}
