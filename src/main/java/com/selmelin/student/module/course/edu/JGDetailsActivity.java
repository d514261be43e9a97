/*
 * Shows one education group's detail page. The group id from the launching intent goes to the
 * presenter, and getGroupDetailSuccess fills the header, follow button, address row and three tab
 * fragments. Follow and share clicks call the presenter and show a loading dialog that its
 * callback closes. The address path runs in order: permission grant, one location fix stored in
 * mDistrict, mLatitude and mLongitude, geocoding of the stored address, then the navigation page
 * from the fix to the geocoded point. The toolbar fades in as the app bar collapses.
 */
package com.selmelin.student.module.course.edu;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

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
import com.androidkun.xtablayout.XTabLayout;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.selmelin.student.R;
import com.selmelin.student.base.BaseActivity;
import com.selmelin.student.contract.JGDetailsContract;
import com.selmelin.student.data.module.EduGroupBean;
import com.selmelin.student.data.module.ShareBean;
import com.selmelin.student.presenter.JGDetailsPresenter;
import com.selmelin.student.widget.CustomMedia.JZMediaExo;
import com.selmelin.student.widget.TabPageAdapter;
import com.google.android.material.appbar.AppBarLayout;
import com.lib.common.util.ClickUtils;
import com.lib.common.util.CommonUtil;
import com.lib.common.util.PermissionUtils;
import com.lib.common.util.ToastUtil;
import com.lib.common.util.tatusbar.StatusBarUtil;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.panpf.sketch.SketchImageView;

/**
 * 机构详情
 */

public class JGDetailsActivity extends BaseActivity implements JGDetailsContract.View, AMapLocationListener {

