/*
 * Shows one offline course fetched by id and lets the user buy it, see its voucher code, phone the
 * organizer, or get driving directions to its address. initViewsAndEvents attaches the presenter,
 * prepares a one-shot location client, requests the detail and sets up a two-column tag grid. The
 * result arrives in getOfflineCourseDetailSuccess or onFailed, and the stored course data then
 * drives the click handlers. Tapping the address asks for permissions, takes one location fix,
 * geocodes the shown address text and opens the route page from the fix to that point, while a
 * worker thread measures the description image so it fits the screen width.
 */
package com.selmelin.student.module.course.edu;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Paint;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jzvd.Jzvd;
import cn.jzvd.JzvdStd;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Poi;
import com.amap.api.navi.AmapNaviPage;
import com.amap.api.navi.AmapNaviParams;
import com.amap.api.navi.AmapNaviType;
import com.amap.api.navi.AmapRouteActivity;
import com.amap.api.navi.INaviInfoCallback;
import com.amap.api.navi.model.AMapNaviLocation;
import com.amap.api.services.geocoder.GeocodeAddress;
import com.amap.api.services.geocoder.GeocodeQuery;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.selmelin.student.R;
import com.selmelin.student.base.BaseActivity;
import com.selmelin.student.contract.JGOfflineCourseDetailsContract;
import com.selmelin.student.data.module.GroupCoursePackageBean;
import com.selmelin.student.data.module.OfflineCourseDetailsBean;
import com.selmelin.student.module.course.edu.adapter.IntroduceTagAdapter;
import com.selmelin.student.module.user.me.OfflineCourseSuccessActivity;
import com.selmelin.student.presenter.JGOfflineCourseDetailsPresenter;
import com.selmelin.student.widget.CustomMedia.JZMediaExo;
import com.lib.common.util.ClickUtils;
import com.lib.common.util.CommonUtil;
import com.lib.common.util.LogUtil;
import com.lib.common.util.PermissionUtils;
import com.lib.common.util.ToastUtil;
import com.lib.common.util.tatusbar.StatusBarUtil;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.panpf.sketch.SketchImageView;

/**
 * 线下课程详情界面
 */

