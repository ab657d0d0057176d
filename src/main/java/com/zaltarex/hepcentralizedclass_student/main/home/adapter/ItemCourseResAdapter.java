/*
 * Shows course resources as rows with an icon picked from the file type and the resource name.
 */
package com.zaltarex.hepcentralizedclass_student.main.home.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zaltarex.hepcentralizedclass_student.R;
import com.zaltarex.hepcentralizedclass_student.main.home.entity.CourseResEntity;

public class ItemCourseResAdapter extends BaseQuickAdapter<CourseResEntity, BaseViewHolder> {
    public ItemCourseResAdapter() {
        super(R.layout.item_course_res);
    }

    @Override
    protected void convert(final BaseViewHolder helper, CourseResEntity item) {
        // The icon is chosen on every bind, so a recycled row never keeps the previous file's
        // icon.
        helper.setImageResource(R.id.item_courseRes_img, getRes(item.getFile_type()));
        helper.setText(R.id.item_courseRes_title, item.getName());

    }

    /**
     * Matches the type exactly against lower-case extensions; a type written in capitals such as
     * PDF, an unlisted type or null gets the default icon, because each literal's equals returns
     * false rather than failing on null.
     */
    private int getRes(String type) {
        if ("ppt".equals(type) || "pptx".equals(type)) return R.drawable.ppt;
        else if ("doc".equals(type) || "docx".equals(type)) return R.drawable.doc;
        else if ("pdf".equals(type)) return R.drawable.pdf;
        else if ("jpg".equals(type) || "jpeg".equals(type)) return R.drawable.jpg;
        else if ("png".equals(type)) return R.drawable.png;
        else if ("xls".equals(type) || "xlsx".equals(type)) return R.drawable.xls;
        else if ("txt".equals(type)) return R.drawable.txt;
        else if ("excel".equals(type)) return R.drawable.excel;
        else if ("rar".equals(type)) return R.drawable.rar;
        else return R.drawable.flor;
    }
}
