/*
 * Recording indicator that shows a volume image for a level and a line of text, with outside
 * touches ignored. showVolume and updateText use views looked up in onCreate, so they take effect
 * only after the dialog has first been shown.
 */
package com.selmelin.student.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.ImageView;
import android.widget.TextView;

import com.selmelin.student.R;

public class VolumeDialog extends Dialog {


	private final String TAG = "VolumeDialog";
	private Context mContext;
	private ImageView iv_volmue;
	private TextView tv_text;

	public VolumeDialog(Context context) {
		super(context, R.style.recordDialog);
		mContext = context;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.dialog_record);
		setCanceledOnTouchOutside(false);
		initView();
	}

	private void initView() {
		iv_volmue = findViewById(R.id.iv_photo_preview);
		tv_text = findViewById(R.id.tv_text);
		// Returning false leaves every key, including back, to the dialog's normal handling.
		setOnKeyListener(new OnKeyListener() {
			@Override
			public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
				return false;
			}
		});

	}

	public void showVolume(int level) {
		// Levels 0 to 5 map to volume1 through volume6; any other level leaves the current image
		// unchanged.
		switch (level) {
			case 0:
				iv_volmue.setImageResource(R.drawable.volume1);
				break;
			case 1:
				iv_volmue.setImageResource(R.drawable.volume2);
				break;
			case 2:
				iv_volmue.setImageResource(R.drawable.volume3);
				break;
			case 3:
				iv_volmue.setImageResource(R.drawable.volume4);
				break;
			case 4:
				iv_volmue.setImageResource(R.drawable.volume5);
				break;
			case 5:
				iv_volmue.setImageResource(R.drawable.volume6);
				break;
		}
	}


	@Override
	public void onDetachedFromWindow() {
		// Drops the stored context once the window is detached; nothing else in this class reads
		// it.
		if (mContext != null) {
			mContext = null;
		}
		super.onDetachedFromWindow();
	}

	public void updateText(String text) {
		tv_text.setText(text);
	}

}
