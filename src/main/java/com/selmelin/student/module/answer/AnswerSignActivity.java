/*
 * Shows the stages of a question-answering challenge in a horizontal list, the details of one
 * chosen stage, and the award earned this period. Each server call goes through the injected
 * presenter, and results come back through the AnswerSignContract.View callbacks.
 * initViewsAndEvents must run before any callback, because it attaches the view to the presenter
 * and finds the views that the callbacks write to. Joining and claiming a prize both reload the
 * stage list, and claiming also reloads the award. Sharing opens a share panel built from the
 * share data the server returns.
 */
package com.selmelin.student.module.answer;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selmelin.student.R;
import com.selmelin.student.base.BaseActivity;
import com.selmelin.student.contract.AnswerSignContract;
import com.selmelin.student.data.module.QuestionAwardBean;
import com.selmelin.student.data.module.QuestionStageExtBean;
import com.selmelin.student.data.module.ShareBean;
import com.selmelin.student.module.answer.adapter.AnswerSignAdapter;
import com.selmelin.student.presenter.AnswerSignPresenter;
import com.lib.common.util.ClickUtils;
import com.lib.common.util.ToastUtil;
import com.lib.common.util.tatusbar.StatusBarUtil;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import java.util.List;

import javax.inject.Inject;

/**
 * 抢答琅琊榜（智力闯关）：各关卡(studentCard/getMyGiftList)、本期奖金(studentCard/getQuestionBattleAward)、
 * 参与闯关(joinQuestionBattle)、领取奖品(receiveQuestionPrize，领到的内容在 AnswerSignDialogActivity 显示)、
 * 分享本期琅琊榜(shareQuestionPrize)。
 * Stage status: -1 not reached, 1 failed, 2 passed with the prize still to take, 3 prize taken.
 */
public class AnswerSignActivity extends BaseActivity implements AnswerSignContract.View {

    /**
     * injectDagger sets this through activityComponent before initViewsAndEvents uses it. It must
     * not be private, because injection writes the field directly.
     */
    @Inject
    AnswerSignPresenter presenter;

    private TextView awardTv;
    private TextView stageTitleTv;
    private TextView taskDescTv;
    private TextView progressTv;
    private TextView stageMoneyTv;
    private TextView receiveTv;

    /**
     * Holds the stage list. setPos marks the current stage when data arrives, and setNewPos marks
     * the stage the user taps.
     */
    private AnswerSignAdapter adapter;
    /**
     * The stage whose details are shown.
     */
    private QuestionStageExtBean.QuestionStageExt selectStage;

    /**
     * Starts the screen only when ClickUtils.isFastClick returns true; a call it rejects does
     * nothing.
     */
    public static void toActivity(Context context) {
        if (ClickUtils.isFastClick()) {
            context.startActivity(new Intent(context, AnswerSignActivity.class));
        }
    }

    @Override
    protected int getContentViewID() {
        return R.layout.activity_answer_sign;
    }

    @Override
    protected void injectDagger() {
        // The status bar colour is set here, before injection, on every creation.
        StatusBarUtil.setStatusBarColor(this, getResources().getColor(R.color.white));
        activityComponent().inject(this);
    }

    @Override
    protected void initViewsAndEvents() {
        TextView tvTitle = findViewById(R.id.tv_title);
        tvTitle.setText("抢答琅琊榜");
        awardTv = findViewById(R.id.award_tv);
        stageTitleTv = findViewById(R.id.stage_title_tv);
        taskDescTv = findViewById(R.id.task_desc_tv);
        progressTv = findViewById(R.id.progress_tv);
        stageMoneyTv = findViewById(R.id.stage_money_tv);
        receiveTv = findViewById(R.id.receive_tv);
        RecyclerView recyclerView = findViewById(R.id.recyclerView);

        findViewById(R.id.back_iv).setOnClickListener(v -> onBackPressed());
        findViewById(R.id.share_tv).setOnClickListener(v -> {
            showLoadingDialog();
            presenter.shareQuestionPrize();
        });
        findViewById(R.id.join_tv).setOnClickListener(v -> {
            showLoadingDialog();
            presenter.joinQuestionBattle();
        });
        receiveTv.setOnClickListener(v -> {
            // Before the first list arrives, selectStage is null and the tap is ignored. showStage
            // also hides this button unless the stage has status 2.
            if (selectStage != null) {
                showLoadingDialog();
                presenter.receiveQuestionPrize(selectStage.getStage());
            }
        });

        recyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        adapter = new AnswerSignAdapter();
        recyclerView.setAdapter(adapter);
        // The lambda's adapter parameter shadows the field, hence this.adapter. A tap marks the
        // item and shows that stage from the data already held, without a new request.
        adapter.setOnItemClickListener((adapter, view, position) -> {
            this.adapter.setNewPos(position);
            showStage(this.adapter.getData().get(position));
        });

        // The view is attached before the two requests below so their answers have a view to
        // reach. The one dialog opened here is closed by the stage-list or failure callback; the
        // award callback does not close it.
        presenter.attachView(this);
        showLoadingDialog();
        presenter.getMyGiftList();
        presenter.getQuestionBattleAward();
    }

