/*
 * Feeds a RecyclerView with the questions of a survey being built, one SurveyEntity per row. Each
 * row shows the question's number and title, a single/multiple choice switch, a delete button and
 * a non-scrolling list of its options. Delete and title clicks go through this adapter's onClick,
 * which reads the row position from the view tag and forwards it to the OnItemListener. The choice
 * switch writes 1 or 2 into the entity. Options are managed by an OptionItemAdapter built on each
 * bind, with a text dialog to add an option and a confirmation dialog to delete one.
 */
package com.zaltarex.hepcentralizedclass_student.main.admin.home.adapter;

import android.content.Context;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zaltarex.hepcentralizedclass_student.R;
import com.zaltarex.hepcentralizedclass_student.base.ListBaseAdapter;
import com.zaltarex.hepcentralizedclass_student.base.view.CustomDialog;
import com.zaltarex.hepcentralizedclass_student.base.view.NoScrollListView;
import com.zaltarex.hepcentralizedclass_student.entity.SurveyEntity;

/**
 * One instance listens to the delete and title views of every row; onClick tells them apart by
 * view id.
 */
public class CreateSurveyItemAdapter extends ListBaseAdapter<SurveyEntity> implements View.OnClickListener, OptionItemAdapter.OnitemClick {
    // 创建布局加载器
    private LayoutInflater mLayoutInflater;

    public CreateSurveyItemAdapter(Context mContext) {
        this.mLayoutInflater = LayoutInflater.from(mContext);
        this.mContext = mContext;
    }

    /**
     * Null until setOnItemListener is called; delete and title clicks then do nothing.
     */
    private OnItemListener onItemListener;

