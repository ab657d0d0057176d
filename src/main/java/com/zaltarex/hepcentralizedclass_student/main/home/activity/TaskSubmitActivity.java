/*
 * Drives the screen where a student writes a homework answer for one task, with a title, a body,
 * pictures and attachments, and either keeps it as a local draft or submits it to the server. On
 * setup it requests the task requirement and then fills the fields from the local draft or from
 * the server's saved answer; when a draft exists, it wins over the server data. Pictures live in
 * two lists: photoUrls for addresses already on the server and photos for locally picked files,
 * while the static Bimp.drr list mirrors both. Submitting first uploads local pictures through
 * UpFileActivity, whose overridden hook upFileOver joins every address into img_paths before
 * releaseTask posts the answer. Attachments are sent as a comma-joined id string built from
 * attachmentEntities.
 */
package com.zaltarex.hepcentralizedclass_student.main.home.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import cn.carbs.android.expandabletextview.library.ExpandableTextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zaltarex.hepcentralizedclass_student.R;
import com.zaltarex.hepcentralizedclass_student.base.BaseEntity;
import com.zaltarex.hepcentralizedclass_student.base.UpFileActivity;
import com.zaltarex.hepcentralizedclass_student.config.Config;
import com.zaltarex.hepcentralizedclass_student.db.TaskDaoImpl;
import com.zaltarex.hepcentralizedclass_student.entity.TaskHomeWorkEntity;
import com.zaltarex.hepcentralizedclass_student.entity.TaskLocalEntity;
import com.zaltarex.hepcentralizedclass_student.entity.admin.AdminHomeWorkEntity;
import com.zaltarex.hepcentralizedclass_student.glide.GlideImageLoader;
import com.zaltarex.hepcentralizedclass_student.http.RespBase;
import com.zaltarex.hepcentralizedclass_student.main.home.adapter.ImgRecyclerAdapter;
import com.zaltarex.hepcentralizedclass_student.main.home.adapter.ItemEnclosure_ListAdapter;
import com.zaltarex.hepcentralizedclass_student.main.home.entity.AttachmentEntity;
import com.zaltarex.hepcentralizedclass_student.main.home.entity.CourseEntity;
import com.zaltarex.hepcentralizedclass_student.main.home.entity.ProjectEntityByDetails;
import com.zaltarex.hepcentralizedclass_student.main.home.entity.TaskRequireEntity;
import com.zaltarex.hepcentralizedclass_student.utils.Bimp;
import com.zaltarex.hepcentralizedclass_student.utils.FileUtils;
import com.zaltarex.hepcentralizedclass_student.utils.GenseeToast;
import com.zaltarex.hepcentralizedclass_student.utils.MessageHandler;
import com.gyf.barlibrary.ImmersionBar;
import com.rain.library.controller.PhotoPickConfig;

import java.util.ArrayList;

/**
 * Description：作业提交
 */

public class TaskSubmitActivity extends UpFileActivity implements ImgRecyclerAdapter.OnImgDelListener {
    @BindView(R.id.taskSubmit_RequirementTitle)
    TextView taskSubmitRequirementTitle;
    @BindView(R.id.taskSubmit_Requirement)
    ExpandableTextView taskSubmitRequirement;
    @BindView(R.id.taskSubmit_RequirementMore)
    LinearLayout taskSubmitRequirementMore;
    @BindView(R.id.imgrecyclerview)
    RecyclerView imgrecyclerview;
    @BindView(R.id.filerecyclerview)
    RecyclerView filerecyclerview;
    @BindView(R.id.taskSubmit_RequirementMoreImg)
    ImageView taskSubmitRequirementMoreImg;
    @BindView(R.id.taskSubmit_title)
    EditText taskSubmitTitle;
    @BindView(R.id.taskSubmit_content)
    EditText taskSubmitContent;
    @BindView(R.id.taskSubmit_selectImg)
    ImageView taskSubmitSelectImg;
    @BindView(R.id.taskSubmit_selectFile)
    ImageView taskSubmitSelectFile;
    @BindView(R.id.taskSubmit_Save)
    LinearLayout taskSubmitSave;
    @BindView(R.id.taskSubmit_SaveTv)
    TextView taskSubmitSaveTv;

