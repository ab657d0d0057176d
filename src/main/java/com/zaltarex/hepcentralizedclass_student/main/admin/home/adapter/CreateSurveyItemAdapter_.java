/*
 * Feeds a RecyclerView with survey questions using layout item_createsurvey, where each row only
 * lets the user manage the question's options. Every bind builds an OptionItemAdapter from the
 * entity's option list and shows it in a non-scrolling list. The add-option control opens a text
 * dialog whose non-empty input goes to that adapter, and option deletes ask for confirmation
 * first. Each position is its own view type, and deleteItem removes a question from the inherited
 * mDataList and rebinds every row.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zaltarex.hepcentralizedclass_student.R;
import com.zaltarex.hepcentralizedclass_student.base.ListBaseAdapter;
import com.zaltarex.hepcentralizedclass_student.base.view.CustomDialog;
import com.zaltarex.hepcentralizedclass_student.base.view.NoScrollListView;
import com.zaltarex.hepcentralizedclass_student.entity.SurveyEntity;

public class CreateSurveyItemAdapter_ extends ListBaseAdapter<SurveyEntity> implements View.OnClickListener, OptionItemAdapter.OnitemClick {
    // 创建布局加载器
    private LayoutInflater mLayoutInflater;

    public CreateSurveyItemAdapter_(Context mContext) {
        this.mLayoutInflater = LayoutInflater.from(mContext);
        this.mContext = mContext;
    }

    private OnItemListener onItemListener;

    public interface OnItemListener {
        void deleteItem(int position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Not attached here because RecyclerView attaches the row itself.
        View inflate =
                mLayoutInflater.inflate(R.layout.item_createsurvey, parent, false);
        return new ItemViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        SurveyEntity optionEntity = mDataList.get(position);
        // Built anew on each bind; the dialogs below act on this instance.
        final OptionItemAdapter itemAdapter = new OptionItemAdapter(mContext, optionEntity.getOptions());
        itemAdapter.setOnitemClick(new OptionItemAdapter.OnitemClick() {
            @Override
            public void onDelete(final int position) {
                CustomDialog.Builder builder = new CustomDialog.Builder(mContext);
                builder.setMessage("确定删除?");
                // Only confirming deletes the option.
                builder.setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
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
        // Only the add-option row and the option list are bound in this holder.
        ItemViewHolder itemViewHolder = (ItemViewHolder) holder;
        itemViewHolder.itemClasssurveyListview.setAdapter(itemAdapter);
        itemViewHolder.itemClasssurveyAddOption.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // No parent is given because the view is shown inside a dialog.
                View view = mLayoutInflater.inflate(R.layout.comment_layout, null);
                final EditText comments = (EditText) view.findViewById(R.id.et_comments);//这是输入框
                TextView commentTitle = (TextView) view.findViewById(R.id.comment_title);
                commentTitle.setText("输入选项");
                new AlertDialog.Builder(mContext)
                        .setView(view)
                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // Empty input is ignored; any other text, spaces included, is
                                // added unchanged.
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

    }

    @Override
    public void onDelete(int position) {

    }

    public SurveyEntity getOption() {
        return null;
    }

    /**
     * ButterKnife.bind fills the two annotated fields from the row view by id.
     */
    class ItemViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.item_classsurvey_addOption)
        LinearLayout itemClasssurveyAddOption;
        @BindView(R.id.item_classsurvey_listview)
        NoScrollListView itemClasssurveyListview;

        public ItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public void setOnItemListener(OnItemListener onItemListener) {
        this.onItemListener = onItemListener;
    }

    /**
     * One view type per position, so RecyclerView never hands a holder made for one position to
     * another.
     */
    @Override
    public int getItemViewType(int position) {
        /*每个位置使用独立的类型*/
        return position;
    }

    public void deleteItem(int position) {
        // notifyDataSetChanged rebinds all rows, so each row builds a fresh option adapter for the
        // question now at its position.
        mDataList.remove(position);
        notifyDataSetChanged();
    }
}
