/*
 * Lets a student ask a question. The student picks a subject from a tag list, types a description,
 * optionally attaches one image, and submits through `AnswerPresenter`. There are two entry
 * points. Starting with a `QuestionDetailBean` pre-fills the screen for asking again, and starting
 * with an image path compresses and uploads that image at once. `subjectId` and `picImage` are the
 * shared state: tag clicks, pre-fill and upload callbacks write them, and the commit button sends
 * them. The presenter is attached in `initViewsAndEvents` and detached in `onDestroy`. Its results
 * return through the contract callbacks, each of which closes the loading dialog.
 */
package com.selmelin.student.module.answer;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.selmelin.student.R;
import com.selmelin.student.base.BaseActivity;
import com.selmelin.student.contract.AnswerContract;
import com.selmelin.student.data.module.QuestionDetailBean;
import com.selmelin.student.data.module.StudyBean;
import com.selmelin.student.module.main.ShowPictureActivity;
import com.selmelin.student.presenter.AnswerPresenter;
import com.selmelin.student.utils.GlideEngine;
import com.lib.common.util.ClickUtils;
import com.lib.common.util.LubanUtil;
import com.lib.common.util.ToastUtil;
import com.lib.common.util.tatusbar.StatusBarUtil;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.io.File;
import java.util.List;

import javax.inject.Inject;

/**
 * 提问页
 */
public class AnswerActivity extends BaseActivity implements AnswerContract.View {