    //选择恩存附件列表
    private ArrayList<AttachmentEntity> attachmentEntities = new ArrayList<>();

    /**
     * Read from the title box when saving a draft or submitting; releaseTask sends this value.
     */
    private String title;

    private String content;

    //网络图片地址
    private ArrayList<String> photoUrls = new ArrayList<>();
    //选择本地图url
    private ArrayList<String> photos = new ArrayList<>();

    /**
     * Draft row returned by taskDao.isExists; an id of 0 means no draft is stored for this task.
     */
    private TaskLocalEntity taskLocalEntity;
    private TaskRequireEntity taskRequireEntity;
    private TaskDaoImpl taskDao;
    private TaskHomeWorkEntity taskHomeWorkEntity;
    private CourseEntity courseEntity;
    private ProjectEntityByDetails projectEntityByDetails;
    /**
     * Intent extra that defaults to 0; the value 1 sends initView to the server lookup even when
     * no homework text was passed in.
     */
    private int haveTask;
    /**
     * Request helpers, created in initData, used only to issue server calls whose replies arrive
     * in callbacks.
     */
    private TaskRequireEntity loadTaskReq;
    private AttachmentEntity loadAttachmentEntity;

    /**
     * Shows attachmentEntities; every path that replaces that list also passes the same list here,
     * so click positions match it.
     */
    private ItemEnclosure_ListAdapter encRecyclerAdapter;
    /**
     * Shows the picture list and reports removals back through delLocalImg and delUrlImg.
     */
    private ImgRecyclerAdapter imgRecyclerAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_task_submit;
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar.with(this).statusBarView(R.id.top_view).navigationBarColor(R.color.white).init();
    }

    /**
     * Sets up the sliding menu behind the content, using the menu layout.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBehindContentView(R.layout.menu);
        getSlidingMenu().setTouchModeAbove(2);
    }

    /**
     * 获取数据
     */
    @Override
    protected void initData() {
        super.initData();
        taskDao = new TaskDaoImpl(mActivity);
        // These helpers must exist before initView, which issues the first requests.
        loadTask = new AdminHomeWorkEntity();
        loadTaskReq = new TaskRequireEntity();
        loadAttachmentEntity = new AttachmentEntity();
        haveTask = getIntent().getIntExtra("haveTask", 0);
        projectEntityByDetails = (ProjectEntityByDetails) getIntent().getSerializableExtra("project");
        courseEntity = (CourseEntity) getIntent().getSerializableExtra("course");
        taskHomeWorkEntity = (TaskHomeWorkEntity) getIntent().getSerializableExtra("taskhome");
    }

    /**
     * Sets up both lists, then starts the requirement request and one of the two loading paths.
     */
    @Override
    protected void initView() {
        super.initView();
        setTitleImg(0, 0, 0, 0, 0);
        setTitleText(null, "提交", "做作业", null);
        imgRecyclerAdapter = new ImgRecyclerAdapter(this);
        imgrecyclerview.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        imgrecyclerview.setAdapter(imgRecyclerAdapter);
        imgRecyclerAdapter.setAdapter(imgRecyclerAdapter);
        encRecyclerAdapter = new ItemEnclosure_ListAdapter();
        filerecyclerview.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        filerecyclerview.setAdapter(encRecyclerAdapter);

        // The requests run asynchronously, so their replies come after the progress dialog below
        // is shown. On the draft-only path, only getTaskReq's reply closes that dialog.
        getTaskReq();
        // 刷新本地作业信息
        if (haveTask != 1 && (taskHomeWorkEntity == null || taskHomeWorkEntity.getHomework() == null)) {
            getLocalTask();
        } else {
            getTaskInfo();
        }

        showProgressDialog("加载中");
    }

    /**
     * 任务详情
     */
    private AdminHomeWorkEntity loadTask;
    /**
     * The server's saved answer for this task. releaseTask sends its id, or 0 while it is null.
     */
    private AdminHomeWorkEntity taskEntity;

    /**
     * Fetches the saved answer for this user, task and project, then fills the fields unless a
     * local draft was found.
     */
    private void getTaskInfo() {
        loadTask.getHomeWorkdetails("1", taskHomeWorkEntity != null ? taskHomeWorkEntity.getId() : courseEntity.getId(), taskHomeWorkEntity != null ? taskHomeWorkEntity.getProject_id() : projectEntityByDetails.getId(), userEntity.getId(), new BaseEntity.OnBaseResp() {
            @Override
            public void onResp(RespBase bse) {
                dismissProgressDialog();
                // On an error response the fields are filled from the local draft, or stay
                // empty.
                if (MessageHandler.handErrMessage(mActivity, bse, 1)) {
                    getLocalTask();
                    return;
                }
                // getLocalTask runs even on success, so a stored draft takes precedence and the
                // server answer is only kept for its id.
                taskEntity = (AdminHomeWorkEntity) bse.getData();
                if (!getLocalTask()) {
                    // 赋值
                    if (taskEntity != null) {
                        taskSubmitTitle.setText(taskEntity.getHomework_title());
                        taskSubmitContent.setText(taskEntity.getHomework());
                        // The description holds comma-separated picture addresses. For example,
                        // "a,b" adds both to Bimp.drr and to photoUrls, which the picker limit and
                        // resubmission then count.
                        if (!taskEntity.getDescription().equals("")) {
                            String[] ss = taskEntity.getDescription().split(",");
                            if (ss.length != 0) {
                                for (int i = 0; i < ss.length; i++) {
                                    Bimp.drr.add(ss[i]);
                                    // 添加网络地址 展示
                                    photoUrls.add(ss[i]);
                                }
                            }
                            imgRecyclerAdapter.update(photoUrls);
                        }
                        // A non-empty id string starts a second request that fills the attachment
                        // list.
                        if (!taskEntity.getAttachment_ids().equals("")) {
                            getAttachmentList(taskEntity.getAttachment_ids());
                        }
                    }
                }
            }
        });
    }

    /**
     * 获取作业要求
     */
    private void getTaskReq() {
        // Requests the requirement text. Unlike getTaskInfo, the project id comes before the task
        // id here. On a non-zero result code it shows a toast and leaves the requirement blank.
        loadTaskReq.gettaskReqDetail(0, taskHomeWorkEntity != null ? taskHomeWorkEntity.getProject_id() : projectEntityByDetails.getId(), taskHomeWorkEntity != null ? taskHomeWorkEntity.getId() : courseEntity.getId(), 1, 1, new BaseEntity.OnBaseResp() {
            @Override
            public void onResp(RespBase bse) {
                dismissProgressDialog();
                if (bse.getResCode() != 0) {
                    GenseeToast.showCenter(mActivity, "获取作业要求失败", Toast.LENGTH_SHORT);
                    return;
                } else {
                    taskRequireEntity = (TaskRequireEntity) bse.getData();
                    if (taskRequireEntity != null) {
                        taskSubmitRequirementTitle.setText(taskRequireEntity.getTitle());
                        taskSubmitRequirement.setText(taskRequireEntity.getContent());
                    }
                }
            }
        });
    }

    /**
     * 获取附件列表
     */
    private void getAttachmentList(String atts) {
        loadAttachmentEntity.getTaskAttachments(atts, pageSize, pageNo, new BaseEntity.OnBaseResp() {

            @Override
            public void onResp(RespBase bse) {
                if (MessageHandler.handErrMessage(mActivity, bse, 1)) {

                    return;
                } else {

                    // Replaces the list rather than appending, so the same list backs both the
                    // adapter and the item click lookup.
                    attachmentEntities = (ArrayList<AttachmentEntity>) bse.getData();
                    encRecyclerAdapter.setNewData(attachmentEntities);
                }
            }
        });
    }

    @Override
    protected void setListener() {
        super.setListener();
        taskSubmitRequirementMore.setOnClickListener(this);
        imgRecyclerAdapter.setListener(this);
        taskSubmitSave.setOnClickListener(this);
        taskSubmitSelectImg.setOnClickListener(this);
        taskSubmitSelectFile.setOnClickListener(this);
        // Swaps the arrow icon to match the expanded or collapsed requirement text.
        taskSubmitRequirement.setExpandListener(new ExpandableTextView.OnExpandListener() {
            @Override
            public void onExpand(ExpandableTextView view) {
                taskSubmitRequirementMoreImg.setImageResource(R.drawable.top1);
            }

            @Override
            public void onShrink(ExpandableTextView view) {
                taskSubmitRequirementMoreImg.setImageResource(R.drawable.bottom1);
            }
        });
        encRecyclerAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The position indexes attachmentEntities. The dot is stripped from the format, so
                // ".pdf" is passed to opFile as "pdf".
                AttachmentEntity attachmentEntity = attachmentEntities.get(position);
                String format = attachmentEntity.getFormat().replace(".", "");
                opFile(attachmentEntity.getUri(), format);
            }
        });
    }

    /**
     * 右侧提交点击事件
     */
    @Override
    protected void onRightClick() {
        super.onRightClick();
        hideSoftInputmethod(mActivity);
        title = taskSubmitTitle.getText().toString();
        content = taskSubmitContent.getText().toString();
        if (TextUtils.isEmpty(title) || TextUtils.isEmpty(content)) {
            GenseeToast.showCenter(this, R.string.hint_task_err, Toast.LENGTH_SHORT);
            return;
        }
        // The inherited upload list is cleared on each submit so paths from an earlier attempt are
        // not uploaded again.
        if (list == null) {
            list = new ArrayList<>();
        }
        list.clear();

        // If any local pictures exist, they are uploaded first and upFileOver finishes the submit;
        // otherwise only the server addresses are joined and sent directly.
        if (photos.size() != 0) {
            // 上传图片
            for (int i = 0; i < photos.size(); i++) {
                // The name is taken between the last "/" and the last ".". For example,
                // "/sdcard/DCIM/img_01.png" is uploaded as FileUtils.SDPATH + "img_01.JPEG", not
                // from the picked path itself.
                String filename = Bimp.fileName(photos.get(i));
                list.add(FileUtils.SDPATH + filename + ".JPEG");
            }
            // 图片文件上传
            getPicFileUrl(list, 2);
        } else {
            if (photoUrls.size() != 0) {
                StringBuffer sb = new StringBuffer();
                sb = addUrlsPath(sb);
                // Trims the trailing comma left by addUrlsPath: ["a","b"] becomes "a,b," and then
                // "a,b".
                img_paths = sb.toString().substring(0, sb.length() - 1);
            }
            // 提交
            releaseTask();
        }

        // Stays up until releaseTask's reply dismisses it.
        showProgressDialog("提交中");

    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.taskSubmit_RequirementMore:
                taskSubmitRequirement.toggleClick();
                break;
            case R.id.taskSubmit_Save:
                // 本地保存
                saveLocalTask();
                break;
            case R.id.taskSubmit_selectImg:
                // Caps the pick at nine pictures in total: with 3 server pictures, up to 6 local
                // ones can be chosen. The current photos are passed in as the preselection, and
                // onActivityResult reads picker results under request code 10002.
                new PhotoPickConfig.Builder(mActivity)
                        .imageLoader(new GlideImageLoader())
                        .pickMode(PhotoPickConfig.MODE_PICK_MORE)
                        .maxPickSize(9 - photoUrls.size())
                        .seletcList(photos)
                        .build();
                break;
            case R.id.taskSubmit_selectFile:
                // 选择恩存图片文件
                Intent intent = new Intent(mActivity, EnclosureListActiviy.class);
                // The chosen attachments come back in onActivityResult with result code
                // SELECTOR_ENCLOUSURE_RESP.
                startActivityForResult(intent, Config.SELECTOR_ENCLOUSURE);
                break;
            default:
                break;
        }
    }

    /**
     * 数据库是否存在本地保存
     */
    private boolean getLocalTask() {
        taskLocalEntity = taskDao.isExists(taskHomeWorkEntity != null ? taskHomeWorkEntity.getId() : courseEntity.getId());
        if (taskLocalEntity.getId() != 0) {

            taskSubmitTitle.setText(taskLocalEntity.getTitle());
            taskSubmitContent.setText(taskLocalEntity.getContent());
            // imgurl is written by saveLocalTask with a trailing comma. For example, "a,b," splits
            // to ["a","b"] because split drops trailing empty strings.
            if (!taskLocalEntity.getImgurl().equals("")) {
                String[] ss = taskLocalEntity.getImgurl().split(",");
                if (ss.length != 0) {
                    for (int i = 0; i < ss.length; i++) {
                        Bimp.drr.add(ss[i]);
                        // 添加网络地址 展示
                        photoUrls.add(ss[i]);
                    }
                }
            }
            if (!taskLocalEntity.getImglocal().equals("")) {
                String[] ss = taskLocalEntity.getImglocal().split(",");
                if (ss.length != 0) {
                    for (int i = 0; i < ss.length; i++) {
                        Bimp.drr.add(ss[i]);
                        // 添加本地图片 展示
                        photos.add(ss[i]);
                    }
                }
            }
            // The adapter is refreshed when either list has entries.
            if (photoUrls.size() != 0 || photos.size() != 0)
                imgRecyclerAdapter.update(photoUrls);

            if (!taskLocalEntity.getIds().equals("")) {
                getAttachmentList(taskLocalEntity.getIds());
            }
            return true;
        } else {
            return false;
        }
    }

    /**
     * 本地保存任务
     */
    private void saveLocalTask() {
        title = taskSubmitTitle.getText().toString();
        content = taskSubmitContent.getText().toString();
        String imgurl = addUrlsPath(new StringBuffer()).toString();

        // Joins local paths without a trailing comma, so ["p1","p2"] gives "p1,p2"; an empty list
        // gives "".
        StringBuffer ss = new StringBuffer();
        for (int i = 0; i < photos.size(); i++) {
            if (i == photos.size() - 1)
                ss.append(photos.get(i));
            else
                ss.append(photos.get(i) + ",");
        }
        String imglocal = ss.toString();
        String ids = getids();

        TaskLocalEntity taskLocalEntityy = new TaskLocalEntity();
        taskLocalEntityy.setId(taskHomeWorkEntity != null ? taskHomeWorkEntity.getId() : courseEntity.getId());
        taskLocalEntityy.setTitle(title);
        taskLocalEntityy.setContent(content);
        taskLocalEntityy.setImgurl(imgurl);
        taskLocalEntityy.setImglocal(imglocal);
        taskLocalEntityy.setIds(ids);
        taskDao.insertTask(taskLocalEntityy);
        GenseeToast.showCenter(mActivity, "已暂存", Toast.LENGTH_SHORT);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            // 图片选择结果
            if (requestCode == 10002) {
                ArrayList<String> selectPhotoList = data.getStringArrayListExtra("extra_string_array_list");
                photos.clear();
                if (selectPhotoList == null || selectPhotoList.isEmpty()) {
                    String photo = data.getStringExtra("extra_single_photo");
                    photos.add(photo);
                } else {
                    for (int i = 0; i < selectPhotoList.size(); i++) {
                        photos.add(selectPhotoList.get(i));
                    }
                }
                // Bimp.drr is rebuilt before the adapter refresh so that it holds the new
                // selection.
                if (photos.size() != 0) {
                    addLocalUrl();
                    imgRecyclerAdapter.update(photoUrls);
                }
            }

        } else if (resultCode == Config.SELECTOR_ENCLOUSURE_RESP) {
            // 选择恩存文件
            attachmentEntities = (ArrayList<AttachmentEntity>) data.getSerializableExtra("datas");
            encRecyclerAdapter.setNewData(attachmentEntities);
        }
    }

    /**
     * Resets the static Bimp state and rebuilds drr as the server addresses followed by the local
     * paths. For example, urls [u1] and photos [p1,p2] give [u1,p1,p2]. It locks on drr, as
     * onDestroy does.
     */
    private void addLocalUrl() {
        synchronized (Bimp.drr) {
        Bimp.max = 0;
        Bimp.drr.clear();
        Bimp.bmp.clear();
        if (photoUrls.size() != 0) {
            for (String string : photoUrls) {
                Bimp.drr.add(string);
            }
        }
        Bimp.drr.addAll(photos);
        }
    }

    @Override
    protected void onDestroy() {
        // 暂存图片清空
        FileUtils.deleteDir();
        synchronized (Bimp.drr) {
        Bimp.drr.clear();
        Bimp.bmp.clear();
        Bimp.max = 0;
        }
        super.onDestroy();
    }

    @Override
    public void delLocalImg(int position) {
        photos.remove(position);
    }

    @Override
    public void delUrlImg(int position) {
        photoUrls.remove(position);
    }

    /**
     * 提交作业
     */
    private void releaseTask() {
        loadTask.createJzTask(userEntity.getId(), taskHomeWorkEntity != null ? taskHomeWorkEntity.getProject_id() : projectEntityByDetails.getId(), taskHomeWorkEntity != null ? taskHomeWorkEntity.getId() : courseEntity.getId(), taskEntity == null ? 0 : taskEntity.getId(), title, "1", content, img_paths, getids(), 0, new BaseEntity.OnBaseResp() {
            @Override
            public void onResp(RespBase bse) {
                dismissProgressDialog();
                if (MessageHandler.handErrMessage(mActivity, bse, 1)) {
                    return;
                }
                // 成功后 删除本地作业
                taskDao.deleteTask(taskHomeWorkEntity != null ? taskHomeWorkEntity.getId() : courseEntity.getId());
                GenseeToast.showCenter(mActivity, bse.getMsg(), Toast.LENGTH_SHORT);
                setResult(Config.TASKSUBMIT_REQ);
                finish();
            }
        });
    }

    /**
     * 集合转字符串ids
     */
    private String getids() {
        String ids = "";
        StringBuffer ss = new StringBuffer();
        if (attachmentEntities.size() != 0) {
            for (int i = 0; i < attachmentEntities.size(); i++) {
                if (i == attachmentEntities.size() - 1)
                    ss.append(attachmentEntities.get(i).getId());
                else
                    ss.append(attachmentEntities.get(i).getId() + ",");
            }
            ids = ss.toString();
        }
        return ids;
    }

    /**
     * 添加网络地址
     */
    private StringBuffer addUrlsPath(StringBuffer sb) {
        for (int i = 0; i < photoUrls.size(); i++) {
            sb.append(photoUrls.get(i) + ",");
        }
        return sb;
    }

    /**
     * 上传完成文件后执行
     */
    @Override
    protected void upFileOver() {
        StringBuffer sb = new StringBuffer();
        if (photoUrls.size() != 0) {
            sb = addUrlsPath(sb);
        }
        for (int i = 0; i < arrlist.size(); i++) {
            sb.append(arrlist.get(i) + ",");
        }
        img_paths = sb.toString().substring(0, sb.length() - 1);
        // 提交
        releaseTask();
    }
}
