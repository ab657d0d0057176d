/*
 * Shows one expert topic for a course with a paged list of its comments, and lets the student post
 * a new comment. initData takes the project and course from the host activity's intent. initView
 * wires the comment list and starts loadTopics, which fetches the topic, fills the header through
 * setTopView and then calls loadComments. Pull-to-refresh, load-more and the send button share the
 * paging state pageNo, isEnd and isRef, and each resets or reads it before calling loadComments.
 * Every response callback casts getActivity() to InteractActivity for the progress dialog, so the
 * host must be an InteractActivity.
 */
package com.zaltarex.hepcentralizedclass_student.main.home.fragment;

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
import com.zaltarex.hepcentralizedclass_student.base.BaseFragment;
import com.zaltarex.hepcentralizedclass_student.base.view.CustomLoadMoreView;
import com.zaltarex.hepcentralizedclass_student.base.view.NineGridTestLayout;
import com.zaltarex.hepcentralizedclass_student.config.Config;
import com.zaltarex.hepcentralizedclass_student.http.RespBase;
import com.zaltarex.hepcentralizedclass_student.main.home.activity.InteractActivity;
import com.zaltarex.hepcentralizedclass_student.main.home.adapter.ItemCommentAdapter;
import com.zaltarex.hepcentralizedclass_student.main.home.entity.CommentEntity;
import com.zaltarex.hepcentralizedclass_student.main.home.entity.CourseEntity;
import com.zaltarex.hepcentralizedclass_student.main.home.entity.ExpertTopicEntity;
import com.zaltarex.hepcentralizedclass_student.main.home.entity.ProjectEntityByDetails;
import com.zaltarex.hepcentralizedclass_student.utils.Date4String;
import com.zaltarex.hepcentralizedclass_student.utils.GenseeToast;
import com.zaltarex.hepcentralizedclass_student.utils.ImgUtils;
import com.zaltarex.hepcentralizedclass_student.utils.MessageHandler;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.header.SinaRefreshView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ExpertTopicFragment extends BaseFragment {

    /**
     * Bottom bar holding the comment input and send button. It is shown once a topic has loaded
     * and hidden when the topic list comes back empty.
     */
    @BindView(R.id.expertTopic_comment_layout)
    View expertTopic_comment_layout;
    @BindView(R.id.expertTopic_comment_content)
    EditText expertTopicCommentContent;
    @BindView(R.id.expertTopic_comment_send)
    TextView expertTopicCommentSend;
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
    @BindView(R.id.experttopic_commentCount)
    TextView experttopicCommentCount;
    /**
     * Header block for the topic, which setTopView makes visible after filling it.
     */
    @BindView(R.id.ll_expertTopic_comment)
    View ll_expertTopic_comment;
    @BindView(R.id.experttopic_commentrv)
    RecyclerView recyclerview;
    @BindView(R.id.refreshLayout)
    TwinklingRefreshLayout refreshLayout;

    /**
     * Its id scopes both the comment query and new comments. upDate replaces it from Config.
     */
    private ProjectEntityByDetails projectEntityByDetails;
    /**
     * The topic on screen: the first entry of the last non-empty loadTopics response, and null
     * until one arrives.
     */
    private ExpertTopicEntity expertTopicEntity;
    private ItemCommentAdapter itemAdapter;
    private CourseEntity courseEntity;
    /**
     * Request helpers that are kept for reuse: loadComment fetches and posts comments, and
     * loadTopic fetches topics.
     */
    private CommentEntity loadComment;
    private ExpertTopicEntity loadTopic;
    /**
     * Backing list given to the adapter in initView. loadComments clears it on a refresh and
     * appends to it on load-more.
     */
    private ArrayList<CommentEntity> commentEntities = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_expert_topic;
    }

    @Override
    protected void initData() {
        super.initData();
        loadComment = new CommentEntity();
        loadTopic = new ExpertTopicEntity();
        // Both extras are read once here. loadTopics dereferences courseEntity and loadComments
        // dereferences the project, so the launching intent must carry both.
        projectEntityByDetails= (ProjectEntityByDetails) getActivity().getIntent().getSerializableExtra("project");
        courseEntity= (CourseEntity) getActivity().getIntent().getSerializableExtra("course");
    }

    @Override
    protected void initView() {
        super.initView();
        LinearLayoutManager manager = new LinearLayoutManager(getContext(),
                LinearLayoutManager.VERTICAL, false);
        recyclerview.setLayoutManager(manager);
        itemAdapter = new ItemCommentAdapter();
        recyclerview.setAdapter(itemAdapter);
        // The adapter's load-more footer drives paging. A preload number of 1 asks for the next
        // page when the last item comes within one row of the bottom.
        CustomLoadMoreView view = new CustomLoadMoreView();
        view.setViewType(1);
        itemAdapter.setLoadMoreView(view);
        itemAdapter.setPreLoadNumber(1);
        itemAdapter.setNewData(commentEntities);
        refreshLayout.setHeaderView(new SinaRefreshView(getContext()));
        ((InteractActivity) getActivity()).showProgressDialog("加载中");
        loadTopics();
    }

    @Override
    protected void setListener() {
        super.setListener();
        // The refresh layout only handles pull-down refresh. Its own load-more and overscroll are
        // off because the adapter pages the comments.
        refreshLayout.setEnableOverScroll(false);
        refreshLayout.setEnableLoadmore(false);
        expertTopicCommentSend.setOnClickListener(this);
        refreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                // A pull restarts from page 1 in refresh mode and reloads the topic first, so
                // loadComments replaces the list instead of appending to it.
                pageNo = 1;
                isEnd = false;
                isRef = true;
                loadTopics();
            }
        });
        itemAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Once a page has come back empty, isEnd stays true. Further scrolls then show
                // only the end footer, with no request, until a refresh or a new comment resets
                // it.
                if (isEnd) {
                    itemAdapter.loadMoreEnd();
                } else {
                    loadComments();
                }
            }
        }, recyclerview);
    }

    /**
     * Fills the header from expertTopicEntity, which must be non-null; only a non-empty loadTopics
     * response calls it.
     */
    private void setTopView(){
        ImgUtils.loadImgToUrl(getContext(),expertTopicEntity.getInput_user_headimg(),R.drawable.userimg1,experttopicUserImg);
        experttopicTitle.setText(expertTopicEntity.getTitle());
        experttopicUsername.setText(expertTopicEntity.getInput_user_name());
        experttopicContent.setText(expertTopicEntity.getContent());
        // The input time is shown as year-month-day with no time part.
        experttopicTime.setText(new Date4String().date4Str(expertTopicEntity.getInput_time(),"yyyy-MM-dd"));
        // Appending an empty string turns the count into text, so setText does not treat a number
        // as a string resource id.
        experttopicCommentCount.setText(expertTopicEntity.getComments()+"");
        ll_expertTopic_comment.setVisibility(View.VISIBLE);
        // img_path is a comma-separated list of URLs; when it is empty the grid is hidden.
        // For example, "a.jpg,b.jpg" gives two URLs, while ",," splits to zero
        // entries and hides the grid.
        if (!expertTopicEntity.getImg_path().equals("")) {
            String [] ss=expertTopicEntity.getImg_path().split(",");
            if (ss.length!=0){
                List<String> strings= Arrays.asList(ss);
                experttopicGridview.setVisibility(View.VISIBLE);
                experttopicGridview.setIsShowAll(false);
                experttopicGridview.setUrlList(strings);
            }else {
                experttopicGridview.setVisibility(View.GONE);
            }

        } else {
            experttopicGridview.setVisibility(View.GONE);
        }
    }

    @Override
    public void upDate() {
        // Re-reads the project from the shared Config instance so later comment queries use the
        // current project. It then reloads the topic and, through it, the comments.
        projectEntityByDetails= Config.getIns().getProjectEntityByDetails();
        loadTopics();
    }

    private void loadTopics(){
        // Requests the topics of the course; only the first one returned is shown.
        loadTopic.loadThemes(1,1,0,0, courseEntity.getId(), new BaseEntity.OnBaseResp() {
            @Override
            public void onResp(RespBase respBase) {
                // The fragment may have been detached by the time the response arrives. Without an
                // activity the casts below would fail, so the response is dropped.
                if (getActivity() == null) {
                    return;
                }
                ((InteractActivity) getActivity()).dismissProgressDialog();
                // handErrMessage returns true for an error response. The refresh spinner or the
                // load-more footer is then stopped so that neither stays stuck.
                if (MessageHandler.handErrMessage(mActivity, respBase, 1)) {
                    if (isRef) {
                        refreshLayout.finishRefreshing();
                    } else {
                        itemAdapter.loadMoreFail();
                    }
                    return;
                }
                ArrayList<ExpertTopicEntity> topicEntities= (ArrayList<ExpertTopicEntity>) respBase.getData();
                // With no topic, the comment bar is hidden and no comments are requested, so
                // expertTopicEntity keeps whatever value it held before.
                if (topicEntities.size()!=0){
                    expertTopicEntity=topicEntities.get(0);
                    setTopView();
                    loadComments();
                    expertTopic_comment_layout.setVisibility(View.VISIBLE);
                }else {
                    expertTopic_comment_layout.setVisibility(View.GONE);
                }
                // The spinner is stopped here in every success case; on a refresh, loadComments
                // stops it again.
                refreshLayout.finishRefreshing();
            }
        });
    }


    /**
     * Fetches page pageNo, of pageSize comments, for the current topic and project. In refresh
     * mode a non-empty page replaces the list and isRef is cleared; otherwise pages are appended.
     * Example: after a refresh pageNo is 1, and a non-empty first page moves it to 2. The next
     * load-more then asks for page 2, and an empty page sets isEnd so scrolling stops making
     * requests.
     */
    private void loadComments() {
        loadComment.getComments(1, expertTopicEntity.getId(),
                projectEntityByDetails.getId(), 0, pageSize, pageNo, new BaseEntity.OnBaseResp() {
                    @Override
                    public void onResp(RespBase respBase) {
                        if (getActivity() == null) {
                            return;
                        }
                        ((InteractActivity) getActivity()).dismissProgressDialog();
                        // A failed request leaves pageNo unchanged, so a retry asks for the same
                        // page again.
                        if (MessageHandler.handErrMessage(mActivity, respBase, 1)) {
                            if (isRef) {
                                refreshLayout.finishRefreshing();
                            } else {
                                itemAdapter.loadMoreFail();
                            }
                            return;
                        }
                        ArrayList<CommentEntity> list = (ArrayList<CommentEntity>) respBase.getData();
                        if (isRef) {
                            if (list.size() != 0) {
                                commentEntities.clear();
                                commentEntities.addAll(list);
                                pageNo++;
                            }
                            // On a refresh the adapter is given the fresh response list itself,
                            // even when that list is empty, so an empty result clears the comments
                            // on screen.
                            itemAdapter.setNewData(list);
                            refreshLayout.finishRefreshing();
                            isRef = false;
                        } else {
                            if (list.size() != 0) {
                                commentEntities.addAll(list);
                                itemAdapter.addData(list);
                                itemAdapter.loadMoreComplete();
                                pageNo++;
                            } else {
                                itemAdapter.loadMoreEnd();
                                isEnd = true;
                            }
                        }
                    }
                });

    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.expertTopic_comment_send) {
            // Sending is ignored until a topic has loaded, because the comment is attached to the
            // topic's id.
            if (expertTopicEntity==null) {
                return;
            }
            String content = expertTopicCommentContent.getText().toString();
            // Empty input shows the hint toast and sends nothing.
            if (TextUtils.isEmpty(content)) {
                GenseeToast.showCenter(mActivity, R.string.hint_comment, 0);
                return;
            }
            ((InteractActivity) getActivity()).showProgressDialog("评论中...");
            // The new comment is tied to the current project, the topic and userEntity's id.
            loadComment.insertComment(content, 0, projectEntityByDetails.getId(), "192.168.1.1", 1,
                    expertTopicEntity.getId(), userEntity.getId(),new BaseEntity.OnBaseResp() {
                @Override
                public void onResp(RespBase respBase) {
                    if (getActivity() == null) {
                        return;
                    }
                    ((InteractActivity) getActivity()).dismissProgressDialog();
                    // On an error the dialog closes but the typed text stays in the input, so it
                    // can be sent again.
                    if (MessageHandler.handErrMessage(mActivity, respBase, 1)) {
                        return;
                    }
                    ((InteractActivity) getActivity()).hideSoftInputmethod(getContext());
                    expertTopicCommentContent.setText("");
                    GenseeToast.showCenter(mActivity, respBase.getMsg(), 0);
                    // After a successful post the list reloads from page 1 in refresh mode, so the
                    // whole list is replaced and the new comment can appear.
                    pageNo = 1;
                    isEnd = false;
                    isRef = true;
                    loadComments();
                }
            });
        }
    }
}
