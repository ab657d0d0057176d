/*
 * Shows a list of option strings with the index view hidden and a delete icon on each row. The
 * adapter itself handles clicks on every delete icon: it reads the row position from the icon's
 * tag and passes it to the OnitemClick callback. addItem and deleteItem change the backing mDatas
 * and refresh the whole list.
 */
package com.zaltarex.hepcentralizedclass_student.main.admin.home.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.zaltarex.hepcentralizedclass_student.R;
import com.zaltarex.hepcentralizedclass_student.base.adapter.CommonAdapter;
import com.zaltarex.hepcentralizedclass_student.base.adapter.ViewHolder;

import java.util.List;

public class OptionItemAdapter extends CommonAdapter<String> implements View.OnClickListener {
    private TextView item_option_index;
    private TextView item_option_title;
    private ImageView item_option_delete;
    private boolean del = true;
    private OnitemClick onitemClick;

    public OptionItemAdapter(Context context, List<String> list) {
        super(context, list);
    }

    @Override
    public void convert(ViewHolder holder, String item, final int position) {
        item_option_index = holder.getView(R.id.item_option_index);
        item_option_title = holder.getView(R.id.item_option_title);
        item_option_delete = holder.getView(R.id.item_option_delete);
        setViewDataInfo(item, position);
        setViewListener(position);
    }


    @Override
    public void setViewListener(int position) {
        // Storing the position on the view lets one shared listener tell the rows apart.
        item_option_delete.setTag(position);
        item_option_delete.setOnClickListener(this);
    }

    public void del(boolean del) {
        this.del = del;
    }


    @Override
    public void setViewDataInfo(String item) {

    }

    @Override
    protected void setViewDataInfo(String item, int position) {
        // The index view is hidden for every row, so only the option text shows.
        item_option_index.setVisibility(View.GONE);
        item_option_title.setText(item);
    }


    @Override
    public int getLayoutId() {
        return R.layout.item_option;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.item_option_delete:
                // With no OnitemClick registered the tap does nothing; the tag holds the boxed
                // position set in setViewListener.
                if (onitemClick != null) onitemClick.onDelete((int) v.getTag());
                break;
            default:
                break;
        }
    }

    public void addItem(String s) {
        mDatas.add(s);
        notifyDataSetChanged();
    }

    /**
     * position must lie within mDatas, since List.remove(int) throws otherwise; the refresh
     * rebinds every row so the tags match the new positions.
     */
    public void deleteItem(int position) {
        mDatas.remove(position);
        notifyDataSetChanged();
    }

    public interface OnitemClick {
        void onDelete(int position);
    }

    public void setOnitemClick(OnitemClick onitemClick) {
        this.onitemClick = onitemClick;
    }
}
