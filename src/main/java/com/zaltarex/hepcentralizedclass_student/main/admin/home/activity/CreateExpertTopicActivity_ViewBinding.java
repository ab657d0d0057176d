/*
 * Binds the five @BindView fields of CreateExpertTopicActivity by id from a source view, after the
 * base top-activity binding has bound its own views; unbind nulls the same fields and then lets
 * the base clear its part.
 */
package com.zaltarex.hepcentralizedclass_student.main.admin.home.activity;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.internal.Utils;

import com.zaltarex.hepcentralizedclass_student.R;
import com.zaltarex.hepcentralizedclass_student.base.BaseTopActivity_ViewBinding;

public class CreateExpertTopicActivity_ViewBinding extends BaseTopActivity_ViewBinding {
  private CreateExpertTopicActivity target;

  @UiThread
  public CreateExpertTopicActivity_ViewBinding(CreateExpertTopicActivity target) {
    // Looks views up in the window's decor view, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CreateExpertTopicActivity_ViewBinding(CreateExpertTopicActivity target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup throws an exception naming the field if the id is missing from the layout or the
    // view is of another type.
    target.createTopicTitle = Utils.findRequiredViewAsType(source, R.id.createTopic_title, "field 'createTopicTitle'", EditText.class);
    target.createTopicContent = Utils.findRequiredViewAsType(source, R.id.createTopic_content, "field 'createTopicContent'", EditText.class);
    target.imgrecyclerview = Utils.findRequiredViewAsType(source, R.id.imgrecyclerview, "field 'imgrecyclerview'", RecyclerView.class);
    target.createTopicSelectImg = Utils.findRequiredViewAsType(source, R.id.createTopic_selectImg, "field 'createTopicSelectImg'", ImageView.class);
    target.createTopicSave = Utils.findRequiredViewAsType(source, R.id.createTopic_Save, "field 'createTopicSave'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    CreateExpertTopicActivity target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.createTopicTitle = null;
    target.createTopicContent = null;
    target.imgrecyclerview = null;
    target.createTopicSelectImg = null;
    target.createTopicSave = null;

    super.unbind();
  }
}
