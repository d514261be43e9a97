/*
 * Each row holds a list of strings, and they are drawn as tag views inside the row's
 * TagFlowLayout. The caller supplies the row layout, which must contain the flowLayout id. A new
 * TagAdapter is set on every bind, so a recycled row always shows the current item's tags.
 */
package com.selmelin.student.module.course.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selmelin.student.R;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.List;

public class CourseOrderAdapter extends BaseQuickAdapter<List<String>, BaseViewHolder> {

    public CourseOrderAdapter(int layout) {
        super(layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, List<String> item) {
        TagFlowLayout mFlowLayout = helper.getView(R.id.flowLayout);
        setTagAdapter(mFlowLayout, item);

    }

    private void setTagAdapter(TagFlowLayout flowLayout, List<String> item) {
        // The item list is handed to the TagAdapter, which asks for one view per string.
        flowLayout.setAdapter(new TagAdapter<String>(item) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                TextView tv = (TextView) LayoutInflater.from(mContext).
                        inflate(R.layout.tag_text_layout, parent, false);
                tv.setText(s);
                return tv;
            }
        });
    }
}
