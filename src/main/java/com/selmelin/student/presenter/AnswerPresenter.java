/*
 * Presenter behind the answer screen. It loads subjects, creates a question for a chosen grade and
 * subject, and uploads an image file, reporting to an attached AnswerContract.View. querySubject
 * and createQuestion parse the reply before checking mView, so they parse even after detach.
 * querySubject hands over the whole StudyBean, while createQuestion hands over only the bean's
 * data. Subject failures show a short toast; the other two requests report failures through
 * onFailed.
 */
package com.selmelin.student.presenter;

import android.content.Context;

import com.selmelin.student.base.BaseView;
import com.selmelin.student.contract.AnswerContract;
import com.selmelin.student.data.module.CreateQuestionBean;
import com.selmelin.student.data.module.StudyBean;
import com.selmelin.student.injection.scope.ActivityContext;
import com.lib.common.remote.HttpManager;
import com.lib.common.remote.ProgressCallBack;
import com.lib.common.remote.ReqCallBack;
import com.lib.common.util.GsonUtil;
import com.lib.common.util.ToastUtil;

import java.io.File;

import javax.inject.Inject;

import okhttp3.Call;

import org.json.JSONObject;

public class AnswerPresenter implements AnswerContract.Presenter {

    private AnswerContract.View mView;
    private Context mContext;
    @Inject
    public AnswerPresenter(@ActivityContext Context context) {
        this.mContext = context;
    }
    @Override
    public void attachView(BaseView view) {
        // The cast throws if the screen does not implement AnswerContract.View.
        mView = (AnswerContract.View)view;
    }

    @Override
    public void detachView() {
        // Later replies skip the view once this has run.
        mView = null;
    }

    @Override
    public void querySubject() {
        // The true flag is passed through unchanged to the request.
        HttpManager.getInstance(mContext).querySubject(true, new ReqCallBack<String>() {
            @Override
            public void onReqSuccess(String result) {
                StudyBean studyBean = GsonUtil.getGson().fromJson(result, StudyBean.class);
                if (mView != null) {
                    mView.querySubjectSuccess(studyBean);
                }
            }

            @Override
            public void onReqFailed(int errorCode, String errorMsg) {
                if (mView != null) {
                    ToastUtil.showShort(mContext, errorMsg);
                }
            }
        });
    }

    @Override
    public void createQuestion(String gradeId, String subjectId, String subjectCode) {
        // The three ids go to the request unchanged; the reply's data goes to
        // createQuestionSuccess.
        HttpManager.getInstance(mContext).createQuestion(gradeId, subjectId, subjectCode, new ReqCallBack<String>() {
            @Override
            public void onReqSuccess(String result) {
                CreateQuestionBean createQuestionBean = GsonUtil.getGson().fromJson(result, CreateQuestionBean.class);
                if (mView != null) {
                    mView.createQuestionSuccess(createQuestionBean.getData());
                }
            }

            @Override
            public void onReqFailed(int errorCode, String errorMsg) {
                if (mView != null) {
                    mView.onFailed(errorCode, errorMsg);
                }
            }
        });
    }

    @Override
    public void upLoadImg(File file) {
        // "5" is a fixed second argument. ProgressCallBack adds the onProgress and onCall hooks,
        // which are left empty here, so no progress is shown and the Call is not kept.
        HttpManager.getInstance(mContext).upLoadFile(file,"5" , new ProgressCallBack<String>() {
            @Override
            public void onProgress(long total, long current, boolean last) {

            }

            @Override
            public void onReqSuccess(String result) {
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    // The reply's "data" string is passed to upLoadSuccess as is.
                    String data = jsonObject.optString("data");
                    if (mView != null) {
                        mView.upLoadSuccess(data);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onReqFailed(int errorCode, String errorMsg) {
                if (mView != null) {
                    mView.onFailed(errorCode, errorMsg);
                }
            }

            @Override
            public void onCall(Call call) {

            }
        });
    }
}