    @BindView(R.id.cover_iv)
    SketchImageView coverIv;
    @BindView(R.id.name_tv)
    TextView nameTv;
    @BindView(R.id.id_tv)
    TextView idTv;
    @BindView(R.id.address_rl)
    RelativeLayout addressRl;
    @BindView(R.id.address_tv)
    TextView addressTv;
    @BindView(R.id.answerTimes_tv)
    TextView answerTimesTv;
    @BindView(R.id.starClass_tv)
    TextView starClassTv;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tab_layout)
    XTabLayout tabLayout;
    @BindView(R.id.appbar)
    AppBarLayout appbar;
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    /**
     * Stays null until activityComponent().inject(this) runs in injectDagger;
     * JGDetailsActivity_MembersInjector writes it.
     */
    @Inject
    JGDetailsPresenter presenter;
    @BindView(R.id.followed_tv)
    TextView followedTv;
    @BindView(R.id.videoplayer)
    JzvdStd jzvdStd;

    /**
     * Group id from the intent extra "id". It is sent with every presenter request and handed to
     * JGVideoFragment.
     */
    private String id;
    /**
     * Set in initData from the group and read by the location callback when it starts geocoding.
     * The address row is visible only while this is non-empty.
     */
    private String address;

    /**
     * Tab fragments and their titles are parallel lists matched by index for TabPageAdapter. Index
     * 2 is the JGCourseFragment tab that setMore selects.
     */
    private List<Fragment> list = new ArrayList<>();
    private List<String> strList = new ArrayList<>();
    /**
     * The follow state last reported to this screen. The follow click sends its negation, and only
     * initData and followEduGroupSuccess change it.
     */
    private boolean isFollowed;

    /**
     * Start point for navigation. It is written by mLocationListener on a successful fix and read
     * when the geocode result builds the route.
     */
    private String mDistrict;
    private double mLatitude;
    private double mLongitude;

    // 声明AMapLocationClient类对象
    public AMapLocationClient mLocationClient = null;
    // 声明AMapLocationClientOption对象
    public AMapLocationClientOption mLocationOption = null;
    // 声明AMapLocationListener监听器对象
    public AMapLocationListener mLocationListener = new AMapLocationListener() {
        // Receives the single fix requested by the address click, because initLocation registers
        // this object with the client rather than the activity itself.
        @Override
        public void onLocationChanged(AMapLocation aMapLocation) {
            // Closes the dialog shown by the address click whatever the outcome, including a null
            // location.
            closeLoadingDialog();
            if (aMapLocation != null) {
                // Error code 0 marks a usable fix. Any other code only logs and shows the same
                // settings hint.
                if (aMapLocation.getErrorCode() == 0) {
                    //定位成功回调信息，设置相关消息
                    String Cit = aMapLocation.getCity();
                    mDistrict = aMapLocation.getDistrict();
                    mLatitude = aMapLocation.getLatitude();
                    mLongitude = aMapLocation.getLongitude();
                    // The coordinates above must be stored first, because the geocode callback
                    // started here reads them to build the route's start point.
                    getLatlon(address);
                    Log.e("AMapSuccess==========", Cit + mDistrict + mLatitude + mLongitude);

                } else {
                    //定位失败
                    Log.e("AMapError", "location Error, ErrCode:"
                            + aMapLocation.getErrorCode() + ", errInfo:"
                            + aMapLocation.getErrorInfo());
                    ToastUtil.showShort(mContext, "请在设置中打开定位服务开关");
                }
            }
        }
    };
    /**
     * Navigation page callbacks. Every method is empty and the three view getters return null, so
     * nothing here reacts to navigation events.
     */
    public INaviInfoCallback iNaviInfoCallback = new INaviInfoCallback() {
        @Override
        public void onInitNaviFailure() {
            //导航初始化失败时回调函数。

        }

        @Override
        public void onGetNavigationText(String naviText) {
            //播报类型和播报文字回调函数。
        }

        @Override
        public void onLocationChange(AMapNaviLocation location) {
            // 定位位置更新回调函数。
        }

        @Override
        public void onArriveDestination(boolean isArrive) {
            //到达目的地后回调函数。
        }

        @Override
        public void onStartNavi(int type) {
            //开始导航回调函数。
        }

        @Override
        public void onCalculateRouteSuccess(int[] ids) {
            //算路成功回调。
        }

        @Override
        public void onCalculateRouteFailure(int error) {
            //算路失败回调。
        }

        @Override
        public void onStopSpeaking() {
            //结束播报回调函数。
        }

        @Override
        public void onReCalculateRoute(int enPrompt) {
            //偏航后通知导航动作的回调函数。
        }

        @Override
        public void onExitPage(int enRunState) {
            //退出导航页面回调函数。
        }

        @Override
        public void onMapTypeChanged(int mapType) {
            //地图类型改变回调函数。

        }

        @Override
        public void onScaleAutoChanged(boolean isAuto) {

        }

        @Override
        public void onArrivedWayPoint(int index) {
            //到达途径点。

        }

        @Override
        public View getCustomNaviBottomView() {
            //获取底部自定义View。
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
        public void onDayAndNightModeChanged(int mode) {
            //日夜间模式切换回调。

        }

        @Override
        public void onBroadcastModeChanged(int broadcastMode) {
            //播报模式回调。
        }

        @Override
        public void onNaviDirectionChanged(int type) {
        }

        @Override
        public void onStrategyChanged(int strategy) {
            //更换导航策略回调。

        }
    };

    /**
     * Opens this page for the given group id only when ClickUtils.isFastClick() returns true;
     * otherwise the call does nothing.
     */
    public static void startAction(Context context, String id) {
        if (ClickUtils.isFastClick()) {
            Intent intent = new Intent(context, JGDetailsActivity.class);
            intent.putExtra("id", id);
            context.startActivity(intent);
        }
    }

    /**
     * Applies the translucent, dark-mode status bar settings, then injects presenter through the
     * activity component.
     */
    @Override
    protected void injectDagger() {
        StatusBarUtil.setTranslucentStatus(this);
        StatusBarUtil.statusBarDarkMode(this);
        activityComponent().inject(this);
    }

    /**
     * initLocation runs first so mLocationClient exists before any address click. attachView
     * precedes getGroupDetail so the presenter has a view to report to. The loading dialog shown
     * here is closed in getGroupDetailSuccess or onDetailFailed.
     */
    @Override
    protected void initViewsAndEvents() {
        initLocation();
        presenter.attachView(this);

        setAvatorChange();

        id = getIntent().getStringExtra("id");
        showLoadingDialog();
        presenter.getGroupDetail(id);
    }

    /**
     * Prepares a location client that delivers to mLocationListener but does not start it. Because
     * once-location is set, each startLocation call from the address click yields one fix, and the
     * most recent fix is preferred.
     */
    private void initLocation() {
        //初始化client
        mLocationClient = new AMapLocationClient(this.getApplicationContext());
        // 设置定位回调监听
        mLocationClient.setLocationListener(mLocationListener);
        mLocationOption = new AMapLocationClientOption();
        // 设置定位模式为AMapLocationMode.Battery_Saving，低功耗模式
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Battery_Saving);
        // 设置为单次定位
        mLocationOption.setOnceLocation(true);
        // 单次定位时取最近的定位结果
        mLocationOption.setOnceLocationLatest(true);
        // 设置定位参数
        mLocationClient.setLocationOption(mLocationOption);
    }

    /**
     * Fills the header from the group; a null group leaves every view as the layout set it. A
     * non-empty cover that CommonUtil.isImgUrl accepts is shown as a zoomable image with the
     * player hidden. Any other non-empty cover is treated as a video, played through JZMediaExo,
     * with a Glide thumbnail loaded from the same URL. An empty cover falls back to the logo.
     */
    private void initData(EduGroupBean.EduGroupPage.EduGroup data) {
        if (data != null) {
            if (!TextUtils.isEmpty(data.getCoverUrl())) {
                if (CommonUtil.isImgUrl(data.getCoverUrl())) {
                    jzvdStd.setVisibility(View.GONE);
                    coverIv.setZoomEnabled(true);
                    coverIv.displayImage(data.getCoverUrl());
                } else {
                    jzvdStd.setVisibility(View.VISIBLE);
                    jzvdStd.setUp(data.getCoverUrl(), "", 0, JZMediaExo.class);
                    Glide.with(mContext)
                            .load(data.getCoverUrl())
                            .apply(new RequestOptions()
                                    .placeholder(R.drawable.ic_video_placeholder)
                                    .error(R.drawable.ic_video_placeholder)
                                    .centerCrop()
                            ).into(jzvdStd.thumbImageView);
                }
            } else {
                jzvdStd.setVisibility(View.GONE);
                coverIv.setZoomEnabled(true);
                coverIv.displayImage(data.getLogo());
            }

            nameTv.setText(data.getName());
            idTv.setText("咯咯答ID：" + data.getId());
            answerTimesTv.setText(String.valueOf(data.getPraiseCount()));
            starClassTv.setText(String.valueOf(data.getScore()));

            // Uses the same styling as followEduGroupSuccess: the gray background and text when
            // followed, the main background and white text when not.
            isFollowed = data.isFollowed();
            if (isFollowed) {
                followedTv.setText("已关注");
                followedTv.setTextColor(getResources().getColor(R.color.minor_text_33));
                followedTv.setBackgroundResource(R.drawable.gray_btn_bg);
            } else {
                followedTv.setText("+关注");
                followedTv.setTextColor(getResources().getColor(R.color.white));
                followedTv.setBackgroundResource(R.drawable.main_btn_bg);
            }
            // An empty or null address hides the row, so the navigation click can only happen
            // while address has text.
            address = data.getAddress();
            if (TextUtils.isEmpty(address)) {
                addressRl.setVisibility(View.GONE);
            } else {
                addressRl.setVisibility(View.VISIBLE);
                addressTv.setText(address);
            }

        }
    }

    /**
     * Builds three tabs whose titles and fragments share indexes. Each call appends to list and
     * strList rather than replacing their contents.
     */
    private void initTabView(EduGroupBean.EduGroupPage.EduGroup eduGroup) {
        strList.add("机构介绍");
        strList.add("动态作品");
        strList.add("特色课程");

        JGIntroduceFragment jgIntroduceFragment = JGIntroduceFragment.newInstance(eduGroup);
        JGVideoFragment jgVideoFragment = JGVideoFragment.newInstance(id);
        JGCourseFragment jgCourseFragment = JGCourseFragment.newInstance(eduGroup);

        list.add(jgIntroduceFragment);
        list.add(jgVideoFragment);
        list.add(jgCourseFragment);

        TabPageAdapter tabPageAdapter = new TabPageAdapter(this.getSupportFragmentManager(), list, strList);
        viewPager.setAdapter(tabPageAdapter);
        // A limit of 3 is more than the two neighbours any page of three can have, so all
        // fragments stay created while switching tabs.
        viewPager.setOffscreenPageLimit(3);

        tabLayout.setupWithViewPager(viewPager);
    }

    /**
     * Ties toolbar opacity to how far the app bar has collapsed, with fraction = |verticalOffset|
     * / total scroll range. For example, an offset of -150 over a range of 300 gives 0.5.
     * Exceptions thrown inside the listener are swallowed.
     */
    private void setAvatorChange() {
        appbar.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (appBarLayout, verticalOffset) -> {
            try {
                if (toolbar == null) {
                    return;
                }
                float alphaTemp = Math.abs(verticalOffset * 1.0f)
                        / appBarLayout.getTotalScrollRange();
                // -1 has every bit set, so the base color is opaque white. The toolbar therefore
                // goes from transparent white when expanded to opaque white when fully collapsed.
                int alpha = -1;
                toolbar.setBackgroundColor(changeAlpha(alpha, alphaTemp));
            } catch (Exception e) {
            }
        });
    }

    /**
     * Scales only the alpha channel of color by fraction and keeps red, green and blue. For
     * example, white (-1) with fraction 0.5 gives alpha (int)(255 * 0.5) = 127.
     */
    public int changeAlpha(int color, float fraction) {
        int red = Color.red(color);
        int green = Color.green(color);
        int blue = Color.blue(color);
        int alpha = (int) (Color.alpha(color) * fraction);
        return Color.argb(alpha, red, green, blue);
    }

    /**
     * A single handler for the four views wired in JGDetailsActivity_ViewBinding, dispatched by
     * view id.
     */
    @OnClick({R.id.back_iv, R.id.share_iv, R.id.followed_tv, R.id.address_rl})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_iv:
                finish();
                break;
            case R.id.share_iv:
                showLoadingDialog();
                presenter.shareGroupDetail(id);
                break;
            case R.id.followed_tv:
                showLoadingDialog();
                // Requests the opposite of the current state. isFollowed changes only when
                // followEduGroupSuccess reports back.
                presenter.followEduGroup(id, !isFollowed);
                break;
            case R.id.address_rl:
                // Location starts only when the callback reports isGranted; otherwise no dialog is
                // shown and nothing else happens.
                PermissionUtils.requestPermission(this, isGranted -> {
                    if (isGranted) {
                        showLoadingDialog();
                        mLocationClient.startLocation();
                    }
                }, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE);

                break;
        }
    }

    /**
     * Stores the reported state and restyles the button exactly as initData does.
     */
    @Override
    public void followEduGroupSuccess(boolean follow) {
        closeLoadingDialog();
        isFollowed = follow;
        if (isFollowed) {
            followedTv.setText("已关注");
            followedTv.setTextColor(getResources().getColor(R.color.minor_text_33));
            followedTv.setBackgroundResource(R.drawable.gray_btn_bg);
        } else {
            followedTv.setText("+关注");
            followedTv.setTextColor(getResources().getColor(R.color.white));
            followedTv.setBackgroundResource(R.drawable.main_btn_bg);
        }
    }

    /**
     * Closes the loading dialog and shows the message; isFollowed and the button keep their
     * previous state.
     */
    @Override
    public void onFailed(int code, String msg) {
        closeLoadingDialog();
        ToastUtil.showLong(mContext, msg);
    }

    /**
     * Fills the header first, then the tabs; the introduce and course fragments receive the same
     * group object.
     */
    @Override
    public void getGroupDetailSuccess(EduGroupBean.EduGroupPage.EduGroup eduGroup) {
        closeLoadingDialog();
        initData(eduGroup);
        initTabView(eduGroup);

    }

    @Override
    public void onDetailFailed(int code, String msg) {
        ToastUtil.showShort(mContext, msg);
        closeLoadingDialog();
    }

    @Override
    public void shareGroupDetailSuccess(ShareBean.AppShare data) {
        closeLoadingDialog();
        shareAction(data);
    }

    /**
     * Selects the third tab, JGCourseFragment, 100 ms later through the tab layout's queue.
     * getTabAt(2) needs the tabs that initTabView builds.
     */
    public void setMore() {
        tabLayout.postDelayed(() -> tabLayout.getTabAt(2).select(), 100);
    }

    /**
     * When Jzvd.backPress() returns true, the player has handled the press and the activity stays
     * open.
     */
    @Override
    public void onBackPressed() {
        if (Jzvd.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    /**
     * Releases every player so playback does not continue while the page is not in the foreground.
     */
    @Override
    protected void onPause() {
        super.onPause();
        Jzvd.releaseAllVideos();
    }

    /**
     * mLocationClient is null only if initLocation never ran. Otherwise location is stopped before
     * the client is destroyed.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.detachView();
        if (mLocationClient != null) {
            mLocationClient.stopLocation();
            mLocationClient.onDestroy();
        }
    }

    /**
     * 根据地名获取经纬度
     *
     * @param locationName
     */
    private void getLatlon(String locationName) {
        //通过地理位置编译取得经纬度转换为标点
        GeocodeSearch geocodeSearch = new GeocodeSearch(this);
        // Geocodes the group address, then opens the driving navigation page from the stored fix
        // to the first match.
        geocodeSearch.setOnGeocodeSearchListener(new GeocodeSearch.OnGeocodeSearchListener() {
            @Override
            public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int i) {
            }

            @Override
            public void onGeocodeSearched(GeocodeResult geocodeResult, int i) {
                // Only result code 1000 is handled; for any other code the callback does nothing
                // and shows no message.
                if (i == 1000) {
                    if (geocodeResult != null && geocodeResult.getGeocodeAddressList() != null &&
                            geocodeResult.getGeocodeAddressList().size() > 0) {
                        // When several places match, the first one becomes the destination.
                        GeocodeAddress address = geocodeResult.getGeocodeAddressList().get(0);
                        //获得纬度
                        double latitudeb = address.getLatLonPoint().getLatitude();
                        //获得经度
                        double longitudev = address.getLatLonPoint().getLongitude();
                        //获取地理编码
                        String adcode = address.getAdcode();
                        //获取城市
                        String city = address.getCity();
                        //地址
                        String formatAddress = address.getFormatAddress();
                        Log.e("geo地理编码", adcode + "");
                        Log.e("geo纬度latitude", latitudeb + "");
                        Log.e("geo经度longitude", longitudev + "");
                        Log.i("geo", "dddwww====" + longitudev);
                        LatLng latLng = new LatLng(latitudeb, longitudev);
                        // The start point is named by mDistrict at the device fix, there are no
                        // waypoints (null), and the end point is the formatted address at the
                        // geocoded point, in driving mode.
                        AmapNaviParams params = new AmapNaviParams(
                                new Poi(mDistrict, new LatLng(mLatitude, mLongitude), ""),
                                null,
                                new Poi(formatAddress, latLng, ""),
                                AmapNaviType.DRIVER);
                        params.setUseInnerVoice(true);//一般开发者可以通过设置Param.useInnerVoice参数来决定导航是否使用内置语音播报。
                        //打开高德导航sdk 提供的动态页面进行导航
                        AmapNaviPage.getInstance().showRouteActivity(getApplicationContext(), params, iNaviInfoCallback, AmapRouteActivity.class);
                    } else {
                        Toast.makeText(JGDetailsActivity.this, "地名出错", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });
        // locationName comes from address, which is non-empty whenever the address row can be
        // clicked. The second query argument is a fixed string.
        GeocodeQuery query = new GeocodeQuery(locationName.trim(), "29");
        geocodeSearch.getFromLocationNameAsyn(query);
    }

    /**
     * This interface method has an empty body. Fixes go to mLocationListener, which is the
     * listener registered with the client.
     */
    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {

    }

    /**
     * Reports the share outcome with a toast; the start event is ignored.
     */
    private UMShareListener umShareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {

        }

        @Override//分享成功的时候
        public void onResult(SHARE_MEDIA share_media) {
            Toast.makeText(mContext, "成功了", Toast.LENGTH_LONG).show();
        }

        @Override//分享失败的时候
        public void onError(SHARE_MEDIA share_media, Throwable throwable) {
            Toast.makeText(mContext, "失败" + throwable.getMessage(), Toast.LENGTH_LONG).show();
        }

        @Override//分享取消的时候
        public void onCancel(SHARE_MEDIA share_media) {
            Toast.makeText(mContext, "取消了", Toast.LENGTH_LONG).show();
        }
    };

    /**
     * Builds a web link card from the presenter's share data, with the image as its thumbnail, and
     * opens the share panel listing four platforms. Results arrive in umShareListener.
     */
    private void shareAction(ShareBean.AppShare data) {
        UMImage imagelocal = new UMImage(mContext, data.getImageUrl());
        //分享的链接网址
        UMWeb web = new UMWeb(data.getShareUrl());
        //标题
        web.setTitle(data.getTitle());
        //缩略图
        web.setThumb(imagelocal);
        //描述
        web.setDescription(data.getDescription());

        new ShareAction(mContext)
                //显示的内容
                .withMedia(web)
                //分享的平台
                .setDisplayList(SHARE_MEDIA.QQ, SHARE_MEDIA.QZONE, SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE)
                .setCallback(umShareListener)
                .open();
    }

    /**
     * Passes every result on to UMShareAPI so the share library can complete flows that return to
     * this activity.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        UMShareAPI.get(mContext).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected int getContentViewID() {
        return R.layout.activity_edu_details;
    }
}
