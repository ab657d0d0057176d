/*
 * Shows the first expert topic for a course or admin task with its paged comments, and lets the
 * user post a comment or delete the topic. loadTopics fetches the topic, fills the header through
 * setTopView and then calls loadComments. loadComments uses the paging fields pageNo, isEnd and
 * isRef to decide whether a response replaces the list (refresh) or is appended to it (load more).
 * Pull-to-refresh and a successful comment both reset paging to page 1 with isRef set. Deleting
 * the topic finishes the screen with Config.COURSECREATE_REQ as the result. expertTopicEntity
 * stays null until a topic loads, and the comment and delete actions do nothing before then.
 */
package com.zaltarex.hepcentralizedclass_student.main.admin.home.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zaltarex.hepcentralizedclass_student.R;
import com.zaltarex.hepcentralizedclass_student.base.BaseEntity;
import com.zaltarex.hepcentralizedclass_student.base.BaseTopActivity;
import com.zaltarex.hepcentralizedclass_student.base.view.CustomLoadMoreView;
import com.zaltarex.hepcentralizedclass_student.base.view.NineGridTestLayout;
import com.zaltarex.hepcentralizedclass_student.config.Config;
import com.zaltarex.hepcentralizedclass_student.entity.admin.AdminTaskCountEntity;
import com.zaltarex.hepcentralizedclass_student.http.RespBase;
import com.zaltarex.hepcentralizedclass_student.main.home.adapter.ItemCommentAdapter;
import com.zaltarex.hepcentralizedclass_student.main.home.entity.CommentEntity;
import com.zaltarex.hepcentralizedclass_student.main.home.entity.CourseEntity;
import com.zaltarex.hepcentralizedclass_student.main.home.entity.ExpertTopicEntity;
import com.zaltarex.hepcentralizedclass_student.main.home.entity.ProjectEntityByDetails;
import com.zaltarex.hepcentralizedclass_student.utils.Date4String;
import com.zaltarex.hepcentralizedclass_student.utils.GenseeToast;
import com.zaltarex.hepcentralizedclass_student.utils.ImgUtils;
import com.zaltarex.hepcentralizedclass_student.utils.MessageHandler;
import com.gyf.barlibrary.ImmersionBar;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.header.SinaRefreshView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ExpertTopicActivity extends BaseTopActivity {

    @BindView(R.id.expertTopic_comment_content)
    EditText expertTopicCommentContent;
    @BindView(R.id.expertTopic_comment_send)
    TextView expertTopicCommentSend;
    @BindView(R.id.refreshLayout)
    TwinklingRefreshLayout refreshLayout;
    @BindView(R.id.expertTopic_comment_layout)
    View expertTopic_comment_layout;
    @BindView(R.id.experttopic_userImg)
    ImageView experttopicUserImg;
    @BindView(R.id.experttopic_title)
    TextView experttopicTitle;
    @BindView(R.id.experttopic_username)
    TextView experttopicUsername;
    @BindView(R.id.experttopic_content)
    TextView experttopicContent;
    @BindView(R.id.experttopic_gridview)
    NineGridTestLayout experttopicGridview;
    @BindView(R.id.experttopic_time)
    TextView experttopicTime;
    @BindView(R.id.ll_expertTopic_comment)
    View ll_expertTopic_comment;
    @BindView(R.id.experttopic_commentCount)
    TextView experttopicCommentCount;
    @BindView(R.id.experttopic_commentrv)
    RecyclerView recyclerview;

    private ItemCommentAdapter itemAdapter;
    /**
     * Holds the comments loaded across pages. A non-empty refresh clears it and refills it, and
     * each non-empty load-more page is appended to it.
     */
    private ArrayList<CommentEntity> commentEntities = new ArrayList<>();
    private CommentEntity loadComment;
    private ExpertTopicEntity loadTopic;
    private ProjectEntityByDetails projectEntityByDetails;
    private CourseEntity courseEntity;
    private ExpertTopicEntity expertTopicEntity;
    /**
     * When this extra is present, its id replaces the course id as the topic query key in
     * loadTopics.
     */
    private AdminTaskCountEntity adminTaskCountEntity;


    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar.with(this)
                .statusBarView(R.id.top_view)
                .keyboardEnable(true)
                .navigationBarColor(R.color.white)
                .init();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBehindContentView(R.layout.menu);
        getSlidingMenu().setTouchModeAbove(2);
    }

    @Override
    protected void initData() {
        super.initData();
        loadComment = new CommentEntity();
        loadTopic = new ExpertTopicEntity();
        projectEntityByDetails = (ProjectEntityByDetails) getIntent().getSerializableExtra("project");
        courseEntity = (CourseEntity) getIntent().getSerializableExtra("course");
        adminTaskCountEntity = (AdminTaskCountEntity) getIntent().getSerializableExtra("admintask");
    }

    @Override
    protected void initView() {
        super.initView();
        setTitleImg(0, 0, 0, 0, 0);
        setTitleText(null, "删除", "专家话题", null);
        LinearLayoutManager manager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        recyclerview.setLayoutManager(manager);
        itemAdapter = new ItemCommentAdapter();
        recyclerview.setAdapter(itemAdapter);
        CustomLoadMoreView customLoadMoreView = new CustomLoadMoreView();
        customLoadMoreView.setViewType(1);
        itemAdapter.setLoadMoreView(customLoadMoreView);
        // Load-more is requested once the list is scrolled to within one item of its end.
        itemAdapter.setPreLoadNumber(1);
        itemAdapter.setNewData(commentEntities);
        refreshLayout.setHeaderView(new SinaRefreshView(this));
        // Whichever response arrives first, for the topic or for its comments, dismisses this
        // dialog.
        showProgressDialog("加载中");
        loadTopics();
    }

    @Override
    protected void setListener() {
        super.setListener();
        refreshLayout.setEnableOverScroll(false);
        // Paging at the bottom is handled by the adapter's load-more, so the refresh layout's own
        // load-more is turned off.
        refreshLayout.setEnableLoadmore(false);
        expertTopicCommentSend.setOnClickListener(this);
        refreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(final TwinklingRefreshLayout refreshLayout) {
                // A refresh restarts at page 1 and goes through loadTopics, so the topic header is
                // reloaded as well as the comments.
                pageNo = 1;
                isEnd = false;
                isRef = true;
                loadTopics();
            }
        });

        itemAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // isEnd is set when a load-more page comes back empty. After that, no further
                // requests are sent until a refresh clears it.
                if (isEnd) {
                    itemAdapter.loadMoreEnd();
                } else {
                    loadComments();
                }
            }
        }, recyclerview);
    }

    @Override
    protected void onRightClick() {
        super.onRightClick();
        showAlertDialog("确定删除话题?");
    }

    @Override
    protected void dialogOk() {
        // Nothing happens if no topic has loaded, for example when the topic list was empty.
        if (expertTopicEntity != null) {
            showProgressDialog("删除中");
            expertTopicEntity.delTheme(expertTopicEntity.getId(), userEntity.getId(), new BaseEntity.OnBaseResp() {
                @Override
                public void onResp(RespBase base) {
                    dismissProgressDialog();
                    GenseeToast.showCenter(mActivity, base.getMsg(), 0);
                    if (base.getResCode() == 0) {
                        setResult(Config.COURSECREATE_REQ);
                        finish();
                    }
                }
            });
        }
    }

    private void setTopView() {
        ImgUtils.loadImgToUrl(this, expertTopicEntity.getInput_user_headimg(), R.drawable.userimg1, experttopicUserImg);
        experttopicTitle.setText(expertTopicEntity.getTitle());
        experttopicUsername.setText(expertTopicEntity.getInput_user_name());
        experttopicContent.setText(expertTopicEntity.getContent());
        experttopicTime.setText(new Date4String().date4Str(expertTopicEntity.getInput_time(), "yyyy-MM-dd"));
        experttopicCommentCount.setText(expertTopicEntity.getComments() + "");
        ll_expertTopic_comment.setVisibility(View.VISIBLE);
        // For example, "a.jpg,b.jpg" splits into two URLs for the grid. A value such as "," splits
        // into a zero-length array, so the inner else branch hides the grid.
        if (!expertTopicEntity.getImg_path().equals("")) {
            // image paths are stored as a comma-separated list
            String[] str = expertTopicEntity.getImg_path().split(",");
            if (str.length != 0) {
                List<String> stringList = Arrays.asList(str);
                experttopicGridview.setVisibility(View.VISIBLE);
                experttopicGridview.setIsShowAll(false);
                experttopicGridview.setUrlList(stringList);
            } else {
                experttopicGridview.setVisibility(View.GONE);
            }
        } else {
            experttopicGridview.setVisibility(View.GONE);
        }
    }

    private void loadTopics() {
        // The query key is the admin task id when that extra was passed and the course id
        // otherwise. Only the first topic in the response is used.
        loadTopic.getThemes(1, 1, 0, 0, adminTaskCountEntity == null ? courseEntity.getId() : adminTaskCountEntity.getId(), new BaseEntity.OnBaseResp() {
            @Override
            public void onResp(RespBase base) {
                dismissProgressDialog();
                // A true result means the response was an error. The matching indicator, refresh
                // or load-more, is stopped so it does not keep spinning.
                if (MessageHandler.handErrMessage(mActivity, base, 1)) {
                    if (isRef) {
                        refreshLayout.finishRefreshing();
                    } else {
                        itemAdapter.loadMoreFail();
                    }
                } else {
                    ArrayList<ExpertTopicEntity> expertTopicEntities = (ArrayList<ExpertTopicEntity>) base.getData();
                    // With no topic, the comment input area is hidden and no comments are
                    // requested.
                    if (expertTopicEntities.size() != 0) {
                        expertTopicEntity = expertTopicEntities.get(0);
                        setTopView();
                        loadComments();
                        expertTopic_comment_layout.setVisibility(View.VISIBLE);
                    } else {
                        expertTopic_comment_layout.setVisibility(View.GONE);
                    }
                    refreshLayout.finishRefreshing();
                }
            }
        });
    }

    private void loadComments() {
        // Needs expertTopicEntity and projectEntityByDetails to be set. pageNo moves forward only
        // when a page returns rows, so an empty page leaves the next request on the same page
        // number.
        loadComment.getComments(1, expertTopicEntity.getId(), projectEntityByDetails.getId(), 0, pageSize, pageNo, new BaseEntity.OnBaseResp() {
            @Override
            public void onResp(RespBase base) {
                dismissProgressDialog();
                if (MessageHandler.handErrMessage(mActivity, base, 1)) {
                    if (isRef) {
                        refreshLayout.finishRefreshing();
                    } else {
                        itemAdapter.loadMoreFail();
                    }
                } else {
                    ArrayList<CommentEntity> commentEntities1 = (ArrayList<CommentEntity>) base.getData();
                    // Refresh branch: the adapter receives the fresh page directly, and clearing
                    // isRef makes later pages append.
                    if (isRef) {
                        if (commentEntities1.size() != 0) {
                            commentEntities.clear();
                            commentEntities.addAll(commentEntities1);
                            pageNo++;
                        }
                        itemAdapter.setNewData(commentEntities1);
                        refreshLayout.finishRefreshing();
                        isRef = false;
                    } else {
                        // Load-more branch: with pageNo at 2, a non-empty response is appended and
                        // pageNo becomes 3; an empty response ends paging by setting isEnd.
                        if (commentEntities1.size() != 0) {
                            commentEntities.addAll(commentEntities1);
                            itemAdapter.addData(commentEntities1);
                            itemAdapter.loadMoreComplete();
                            pageNo++;
                        } else {
                            itemAdapter.loadMoreEnd();
                            isEnd = true;
                        }
                    }
                }
            }
        });
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        if (view.getId() == R.id.expertTopic_comment_send) {
            if (expertTopicEntity != null) {
                String content = expertTopicCommentContent.getText().toString();
                // Only non-empty text is sent; otherwise a hint toast is shown and no request is
                // made.
                if (!TextUtils.isEmpty(content)) {
                    showProgressDialog("评论中...");
                    loadComment.insertComment(content, 0, projectEntityByDetails.getId(), "192.168.1.1", 1, expertTopicEntity.getId(), userEntity.getId(), new BaseEntity.OnBaseResp() {
                        @Override
                        public void onResp(RespBase base) {
                            dismissProgressDialog();
                            if (MessageHandler.handErrMessage(mActivity, base, 1)) {
                                return;
                            }
                            // After a successful post, the input and keyboard are cleared and
                            // comments reload as a refresh from page 1. The header, including its
                            // comment count, is not fetched again.
                            hideSoftInputmethod(mActivity);
                            expertTopicCommentContent.setText("");
                            GenseeToast.showCenter(mActivity, base.getMsg(), 0);
                            pageNo = 1;
                            isEnd = false;
                            isRef = true;
                            loadComments();
                        }
                    });

                } else {
                    GenseeToast.showCenter(mActivity, R.string.hint_comment, 0);
                }
            }
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_expert_topic_;
    }

}