    /**
     * deleteItem and editTitle receive the row position stored in the clicked view's tag;
     * editTitle also gets the title currently shown.
     */
    public interface OnItemListener {
        void deleteItem(int position);
        void editTitle(String title, int position);
        void deleteOption(int position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Not attached here because RecyclerView attaches the row itself.
        View inflate =
                mLayoutInflater.inflate(R.layout.item_create_survey, parent, false);
        return new ItemViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        // Final so the listeners below can capture it; they change this same object in mDataList,
        // which rebinding reads back.
        final SurveyEntity optionEntity = mDataList.get(position);
        ItemViewHolder itemViewHolder = (ItemViewHolder) holder;
        // Numbering is one-based: position 0 shows "1、输入题目:".
        itemViewHolder.itemClasssurveyIndex.setText(position + 1 + "、输入题目:");
        itemViewHolder.itemClasssurveyTitle.setText(optionEntity.getTitle());
        // With radio 1 the multi image is enabled and the radio image disabled; with 2, or any
        // other value, it is the other way round.
        itemViewHolder.itemClasssurveyMultiimg.setEnabled(optionEntity.getRadio() == 1);
        itemViewHolder.itemClasssurveyRadioimg.setEnabled(optionEntity.getRadio() != 1);
        // onClick reads these bind-time positions back; the notifyDataSetChanged in deleteItem
        // rewrites every tag once positions shift.
        itemViewHolder.itemClasssurveyDelete.setTag(position);
        itemViewHolder.itemClasssurveyTitle.setTag(position);
        itemViewHolder.itemClasssurveyDelete.setOnClickListener(this);
        itemViewHolder.itemClasssurveyTitle.setOnClickListener(this);
        itemViewHolder.itemClasssurveyRadio.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Updates the entity and this holder's images without notifying the adapter.
                optionEntity.setRadio(1);
                ((ItemViewHolder) holder).itemClasssurveyMultiimg.setEnabled(optionEntity.getRadio() == 1);
                ((ItemViewHolder) holder).itemClasssurveyRadioimg.setEnabled(optionEntity.getRadio() != 1);
            }
        });
        itemViewHolder.itemClasssurveyMulti.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // As above, but stores 2.
                optionEntity.setRadio(2);
                ((ItemViewHolder) holder).itemClasssurveyMultiimg.setEnabled(optionEntity.getRadio() == 1);
                ((ItemViewHolder) holder).itemClasssurveyRadioimg.setEnabled(optionEntity.getRadio() != 1);
            }
        });
        final OptionItemAdapter itemAdapter = new OptionItemAdapter(mContext, optionEntity.getOptions());
        itemAdapter.setOnitemClick(new OptionItemAdapter.OnitemClick() {
            @Override
            public void onDelete(final int position) {
                CustomDialog.Builder builder = new CustomDialog.Builder(mContext);
                builder.setMessage("确定删除?");
                builder.setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Only confirming deletes the option.
                        itemAdapter.deleteItem(position);
                    }
                });
                builder.setNegativeButton(R.string.no, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
                builder.create().show();
            }
        });
        itemViewHolder.itemClasssurveyListview.setAdapter(itemAdapter);
        itemViewHolder.itemClasssurveyAddOption.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                View view = mLayoutInflater.inflate(R.layout.comment_layout, null);
                final EditText comments = (EditText) view.findViewById(R.id.et_comments);//这是输入框
                TextView commentTitle = (TextView) view.findViewById(R.id.comment_title);
                commentTitle.setText("输入选项");
                new AlertDialog.Builder(mContext)
                        .setView(view)
                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // Empty input adds nothing; text made only of spaces is not empty
                                // and is added as it is.
                                if (!comments.getText().toString().equals("")) {
                                    itemAdapter.addItem(comments.getText().toString());
                                }

                            }
                        }).setNegativeButton("取消", null)
                        .show();
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.item_classsurvey_delete:
                if (onItemListener != null) {
                    // The tag was stored as an Integer in onBindViewHolder and is unboxed here.
                    onItemListener.deleteItem((int) v.getTag());
                }
                break;
            case R.id.item_classsurvey_title:
                if (onItemListener != null) {
                    onItemListener.editTitle(((TextView) v).getText().toString(), (int) v.getTag());
                }
                break;
        }
    }

    @Override
    public void onDelete(int index) {

    }


    class ItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_classsurvey_index)
        TextView itemClasssurveyIndex;
        @BindView(R.id.item_classsurvey_radio)
        LinearLayout itemClasssurveyRadio;
        @BindView(R.id.item_classsurvey_multi)
        LinearLayout itemClasssurveyMulti;
        @BindView(R.id.item_classsurvey_title)
        TextView itemClasssurveyTitle;
        @BindView(R.id.item_classsurvey_delete)
        ImageView itemClasssurveyDelete;
        @BindView(R.id.item_classsurvey_listview)
        NoScrollListView itemClasssurveyListview;
        @BindView(R.id.item_classsurvey_radioimg)
        ImageView itemClasssurveyRadioimg;
        @BindView(R.id.item_classsurvey_multiimg)
        ImageView itemClasssurveyMultiimg;
        @BindView(R.id.item_classsurvey_addOption)
        LinearLayout itemClasssurveyAddOption;

        public ItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public void setOnItemListener(OnItemListener onItemListener) {
        this.onItemListener = onItemListener;
    }

    /**
     * Returning the position makes each row its own view type, so a holder made for one position
     * is never handed to another; five questions give types 0 to 4.
     */
    @Override
    public int getItemViewType(int position) {
        /*每个位置使用独立的类型*/
        return position;
    }

    public void deleteItem(int position) {
        // Removing shifts the later questions up; notifyDataSetChanged rebinds all rows so their
        // numbers and tags follow, e.g. deleting position 1 of three makes the old third question
        // show "2、".
        mDataList.remove(position);
        notifyDataSetChanged();
    }

    public void editTitle(int position, String title) {
        // Only the edited row is rebound.
        mDataList.get(position).setTitle(title);
        notifyItemChanged(position);
    }
}
