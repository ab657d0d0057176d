/*
 * Binds each CourseResEntity to an item_res row: an icon chosen from its file type, its name, the
 * project name currently held in Config, and its creation time formatted as yyyy-MM-dd HH:mm.
 */
package com.zaltarex.hepcentralizedclass_student.main.res.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zaltarex.hepcentralizedclass_student.R;
import com.zaltarex.hepcentralizedclass_student.config.Config;
import com.zaltarex.hepcentralizedclass_student.main.home.entity.CourseResEntity;
import com.zaltarex.hepcentralizedclass_student.utils.Date4String;

public class ItemResAdapter extends BaseQuickAdapter<CourseResEntity, BaseViewHolder> {
    public ItemResAdapter() {
        super(R.layout.item_res);
    }

    protected void convert(BaseViewHolder baseViewHolder, CourseResEntity resEntity) {
        baseViewHolder.setImageResource(R.id.item_res_img, getRes(resEntity.getFile_type()));
        baseViewHolder.setText(R.id.item_res_title, resEntity.getName());
        baseViewHolder.setText(R.id.item_res_projectName, Config.getIns().getProjectEntityByDetails().getName());
        baseViewHolder.setText(R.id.item_res_time, new Date4String().date4Str(resEntity.getCreatetime(), "yyyy-MM-dd HH:mm"));
    }

    /**
     * Matches the extension case-sensitively and without failing on null, since each literal calls
     * equals; pairs such as ppt and pptx share one icon. Example: pptx gives R.drawable.ppt, while
     * PDF in capitals or null gives the fallback R.drawable.flor.
     */
    private int getRes(String fileType) {
        return "ppt".equals(fileType) || "pptx".equals(fileType) ? R.drawable.ppt : ("doc".equals(fileType) || "docx".equals(fileType) ? R.drawable.doc : ("pdf".equals(fileType) ? R.drawable.pdf : ("jpg".equals(fileType) || "jpeg".equals(fileType) ? R.drawable.jpg : ("png".equals(fileType) ? R.drawable.png : ("xls".equals(fileType) || "xlsx".equals(fileType) ? R.drawable.xls : ("txt".equals(fileType) ? R.drawable.txt : ("excel".equals(fileType) ? R.drawable.excel : ("rar".equals(fileType) ? R.drawable.rar : R.drawable.flor))))))));
    }
}
