/*
 * Binds the expert topic screen's views to fields on an ExpertTopicActivity and releases them
 * again. Each view is looked up by layout id under a source view through ButterKnife's Utils,
 * which throws if an id is missing or the view is of the wrong type. The one-argument constructor
 * uses the activity's window as the source. The base class binds its own views before this class
 * does, and unbind clears this class's fields before handing off to the base unbind. unbind may
 * run only once per binding.
 */
package com.zaltarex.hepcentralizedclass_student.main.admin.home.activity;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.zaltarex.hepcentralizedclass_student.R;
import com.zaltarex.hepcentralizedclass_student.base.BaseTopActivity_ViewBinding;
import com.zaltarex.hepcentralizedclass_student.base.view.NineGridTestLayout;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

public class ExpertTopicActivity_ViewBinding extends BaseTopActivity_ViewBinding {
  /**
   * Activity whose fields are filled; unbind sets it to null, which also marks the bindings as
   * cleared.
   */
  private ExpertTopicActivity target;

  @UiThread
  public ExpertTopicActivity_ViewBinding(ExpertTopicActivity target) {
    // The decor view is the root of the whole window, so every id in the activity's content layout
    // can be found beneath it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExpertTopicActivity_ViewBinding(ExpertTopicActivity target, View source) {
    // The base binding runs first, so its views are already in place when the fields below are
    // set.
    super(target, source);

    this.target = target;

    // findRequiredView returns a plain View, while findRequiredViewAsType also casts to the given
    // class; the quoted field name appears in the exception message when the lookup fails.
    target.expertTopic_comment_layout = Utils.findRequiredView(source, R.id.expertTopic_comment_layout, "field 'expertTopic_comment_layout'");
    target.expertTopicCommentContent = Utils.findRequiredViewAsType(source, R.id.expertTopic_comment_content, "field 'expertTopicCommentContent'", EditText.class);
    target.expertTopicCommentSend = Utils.findRequiredViewAsType(source, R.id.expertTopic_comment_send, "field 'expertTopicCommentSend'", TextView.class);
    target.experttopicUserImg = Utils.findRequiredViewAsType(source, R.id.experttopic_userImg, "field 'experttopicUserImg'", ImageView.class);
    target.experttopicTitle = Utils.findRequiredViewAsType(source, R.id.experttopic_title, "field 'experttopicTitle'", TextView.class);
    target.experttopicUsername = Utils.findRequiredViewAsType(source, R.id.experttopic_username, "field 'experttopicUsername'", TextView.class);
    target.experttopicContent = Utils.findRequiredViewAsType(source, R.id.experttopic_content, "field 'experttopicContent'", TextView.class);
    target.experttopicGridview = Utils.findRequiredViewAsType(source, R.id.experttopic_gridview, "field 'experttopicGridview'", NineGridTestLayout.class);
    target.experttopicTime = Utils.findRequiredViewAsType(source, R.id.experttopic_time, "field 'experttopicTime'", TextView.class);
    target.experttopicCommentCount = Utils.findRequiredViewAsType(source, R.id.experttopic_commentCount, "field 'experttopicCommentCount'", TextView.class);
    target.ll_expertTopic_comment = Utils.findRequiredView(source, R.id.ll_expertTopic_comment, "field 'll_expertTopic_comment'");
    // The field name differs from its id: recyclerview is bound to experttopic_commentrv.
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.experttopic_commentrv, "field 'recyclerview'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", TwinklingRefreshLayout.class);
  }

  @Override
  public void unbind() {
    ExpertTopicActivity target = this.target;
    // A second unbind fails here instead of silently clearing fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping every reference leaves the activity holding no views once it is unbound.
    target.expertTopic_comment_layout = null;
    target.expertTopicCommentContent = null;
    target.expertTopicCommentSend = null;
    target.experttopicUserImg = null;
    target.experttopicTitle = null;
    target.experttopicUsername = null;
    target.experttopicContent = null;
    target.experttopicGridview = null;
    target.experttopicTime = null;
    target.experttopicCommentCount = null;
    target.ll_expertTopic_comment = null;
    target.recyclerview = null;
    target.refreshLayout = null;

    // The base unbind runs last, reversing the order used by the constructor.
    super.unbind();
  }
}
