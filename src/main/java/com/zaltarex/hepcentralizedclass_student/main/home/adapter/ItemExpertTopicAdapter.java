/*
 * Shows expert topic rows: the author's head image and name, the title, text, date and comment
 * count, and an image grid when the topic has pictures. The picture paths come as one
 * comma-separated string, which is split and handed to the grid; without paths the grid is hidden.
 */
package com.zaltarex.hepcentralizedclass_student.main.home.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zaltarex.hepcentralizedclass_student.R;
import com.zaltarex.hepcentralizedclass_student.base.view.NineGridTestLayout;
import com.zaltarex.hepcentralizedclass_student.main.home.entity.CommentEntity;
import com.zaltarex.hepcentralizedclass_student.main.home.entity.ExpertTopicEntity;
import com.zaltarex.hepcentralizedclass_student.utils.Date4String;
import com.zaltarex.hepcentralizedclass_student.utils.ImgUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ItemExpertTopicAdapter extends BaseQuickAdapter<ExpertTopicEntity, BaseViewHolder> {
    public ItemExpertTopicAdapter() {
        super(R.layout.item_experttopic);
    }

    private ArrayList<CommentEntity> commentEntities = new ArrayList<>();

    public void setCommentEntities(ArrayList<CommentEntity> commentEntities) {
        this.commentEntities = commentEntities;
    }

    private ItemCommentAdapter itemAdapter;
    private RecyclerView recyclerView;
    /**
     * Overwritten on every bind, so it holds the list of the row bound last.
     */
    private List<String> urls = new ArrayList<>();

    @Override
    protected void convert(final BaseViewHolder helper, ExpertTopicEntity item) {
        ImgUtils.loadImgToUrl(mContext, item.getInput_user_headimg(), R.drawable.userimg1, (ImageView) helper.getView(R.id.item_experttopic_userImg));
        helper.setText(R.id.item_experttopic_title, item.getTitle());
        helper.setText(R.id.item_experttopic_username, item.getInput_user_name());
        helper.setText(R.id.item_experttopic_content, item.getContent());
        helper.setText(R.id.item_experttopic_time, new Date4String().date4Str(item.getInput_time(), "yyyy-MM-dd"));
        // Concatenation makes the count into text for setText.
        helper.setText(R.id.item_experttopic_commentCount, "" + item.getComments());
        // img_path must not be null here, since equals is called on it.
        if (!item.getImg_path().equals("")) {
            String[] arr = item.getImg_path().split(",");
            // String.split drops trailing empty parts, so a path of just "," gives an empty array
            // and the grid is hidden; "a,b" gives two paths.
            if (arr.length != 0) {
                // Arrays.asList wraps the array as a fixed-size list.
                urls = Arrays.asList(arr);
                helper.getView(R.id.item_experttopic_gridview).setVisibility(View.VISIBLE);
                ((NineGridTestLayout) helper.getView(R.id.item_experttopic_gridview)).setIsShowAll(false);
                ((NineGridTestLayout) helper.getView(R.id.item_experttopic_gridview)).setUrlList(urls);
            } else
                helper.getView(R.id.item_experttopic_gridview).setVisibility(View.GONE);
        } else
            helper.getView(R.id.item_experttopic_gridview).setVisibility(View.GONE);
    }
}
