/*
 * Connects the fragment's view fields to the views of its inflated layout, and releases them
 * again. The constructor looks up each view by id in source and assigns it to the matching field.
 * unbind sets each of those fields back to null. Both must stay in step with the @BindView fields
 * of ExpertTopicFragment: a field added there needs a lookup here and a reset in unbind.
 */
package com.zaltarex.hepcentralizedclass_student.main.home.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zaltarex.hepcentralizedclass_student.R;
import com.zaltarex.hepcentralizedclass_student.base.view.NineGridTestLayout;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

public class ExpertTopicFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields are filled. It becomes null after unbind, which marks the bindings
   * as cleared.
   */
  private ExpertTopicFragment target;

  @UiThread
  public ExpertTopicFragment_ViewBinding(ExpertTopicFragment target, View source) {
    this.target = target;

    // findRequiredView throws when the id is absent from the layout and names the field in the
    // message, so a missing view fails at bind time rather than as a later null dereference. The
    // AsType variant also casts the view to the given class.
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
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.experttopic_commentrv, "field 'recyclerview'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", TwinklingRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // target is cleared before the fields, so a second unbind call hits the null check and throws
    // instead of passing silently.
    ExpertTopicFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references means the fragment no longer holds on to the old views.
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
  }
}
