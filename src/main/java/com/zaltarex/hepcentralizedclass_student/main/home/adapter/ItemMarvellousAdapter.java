/*
 * Binds each MarvellousEntity post into an item_marvellous row of a RecyclerView: author avatar,
 * titles, text, date, praise and comment counts, an optional image grid and an optional nested
 * list of comments. The project name on every row comes from the ProjectEntityByDetails given to
 * setProjectEntityByDetails, so that call must come before any row is bound. Each bind also wires
 * the heart icon and the praise count to likeAdd. likeAdd sends the like request through the
 * entity. Once the response succeeds, it flips the like flag, moves the count by one, and repaints
 * the row if the row still shows that entity.
 */
package com.zaltarex.hepcentralizedclass_student.main.home.adapter;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zaltarex.hepcentralizedclass_student.R;
import com.zaltarex.hepcentralizedclass_student.base.BaseEntity;
import com.zaltarex.hepcentralizedclass_student.base.view.NineGridTestLayout;
import com.zaltarex.hepcentralizedclass_student.config.Config;
import com.zaltarex.hepcentralizedclass_student.http.RespBase;
import com.zaltarex.hepcentralizedclass_student.main.home.entity.CommentEntity;
import com.zaltarex.hepcentralizedclass_student.main.home.entity.MarvellousEntity;
import com.zaltarex.hepcentralizedclass_student.main.home.entity.ProjectEntityByDetails;
import com.zaltarex.hepcentralizedclass_student.utils.Date4String;
import com.zaltarex.hepcentralizedclass_student.utils.GenseeToast;
import com.zaltarex.hepcentralizedclass_student.utils.ImgUtils;
import com.zaltarex.hepcentralizedclass_student.utils.MessageHandler;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ItemMarvellousAdapter extends BaseQuickAdapter<MarvellousEntity,BaseViewHolder> {
    /**
     * Holds the comment list of the row bound most recently; it is replaced on each bind that has
     * comments.
     */
    RecyclerView recyclerView ;
    /**
     * Shared by all rows; convert reads its name with no null check, so it must be set before the
     * first bind.
     */
    private ProjectEntityByDetails  projectEntityByDetails;
    public ItemMarvellousAdapter(){
        super(R.layout.item_marvellous);
    }

    public void setProjectEntityByDetails(ProjectEntityByDetails projectEntityByDetails) {
        this.projectEntityByDetails = projectEntityByDetails;
    }

    @Override
    protected void convert(BaseViewHolder helper, MarvellousEntity item) {

        ImgUtils.loadImgToUrl(mContext, item.getUser_head_img(), R.drawable.userimg1, helper.<ImageView>getView(R.id.item_marvellous_userImg));
        helper.setText(R.id.item_marvellous_title,item.getTitle());
        helper.setText(R.id.item_marvellous_title2,projectEntityByDetails.getName());
        helper.setText(R.id.item_marvellous_username,item.getStudent_name());
        helper.setText(R.id.item_marvellous_content,item.getContent());
        helper.setText(R.id.item_marvellous_time,new Date4String().date4Str(item.getInput_time(),"yyyy-MM-dd"));
        helper.setText(R.id.item_marvellous_praiseCount,item.getPoint_praise()+"");
        helper.setText(R.id.item_marvellous_commentCount,item.getCommentCount()+"");
        // Filled heart when like is nonzero, outline heart when it is 0.
        helper.setImageResource(R.id.item_marvellous_praiseimg,
                item.getLike()==0?R.drawable.heart_def:R.drawable.heart);
         // img_path holds comma-separated image URLs; for example "a.jpg,b.jpg" fills two grid
         // cells.
         if(!item.getImg_path().equals("")){
             String[] ss = item.getImg_path().split(",");
             // String.split drops trailing empty strings, so a value made only of commas, such as
             // ",,", gives length 0 and hides the grid.
             if(ss.length!=0){
                // Arrays.asList wraps the split array as a fixed-size list; the field is replaced
                // on every bind that shows images.
                urlsValue = Arrays.asList(ss);
                helper.getView(R.id.item_marvellous_gridview).setVisibility(View.VISIBLE);
                ((NineGridTestLayout) helper.getView(R.id.item_marvellous_gridview)).setIsShowAll(false);
                 ((NineGridTestLayout) helper.getView(R.id.item_marvellous_gridview)).setUrlList(urlsValue);
             }else{
                 helper.getView(R.id.item_marvellous_gridview).setVisibility(View.GONE);
             }

         }else{
             helper.getView(R.id.item_marvellous_gridview).setVisibility(View.GONE);
         }
        ArrayList<CommentEntity> list = item.get_comment();
        if(list!=null&&list.size()!=0){
            helper.getView(R.id.item_marvellous_commentlayout).setVisibility(View.VISIBLE);
            recyclerView = helper.getView(R.id.item_marvellous_commentrv);
            // Touches on the nested list are passed on to the row's own view, so the row's touch
            // handling also sees them.
            recyclerView.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    return helper.getConvertView().onTouchEvent(event);
                }
            });
            recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
            // A new comment adapter is made on each bind, so no comment data carries over when a
            // row view is reused for another post.
            itemAdapter = new ItemCommentAdapter();
            recyclerView.setAdapter(itemAdapter);
            itemAdapter.setNewData(list);

        }else{
            helper.getView(R.id.item_marvellous_commentlayout).setVisibility(View.GONE);
        }
         // Listeners are set again on every bind, replacing those attached for the row's previous
         // item.
         setListener(helper);
    }


    private ItemCommentAdapter itemAdapter;
    private void setListener(final BaseViewHolder helper){
        helper.getView(R.id.item_marvellous_praiseimg).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The entity is looked up by the holder's layout position at click time, not
                // captured at bind time, so it matches what the row shows at that moment.
                likeAdd(mData.get(helper.getLayoutPosition()),helper);
            }
        });
        helper.getView(R.id.item_marvellous_praiseCount).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                likeAdd(mData.get(helper.getLayoutPosition()),helper);
            }
        });
    }
    private List<String> urlsValue = new ArrayList<>();
    private void likeAdd(final MarvellousEntity marvellousEntity, final BaseViewHolder helper){
     // Sends the like toggle for this post with the fixed value 2, the current user's type as text
     // and the user's id; the result arrives in onResp.
     marvellousEntity.studentLikeAdd(marvellousEntity.getId(),2,Config.getIns().getUser_type()+"", Config.getIns().getUserEntity().getId(), new BaseEntity.OnBaseResp() {
         @Override
         public void onResp(RespBase respBase) {
             // When handErrMessage reports an error, it handles the message and the local like
             // state is left unchanged.
             if (MessageHandler.handErrMessage(mContext, respBase, 1)) {
                 return;
             }
             // The count follows the new flag: like 0 and count 5 become like 1 and count 6, and a
             // second toggle returns them to 0 and 5.
             marvellousEntity.setLike(marvellousEntity.getLike()==0?1:0);
             marvellousEntity.setPoint_praise(marvellousEntity.getLike()==0?
                     marvellousEntity.getPoint_praise()-1:marvellousEntity.getPoint_praise()+1);
             int pos = helper.getLayoutPosition();
             // The holder may have been rebound to another post while the request ran, so the
             // views are repainted only if it still shows this same object; otherwise the change
             // appears on the next bind.
             if (pos >= 0 && pos < mData.size() && mData.get(pos) == marvellousEntity) {
                 helper.setImageResource(R.id.item_marvellous_praiseimg,
                         marvellousEntity.getLike()==0?R.drawable.heart_def:R.drawable.heart);
                 helper.setText(R.id.item_marvellous_praiseCount,marvellousEntity.getPoint_praise()+"");
             }
             // The server's message is shown even when the row was not repainted.
             GenseeToast.showCenter(mContext,respBase.getMsg(),Toast.LENGTH_SHORT);
         }
     });

    }

}
