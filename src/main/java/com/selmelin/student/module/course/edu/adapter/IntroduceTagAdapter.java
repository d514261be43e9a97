/*
 * Shows a list of plain strings as tags, writing each string into the tag_tv text of an
 * item_introduce_tag row.
 */
package com.selmelin.student.module.course.edu.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selmelin.student.R;

public class IntroduceTagAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public IntroduceTagAdapter() {
        super(R.layout.item_introduce_tag);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.tag_tv, item);
    }
}
