/*
 * Lists the attachments of a group course, one row per item in the item_pdf layout, binding only
 * each item's name and setting no click handling.
 */
package com.selmelin.student.module.course.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selmelin.student.R;
import com.selmelin.student.data.module.GroupCourseAdditionBean;

public class PdfAdapter extends BaseQuickAdapter<GroupCourseAdditionBean.GroupCourseAddition, BaseViewHolder> {

    public PdfAdapter() {
        super(R.layout.item_pdf);
    }

    @Override
    protected void convert(BaseViewHolder helper, GroupCourseAdditionBean.GroupCourseAddition item) {
        helper.setText(R.id.pdf_name_tv, item.getName());
    }
}
