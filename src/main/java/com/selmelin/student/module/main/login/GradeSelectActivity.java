/*
 * Lets a user pick one school grade from three tag groups and saves it before entering
 * MainActivity. initViewsAndEvents fills three lists of id and name pairs, gives each flow layout
 * an adapter over its list, then sets the click listeners. A tap stores the grade's id and
 * refreshes the other two layouts. The confirm click requires an id, shows a loading dialog and
 * sends the id through HttpManager; success opens MainActivity and finishes, and failure shows the
 * error. Back only shows a reminder and does not close the screen.
 */
package com.selmelin.student.module.main.login;

import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.selmelin.student.R;
import com.selmelin.student.base.BaseActivity;
import com.selmelin.student.data.module.SubjectBean;
import com.selmelin.student.module.main.MainActivity;
import com.lib.common.remote.HttpManager;
import com.lib.common.remote.ReqCallBack;
import com.lib.common.util.ToastUtil;
import com.lib.common.util.tatusbar.StatusBarUtil;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

public class GradeSelectActivity extends BaseActivity {

    /**
     * Field names are offset from the ids: flowLayout1 binds R.id.flowLayout, flowLayout2 binds
     * R.id.flowLayout1, and so on; the lists follow the field numbering.
     */
    @BindView(R.id.flowLayout)
    TagFlowLayout flowLayout1;
    @BindView(R.id.flowLayout1)
    TagFlowLayout flowLayout2;
    @BindView(R.id.flowLayout2)
    TagFlowLayout flowLayout3;
    /**
     * Grades in the first list use ids 11 to 16, the second 21 to 23, the third 31 to 33, so an
     * id's first digit matches its group.
     */
    private List<SubjectBean> list1 = new ArrayList<>();
    private List<SubjectBean> list2 = new ArrayList<>();
    private List<SubjectBean> list3 = new ArrayList<>();


    @Override
    protected int getContentViewID() {
        return R.layout.activity_grade_select;
    }

    @Override
    protected void injectDagger() {
        StatusBarUtil.setStatusBarColor(this, getResources().getColor(R.color.white));
        activityComponent().inject(this);
    }

    @Override
    protected void initViewsAndEvents() {
        //小学
        list1.add(new SubjectBean("11", "一年级"));
        list1.add(new SubjectBean("12", "二年级"));
        list1.add(new SubjectBean("13", "三年级"));
        list1.add(new SubjectBean("14", "四年级"));
        list1.add(new SubjectBean("15", "五年级"));
        list1.add(new SubjectBean("16", "六年级"));
        //初中
        list2.add(new SubjectBean("21", "初一"));
        list2.add(new SubjectBean("22", "初二"));
        list2.add(new SubjectBean("23", "初三"));
        //高中
        list3.add(new SubjectBean("31", "高一"));
        list3.add(new SubjectBean("32", "高二"));
        list3.add(new SubjectBean("33", "高三"));
        // Lists are filled before the adapters are created, since each adapter is built over its
        // list.
        setTagAdapter1();
        setTagAdapter2();
        setTagAdapter3();
        setListener();
    }

    /**
     * The chosen grade id; null until a tag is tapped, and overwritten by each later tap in any
     * group.
     */
    private String id;

    private void setListener() {
        // Calling onChanged on the other two layouts rebuilds their tags, so only the tapped group
        // keeps a visible selection. Example: tapping position 2 in flowLayout2 sets id to 23.
        flowLayout1.setOnTagClickListener((view, position, parent) -> {
            flowLayout2.onChanged();
            flowLayout3.onChanged();
            id = list1.get(position).getId();
            return false;
        });
        flowLayout2.setOnTagClickListener((view, position, parent) -> {
            flowLayout1.onChanged();
            flowLayout3.onChanged();
            id = list2.get(position).getId();
            return false;
        });
        flowLayout3.setOnTagClickListener((view, position, parent) -> {
            flowLayout2.onChanged();
            flowLayout1.onChanged();
            id = list3.get(position).getId();
            return false;
        });
    }

    private void setTagAdapter1() {
        TagAdapter adapter1 = new TagAdapter<SubjectBean>(list1) {
            @Override
            public View getView(FlowLayout parent, int position, SubjectBean subjectBean) {
                // Each tag is inflated from item_tag, which must have a TextView root for this
                // cast.
                TextView view1 = (TextView) LayoutInflater.from(mContext).inflate(R.layout.item_tag, parent, false);
                view1.setText(subjectBean.getName());
                return view1;
            }
        };
        flowLayout1.setAdapter(adapter1);
    }

    private void setTagAdapter2() {
        TagAdapter adapter2 = new TagAdapter<SubjectBean>(list2) {
            @Override
            public View getView(FlowLayout parent, int position, SubjectBean subjectBean) {
                TextView view2 = (TextView) LayoutInflater.from(mContext).inflate(R.layout.item_tag, parent, false);
                view2.setText(subjectBean.getName());
                return view2;
            }
        };
        flowLayout2.setAdapter(adapter2);
    }

    private void setTagAdapter3() {
        TagAdapter adapter3 = new TagAdapter<SubjectBean>(list3) {
            @Override
            public View getView(FlowLayout parent, int position, SubjectBean subjectBean) {
                TextView view3 = (TextView) LayoutInflater.from(mContext).inflate(R.layout.item_tag, parent, false);
                view3.setText(subjectBean.getName());
                return view3;
            }
        };
        flowLayout3.setAdapter(adapter3);
    }

    /**
     * Confirm handler: an empty or unset id shows the reminder and nothing is sent.
     */
    @OnClick(2131296824)
    public void onViewClicked() {
        if (TextUtils.isEmpty(id)) {
            ToastUtil.showLong(mContext, "请选择你的年级");
        } else {
            showLoadingDialog();
            saveGrade();
        }
    }

    private void saveGrade() {
        // Both callbacks close the loading dialog shown by onViewClicked.
        HttpManager.getInstance(mContext).saveGrade(id, new ReqCallBack<String>() {
            @Override
            public void onReqSuccess(String result) {
                closeLoadingDialog();
                // Finishing here removes this screen from the back stack once the grade is saved.
                startActivity(new Intent(mContext, MainActivity.class));
                finish();
            }

            @Override
            public void onReqFailed(int errorCode, String errorMsg) {
                closeLoadingDialog();
                ToastUtil.showLong(mContext, errorMsg);
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Does not call super, so pressing back shows the reminder and the screen stays open.
        ToastUtil.showLong(mContext, "请选择你的年级");
    }
}
