/*
 * Home screen for instant answering that shows a price label, a gift icon, overlays and a banner
 * for the user's one unfinished question. View setup attaches the injected presenter and registers
 * on EventBus. It then either shows the mengCengRl1 overlay or requests an alert. Each onStart
 * with a real token fetches the unfinished question and the gift status, and their callbacks fill
 * the banner and store the question id and detail that later clicks use. The banner button's text
 * decides what clickStatus does, and a DownTimer counts down the question's remaining time and
 * hides the banner at zero. onDestroyView undoes the presenter, bus and timer setup.
 */
package com.selmelin.student.module.answer;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.selmelin.student.R;
import com.selmelin.student.base.BaseFragment;
import com.selmelin.student.contract.AnswerFContract;
import com.selmelin.student.data.module.AlertBean;
import com.selmelin.student.data.module.QuestionDetailBean;
import com.selmelin.student.module.user.card.AnswerCardActivity;
import com.selmelin.student.presenter.AnswerFPresenter;
import com.selmelin.student.utils.GlideEngine;
import com.selmelin.student.utils.LiveSDKWithUI;
import com.selmelin.student.widget.DownTimer;
import com.selmelin.student.widget.dialog.CardActivityDialog;
import com.selmelin.student.widget.dialog.ChallengeDialog;
import com.selmelin.student.widget.listenet.DownTimerListener;
import com.lib.common.constant.Constants;
import com.lib.common.util.SharedPreferencesUtil;
import com.lib.common.util.ToastUtil;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pl.droidsonroids.gif.GifImageView;

/**
 *即刻答疑首页
 */