    @Inject
    AnswerPresenter presenter;
    @BindView(R.id.back_iv)
    ImageView backIv;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.flowLayout)
    TagFlowLayout flowLayout;
    @BindView(R.id.id_editor_detail)
    AppCompatEditText idEditorDetail;
    @BindView(R.id.add_answer_pic_iv)
    ImageView addAnswerPicIv;
    @BindView(R.id.img_delete)
    ImageView imgDelete;

    /**
     * Filled by `querySubjectSuccess`. Tag clicks index into it by position, so it must match the
     * list given to the tag adapter.
     */
    private List<StudyBean.DataBean> subjectList;

    private QuestionDetailBean data; //重新提问的实体

    private TagAdapter<StudyBean.DataBean> adapter;

    /**
     * Set either by tapping a tag or by pre-fill in `setData`. Commit is refused while it is
     * empty.
     */
    private String subjectId; //学科Id

    /**
     * Holds the URL returned by the upload, not a local path. A null or empty value means no
     * image, and the add button then opens the picker.
     */
    private String picImage;  //图片链接

    //提问
    public static void toActivity(Context context, QuestionDetailBean data) {
        // Entry point for asking again: the bean travels as a `Serializable` extra under "data".
        if (ClickUtils.isFastClick()) {
            Intent intent = new Intent(context, AnswerActivity.class);
            intent.putExtra("data", data);
            context.startActivity(intent);
        }
    }

    //提问
    public static void toActivity(Context context, String path) {
        // Entry point for a ready image: the path travels under "path" and is compressed and
        // uploaded on start.
        if (ClickUtils.isFastClick()) {
            Intent intent = new Intent(context, AnswerActivity.class);
            intent.putExtra("path", path);
            context.startActivity(intent);
        }
    }

    @Override
    protected int getContentViewID() {
        return R.layout.activity_answer;
    }

    @Override
    protected void injectDagger() {
        StatusBarUtil.setStatusBarColor(this, getResources().getColor(R.color.white));
        activityComponent().inject(this);
    }

    @Override
    protected void initViewsAndEvents() {
        presenter.attachView(this);
        tvTitle.setText("题目详情");
        // This is null when the screen was opened through the path entry, and `setData` is then
        // skipped.
        data = (QuestionDetailBean) getIntent().getSerializableExtra("data");
        if (data != null) {
            setData();
        }
        String path = getIntent().getStringExtra("path");
        // The loading dialog appears only after Luban has produced the compressed file, and that
        // file is uploaded directly.
        if (!TextUtils.isEmpty(path)) { //进行压缩
            LubanUtil.compressImage(mContext, path, file -> {
                showLoadingDialog();
                presenter.upLoadImg(file);
            });
        }
        setListener();
        // The subject list is requested on every start, whichever entry point was used.
        showLoadingDialog();
        presenter.querySubject();
    }

    private void setListener() {
        flowLayout.setOnTagClickListener((view, position, parent) -> {
            // Stores the id of the tag at the tapped position. This relies on `subjectList` having
            // been set before the tags were shown.
            subjectId = subjectList.get(position).getId();
            return false;
        });
    }

    @OnClick({R.id.back_iv, R.id.commit_btn, R.id.add_answer_pic_iv, R.id.img_delete})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_iv:  //返回
                onBackPressed();
                break;
            case R.id.commit_btn:  //提交
                // A subject is the only required input. The description may be empty, and
                // `picImage` may still be null if no image was ever added.
                if (TextUtils.isEmpty(subjectId)) {
                    ToastUtil.showShort(mContext, "请你选择一门学科");
                    return;
                }
                String comment = idEditorDetail.getText().toString();
                showLoadingDialog();
                presenter.createQuestion(picImage, comment, subjectId);
                break;
            case R.id.add_answer_pic_iv: //添加图片
                // With no image, the tap opens the picker. Once an image is uploaded, the same tap
                // previews it full screen instead.
                if (TextUtils.isEmpty(picImage)) {
                    openPictureSelector();
                } else {
                    ShowPictureActivity.startAction(mContext, picImage);
                }
                break;
            case R.id.img_delete: //删除
                setImgDelete();
                break;
        }
    }

    private void setImgDelete() {
        imgDelete.setVisibility(View.GONE);
        // Set to "" rather than null. `TextUtils.isEmpty` treats both as "no image", so the next
        // tap opens the picker again.
        picImage = "";
        //显示默认图片
        Glide.with(mContext).load(R.drawable.add_pic_bg).into(addAnswerPicIv);
    }

    /**
     * 打开图片选择器
     */
    private void openPictureSelector() {
        // Requests a single image from the gallery or camera, with cropping and compression
        // enabled. The result returns to `onActivityResult` under request code 188.
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .imageEngine(GlideEngine.createGlideEngine())
                .isWeChatStyle(true)
                .selectionMode(1) //单选
                .isPreviewImage(true)
                .isCamera(true)
                .isZoomAnim(true)
                .isEnableCrop(true)
                .isCompress(true)
                .minimumCompressSize(100)
                .synOrAsy(true)
                .freeStyleCropEnabled(true)
                .isDragFrame(true)
                .showCropFrame(true)
                .showCropGrid(true)
                .circleDimmedLayer(false)
                .rotateEnabled(true)
                .scaleEnabled(true)
                .isReturnEmpty(false)
                .hideBottomControls(false)
                .forResult(188);

    }

    //上传图片
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 188 is handled. The first item's compressed path is uploaded, which
        // matches the single-selection, compress-enabled picker setup.
        if (requestCode == 188) {
            List<LocalMedia> list = PictureSelector.obtainMultipleResult(data);
            if (list.size() != 0) {
                String localpath = list.get(0).getCompressPath();
                showLoadingDialog();
                presenter.upLoadImg(new File(localpath));
            }
        }
    }

    //设置标签数据
    private void setTagAdapter(List<StudyBean.DataBean> flowData) {
        adapter = new TagAdapter<StudyBean.DataBean>(flowData) {
            @Override
            public View getView(FlowLayout parent, int position, StudyBean.DataBean data) {
                // Each tag is inflated from `item_tag`. Only the tag whose id equals `subjectId`
                // gets the highlighted background and white text, so a subject pre-filled by
                // `setData` appears selected once the list arrives.
                TextView tv = (TextView) LayoutInflater.from(mContext).inflate(R.layout.item_tag,
                        parent, false);
                if (!TextUtils.isEmpty(subjectId)) {
                    if (TextUtils.equals(subjectId, data.getId())) {
                        tv.setBackgroundResource(R.drawable.main_btn_bg);
                        tv.setTextColor(getResources().getColor(R.color.white));
                    }
                }
                tv.setText(data.getName());
                return tv;
            }
        };
        flowLayout.setAdapter(adapter);
    }

    @Override
    public void querySubjectSuccess(StudyBean result) {
        closeLoadingDialog();
        // The list is stored before the adapter is built, so tag clicks can index it.
        subjectList = result.getData();
        setTagAdapter(subjectList);
    }

    private void setData() {
        // Pre-fill happens only while remaining seconds are above zero. Otherwise nothing is
        // filled and `subjectId` stays empty. The dialog screen is also opened immediately with
        // the question id and the remaining seconds.
        if (data.getRemainSec() > 0) {
            subjectId = String.valueOf(data.getSubject()); //学科Id
            AnswerDialogActivity.toActivity(mContext, data.getId(), data.getRemainSec()); //提问成功弹窗
            if (!TextUtils.isEmpty(data.getImageUrl())) {
                picImage = data.getImageUrl();
                imgDelete.setVisibility(View.VISIBLE); //显示删除按钮
                Glide.with(mContext).load(picImage).apply(new RequestOptions().centerCrop()).into(addAnswerPicIv);
            }
            idEditorDetail.setText(data.getDescription());
        }
    }

    //创建提问成功  createQuestion
    @Override
    public void createQuestionSuccess(QuestionDetailBean result) {
        closeLoadingDialog();
        // Opens the dialog screen with the new question's id and its timeout value.
        AnswerDialogActivity.toActivity(mContext, result.getId(), result.getTimeout());
    }

    @Override
    public void onFailed(int errorCode, String errorMsg) {
        // The UI work is posted with `runOnUiThread`, so the dialog and toast are touched on the
        // main thread whichever thread delivers the failure.
        AnswerActivity.this.runOnUiThread(() -> {
            closeLoadingDialog();
            ToastUtil.showLong(mContext, errorMsg);
        });
    }

    //上传图片成功
    @Override
    public void upLoadSuccess(String url) {
        // Runs on the main thread for the same reason as `onFailed`. It stores the returned URL so
        // that commit and preview use it, shows the delete button, and loads the image
        // center-cropped.
        AnswerActivity.this.runOnUiThread(() -> {
            closeLoadingDialog();
            picImage = url;
            imgDelete.setVisibility(View.VISIBLE);
            Glide.with(mContext).load(url).apply(new RequestOptions().centerCrop()).into(addAnswerPicIv);
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaches the presenter so it stops holding this view after destruction.
        presenter.detachView();
    }
}
