/*
 * Shows and edits a student's profile. The intent carries an optional serialized profile and a
 * source tag, and the fields are pre-filled only when the tag is "fragment". Each value is changed
 * through a wheel picker, an image cropper with upload, or a separate text-editing screen whose
 * result comes back as a MessageEvent over EventBus. Chosen values wait in plain fields and go out
 * only when the save row is tapped, through the injected presenter's saveInfo. The presenter
 * answers through the UserInfoContract.View callbacks, which fill picker data, replace the avatar,
 * or close the screen. Leaving the screen posts the current profile object on EventBus.
 */
package com.selmelin.student.module.user.info;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.baijiahulian.common.cropperv2.BJCommonImageCropHelper;
import com.baijiahulian.common.cropperv2.ThemeConfig;
import com.baijiahulian.common.cropperv2.model.PhotoInfo;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.contrarywind.view.WheelView;
import com.selmelin.student.R;
import com.selmelin.student.base.BaseActivity;
import com.selmelin.student.contract.UserInfoContract;
import com.selmelin.student.data.module.CountryBean;
import com.selmelin.student.data.module.JsonBean;
import com.selmelin.student.data.module.MessageEvent;
import com.selmelin.student.data.module.StudentDetailBean;
import com.selmelin.student.data.module.StudyBean;
import com.selmelin.student.presenter.UserInfoPresenter;
import com.lib.common.util.ClickUtils;
import com.lib.common.util.LogUtil;
import com.lib.common.util.LubanUtil;
import com.lib.common.util.PermissionUtils;
import com.lib.common.util.ToastUtil;
import com.lib.common.util.tatusbar.StatusBarUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class UserInfoActivity extends BaseActivity implements UserInfoContract.View {
    /**
     * Filled by the inject call in injectDagger and null before it; initViewsAndEvents uses it
     * immediately to attach the view and start requests.
     */
    @Inject
    UserInfoPresenter presenter;

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.img_head)
    ImageView imgHead;
    @BindView(R.id.name_tv)
    TextView nameTv;
    @BindView(R.id.site_tv)
    TextView siteTv;
    @BindView(R.id.date_tv)
    TextView dateTv;
    @BindView(R.id.gender_tv)
    TextView genderTv;
    @BindView(R.id.grade_tv)
    TextView gradeTv;
    @BindView(R.id.ideal_tv)
    TextView idealTv;
    @BindView(R.id.nationality_tv)
    TextView nationalityTv;

    /**
     * Province list from getCityDataSuccess; the first wheel position of the address picker
     * indexes this list and also the outer lists of options2Items and options2Beans.
     */
    private List<JsonBean> options1Items = new ArrayList<>();
    /**
     * City names per province, kept parallel to options2Beans, so one (province, city) index pair
     * yields both the shown name and the CityBean whose id becomes cityId.
     */
    private ArrayList<ArrayList<String>> options2Items = new ArrayList<>();
    private ArrayList<ArrayList<JsonBean.CityBean>> options2Beans = new ArrayList<>();
    /**
     * Third-level lists only ever receive empty per-city lists, and the address picker is given
     * just the first two levels.
     */
    private ArrayList<ArrayList<ArrayList<String>>> options3Items = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<JsonBean.AreaBean>>> options3Beans = new ArrayList<>();
    /**
     * countryList/countryStrings and studyList/studyStrings are parallel pairs: the picker
     * position chosen in a string list is used as the index into the matching bean list.
     */
    List<CountryBean.DataBean> countryList = new ArrayList<>();
    List<StudyBean.DataBean> studyList = new ArrayList<>();
    ArrayList<String> countryStrings = new ArrayList<>();
    ArrayList<String> studyStrings = new ArrayList<>();
    /**
     * Glide options built in initViewsAndEvents: circular crop, with head_img as both placeholder
     * and error image; bindInfo and upLoadSuccess load with it.
     */
    private RequestOptions options;
    private String nickName;
    private String province;
    private String city;
    private int cityId;
    private String birthday;
    /**
     * Gender code sent on save as its decimal text; the shown code maps 0, 1 and 2 to three
     * labels.
     */
    private int sex = 0;
    private String sexStr;
    private String gradeName;
    /**
     * Kept as text because saveInfo takes strings; bindInfo converts the profile's grade with
     * String.valueOf, and the grade picker stores the id from studyList.
     */
    private String gradeId;
    private String personalSign;
    private String avatar;
    /**
     * Source tag from the intent; only the exact value "fragment" triggers pre-filling.
     */
    private String from;
    private int countryId;
    /**
     * Profile passed in, replaced by the server result in saveInfoSuccess; onBackPressed posts
     * whichever object is held last.
     */
    private StudentDetailBean.DataBean userInfo;

    /**
     * Starts the screen only when ClickUtils.isFastClick returns true, otherwise the call does
     * nothing. The profile is read back with getSerializableExtra under the same "userInfo" key,
     * and it may be null.
     */
    public static void toActivity(Context context, StudentDetailBean.DataBean userInfo, String from) {
        if (ClickUtils.isFastClick()) {
            Intent intent = new Intent(context, UserInfoActivity.class);
            intent.putExtra("userInfo", userInfo);
            intent.putExtra("from", from);
            context.startActivity(intent);
        }
    }

    @Override
    protected void injectDagger() {
        // Injection runs before the status bar colour is set to white.
        activityComponent().inject(this);
        StatusBarUtil.setStatusBarColor(this, getResources().getColor(R.color.white));
    }

    @Override
    protected int getContentViewID() {
        return R.layout.activity_user_info;
    }

    @Override
    protected void initViewsAndEvents() {
        // Must exist before bindInfo below, since bindInfo loads the avatar with these options.
        options = new RequestOptions()
                .placeholder(R.drawable.head_img)
                .error(R.drawable.head_img)
                .circleCrop();
        // Registered before any MessageEvent from the text-editing screen can arrive; onDestroy
        // unregisters it.
        EventBus.getDefault().register(this);
        tvTitle.setText("完善信息");
        // Attached before the two requests so their callbacks have a view to reach.
        presenter.attachView(this);
        // Results fill the picker lists through getCityDataSuccess and showStudyData; until
        // showStudyData runs, tapping the grade row only shows a retry toast.
        presenter.getCityData();
        presenter.getStudyData();
        Intent intent = getIntent();
        userInfo = (StudentDetailBean.DataBean) intent.getSerializableExtra("userInfo");
        from = intent.getStringExtra("from");
        // Without a profile or with another tag, the fields keep their defaults, so a save sends
        // sex "0", cityId "0" and a null gradeId.
        if (userInfo != null && "fragment".equals(from)) {
            tvTitle.setText("修改个人资料");
            bindInfo(userInfo);
        }
    }

    /**
     * Copies the profile into the editable fields, so a save without changes resends the existing
     * values, and shows them in the labels.
     */
    private void bindInfo(StudentDetailBean.DataBean userInfo) {
        nickName = userInfo.getNickName();
        province = userInfo.getProvince();
        cityId = userInfo.getCityId();
        city = userInfo.getCity();
        birthday = userInfo.getBirthday();
        sex = userInfo.getSex();
        gradeName = userInfo.getGradeName();
        gradeId = String.valueOf(userInfo.getGrade());
        personalSign = userInfo.getSignature();
        avatar = userInfo.getAvatar();
        Glide.with(this).load(avatar).apply(options).into(imgHead);
        // An empty nickname shows a fixed prefix with the id appended, so id 42 ends in "-42".
        if (TextUtils.isEmpty(nickName)) {
            nameTv.setText("咯答同学-" + userInfo.getId());
        } else {
            nameTv.setText(nickName);
        }
        // Location is shown only for a non-empty province, as province and city joined without a
        // separator, so "A" and "B" give "AB".
        if (!TextUtils.isEmpty(province)) {
            siteTv.setText(province + city);
        }
        dateTv.setText(birthday);
        // A code outside 0..2 leaves sexStr unchanged, so the label gets its previous value or
        // null.
        switch (sex) {
            case 0:
                sexStr = "未知";
                break;
            case 1:
                sexStr = "男";
                break;
            case 2:
                sexStr = "女";
                break;
            default:
                break;
        }
        genderTv.setText(sexStr);
        gradeTv.setText(gradeName);
        idealTv.setText(personalSign);
    }

    @Override
    public void onBackPressed() {
        // Posts the latest profile before finishing; the back arrow and saveInfoSuccess both come
        // through here.
        if (userInfo != null) {
            EventBus.getDefault().post(userInfo);
        }
        finish();
    }

    /**
     * Single handler for all ten rows; the view binding forwards every click here and the id
     * selects the action.
     */
    @OnClick({R.id.back_iv, R.id.rl_time, R.id.rl_name, R.id.rl_sex, R.id.rl_head, R.id.rl_country, R.id.rl_grade, R.id.user_details_tv, R.id.rl_address, R.id.rl_ideal})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_iv:
                onBackPressed();
                break;
            case R.id.rl_head:
                // The image chooser opens only if both storage permissions are granted; a denial
                // shows the given text as a toast.
                PermissionUtils.requestPermission(this, granted -> {
                    if (granted) {
                        openCameraSingleAblum();
                    } else {
                        doFailCamera("你没有打开存储权限");
                    }
                }, "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE");
                break;
            case R.id.rl_name:
                // The current label text is passed as the starting value under type "1", and the
                // edited text comes back through Event with message "1".
                nickName = nameTv.getText().toString().trim();
                EditTextActivity.startAction(mContext, "1", "昵称", nickName);
                break;
            case R.id.rl_sex:
                // Only two labels are offered; showSingleOptionsPickerView with msgId 1 turns the
                // chosen label into the code.
                ArrayList<String> strings = new ArrayList<>();
                strings.add("男");
                strings.add("女");
                showSingleOptionsPickerView(getResources().getString(R.string.sexchoose), strings, 1);
                break;
            case R.id.rl_country:
                // The picker is shown only once its string list has entries; otherwise a retry
                // toast appears.
                if (countryStrings.size() > 0) {
                    showSingleOptionsPickerView(getResources().getString(R.string.countrychoose), countryStrings, 3);
                } else {
                    ToastUtil.showShort(this, R.string.retry);
                }
                break;
            case R.id.rl_grade:
                if (studyStrings.size() > 0) {
                    showSingleOptionsPickerView(getResources().getString(R.string.studystepchoose), studyStrings, 2);
                } else {
                    ToastUtil.showShort(this, R.string.retry);
                }
                break;
            case R.id.user_details_tv:
                // Name and signature are read from the labels at save time, because edits from the
                // other screen update only the labels through Event.
                nickName = nameTv.getText().toString().trim();
                personalSign = idealTv.getText().toString().trim();
                // The loading dialog is closed by saveInfoSuccess or onReqFailed.
                showLoadingDialog();
                presenter.saveInfo(nickName, avatar, String.valueOf(sex), String.valueOf(cityId), birthday, gradeId, personalSign);
                break;
            case R.id.rl_time:
                TimePickerView pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        // Calendar.MONTH counts from 0, so 1 is added; no zero padding is applied,
                        // so month index 2 and day 5 give year-3-5.
                        Calendar calendar = Calendar.getInstance();
                        calendar.setTime(date);
                        int year = calendar.get(Calendar.YEAR);
                        int month = calendar.get(Calendar.MONTH) + 1;
                        int day = calendar.get(Calendar.DAY_OF_MONTH);
                        birthday = year + "-" + month + "-" + day;
                        dateTv.setText(birthday);
                    }
                }).setTitleBgColor(Color.WHITE)
                        .setSubmitColor(getResources().getColor(R.color.main_color))
                        .setCancelColor(getResources().getColor(R.color.minor_text_66))
                        .setContentTextSize(16)
                        .setLineSpacingMultiplier(2F)
                        .setType(new boolean[]{true, true, true, false, false, false})
                        .build();
                pvTime.show();
                break;
            case R.id.rl_address:
                showPickerView();
                break;
            case R.id.rl_ideal:
                // Same flow as the name row, using type "2" and message "2".
                personalSign = idealTv.getText().toString().trim();

                EditTextActivity.startAction(mContext, "2", "我的理想", personalSign);
                break;
            default:
                break;
        }
    }

    /**
     * msgId 1 sets gender and 3 sets country, and any other value sets grade. For country and
     * grade, options1 also indexes countryList or studyList, so data must be the matching string
     * list.
     */
    private void showSingleOptionsPickerView(String title, ArrayList<String> data, int msgId) {
        //条件选择器初始化
        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, (options1, option2, options3, v) -> {
            //返回的分别是三个级别的选中位置
            if (msgId == 1) {
                genderTv.setText(data.get(options1));
                // A label that matches none of the three leaves sex unchanged.
                if (TextUtils.equals(data.get(options1), "未知")) {
                    sex = 0;
                } else if (TextUtils.equals(data.get(options1), "男")) {
                    sex = 1;
                } else if (TextUtils.equals(data.get(options1), "女")) {
                    sex = 2;
                }
            } else if (msgId == 3) {
                nationalityTv.setText(countryStrings.get(options1));
                // countryId is taken from countryList at the same position as the chosen string.
                countryId = countryList.get(options1).getNationalityId();
            } else {
                gradeId = studyList.get(options1).getId();
                gradeName = studyStrings.get(options1);
                gradeTv.setText(gradeName);
            }
        }).setCancelText("取消")
                .setSubmitText("完成")
                .setDividerColor(getResources().getColor(R.color.split_line_picker))
                .setDividerType(WheelView.DividerType.FILL)
                .setTitleBgColor(Color.WHITE)
                .setSubmitColor(getResources().getColor(R.color.main_color))
                .setCancelColor(getResources().getColor(R.color.minor_text_66))
                .setTextColorCenter(getResources().getColor(R.color.minor_text_33))
                .setContentTextSize(16)
                .setLineSpacingMultiplier(2F)
                .build();
        pvOptions.setPicker(data);
        pvOptions.show();
    }

    private void openCameraSingleAblum() {
        ThemeConfig.Builder builder = new ThemeConfig.Builder();
        //设置主要元素色调
        builder.setMainElementsColor(ContextCompat.getColor(this, R.color.main_color));
        // Opens a single-image chooser with free cropping, themed with the main colour.
        BJCommonImageCropHelper.openImageSingleAblum(this, BJCommonImageCropHelper.PhotoCropType.Free, builder.build(), new BJCommonImageCropHelper.OnHandlerResultCallback() {
            @Override
            public void onHandlerSuccess(List<PhotoInfo> resultList) {
                // A result is used only when exactly one photo comes back; it is compressed and
                // then uploaded, and the avatar changes only in upLoadSuccess.
                if (resultList.size() == 1) {
                    LubanUtil.compressImage(mContext, resultList.get(0).getPhotoPath(), file -> {
                        presenter.upLoadImg(file);
                    });

                }
            }

            @Override
            public void onHandlerFailure(String errorMsg) {
                ToastUtil.showShort(UserInfoActivity.this, errorMsg);
            }
        });
    }

    public void doFailCamera(String content) {
        LogUtil.e("你没有打开存储权限");
        ToastUtil.showShort(this, content);
    }

    @Override
    public void getCityDataSuccess(ArrayList<JsonBean> data) {
        // Builds the address picker's second and third levels in the same order as the provinces,
        // so all lists share the first index.
        this.options1Items = data;
        /**
         * 添加城市数据
         */
        options2Beans.clear();
        options3Beans.clear();
        for (int i = 0; i < data.size(); i++) {//遍历省份
            ArrayList<String> CityList = new ArrayList<>();//该省的城市列表（第二级）
            ArrayList<ArrayList<String>> Province_AreaList = new ArrayList<>();//该省的所有地区列表（第三级）

            ArrayList<ArrayList<JsonBean.AreaBean>> Province_AreaBeans = new ArrayList<>();//该省的所有地区列表（第三级）
            // The cast needs getCityList to return an ArrayList at runtime, or a
            // ClassCastException is thrown.
            options2Beans.add((ArrayList<JsonBean.CityBean>) data.get(i).getCityList());
            // Each city adds its name to the second level and an empty area list to the third.
            for (int c = 0; c < data.get(i).getCityList().size(); c++) {//遍历该省份的所有城市
                String CityName = data.get(i).getCityList().get(c).getName();
                CityList.add(CityName);//添加城市
                ArrayList<String> City_AreaList = new ArrayList<>();//该城市的所有地区列表
                ArrayList<JsonBean.AreaBean> arealist = new ArrayList<>();

                Province_AreaList.add(City_AreaList);//添加该省所有地区数据
                Province_AreaBeans.add(arealist);//添加该省所有地区数据
            }

            /**
             * 添加城市数据
             */
            options2Items.add(CityList);

            /**
             * 添加地区数据
             */
            options3Items.add(Province_AreaList);
            options3Beans.add(Province_AreaBeans);
        }
    }

    @Override
    public void showStudyData(StudyBean studyBean) {
        // The names are rebuilt in the same order as studyList, so a picker position indexes both
        // lists alike.
        studyList = studyBean.getData();
        studyStrings.clear();
        for (StudyBean.DataBean dataBean : studyBean.getData()) {
            studyStrings.add(dataBean.getName());
        }
    }

    @Override
    public void upLoadSuccess(String data) {
        // The returned string becomes the shown avatar and the value sent on the next save.
        avatar = data;
        Glide.with(this).load(avatar).apply(options).into(imgHead);
        LogUtil.e(avatar);
    }

    @Override
    public void saveInfoSuccess(StudentDetailBean.DataBean data) {
        // Replaced so that onBackPressed posts the saved profile; the screen then closes itself.
        this.userInfo = data;
        ToastUtil.showShort(mContext, "完善成功");
        closeLoadingDialog();
        onBackPressed();
    }

    @Override
    public void onReqFailed(int code, String desc) {
        // The screen stays open with its edits, so the user can retry the save.
        ToastUtil.showShort(mContext, desc);
        closeLoadingDialog();
    }

    /**
     * Two-level province and city picker. For example, options1 = 2 and option2 = 0 pick the first
     * city of the third province, storing its name in city and its id in cityId. The province name
     * is shown but not stored in the province field.
     */
    private void showPickerView() {// 弹出选择器
        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, (options1, option2, options3, v) -> {
            //返回的分别是三个级别的选中位置
            String provinceString = "";
            String cityString = "";
            // Empty lists yield empty strings instead of an index error; cityId keeps its old
            // value when the province has no cities.
            if (options1Items.size() > 0) {
                provinceString = options1Items.get(options1).getPickerViewText();
            } else {
                provinceString = "";
            }
            if (options2Items.size() > 0 && options2Items.get(options1).size() > 0) {
                cityString = options2Items.get(options1).get(option2);
            } else {
                cityString = "";
            }
            city = cityString;
            if (options2Beans.size() > 0 && options2Beans.get(options1).size() > 0) {
                cityId = options2Beans.get(options1).get(option2).getId();
            }
            siteTv.setText(provinceString + cityString);
        }).setCancelText("取消")
                .setSubmitText("完成")
                .setDividerColor(getResources().getColor(R.color.split_line_picker))
                .setDividerType(WheelView.DividerType.WRAP)
                .setTitleBgColor(Color.WHITE)
                .setSubmitColor(getResources().getColor(R.color.main_color))
                .setCancelColor(getResources().getColor(R.color.minor_text_66))
                .setTextColorCenter(getResources().getColor(R.color.minor_text_33))
                .setSelectOptions(8, 0, 0)
                .setContentTextSize(16)
                .setLineSpacingMultiplier(2F)
                .build();
        pvOptions.setPicker(options1Items, options2Items);
        pvOptions.show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaches the presenter and unregisters, pairing with the attach and register in
        // initViewsAndEvents.
        presenter.detachView();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(MessageEvent event) {
        // Message "1" updates the nickname label and "2" the signature label, matching the type
        // codes given to EditTextActivity; any other message is ignored.
        if (TextUtils.equals("1", event.getMessage())) {
            nameTv.setText(event.getContent());

        } else if (TextUtils.equals("2", event.getMessage())) {
            idealTv.setText(event.getContent());
        }
    }
}
