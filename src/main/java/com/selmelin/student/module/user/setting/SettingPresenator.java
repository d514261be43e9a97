/*
 * Presenter for the setting screen. attachView stores the screen as a SettingContract.View, and
 * both requests go through the HttpManager obtained for the injected activity context.
 * getAppVersion reads the reply's "data" field, maps it to UpdateInfo with this presenter's own
 * Gson, and passes it on only while a view is attached. systemLogout sends its request, but
 * neither of its callbacks acts on the reply.
 */
package com.selmelin.student.module.user.setting;

import android.content.Context;

import com.selmelin.student.base.BaseView;
import com.selmelin.student.contract.SettingContract;
import com.selmelin.student.data.module.UpdateInfo;
import com.selmelin.student.injection.scope.ActivityContext;
import com.google.gson.Gson;
import com.lib.common.remote.HttpManager;
import com.lib.common.remote.ReqCallBack;

import javax.inject.Inject;

import org.json.JSONException;
import org.json.JSONObject;

public class SettingPresenator implements SettingContract.Presenter{

    /**
     * Used only by getAppVersion to map the "data" text to UpdateInfo.
     */
    private Gson gson = new Gson();
    private final Context context;
    private SettingContract.View mView;

    @Inject
    public SettingPresenator(@ActivityContext Context context) {
        this.context = context;
    }
    @Override
    public void attachView(BaseView view) {
        // The cast throws ClassCastException if the screen does not implement
        // SettingContract.View.
        mView = (SettingContract.View)view;
    }

    @Override
    public void detachView() {
        // After this, replies still in flight find mView null and skip the view call.
        mView = null;
    }

    @Override
    public void systemLogout() {
        HttpManager.getInstance(context).systemLogout(new ReqCallBack<String>() {
            @Override
            public void onReqSuccess(String result) {

            }

            @Override
            public void onReqFailed(int errorCode, String errorMsg) {

            }
        });
    }

    @Override
    public void getAppVersion() {
        HttpManager.getInstance(context).getCheckForceUpdate(new ReqCallBack<String>() {
            @Override
            public void onReqSuccess(String result) {
                try {
                    // new JSONObject throws JSONException when the reply is not a JSON object;
                    // that exception is caught below and only printed, so the view gets no call.
                    String data = new JSONObject(result).optString("data");
                    UpdateInfo updateInfo = gson.fromJson(data, UpdateInfo.class);
                    // The screen may have detached while the request was pending.
                    if (mView != null) {
                        mView.getAppVersionSuccess(updateInfo);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onReqFailed(int errorCode, String errorMsg) {

            }
        });
    }
}
