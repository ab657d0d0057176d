/*
 * Lists attachments whose rows can be ticked, keeping the ticked ones in clickEn for callers to
 * read through getClickEn. Each bind sets the checkbox and the background from clickEn, and a row
 * tap toggles the box and adds or removes that row's attachment.
 */
package com.zaltarex.hepcentralizedclass_student.main.home.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zaltarex.hepcentralizedclass_student.R;
import com.zaltarex.hepcentralizedclass_student.base.view.CheckBoxSample;
import com.zaltarex.hepcentralizedclass_student.main.home.entity.AttachmentEntity;

import java.util.ArrayList;

public class ItemEnclosureAdapter extends BaseQuickAdapter<AttachmentEntity, BaseViewHolder> {

    /**
     * Ticked attachments, matched by equals; getClickEn hands out this list itself, so callers see
     * later changes.
     */
    private ArrayList<AttachmentEntity> clickEn = new ArrayList<>();

    public ItemEnclosureAdapter() {
        super(R.layout.item_enclosure);
    }

    @Override
    protected void convert(final BaseViewHolder helper, AttachmentEntity item) {
        helper.setText(R.id.item_enclosure_title, item.getName());
        boolean selected = clickEn.contains(item);
        CheckBoxSample box = (CheckBoxSample) helper.getView(R.id.item_enclosure_check);
        // Recycled rows keep the previous row's checkbox state, so the box is toggled only when it
        // disagrees with clickEn.
        if (box.isChecked() != selected) {
            box.toggle();
        }
        helper.setBackgroundColor(R.id.item_enclosure_layout, mContext.getResources().getColor(selected ? R.color.enclosure_bg : R.color.white));
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((CheckBoxSample) helper.getView(R.id.item_enclosure_check)).toggle();
                // Read after the toggle, so check is the new state.
                boolean check = ((CheckBoxSample) helper.getView(R.id.item_enclosure_check)).isChecked();
                if (check) {
                    // The item is looked up by the row's current position instead of the one
                    // bound, so the tap acts on what the row shows now.
                    clickEn.add(mData.get(helper.getLayoutPosition()));
                } else {
                    clickEn.remove(mData.get(helper.getLayoutPosition()));
                }
                helper.setBackgroundColor(R.id.item_enclosure_layout, mContext.getResources().getColor(check ? R.color.enclosure_bg : R.color.white));
            }
        });
    }

    public ArrayList<AttachmentEntity> getClickEn() {
        return clickEn;
    }
}
