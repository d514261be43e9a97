/*
 * Shows the explanation page for one course package: its stage names, base text and sale count,
 * plus either a details section or an explain section chosen by the type argument. When type is
 * "1" and the package has a description, the description is used as an image URL. The image is
 * downloaded on a new thread to measure its size. Then, on the UI thread, the image view is sized
 * to the screen width with a height that keeps the image's proportions, and Glide loads the URL
 * into it. Arguments must come from newInstance, because initViewsAndEvents reads them without a
 * null check.
 */
package com.selmelin.student.module.course.edu;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.selmelin.student.R;
import com.selmelin.student.base.BaseFragment;
import com.selmelin.student.data.module.GroupCoursePackageBean;
import com.selmelin.student.data.module.StudyBean;
import com.lib.common.util.CommonUtil;
import com.lib.common.util.LogUtil;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

public class JGCourseExplainFragment extends BaseFragment {
    @BindView(R.id.details_ll)
    LinearLayout detailsLl;
    @BindView(R.id.explain_ll)
    LinearLayout explainLl;
    @BindView(R.id.stageName_tv)
    TextView stageNameTv;
    @BindView(R.id.base_tv)
    TextView baseTv;
    @BindView(R.id.saleCount_tv)
    TextView saleCountTv;
    @BindView(R.id.show_pic_picture_iv)
    ImageView sketchImageView;

    /**
     * Collects the package's stage names for CommonUtil.getListString; it is only ever appended
     * to.
     */
    private List<String> stringList = new ArrayList<>();

    /**
     * Puts type and the serializable package into the arguments bundle, where initViewsAndEvents
     * reads them back under the same keys.
     */
    public static JGCourseExplainFragment newInstance(String type, GroupCoursePackageBean.GroupCoursePackagePage.GroupCoursePackage data) {
        JGCourseExplainFragment fragment = new JGCourseExplainFragment();
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        bundle.putSerializable("data", data);
        fragment.setArguments(bundle);
        return fragment;
    }

    private String type;
    private GroupCoursePackageBean.GroupCoursePackagePage.GroupCoursePackage data;

    @Override
    protected void initDagger() {
        activityComponent().inject(this);
    }

    @Override
    protected void initViewsAndEvents(View rootView) {

        type = getArguments().getString("type");
        data = (GroupCoursePackageBean.GroupCoursePackagePage.GroupCoursePackage) getArguments().getSerializable("data");

        // A null stage list leaves stringList empty instead of failing.
        if (data.getStageList() != null) {
            for (StudyBean.DataBean dataBean : data.getStageList()) {
                stringList.add(dataBean.getName());
            }
        }

        stageNameTv.setText(CommonUtil.getListString(stringList));
        baseTv.setText(data.getBase());
        saleCountTv.setText(data.getSaleCount() + "人");


        // TextUtils.equals accepts a null type, which goes to the explain branch.
        if (TextUtils.equals("1", type)) {
            detailsLl.setVisibility(View.VISIBLE);
            explainLl.setVisibility(View.GONE);

            if (!TextUtils.isEmpty(data.getDescription()))
                new Thread(() -> {
                    getImgWH(data.getDescription());
                }).start();
        } else {
            detailsLl.setVisibility(View.GONE);
            explainLl.setVisibility(View.VISIBLE);


        }


    }

    /**
     * Example: on a screen 1080 px wide, an image of 540x900 gives a scale of 2.0 and a height of
     * 1800, so the view becomes 1080x1800. Any failure is caught and only logged, leaving the
     * image view as it was. This includes a stream that does not decode (a null bitmap) and a
     * missing activity.
     */
    public void getImgWH(String imgUrl) {
        try {
            DisplayMetrics dm = new DisplayMetrics();
            getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);

            int screenWidth = dm.widthPixels;

            HttpURLConnection conn = (HttpURLConnection) new URL(imgUrl).openConnection();
            InputStream is = null;
            float proportionalHeight;
            try {
                conn.setDoInput(true);
                conn.connect();
                is = conn.getInputStream();

                Bitmap bitmap = BitmapFactory.decodeStream(is);

                int bitmapWidth = bitmap.getWidth();
                int bitmapHeight = bitmap.getHeight();

                // Float division, so a scale below 1 stays fractional instead of truncating to 0.
                float scale = screenWidth / (float) bitmapWidth;

                proportionalHeight = bitmapHeight * scale;


                // The bitmap is only needed for its size; Glide fetches the URL again for display.
                bitmap.recycle();
            } finally {
                // The nested finally still disconnects even if closing the stream throws.
                try {
                    if (is != null) {
                        is.close();
                    }
                } finally {
                    conn.disconnect();
                }
            }

            // The view changes are posted to the UI thread because this method runs on the
            // background thread. The height is cast to int, dropping its fraction.
            getActivity().runOnUiThread(() -> {
                // Checks for null because unbinding may have cleared the field by the time this
                // runs.
                if (sketchImageView != null) {
                    ViewGroup.LayoutParams params = sketchImageView.getLayoutParams();
                    if (params != null) {
                        params.height = (int) proportionalHeight;
                        params.width = screenWidth;
                        sketchImageView.setLayoutParams(params);
                    }

                    Glide.with(mContext).load(imgUrl).into(sketchImageView);
                }
            });

        } catch (Exception e) {
            LogUtil.e(e.toString());
        }

    }

    @Override
    protected int getContentViewID() {
        return R.layout.fragment_deu_course_explain;
    }

}
