/*
 * Shows an education group's introduction. The group arrives as a serialized argument,
 * initViewsAndEvents builds three lists with their adapters, and setDetail then fills the text
 * fields and adapters from that group. The group's advantage field is split into a two-column tag
 * grid, its teachers fill a horizontal list whose taps open teacher details by id, and its
 * certificates fill a second horizontal list. setDetail keeps the phone number so the phone button
 * can start a dial later; the more button hands off to the hosting JGDetailsActivity.
 */
package com.selmelin.student.module.course.edu;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.selmelin.student.R;
import com.selmelin.student.base.BaseFragment;
import com.selmelin.student.data.module.EduGroupBean.EduGroupPage.EduGroup;
import com.selmelin.student.data.module.EduGroupBean.EduGroupPage.EduGroup.GroupCertificate;
import com.selmelin.student.data.module.EduGroupBean.EduGroupPage.EduGroup.TeacherPage.TeacherAbstract;
import com.selmelin.student.module.course.details.TeacherDetailsActivity;
import com.selmelin.student.module.course.edu.adapter.IntroduceCertificateAdapter;
import com.selmelin.student.module.course.edu.adapter.IntroduceTagAdapter;
import com.selmelin.student.module.course.edu.adapter.IntroduceTeacherAdapter;
import com.lib.common.util.CommonUtil;

import java.util.ArrayList;
import java.util.List;

public class JGIntroduceFragment extends BaseFragment {


    @BindView(R.id.recyclerView1)
    RecyclerView recyclerView1;
    @BindView(R.id.recyclerView2)
    RecyclerView recyclerView2;
    @BindView(R.id.recyclerView3)
    RecyclerView recyclerView3;
    @BindView(R.id.instruction_tv)
    TextView instructionTv;
    @BindView(R.id.Abstract_tv)
    TextView AbstractTv;

    private IntroduceTagAdapter adapter1;
    private IntroduceTeacherAdapter adapter2;
    private IntroduceCertificateAdapter adapter3;
    private String phone;
    private List<String> list = new ArrayList<>();

    /**
     * Stores the group under the "data" key, which initViewsAndEvents reads back, so EduGroup must
     * be Serializable for putSerializable to accept it.
     */
    public static JGIntroduceFragment newInstance(EduGroup data) {
        JGIntroduceFragment fragment = new JGIntroduceFragment();
        Bundle agrs = new Bundle();
        agrs.putSerializable("data", data);
        fragment.setArguments(agrs);
        return fragment;
    }


    @Override
    protected int getContentViewID() {
        return R.layout.fragment_edu_introduce;
    }

    @Override
    protected void initDagger() {
        activityComponent().inject(this);
    }

    @Override
    protected void initViewsAndEvents(View mRootView) {
        // Reads the group given to newInstance; if the fragment is created any other way it has no
        // arguments, and this call fails.
        EduGroup student = (EduGroup) getArguments().getSerializable("data");
        // Two columns, so the advantage tags are laid out in pairs.
        GridLayoutManager manager = new GridLayoutManager(getContext(), 2);
        recyclerView1.setLayoutManager(manager);
        LinearLayoutManager manager2 = new LinearLayoutManager(getContext());
        manager2.setOrientation(LinearLayoutManager.HORIZONTAL);
        LinearLayoutManager manager3 = new LinearLayoutManager(getContext());
        manager3.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView2.setLayoutManager(manager2);
        recyclerView3.setLayoutManager(manager3);
        adapter1 = new IntroduceTagAdapter();
        recyclerView1.setAdapter(adapter1);
        adapter2 = new IntroduceTeacherAdapter();
        recyclerView2.setAdapter(adapter2);
        adapter3 = new IntroduceCertificateAdapter();
        recyclerView3.setAdapter(adapter3);
        // setDetail fills the adapters, so it must run after they are created above.
        setDetail(student);
        initListener();
    }

    private void initListener() {
        // Looks up the tapped teacher in the adapter's current data by position, so the id always
        // matches whatever setDetail last loaded.
        adapter2.setOnItemClickListener((adapter, view, position) -> {
            List<TeacherAbstract> s = adapter2.getData();
            TeacherDetailsActivity.startAction(mContext, s.get(position).getId());
        });
    }

    @OnClick({R.id.phone_tv, R.id.more_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.more_tv:
                ((JGDetailsActivity)getActivity()).setMore();
                break;
            case R.id.phone_tv:
                // When the phone number is null or empty, the tap does nothing instead of starting
                // a dial.
                if (!TextUtils.isEmpty(phone)) {
                    CommonUtil.actionDial(mContext, phone);
                }
                break;
        }
    }

    /**
     * Public so a caller can reload the page with another group, but the views and adapters from
     * initViewsAndEvents must already exist.
     */
    public void setDetail(EduGroup data) {
        phone = data.getPhone();

        instructionTv.setText(data.getInstruction());
        List<String> s = CommonUtil.getList(data.getAdvantage());
        list = s;
        adapter1.setNewData(s);
        List<TeacherAbstract> t = data.getTeacherPage().getTeacherList();
        adapter2.setNewData(t);
        // Shows the teacher count, so three teachers give "3". Adding the empty string makes the
        // int a String, so setText takes text rather than treating the number as a resource id.
        AbstractTv.setText(t.size() + "");
        List<GroupCertificate> cer = data.getGroupCertificates();
        adapter3.setNewData(cer);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

}
