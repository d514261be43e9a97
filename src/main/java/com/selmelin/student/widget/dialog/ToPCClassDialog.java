/*
 * Shows a link underlined and lets the user copy it to the clipboard, which closes the dialog with
 * a short toast. show(String) stores the link and is the entry point to use. On the first call the
 * views do not exist yet, so the link is formatted in onCreate; on later calls it is formatted
 * directly.
 */
package com.selmelin.student.widget.dialog;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.widget.TextView;

import com.selmelin.student.R;
import com.lib.common.util.ToastUtil;

public class ToPCClassDialog extends Dialog {

	private final String TAG = "ToPCClassDialog";
	private Context mContext;
	private TextView tv_url;
	private TextView tv_copy;
	private String url;

	public ToPCClassDialog(Context context) {
		super(context, R.style.toPcDialog);
		mContext = context;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.layout_to_pc_class);
		setCanceledOnTouchOutside(true);
		initView();
	}

	private void initView() {
		tv_url = findViewById(R.id.tv_url);
		tv_copy = findViewById(R.id.tv_copy);
		// This runs only at first creation. A later show(String) formats the underlined text
		// itself.
		formatUrl(url);
		tv_copy.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				doCopy();
			}
		});
	}


	private void doCopy() {
		// Copies the stored link string, not the text view's contents.
		ClipboardManager cm = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
		cm.setText(url);
		ToastUtil.showShort(getContext(), "已复制");
		dismiss();
	}

	private void formatUrl(String url) {
		SpannableString spannableString = new SpannableString(url);
		// The underline covers the whole string, from index 0 to its length.
		spannableString.setSpan(new UnderlineSpan(), 0, url.length(),
				Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		tv_url.setText(spannableString);
	}

	public void show(String url) {
		this.url = url;
		// tv_url stays null until onCreate has run, which happens on the first show.
		if (tv_url != null) {
			formatUrl(url);
		}
		super.show();
	}

	@Override
	public void onDetachedFromWindow() {
		// Clears the only context reference this class holds once the window is detached.
		if (mContext != null) {
			mContext = null;
		}
		super.onDetachedFromWindow();
	}

}