public class AnswerFragment extends BaseFragment implements DownTimerListener, AnswerFContract.View {
    @BindView(R.id.complain_tv)
    TextView complainTv;
    @BindView(R.id.answer_price_tv)
    TextView answerPriceTv;
    @BindView(R.id.gift_iv)
    GifImageView giftIv;
    @BindView(R.id.test_iv1)
    ImageView testIv;
    @BindView(R.id.know_iv1)
    ImageView knowIv;
    @BindView(R.id.state_tv)
    TextView stateTv;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.enter_describe_tv)
    TextView enterDescribeTv;
    @BindView(R.id.meng_ceng_rl)
    RelativeLayout mengCengRl;
    @BindView(R.id.meng_ceng_rl1)
    RelativeLayout mengCengRl1;

    /**
     * Created in initViewsAndEvents with this fragment as listener, so onTick and onFinish below
     * receive its callbacks.
     */
    private DownTimer mDownTimer;
    /**
     * Set only when the unfinished question awaits payment; it is used by the pay and complain
     * actions and otherwise stays null or keeps its last value.
     */
    private String validQuestionId;
    /**
     * Remaining time in milliseconds, refreshed on every tick and set to zero when the countdown
     * ends.
     */
    private long millisUntilFinished;
    /**
     * Detail from the last fetch that returned a real id; the view and enter-class branches of
     * clickStatus read it.
     */
    private QuestionDetailBean questionDetailBean;
    @Inject
    AnswerFPresenter presenter;

    @Override
    protected int getContentViewID() {
        return R.layout.fragment_answer;
    }

    @Override
    protected void initDagger() {
        activityComponent().inject(this);
    }

    @Override
    protected void initViewsAndEvents(View view) {
        presenter.attachView(this);
        mDownTimer = new DownTimer();
        mDownTimer.setListener(this);
        EventBus.getDefault().register(this);

        // The flag defaults to false, so until the test_iv1 tap below stores true, the overlay
        // shows and no alert is requested.
        boolean isFirstDialog = SharedPreferencesUtil.getBoolean(mContext, "isFirstDialog", false);
        if (isFirstDialog) {
            mengCengRl1.setVisibility(View.GONE);
            presenter.getAlert();

        } else {
            mengCengRl1.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // An empty token or the literal "visitor" means there is no signed-in user, so no requests
        // are made. Running this in onStart refreshes the banner each time the screen becomes
        // visible again.
        String token = SharedPreferencesUtil.getString(mContext, "token", "");

        if (presenter != null && !TextUtils.isEmpty(token) && !TextUtils.equals("visitor", token)) {
            presenter.getIncompleteQuestion();
            presenter.getMyGiftStatus();
        }
    }

    public void setAnswerPriceTv() {
        if (answerPriceTv != null) {
            // The price comes from Constants.questionPrice, so 9 gives "¥ 9元/次". INVISIBLE then
            // hides it while it keeps its layout space.
            answerPriceTv.setText("¥ " + Constants.questionPrice + "元/次");
            answerPriceTv.setVisibility(View.INVISIBLE);
        }
    }

    @OnClick({R.id.know_iv1,R.id.test_iv1,R.id.answer_photo_iv, R.id.gift_iv, R.id.complain_tv, R.id.know_iv, R.id.test_iv, R.id.enter_describe_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // The ids ending in 1 belong to the overlay. Tapping the know image opens its page and
            // swaps in the test image. Tapping the test image opens its page, stores the flag so
            // later setups skip the overlay, and hides the overlay.
            case R.id.know_iv1:
                KnowAnswerActivity.toActivity(mContext);

                knowIv.setVisibility(View.GONE);

                testIv.setVisibility(View.VISIBLE);
                break;
            case R.id.test_iv1:
                TestAnswerActivity.toActivity(mContext);

                testIv.setVisibility(View.GONE);

                SharedPreferencesUtil.setBoolean(mContext,"isFirstDialog",true);

                mengCengRl1.setVisibility(View.GONE);
                break;
            case R.id.answer_photo_iv:
                // A photo question needs an answer card. Without one, the card screen opens with a
                // toast instead of the gallery.
                if(Constants.isQuestionCard){
                    openPictureSelector();
                }else {
                    startActivity(new Intent(mContext, AnswerCardActivity.class));
                    ToastUtil.showShort(mContext,"购买答疑卡，才能挑战任务");
                }
                break;
            case R.id.gift_iv:
                AnswerSignActivity.toActivity(mContext);
                break;
            case R.id.test_iv:
                TestAnswerActivity.toActivity(mContext);
                break;
            case R.id.know_iv:
                KnowAnswerActivity.toActivity(mContext);
                break;
            case R.id.complain_tv:
                // validQuestionId is null here unless a pay-state question was fetched earlier.
                ComplainQuestionActivity.toActivity(mContext, validQuestionId);
                break;
            case R.id.enter_describe_tv:
                clickStatus();
                break;
        }
    }

    /**
     * 打开相册图片选择器
     */
    private void openPictureSelector() {
        // Selects a single image with cropping and compression on. Because the selector is created
        // from this fragment, the result returns to onActivityResult under CHOOSE_REQUEST.
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .imageEngine(GlideEngine.createGlideEngine())        //  外部传入图片加载引擎，必传项
                .isWeChatStyle(true)                               //  是否开启微信图片选择风格
                .selectionMode(PictureConfig.SINGLE)    //  多选 or 单选
                .isPreviewImage(true)                               //  是否可预览图片
                .isCamera(true)                                     //  是否显示拍照按钮
                .isZoomAnim(true)                                   //  图片列表点击 缩放效果
                .isEnableCrop(true)                                //  是否裁剪
                .isCompress(true)
                .minimumCompressSize(100)
                .synOrAsy(true)
                .freeStyleCropEnabled(true)                         //  裁剪框是否可拖拽
                .isDragFrame(true)                                  //  是否可拖动裁剪框
                .showCropFrame(true)                                //  是否显示裁剪框
                .showCropGrid(true)                                 //  是否显示裁剪矩形网格
                .circleDimmedLayer(false)                           //  是否圆形裁剪
                .rotateEnabled(true)                                //  裁剪是否可旋转图片
                .scaleEnabled(true)                                 //  裁剪是否可放大缩小图片
                .isReturnEmpty(false)                               //  当未选择图片时，点击确定按钮是否可返回
                .hideBottomControls(false)//  显示uCrop工具栏
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == PictureConfig.CHOOSE_REQUEST) {
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            // Only the first entry's compressed path is passed on, which matches single selection;
            // an empty list opens nothing.
            if (selectList.size() != 0) {
                AnswerActivity.toActivity(mContext, selectList.get(0).getCompressPath());
            }
        }
    }

    private void clickStatus() {
        // Dispatches on the button's current text, which getIncompleteQuestionSuccess sets; any
        // other text does nothing.
        switch (enterDescribeTv.getText().toString()) {
            case "去支付":
                PayActivity.startAction(mContext, validQuestionId);
                break;
            case "进入查看":
                // The timer stops before leaving, so onFinish will not hide the banner meanwhile.
                mDownTimer.stopDown();
                AnswerActivity.toActivity(mContext, questionDetailBean);
                break;
            case "进入课堂":
                // Joins the live room with the question's student code and id plus the cached
                // nickname and avatar, and shows any failure message in a long toast.
                LiveSDKWithUI.enterRoom(
                        getActivity(),
                        questionDetailBean.getStudentCode(),
                        Constants.nickName,
                        Constants.avatar,
                        1,questionDetailBean.getId(), msg -> ToastUtil.showLong(getActivity(), msg));
                break;
        }
    }

    @Override
    public void onTick(long millisUntilFinished) {
        this.millisUntilFinished = millisUntilFinished;
    }

    @Override
    public void onFinish() {
        // Stops the timer and zeroes the remaining time, then hides the banner because the
        // question's time is up.
        mDownTimer.stopDown();
        millisUntilFinished = 0;
        mengCengRl.setVisibility(View.GONE);
    }

    @Override
    public void getIncompleteQuestionSuccess(QuestionDetailBean questionDetailBean) {
        // An empty id means there is no unfinished question, so the banner is hidden and the
        // stored id and detail keep their earlier values.
        if (TextUtils.isEmpty(questionDetailBean.getId())) {
            mengCengRl.setVisibility(View.GONE);
            return;
        }

        this.questionDetailBean = questionDetailBean;
        // remainSec is in seconds, so 90 becomes 90000 ms for the timer.
        millisUntilFinished = questionDetailBean.getRemainSec() * 1000;
        mDownTimer.startDown(millisUntilFinished);
        mengCengRl.setVisibility(View.VISIBLE);
        // The complaint link is hidden here and shown again only in the pay state.
        complainTv.setVisibility(View.GONE);

        // The texts set below show 0 as waiting, 2 as awaiting payment and 1 as in class; any
        // other status hides the banner.
        switch (questionDetailBean.getStatus()) {
            case 0:
                stateTv.setText("您有一个秒答正在等待响应");
                enterDescribeTv.setText("进入查看");
                break;
            case 2:
                stateTv.setText("您有一个秒答待支付");
                validQuestionId = questionDetailBean.getId();
                enterDescribeTv.setText("去支付");
                complainTv.setVisibility(View.VISIBLE);
                break;
            case 1:
                stateTv.setText("您有一个秒答正在进行中");
                enterDescribeTv.setText("进入课堂");
                break;
            default:
                mengCengRl.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    public void getMyGiftStatusSuccess(int status) {
        // A status of 0 hides the gift icon, and any other value shows it.
        if (status == 0) {
            giftIv.setVisibility(View.GONE);
        } else {
            giftIv.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void getAlertSuccess(AlertBean.Alert alert) {
        // Type 1 opens a CardActivityDialog and type 2 a ChallengeDialog; other types show
        // nothing.
        if (alert.getType() == 1) {
            CardActivityDialog cardActivityDialog = new CardActivityDialog(mContext);
            cardActivityDialog.setData(alert);
            cardActivityDialog.show();
        } else if (alert.getType() == 2) {
            ChallengeDialog cardActivityDialog = new ChallengeDialog(mContext);
            cardActivityDialog.setData(alert);
            cardActivityDialog.show();
        }
    }

    /**
     * 收到 "-1001" 消息时，重新获取弹窗
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(String msg) {
        // A non-null answerPriceTv confirms the views are bound before a new alert is requested.
        if ("-1001".equals(msg) && answerPriceTv != null) {
            presenter.getAlert();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Detaching and unregistering here pair with the setup in initViewsAndEvents, so a rebuilt
        // view can register again. The null check covers a view destroyed before the timer was
        // created.
        presenter.detachView();
        EventBus.getDefault().unregister(this);
        if (mDownTimer != null) {
            mDownTimer.stopDown();
        }
    }
}