    @Override
    public void getMyGiftListSuccess(List<QuestionStageExtBean.QuestionStageExt> extList) {
        closeLoadingDialog();
        // On a null or empty list the dialog closes, but the adapter keeps its previous data and
        // no stage is selected anew.
        if (extList == null || extList.isEmpty()) {
            return;
        }
        // The current stage is the first one not yet passed or failed.
        int current = 0;
        // For example, statuses 2, 3, -1, -1 give current = 2. If every stage has status 1, 2 or
        // 3, the loop never breaks and current stays 0, the first stage.
        for (int i = 0; i < extList.size(); i++) {
            int status = extList.get(i).getStatus();
            if (status != 1 && status != 2 && status != 3) {
                current = i;
                break;
            }
        }
        adapter.setPos(current);
        adapter.setNewData(extList);
        showStage(extList.get(current));
    }

    private void showStage(QuestionStageExtBean.QuestionStageExt stage) {
        selectStage = stage;
        // For example, 3 done of 5 questions shows as "已完成 3/5 题".
        stageTitleTv.setText(stage.getName() + " " + stage.getTitle());
        taskDescTv.setText(stage.getTaskDesc());
        progressTv.setText("已完成 " + stage.getAccomplishQuestionTimes() + "/" + stage.getQuestionTimes() + " 题");
        stageMoneyTv.setText("奖励 " + stage.getMoney() + " 元学习金");
        // Only a passed stage whose prize is not yet taken can be claimed.
        receiveTv.setVisibility(stage.getStatus() == 2 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void getQuestionBattleAwardSuccess(QuestionAwardBean.QuestionAward award) {
        // A null award hides the line instead of showing an amount.
        if (award == null) {
            awardTv.setVisibility(View.GONE);
            return;
        }
        awardTv.setVisibility(View.VISIBLE);
        // On the last day of the period the text says the period is over; otherwise it shows the
        // amount earned so far.
        if (award.isFinallyDay()) {
            awardTv.setText("本期闯关结束，共获得 " + award.getMoney() + " 元学习金");
        } else {
            awardTv.setText("本期已获得 " + award.getMoney() + " 元学习金");
        }
    }

    @Override
    public void joinQuestionBattleSuccess() {
        closeLoadingDialog();
        ToastUtil.showShort(mContext, "参与成功，快去提问闯关吧");
        presenter.getMyGiftList();
    }

    @Override
    public void receiveQuestionPrizeSuccess(String giftCode) {
        closeLoadingDialog();
        AnswerSignDialogActivity.showDialog(mContext, giftCode);
        // Both reloads run so the stage list and the award total reflect the claim, while
        // AnswerSignDialogActivity opens to show the gift code.
        presenter.getMyGiftList();
        presenter.getQuestionBattleAward();
    }

    @Override
    public void shareQuestionPrizeSuccess(ShareBean.AppShare share) {
        closeLoadingDialog();
        // The share is a web link with the image as its thumbnail. The panel offers QQ, Qzone,
        // WeChat and WeChat Moments, and its outcome reaches umShareListener.
        UMImage umImage = new UMImage(mContext, share.getImageUrl());
        UMWeb umWeb = new UMWeb(share.getShareUrl());
        umWeb.setTitle(share.getTitle());
        umWeb.setThumb(umImage);
        umWeb.setDescription(share.getDescription());
        new ShareAction(mContext).withMedia(umWeb)
                .setDisplayList(SHARE_MEDIA.QQ, SHARE_MEDIA.QZONE, SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE)
                .setCallback(umShareListener).open();
    }

    /**
     * Reports each share outcome in a long toast; the error toast appends the throwable's message,
     * and onStart does nothing.
     */
    private UMShareListener umShareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA media) {

        }

        @Override
        public void onResult(SHARE_MEDIA media) {
            Toast.makeText(mContext, "成功了", Toast.LENGTH_LONG).show();
        }

        @Override
        public void onError(SHARE_MEDIA media, Throwable t) {
            Toast.makeText(mContext, "失败" + t.getMessage(), Toast.LENGTH_LONG).show();
        }

        @Override
        public void onCancel(SHARE_MEDIA media) {
            Toast.makeText(mContext, "取消了", Toast.LENGTH_LONG).show();
        }
    };

    @Override
    public void onFailed(int code, String msg) {
        // Any failed request closes the dialog and shows the server's message.
        closeLoadingDialog();
        ToastUtil.showShort(mContext, msg);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards activity results to UMShareAPI so the share SDK receives replies that come back
        // through them.
        UMShareAPI.get(mContext).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the attachView call in initViewsAndEvents.
        presenter.detachView();
    }
}
