/*
 * Lets the user write a reflection for the course passed in the intent, attach photos and files,
 * keep it as a local draft or submit it to the server. Photos live in two lists: photos holds
 * local paths picked on the device and photoUrls holds URLs that go into img_paths as they are;
 * both also feed the shared static Bimp lists. onRightClick either uploads local photos through
 * the base class and continues in upFileOver, or goes straight to releaseExperience. Drafts are
 * keyed by course id through ExperienceDaoImpl: getLocalExperience restores one when the screen
 * opens, saveLocalExperience writes it, and a successful submit deletes it.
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

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zaltarex.hepcentralizedclass_student.R;
import com.zaltarex.hepcentralizedclass_student.base.BaseEntity;
import com.zaltarex.hepcentralizedclass_student.base.UpFileActivity;
import com.zaltarex.hepcentralizedclass_student.config.Config;
import com.zaltarex.hepcentralizedclass_student.db.ExperienceDaoImpl;
import com.zaltarex.hepcentralizedclass_student.entity.ExperienceLocalEntity;
import com.zaltarex.hepcentralizedclass_student.glide.GlideImageLoader;
import com.zaltarex.hepcentralizedclass_student.http.RespBase;
import com.zaltarex.hepcentralizedclass_student.main.home.adapter.ImgRecyclerAdapter;
import com.zaltarex.hepcentralizedclass_student.main.home.adapter.ItemEnclosure_ListAdapter;
import com.zaltarex.hepcentralizedclass_student.main.home.entity.AttachmentEntity;
import com.zaltarex.hepcentralizedclass_student.main.home.entity.CourseEntity;
import com.zaltarex.hepcentralizedclass_student.main.home.entity.ExperienceEntity;
import com.zaltarex.hepcentralizedclass_student.main.home.entity.ProjectEntityByDetails;
import com.zaltarex.hepcentralizedclass_student.utils.Bimp;
import com.zaltarex.hepcentralizedclass_student.utils.Date4String;
import com.zaltarex.hepcentralizedclass_student.utils.FileUtils;
import com.zaltarex.hepcentralizedclass_student.utils.GenseeToast;
import com.zaltarex.hepcentralizedclass_student.utils.MessageHandler;
import com.gyf.barlibrary.ImmersionBar;
import com.rain.library.controller.PhotoPickConfig;

import java.util.ArrayList;

public class ExperienceSubmitActivity extends UpFileActivity implements ImgRecyclerAdapter.OnImgDelListener {
    @BindView(R.id.experienceSubmit_Title)
    TextView experienceSubmitTitle;
    @BindView(R.id.experienceSubmit_time)
    TextView experienceSubmit_time;
    @BindView(R.id.experienceSubmit_content)
    EditText experienceSubmitContent;
    @BindView(R.id.imgrecyclerview)
    RecyclerView imgrecyclerview;
    @BindView(R.id.filerecyclerview)
    RecyclerView filerecyclerview;
    @BindView(R.id.experienceSubmit_selectImg)
    ImageView experienceSubmitSelectImg;
    @BindView(R.id.experienceSubmit_selectFile)
    ImageView experienceSubmitSelectFile;
    @BindView(R.id.experienceSubmit_Save)
    LinearLayout experienceSubmitSave;

    /**
     * Shows photoUrls; its delete callbacks come back through delLocalImg and delUrlImg.
     */
    private ImgRecyclerAdapter imgRecyclerAdapter;
    /**
     * Shows attachmentEntities; item clicks index that same list, so both must be replaced
     * together.
     */
    private ItemEnclosure_ListAdapter encRecyclerAdapter;
    private ProjectEntityByDetails projectEntityByDetails;

    private String title;
    private String content;
    private ExperienceEntity saveExperience;
    private ExperienceDaoImpl experienceDao;

    /**
     * Used only to call getTaskAttachments when a draft holds attachment ids.
     */
    private AttachmentEntity loadAttachmentEntity;

    /**
     * Attachments chosen for this reflection; getids joins their ids for both the draft and the
     * submit request.
     */
    private ArrayList<AttachmentEntity> attachmentEntities = new ArrayList<>();

    /**
     * URLs added to img_paths without upload, ahead of any newly uploaded files.
     */
    private ArrayList<String> photoUrls = new ArrayList<>();
    /**
     * Local photo paths; onRightClick uploads these and saveLocalExperience stores them in the
     * draft.
     */
    private ArrayList<String> photos = new ArrayList<>();

    private ExperienceLocalEntity experienceLocalEntity;
    private CourseEntity courseEntity;

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar.with(this)
                .statusBarView(R.id.top_view)
                .navigationBarColor(R.color.white)
                .init();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBehindContentView(R.layout.menu);// 设置左菜单
        getSlidingMenu().setTouchModeAbove(2);// 是否支持滑动菜单
    }

    @Override
    protected void initData() {
        super.initData();
        saveExperience = new ExperienceEntity();
        experienceDao = new ExperienceDaoImpl(this);
        loadAttachmentEntity = new AttachmentEntity();

        projectEntityByDetails = (ProjectEntityByDetails) getIntent().getSerializableExtra("project");
        courseEntity = (CourseEntity) getIntent().getSerializableExtra("course");
    }

    @Override
    protected void initView() {
        super.initView();
        setTitleImg(0, 0, 0, 0, 0);
        setTitleText(null, "提交", "发布反思", "历史");

        // The title embeds the course's enrollment start time formatted as month and day, and is
        // sent unchanged as the task title on submit.
        title = getString(R.string.experience_time, new Date4String().date4Str(courseEntity.getEnroll_start_time(), "MM月dd日"));
        experienceSubmitTitle.setText(title);
        imgRecyclerAdapter = new ImgRecyclerAdapter(this);
        imgrecyclerview.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        imgrecyclerview.setAdapter(imgRecyclerAdapter);
        imgRecyclerAdapter.setAdapter(imgRecyclerAdapter);

        encRecyclerAdapter = new ItemEnclosure_ListAdapter();
        filerecyclerview.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        filerecyclerview.setAdapter(encRecyclerAdapter);

        // Runs after both adapters exist, because restoring a draft fills them.
        getLocalExperience();
    }

    @Override
    protected void setListener() {
        super.setListener();
        imgRecyclerAdapter.setListener(this);
        experienceSubmitSave.setOnClickListener(this);
        experienceSubmitSelectImg.setOnClickListener(this);
        experienceSubmitSelectFile.setOnClickListener(this);
        base_title_textright1.setOnClickListener(this);
        encRecyclerAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                AttachmentEntity entity = attachmentEntities.get(position);
                // Strips every dot from the stored format, so ".pdf" becomes "pdf" before opening
                // the file.
                String ext = entity.getFormat().replace(".", "");
                opFile(entity.getUri(), ext);
            }
        });
    }

    private void getAttachmentList(String ids) {
        // ids is the comma-separated list kept in a draft; paging uses the base class pageSize and
        // pageNo.
        loadAttachmentEntity.getTaskAttachments(ids, pageSize, pageNo, new BaseEntity.OnBaseResp() {
            @Override
            public void onResp(RespBase respBase) {
                // When MessageHandler reports an error, the current list and adapter stay as they
                // were.
                if (MessageHandler.handErrMessage(mActivity, respBase, 1))
                    return;
                attachmentEntities = (ArrayList<AttachmentEntity>) respBase.getData();
                encRecyclerAdapter.setNewData(attachmentEntities);
            }
        });
    }

    @Override
    protected void onRightClick() {
        super.onRightClick();
        hideSoftInputmethod(mActivity);
        content = experienceSubmitContent.getText().toString();
        if (TextUtils.isEmpty(content)) {
            GenseeToast.showCenter(this, R.string.hint_experience_content, Toast.LENGTH_SHORT);
            return;
        }

        if (list == null) {
            list = new ArrayList<>();
        }
        // list belongs to the base class and may hold paths from an earlier attempt, so it is
        // emptied first.
        list.clear();
        if (photos.size() != 0) {
            for (int i = 0; i < photos.size(); i++) {
                // For example "/a/b/IMG_1.jpg" becomes SDPATH + "IMG_1.JPEG".
                String photoName = Bimp.fileName(photos.get(i));
                list.add(FileUtils.SDPATH + photoName + ".JPEG");
            }
            getPicFileUrl(list, 2);
        } else {
            if (photoUrls.size() != 0) {
                StringBuffer buffer = new StringBuffer();
                buffer = addUrlsPath(buffer);
                // Drops the trailing comma that addUrlsPath leaves: ["u1","u2"] gives "u1,u2,",
                // then "u1,u2".
                img_paths = buffer.toString().substring(0, buffer.length() - 1);
            }
            releaseExperience();
        }
        // The dialog is shown after either branch has started its asynchronous request and is
        // dismissed in the releaseExperience callback.
        showProgressDialog("提交中...");
    }


    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.experienceSubmit_selectImg:
                new PhotoPickConfig.Builder(mActivity)
                        .imageLoader(new GlideImageLoader())
                        .pickMode(PhotoPickConfig.MODE_PICK_MORE)
                        .maxPickSize(9 - photoUrls.size())
                        .seletcList(photos)
                        .build();
                break;
            case R.id.experienceSubmit_Save:
                saveLocalExperience();
                break;
            case R.id.experienceSubmit_selectFile:
                // The picked attachments come back in onActivityResult under the result code
                // Config.SELECTOR_ENCLOUSURE_RESP.
                startActivityForResult(new Intent(mActivity, EnclosureListActiviy.class), Config.SELECTOR_ENCLOUSURE);
                break;
            case R.id.base_title_textright1:
                Intent intent = new Intent(mActivity, ExperienceListActivity.class);
                intent.putExtra("project", projectEntityByDetails);
                startActivity(intent);
                break;
        }
    }

    /**
     * A stored draft is recognised by a non-zero id from isExists. Its comma-separated local paths
     * are copied into both Bimp.drr and photos, and its attachment ids trigger a server lookup.
     * Returns whether a draft was found.
     */
    private boolean getLocalExperience() {
        experienceLocalEntity = experienceDao.isExists(courseEntity.getId());
        if (experienceLocalEntity.getId() != 0) {
            experienceSubmitContent.setText(experienceLocalEntity.getContent());

            // An empty imglocal means the draft had no photos, so nothing is split.
            if (!experienceLocalEntity.getImglocal().equals("")) {
                String[] imgLocalPaths = experienceLocalEntity.getImglocal().split(",");
                if (imgLocalPaths.length != 0) {
                    for (int i = 0; i < imgLocalPaths.length; i++) {
                        Bimp.drr.add(imgLocalPaths[i]);
                        photos.add(imgLocalPaths[i]);
                    }
                }
            }

            if (photoUrls.size() != 0 || photos.size() != 0) {
                imgRecyclerAdapter.update(photoUrls);
            }
            if (!experienceLocalEntity.getIds().equals("")) {
                getAttachmentList(experienceLocalEntity.getIds());
            }
            return true;
        } else return false;
    }

    /**
     * Stores the text, local photo paths and attachment ids under the course id. Paths are joined
     * without a trailing comma: ["/p/a","/p/b"] gives "/p/a,/p/b".
     */
    private void saveLocalExperience() {
        content = experienceSubmitContent.getText().toString();
        StringBuffer buffer1 = new StringBuffer();
        buffer1 = addUrlsPath(buffer1);
        String paths = buffer1.toString();


        StringBuffer buffer = new StringBuffer();
        for (int i = 0; i < photos.size(); i++) {
            if (i == photos.size() - 1) {
                buffer.append(photos.get(i));
            } else {
                buffer.append(photos.get(i) + ",");
            }
        }

        String imglocal = buffer.toString();
        String ids = getids();

        ExperienceLocalEntity entity = new ExperienceLocalEntity();
        entity.setId(courseEntity.getId());
        entity.setContent(content);
        entity.setImglocal(imglocal);
        entity.setIds(ids);

        experienceDao.insertExperience(entity);
        GenseeToast.showCenter(mActivity, "已暂存", Toast.LENGTH_SHORT);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The 10002 branch runs only when the result is RESULT_OK; the attachment branch matches
        // on its own result code instead.
        if (resultCode == RESULT_OK) {
            if (requestCode == 10002) {
                ArrayList<String> arrayList = data.getStringArrayListExtra("extra_string_array_list");
                // The new selection replaces photos rather than adding to it; the picker was
                // started with the current photos as its selected list.
                photos.clear();
                // With no list in the result, the single-photo extra is used instead.
                if (arrayList == null || arrayList.isEmpty()) {
                    String photoPath = data.getStringExtra("extra_single_photo");
                    photos.add(photoPath);
                } else {
                    for (int i = 0; i < arrayList.size(); i++) {
                        photos.add(arrayList.get(i));
                    }
                }
                if (photos.size() != 0) {
                    addLocalUrl();
                    imgRecyclerAdapter.update(photoUrls);
                }
            }
        } else if (resultCode == Config.SELECTOR_ENCLOUSURE_RESP) {
            // Replaces the attachment list as a whole, so earlier picks are kept only if the
            // picker returned them again.
            attachmentEntities = (ArrayList<AttachmentEntity>) data.getSerializableExtra("datas");
            encRecyclerAdapter.setNewData(attachmentEntities);
        }
    }

    /**
     * Rebuilds the shared static Bimp state under a lock on Bimp.drr. Afterwards drr holds every
     * URL in photoUrls followed by every local path, max is 0 and bmp is empty.
     */
    private void addLocalUrl() {
        synchronized (Bimp.drr) {
        Bimp.max = 0;
        Bimp.drr.clear();
        Bimp.bmp.clear();
        if (photoUrls.size() != 0) {
            for (String url : photoUrls) {
                Bimp.drr.add(url);
            }
        }
        Bimp.drr.addAll(photos);
        }
    }

    @Override
    protected void onDestroy() {
        // Clears the shared Bimp lists so the next screen that uses them starts empty.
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

    private void releaseExperience() {
        // Sends total time 0 along with title, content, img_paths and the attachment ids. On
        // success it deletes the course's draft, shows the server message, returns
        // Config.TASKSUBMIT_REQ as the result and closes. On error the screen stays open and the
        // draft is kept.
        int total_time = 0;
        saveExperience.createJzTask(userEntity.getId(), projectEntityByDetails.getId(), courseEntity.getId(),
                total_time, title, "2", content, img_paths, getids(), 0,
                new BaseEntity.OnBaseResp() {
                    @Override
                    public void onResp(RespBase respBase) {
                        // The dialog is dismissed before the error check, so a failed submit does
                        // not leave it showing.
                        dismissProgressDialog();
                        if (MessageHandler.handErrMessage(mActivity, respBase, 1))
                            return;
                        experienceDao.deleteExperience(courseEntity.getId());
                        GenseeToast.showCenter(mActivity, respBase.getMsg(), Toast.LENGTH_SHORT);
                        setResult(Config.TASKSUBMIT_REQ);
                        finish();
                    }
                });
    }

    /**
     * Returns "" when there are no attachments, otherwise the ids joined by commas with no
     * trailing comma: ids 5, 7 and 9 give "5,7,9".
     */
    private String getids() {
        String ids = "";
        if (attachmentEntities.size() != 0) {
            StringBuffer buffer = new StringBuffer();
            for (int i = 0; i < attachmentEntities.size(); i++) {
                if (i == attachmentEntities.size() - 1) {
                    buffer.append(attachmentEntities.get(i).getId());
                } else {
                    buffer.append(attachmentEntities.get(i).getId() + ",");
                }
            }
            ids = buffer.toString(); //上传的附件id
        }
        return ids;
    }

    /**
     * Appends every URL followed by a comma, so callers that need a clean list remove the last
     * character.
     */
    private StringBuffer addUrlsPath(StringBuffer buffer) {
        for (int i = 0; i < photoUrls.size(); i++) {
            buffer.append(photoUrls.get(i) + ",");
        }
        return buffer;
    }

    @Override
    protected void upFileOver() {
        StringBuffer buffer = new StringBuffer();
        if (photoUrls.size() != 0) {
            buffer = addUrlsPath(buffer);
        }
        for (int i = 0; i < arrlist.size(); i++) {
            buffer.append(arrlist.get(i) + ",");
        }
        img_paths = buffer.toString().substring(0, buffer.length() - 1);
        releaseExperience();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_experience_submit;
    }
}