public class JGOfflineCourseDetailsActivity extends BaseActivity implements JGOfflineCourseDetailsContract.View,
        AMapLocationListener {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.cover_iv)
    SketchImageView coverIv;
    /**
     * Shown instead of coverIv when the cover URL is not an image URL; the two views are switched
     * in getOfflineCourseDetailSuccess.
     */
    @BindView(R.id.videoplayer)
    JzvdStd jzvdStd;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.createdTime_tv)
    TextView createdTimeTv;
    @BindView(R.id.valid_time_tv)
    TextView validTime_tv;
    @BindView(R.id.price_tv)
    TextView priceTv;
    @BindView(R.id.bid_price_tv)
    TextView bidPriceTv;
    @BindView(R.id.signupCount_tv)
    TextView signupCountTv;
    @BindView(R.id.recyclerView1)
    RecyclerView recyclerView1;
    /**
     * Sized by getImgWH from the downloaded description image before it is displayed.
     */
    @BindView(R.id.sketchImageView)
    SketchImageView sketchImageView;
    @BindView(R.id.eduName_tv)
    TextView eduNameTv;
    @BindView(R.id.address_tv)
    TextView addressTv;
    /**
     * Its label and its click action both follow the offline status: 0 buys, 1 shows the voucher
     * code, other values only show a label.
     */
    @BindView(R.id.buyPackage_tv)
    TextView buyPackageTv;
    @BindView(R.id.description_ll)
    LinearLayout descriptionLl;
    @BindView(R.id.description_tv)
    TextView descriptionTv;

    /**
     * Feeds the two-column grid with the course's advantage tags.
     */
    private IntroduceTagAdapter adapter1;
    /**
     * Replaced by the parsed advantage list each time the detail arrives.
     */
    private List<String> list = new ArrayList<>();
    /**
     * Stays null until the detail arrives, so the buy and phone taps are ignored before then.
     */
    private OfflineCourseDetailsBean.StudentOfflineCourse data;
    /**
     * Set from the last successful location fix and used as the start of the navigation route,
     * with mDistrict as the start point's name.
     */
    private String mDistrict;
    private double mLatitude, mLongitude;

    @Inject
    JGOfflineCourseDetailsPresenter presenter;
    /**
     * Course id read from the "id" intent extra put there by toActivity.
     */
    private String id;

    /**
     * Starts the screen only when ClickUtils.isFastClick returns true, otherwise the call does
     * nothing; the id travels under the "id" key.
     */
    public static void toActivity(Context context, String id) {
        if (ClickUtils.isFastClick()) {
            Intent intent = new Intent(context, JGOfflineCourseDetailsActivity.class);
            intent.putExtra("id", id);
            context.startActivity(intent);
        }
    }

    @Override
    protected int getContentViewID() {
        return R.layout.activity_edu_offcourse_details;
    }

    @Override
    protected void injectDagger() {
        // Sets a white status bar before injection, since both belong to this setup hook.
        StatusBarUtil.setStatusBarColor(this, getResources().getColor(R.color.white));
        activityComponent().inject(this);
    }

    @Override
    protected void initViewsAndEvents() {
        // The presenter is attached before the request so the reply can reach this view; the
        // loading dialog shown next is closed by getOfflineCourseDetailSuccess or onFailed.
        presenter.attachView(this);
        tvTitle.setText("课程详情");
        //地图定位
        initLocation();
        id = getIntent().getStringExtra("id");
        showLoadingDialog();
        presenter.getOfflineCourseDetail(id);
        GridLayoutManager mLayoutManager = new GridLayoutManager(mContext, 2);
        recyclerView1.setLayoutManager(mLayoutManager);
        adapter1 = new IntroduceTagAdapter();
        recyclerView1.setAdapter(adapter1);
    }

    /**
     * 初始化高德地图
     */
    private void initLocation() {
        // Uses the application context so the client does not hold the activity. mLocationListener
        // is already set by its field initializer at construction, even though it is declared
        // further down. Nothing starts here: startLocation runs only after the address tap gets
        // its permissions.
        mLocationClient = new AMapLocationClient(getApplicationContext());
        //设置定位监听
        mLocationClient.setLocationListener(mLocationListener);
        mLocationOption = new AMapLocationClientOption();
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Battery_Saving);
        //设置单次定位true
        mLocationOption.setOnceLocation(true);
        // With single-fix mode, asks for the most recent fix instead of waiting for a fresh one.
        mLocationOption.setOnceLocationLatest(true);
        //给定位客户端对象设置定位参数
        mLocationClient.setLocationOption(mLocationOption);
    }

    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {

    }

    @Override
    public void getOfflineCourseDetailSuccess(OfflineCourseDetailsBean.StudentOfflineCourse value) {
        // Kept for the click handlers, which read status, price, code and phone from it.
        this.data = value;
        closeLoadingDialog();

        // An empty cover URL leaves both cover views as the layout sets them; otherwise
        // CommonUtil.isImgUrl picks a zoomable image or a video player.
        if (!TextUtils.isEmpty(value.getCoverUrl())) {
            if (CommonUtil.isImgUrl(value.getCoverUrl())) {
                jzvdStd.setVisibility(View.GONE);
                coverIv.setVisibility(View.VISIBLE);
                coverIv.setZoomEnabled(true);
                coverIv.displayImage(value.getCoverUrl());
            } else {
                jzvdStd.setVisibility(View.VISIBLE);
                jzvdStd.fullscreenButton.setVisibility(View.INVISIBLE);
                coverIv.setVisibility(View.GONE);
                // The same URL is the video source, played through the JZMediaExo engine, and the
                // thumbnail loaded by Glide; the placeholder also covers a failed load.
                jzvdStd.setUp(value.getCoverUrl(), "", 0, JZMediaExo.class);
                Glide.with(mContext).load(value.getCoverUrl()).apply(new RequestOptions()
                        .placeholder(R.drawable.ic_video_placeholder).error(R.drawable.ic_video_placeholder).centerCrop()).into(jzvdStd.thumbImageView);
            }
        }
        titleTv.setText(value.getTitle());
        createdTimeTv.setText(value.getClassTimeDesc());
        // Shows the range as "begin 至 end", where 至 means "to".
        validTime_tv.setText(value.getBeginDate() + " 至 " + value.getEndDate());
        priceTv.setText(String.valueOf((value.getDiscount())));
        signupCountTv.setText(String.valueOf(value.getSignupCount()));
        // The struck-through original price appears only when a price is set and differs from the
        // discount: price 199 with discount 99 shows 99 plus "¥199" struck; equal values leave
        // bidPriceTv untouched.
        if (value.getPrice() != 0 && value.getDiscount() != value.getPrice()) {
            bidPriceTv.setText("¥" + value.getPrice());
            //给划线
            bidPriceTv.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
            //去锯齿
            bidPriceTv.getPaint().setAntiAlias(true);
        }

        // The list that CommonUtil.getList builds from the advantage value replaces the grid
        // contents.
        list = CommonUtil.getList(value.getAdvantage());
        adapter1.setNewData(list);

        if (!TextUtils.isEmpty(value.getDescriptionUrl())) {
            // Runs off the main thread because getImgWH opens a network connection; it posts the
            // display back to the UI thread itself.
            new Thread(() -> {
                getImgWH(value.getDescriptionUrl());
            }).start();
        }

        // The description block becomes visible only for non-empty text; otherwise it keeps its
        // layout visibility.
        if (!TextUtils.isEmpty(value.getDescription())) {
            descriptionLl.setVisibility(View.VISIBLE);
            descriptionTv.setText(value.getDescription());
        }

        eduNameTv.setText(value.getGroupName());
        addressTv.setText(value.getAddress());


        // Status 0 reads "buy now", 1 "view voucher code", 2 "redeemed", and any other value
        // "expired".
        if (value.getOfflineStatus() == 0) {
            buyPackageTv.setText("立即购买");
        } else if (value.getOfflineStatus() == 1) {
            buyPackageTv.setText("查看券码");
        } else if (value.getOfflineStatus() == 2) {
            buyPackageTv.setText("已兑换");
        } else {
            buyPackageTv.setText("已失效");
        }
    }


    /**
     * The error code is ignored and only the message is toasted; data stays null, so buy and phone
     * taps do nothing afterwards.
     */
    @Override
    public void onFailed(int code, String msg) {
        closeLoadingDialog();
        ToastUtil.showShort(mContext, msg);
    }


    @Override
    public void onBackPressed() {
        // When the player reports it handled the back press, the activity stays open; back_iv also
        // routes through here.
        if (Jzvd.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Releases every player when the screen leaves the foreground so playback does not go on
        // behind it.
        Jzvd.releaseAllVideos();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.detachView();
    }

    /**
     * One handler for all five views, wired with debouncing in the view binding.
     */
    @OnClick({R.id.back_iv, R.id.buyPackage_tv, R.id.right_iv, R.id.phone_tv, R.id.address_rl})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.address_rl:
                // The dialog and the single fix start only if every listed permission is granted;
                // denial does nothing. The dialog is closed in mLocationListener.
                PermissionUtils.requestPermission(this, isGranted -> {
                    if (isGranted) {
                        showLoadingDialog();
                        mLocationClient.startLocation();
                    }
                }, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.READ_PHONE_STATE);
                break;
            case R.id.back_iv:
                onBackPressed();
                break;
            case R.id.buyPackage_tv:
                if (data == null) {
                    break;
                }
                // Builds a package from the course: price is the discount, beginDate carries the
                // whole "begin 至 end" text and saleCount is the signup count; these go to the
                // order screen with 2 and "7" as given.
                if (data.getOfflineStatus() == 0) {//线下课去报名
                    GroupCoursePackageBean.GroupCoursePackagePage.GroupCoursePackage coursePackage =
                            new GroupCoursePackageBean.GroupCoursePackagePage.GroupCoursePackage();
                    coursePackage.setId(data.getId());
                    coursePackage.setPrice(data.getDiscount());
                    coursePackage.setName(data.getTitle());
                    coursePackage.setBeginDate(data.getBeginDate() + " 至 " + data.getEndDate());
                    coursePackage.setSaleCount(data.getSignupCount());
                    EduCourseOrderActivity.toActivity(mContext, 2, "7", data.getDiscount(),
                            coursePackage);
                } else if (data.getOfflineStatus() == 1) {//查看券码
                    // Status 1 opens the voucher screen with the code and group phone; status 2
                    // and others do nothing on tap.
                    OfflineCourseSuccessActivity.toActivity(mContext, data.getCode(), data.getGroupPone());
                }
                break;
            case R.id.right_iv:
                ToastUtil.showLong(mContext, "分享");
                break;
            case R.id.phone_tv:
                if (data != null) {
                    CommonUtil.actionDial(mContext, data.getGroupPone());
                }
                break;
        }
    }

    /**
     * Created in initLocation and started from the address tap.
     */
    public AMapLocationClient mLocationClient = null;
    public AMapLocationClientOption mLocationOption = null;
    //声明定位回调监听器
    public AMapLocationListener mLocationListener = new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation aMapLocation) {
            closeLoadingDialog();
            if (aMapLocation != null) {
                if (aMapLocation.getErrorCode() == 0) {
                    String city = aMapLocation.getCity();//城市信息
                    mDistrict = aMapLocation.getDistrict();//地区信息
                    mLatitude = aMapLocation.getLatitude();//纬度
                    mLongitude = aMapLocation.getLongitude();//经度
                    getLatlon(addressTv.getText().toString().trim());
                    Log.e("AMapSuccess==========", city + mDistrict + mLatitude + mLongitude);
                } else {
                    // 定位失败时，可通过ErrCode（错误码）信息来确定失败的原因，errInfo是错误信息
                    Log.e("AMapError", "location Error, ErrCode:"
                            + aMapLocation.getErrorCode() + ", errInfo:"
                            + aMapLocation.getErrorInfo());
                    ToastUtil.showShort(mContext, "请在设置中打开定位服务开关");
                }
            }
        }
    };

    //执行导航
    public INaviInfoCallback iNaviInfoCallback = new INaviInfoCallback() {
        @Override
        public void onInitNaviFailure() {

        }

        @Override
        public void onGetNavigationText(String s) {

        }

        @Override
        public void onLocationChange(AMapNaviLocation aMapNaviLocation) {

        }

        @Override
        public void onArriveDestination(boolean b) {

        }

        @Override
        public void onStartNavi(int i) {

        }

        @Override
        public void onCalculateRouteSuccess(int[] ints) {

        }

        @Override
        public void onCalculateRouteFailure(int i) {

        }

        @Override
        public void onStopSpeaking() {

        }

        @Override
        public void onReCalculateRoute(int i) {

        }

        @Override
        public void onExitPage(int i) {

        }

        @Override
        public void onStrategyChanged(int i) {

        }

        @Override
        public void onArrivedWayPoint(int i) {

        }

        @Override
        public View getCustomNaviBottomView() {
            return null;
        }

        @Override
        public View getCustomNaviView() {
            return null;
        }

        @Override
        public View getCustomMiddleView() {
            return null;
        }

        @Override
        public void onNaviDirectionChanged(int i) {

        }

        @Override
        public void onDayAndNightModeChanged(int i) {

        }

        @Override
        public void onBroadcastModeChanged(int i) {

        }

        @Override
        public void onScaleAutoChanged(boolean b) {

        }
    };


    // 根据地址查询坐标并打开导航路线页
    private void getLatlon(String address) {
        // The search is asynchronous, so the listener is set before the query and the route page
        // opens from inside its callback.
        GeocodeSearch geocoderSearch = new GeocodeSearch(JGOfflineCourseDetailsActivity.this);
        geocoderSearch.setOnGeocodeSearchListener(new GeocodeSearch.OnGeocodeSearchListener() {
            @Override
            public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int i) {
            }

            @Override
            public void onGeocodeSearched(GeocodeResult result, int i) {
                // Only code 1000 is handled; any other code ends here with no message. An empty
                // match list shows a "place name error" toast.
                if (i == 1000) {
                    if (result != null && result.getGeocodeAddressList() != null &&
                            result.getGeocodeAddressList().size() > 0) {
                        // Only the first match is used; its formatted address names the
                        // destination.
                        GeocodeAddress address = result.getGeocodeAddressList().get(0);
                        double latitude = address.getLatLonPoint().getLatitude();
                        double longitude = address.getLatLonPoint().getLongitude();
                        String adCode = address.getAdcode();
                        String format = address.getFormatAddress();
                        Log.e("geo地理编码", "" + adCode);
                        Log.e("geo纬度latitude", "" + latitude);
                        Log.e("geo经度longitude", "" + longitude);
                        Log.i("geo", "dddwww====" + longitude);
                        LatLng toLatLng = new LatLng(latitude, longitude);
                        // Route from a start point named by the district at the last fix to the
                        // geocoded point, with no waypoint (null), in driving mode with built-in
                        // voice.
                        AmapNaviParams amapNaviParams = new AmapNaviParams(new Poi(mDistrict,
                                new LatLng(mLatitude, mLongitude), ""), null,
                                new Poi(format, toLatLng, ""), AmapNaviType.DRIVER);
                        amapNaviParams.setUseInnerVoice(true);
                        AmapNaviPage.getInstance().showRouteActivity(getApplicationContext(), amapNaviParams,
                                JGOfflineCourseDetailsActivity.this.iNaviInfoCallback, AmapRouteActivity.class);

                    } else {
                        Toast.makeText(mContext, "地名出错", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });
        GeocodeQuery query = new GeocodeQuery(address.trim(), "29");// 第一个参数表示地址，第二个参数表示查询城市，中文或者中文全拼，citycode、adcode，
        geocoderSearch.getFromLocationNameAsyn(query);// 设置异步地理编码请求
    }


    /**
     * Downloads the whole image once only to read its size, then lets SketchImageView load the
     * same URL again at the computed size. Any failure, including a bad URL or an undecodable
     * image, is only logged and the image is not shown.
     */
    public void getImgWH(String imgUrl) {
        HttpURLConnection conn = null;
        InputStream is = null;
        try {
            Bitmap mBitmap;
            DisplayMetrics dm = new DisplayMetrics();
            // Screen width in pixels sets the target width for the scaled height.
            getWindowManager().getDefaultDisplay().getMetrics(dm);
            int screenWidth = dm.widthPixels;
            URL url = new URL(imgUrl);
            conn = (HttpURLConnection) url.openConnection();
            conn.setDoInput(true);
            conn.connect();
            is = conn.getInputStream();
            mBitmap = BitmapFactory.decodeStream(is);
            int width = mBitmap.getWidth();
            int height = mBitmap.getHeight();
            //要适配手机的宽度
            final float finalHeight = height * ((float) screenWidth / width);
            // The bitmap only served to measure, so its memory is freed before the UI work.
            mBitmap.recycle();

            JGOfflineCourseDetailsActivity.this.runOnUiThread(() -> {
                //详情图
                sketchImageView.setZoomEnabled(true);
                // The int cast drops any fraction of the scaled height.
                sketchImageView.getOptions().setShapeSize(screenWidth, (int) finalHeight);
                sketchImageView.getOptions().setMaxSize(screenWidth, (int) finalHeight);
                sketchImageView.displayImage(imgUrl);
            });
        } catch (Exception e) {
            LogUtil.e(e.toString());
        } finally {
            // Closing in finally releases the stream and connection on failure as well as success.
            if (is != null) {
                try {
                    is.close();
                } catch (IOException ignored) {
                }
            }
            if (conn != null) {
                conn.disconnect();
            }
        }
    }

}
