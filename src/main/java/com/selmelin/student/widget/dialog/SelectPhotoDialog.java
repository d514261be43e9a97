/*
 * Bottom sheet offering two choices, reported to a callback as 0 or 1, plus a cancel row. The
 * layout is inflated and bound through ButterKnife, whose binding wires all three rows to onClick,
 * and each tap then dismisses the dialog. Optional labels from the second constructor replace the
 * default row texts.
 */
package com.selmelin.student.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.selmelin.student.R;

public class SelectPhotoDialog extends Dialog {

    private final Context context;
    @BindView(R.id.tv_camera)
    TextView tvCamera;
    @BindView(R.id.tv_select)
    TextView tvSelect;
    /**
     * Must be non-null, because onClick calls it without a check for the two choice rows.
     */
    private selectTypeCallBack callBack;
    private String cameraText;
    private String selectText;

    public SelectPhotoDialog(Context context, selectTypeCallBack callback) {
        super(context, R.style.bottomDiaolog);
        this.callBack = callback;
        this.context = context;
    }

    public SelectPhotoDialog(Context context, selectTypeCallBack callback,String cameraText,String selectText) {
        super(context, R.style.bottomDiaolog);
        this.callBack = callback;
        this.context = context;
        this.cameraText = cameraText;
        this.selectText = selectText;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = LayoutInflater.from(this.context).inflate(R.layout.select_photo_popu, null, false);
        ButterKnife.bind(this, view);
        requestWindowFeature(Window.FEATURE_NO_TITLE); //无标题
        setContentView(view);
        // Only cameraText is tested; when it is non-empty, selectText is written too, whatever its
        // value.
        if(!TextUtils.isEmpty(cameraText)){
            tvCamera.setText(cameraText);
            tvSelect.setText(selectText);
        }

        Window dialogWindow = getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // 宽度设置为屏幕宽度
        lp.width = context.getResources().getDisplayMetrics().widthPixels;
        // The full screen width set above and bottom gravity together make the dialog span the
        // bottom edge; setAttributes applies the changed width.
        dialogWindow.setGravity(Gravity.BOTTOM);
        dialogWindow.setAttributes(lp);
        // A background in the translate color replaces the window's default frame.
        dialogWindow.setBackgroundDrawable(new ColorDrawable(this.context.getResources().getColor(R.color.translate)));
    }


    @OnClick({R.id.tv_camera,R.id.tv_select,R.id.tv_cancle})
    public void onClick(View view) {
        // The camera row reports 0 and the select row reports 1, with the callback running before
        // dismiss; cancel only dismisses.
        switch (view.getId()){
            case R.id.tv_camera:
                this.callBack.select(0);
                dismiss();
                return;
            case R.id.tv_select:
                this.callBack.select(1);
                dismiss();
                return;
            case R.id.tv_cancle:
                dismiss();
                return;
            default:
                return;
        }
    }

    public interface selectTypeCallBack {
         void select(int type);
    }
}
