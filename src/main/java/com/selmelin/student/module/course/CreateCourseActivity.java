/*
 * Lets a student pick free hours with one teacher on a chosen day and reserve them. The screen
 * shows a month grid, asks the presenter for the teacher's free days in that month, and asks for
 * that day's hours when a day is tapped. A month change or a day tap clears whatever depended on
 * the old choice before sending a new request. Each reply is dropped unless it still matches the
 * month or date shown, so a late reply cannot overwrite a newer one. Checked hours are summed into
 * the total and sent as course ids to reserve; on success they go with the returned order to
 * CourseOrderActivity.
 */
package com.selmelin.student.module.course;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selmelin.student.R;
import com.selmelin.student.base.BaseActivity;
import com.selmelin.student.contract.CreateCourseContract;
import com.selmelin.student.data.module.CourseOrderDetailsBean;
import com.selmelin.student.data.module.HourCourseBean;
import com.selmelin.student.module.course.adapter.CourseTimeAdapter;
import com.selmelin.student.module.course.schedule.CourseOrderActivity;
import com.selmelin.student.presenter.CreateCoursePresenter;
import com.lib.common.util.ClickUtils;
import com.lib.common.util.CommonUtil;
import com.lib.common.util.ToastUtil;
import com.lib.common.util.tatusbar.StatusBarUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

/**
 * 预约一对一辅导：按月显示老师有空的日子(course/queryCalendarCourse)，选一天后列出可约的课时
 * (course/queryDateCourse)，勾选课时后占座(course/occupyCourse)，再进入订单页 CourseOrderActivity 支付。
 */
public class CreateCourseActivity extends BaseActivity implements CreateCourseContract.View {

    /**
     * Injected in injectDagger before initViewsAndEvents attaches to it.
     */
    @Inject
    CreateCoursePresenter presenter;

    private TextView monthTv;
    private TextView totalTv;

    private DayAdapter dayAdapter;
    private CourseTimeAdapter timeAdapter;

    /**
     * Read from the "teacherId" and "phone" extras. Either is null when the caller passed none,
     * and a null or empty phone turns the contact button into a no-op.
     */
    private String teacherId;
    private String teacherPhone;
    /**
     * The month shown; month is 1 to 12.
     */
    private int year;
    private int month;
    /**
     * The first month that can be shown, the current one.
     */
    private int firstYear;
    private int firstMonth;
    /**
     * Day of the month chosen in the shown month, 0 for none.
     */
    private int selectDay;
    /**
     * Days of the shown month on which the teacher has free hours.
     */
    private List<Integer> freeDays = new ArrayList<>();

    /**
     * Starts the screen only when isFastClick returns true. initViewsAndEvents reads the extras
     * back under the same keys.
     */
    public static void toActivity(Context context, String teacherId, String phone) {
        if (ClickUtils.isFastClick()) {
            Intent intent = new Intent(context, CreateCourseActivity.class);
            intent.putExtra("teacherId", teacherId);
            intent.putExtra("phone", phone);
            context.startActivity(intent);
        }
    }

    @Override
    protected int getContentViewID() {
        return R.layout.activity_create_course;
    }

    @Override
    protected void injectDagger() {
        StatusBarUtil.setStatusBarColor(this, getResources().getColor(R.color.white));
        activityComponent().inject(this);
    }

    @Override
    protected void initViewsAndEvents() {
        teacherId = getIntent().getStringExtra("teacherId");
        teacherPhone = getIntent().getStringExtra("phone");
        TextView tvTitle = findViewById(R.id.tv_title);
        tvTitle.setText("预约辅导");
        monthTv = findViewById(R.id.month_tv);
        totalTv = findViewById(R.id.total_tv);
        RecyclerView calendarRv = findViewById(R.id.calendar_rv);
        RecyclerView hourRv = findViewById(R.id.hour_rv);

        findViewById(R.id.back_iv).setOnClickListener(v -> onBackPressed());
        findViewById(R.id.contact_tv).setOnClickListener(v -> {
            if (!TextUtils.isEmpty(teacherPhone)) {
                CommonUtil.actionDial(mContext, teacherPhone);
            }
        });
        findViewById(R.id.last_month_tv).setOnClickListener(v -> {
            // Going backwards stops at the month the screen opened in. Otherwise month 1 wraps to
            // month 12 of the year before.
            if (year == firstYear && month == firstMonth) return;
            if (month == 1) {
                year--;
                month = 12;
            } else {
                month--;
            }
            showMonth();
        });
        findViewById(R.id.next_month_tv).setOnClickListener(v -> {
            // Forward navigation has no upper bound; month 12 wraps to month 1 of the next year.
            if (month == 12) {
                year++;
                month = 1;
            } else {
                month++;
            }
            showMonth();
        });
        findViewById(R.id.submit_tv).setOnClickListener(v -> occupyCourse());

        // Seven columns, one per weekday, to match DayAdapter's Sunday-first offset.
        calendarRv.setLayoutManager(new GridLayoutManager(mContext, 7));
        dayAdapter = new DayAdapter();
        calendarRv.setAdapter(dayAdapter);

        hourRv.setLayoutManager(new LinearLayoutManager(mContext));
        timeAdapter = new CourseTimeAdapter();
        hourRv.setAdapter(timeAdapter);
        // Toggles the tapped hour's check state and recomputes the total. Nothing is sent until
        // submit.
        timeAdapter.setOnItemClickListener((adapter, view, position) -> {
            HourCourseBean.HourCourse item = timeAdapter.getData().get(position);
            item.setCheck(!item.isCheck());
            timeAdapter.notifyItemChanged(position);
            showTotal();
        });

        presenter.attachView(this);
        Calendar calendar = Calendar.getInstance();
        // Calendar.MONTH counts from 0, so 1 is added to keep month in the range 1 to 12.
        // firstYear and firstMonth record the lower bound used by last_month_tv.
        firstYear = year = calendar.get(Calendar.YEAR);
        firstMonth = month = calendar.get(Calendar.MONTH) + 1;
        showMonth();
    }

    /**
     * Shows the month grid without free days, clears the hours and asks for the month's free days.
     */
    private void showMonth() {
        monthTv.setText(year + "年" + month + "月");
        selectDay = 0;
        // Clearing freeDays before the reply arrives leaves every day unselectable until that
        // month's free days come back.
        freeDays.clear();
        dayAdapter.notifyDataSetChanged();
        timeAdapter.setNewData(new ArrayList<>());
        showTotal();
        showLoadingDialog();
        presenter.queryCalendarCourse(teacherId, year, month);
    }

    private void showTotal() {
        // For example, checked hours of 80.0 and 120.0 give 200.0, shown as "合计：200.0元" because a
        // double is appended to the text.
        double total = 0;
        for (HourCourseBean.HourCourse hourCourse : timeAdapter.getData()) {
            if (hourCourse.isCheck()) {
                total += hourCourse.getAmount();
            }
        }
        totalTv.setText("合计：" + total + "元");
    }

    private void selectDay(int day) {
        // The adapter redraws so the new day is filled and the previous one is not. The hour list
        // is emptied so hours of the old day cannot be submitted.
        selectDay = day;
        dayAdapter.notifyDataSetChanged();
        timeAdapter.setNewData(new ArrayList<>());
        showTotal();
        showLoadingDialog();
        // The presenter passes its first argument on as the teacher id and the second as the date.
        presenter.queryDateCourse(teacherId, selectDate());
    }

    /**
     * The chosen day as the server writes dates, null when none is chosen.
     */
    private String selectDate() {
        // The format pads month and day to two digits, so month 3 and day 7 give year-03-07. The
        // fixed locale keeps the digits the same on every device.
        return selectDay == 0 ? null : String.format(Locale.CHINA, "%d-%02d-%02d", year, month, selectDay);
    }

    private void occupyCourse() {
        // Only checked hours are collected. An empty selection shows a toast and sends no request.
        List<Long> courseIds = new ArrayList<>();
        for (HourCourseBean.HourCourse hourCourse : timeAdapter.getData()) {
            if (hourCourse.isCheck()) {
                courseIds.add(hourCourse.getCourseId());
            }
        }
        if (courseIds.isEmpty()) {
            ToastUtil.showShort(mContext, "请选择上课时间");
            return;
        }
        showLoadingDialog();
        presenter.occupyCourse(courseIds);
    }

    @Override
    public void queryCalendarCourseSuccess(int year, int month, List<Integer> calendar) {
        closeLoadingDialog();
        // An answer for a month no longer shown is dropped.
        if (year != this.year || month != this.month) return;
        // calendar holds day numbers of the shown month; a null list leaves no free days.
        freeDays.clear();
        if (calendar != null) {
            freeDays.addAll(calendar);
        }
        dayAdapter.notifyDataSetChanged();
    }

    @Override
    public void queryDateCourse(String date, List<HourCourseBean.HourCourse> hourCourses) {
        closeLoadingDialog();
        // Hours of a day no longer chosen are dropped.
        if (!date.equals(selectDate())) return;
        // A null list shows no hours. The new items carry their own check state, so the total is
        // recomputed.
        timeAdapter.setNewData(hourCourses == null ? new ArrayList<>() : hourCourses);
        showTotal();
    }

    @Override
    public void occupyCourse(CourseOrderDetailsBean orderVo) {
        closeLoadingDialog();
        // The ids passed on are those of the hours checked in the list at the moment this reply
        // arrives.
        List<Long> courseIds = new ArrayList<>();
        for (HourCourseBean.HourCourse hourCourse : timeAdapter.getData()) {
            if (hourCourse.isCheck()) {
                courseIds.add(hourCourse.getCourseId());
            }
        }
        CourseOrderActivity.startAction(mContext, courseIds, orderVo);
    }

    @Override
    public void onReqFailed(int code, String msg) {
        // Every failed request closes the dialog and shows the server's message.
        closeLoadingDialog();
        ToastUtil.showShort(mContext, msg);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with attachView in initViewsAndEvents.
        presenter.detachView();
    }

    /**
     * The shown month's grid: blank cells up to the first weekday (Sunday first), then one cell
     * per day. Free days can be chosen; the chosen one is filled.
     */
    private class DayAdapter extends RecyclerView.Adapter<DayAdapter.DayHolder> {

        /**
         * DAY_OF_WEEK runs from 1 (Sunday) to 7 (Saturday), so this gives the number of blank
         * cells before day 1. A month starting on a Wednesday (4) gets 3 blanks.
         */
        private int getOffset() {
            Calendar calendar = Calendar.getInstance();
            calendar.set(year, month - 1, 1);
            return calendar.get(Calendar.DAY_OF_WEEK) - 1;
        }

        /**
         * getActualMaximum returns 28 to 31, taking the month and leap years into account.
         */
        private int getDays() {
            Calendar calendar = Calendar.getInstance();
            calendar.set(year, month - 1, 1);
            return calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        }

        @NonNull
        @Override
        public DayHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_calendar_day, parent, false);
            return new DayHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull DayHolder holder, int position) {
            // With offset 3, position 3 becomes day 1, and positions 0 to 2 give day < 1 and
            // become blanks.
            int day = position - getOffset() + 1;
            if (day < 1) {
                holder.dayTv.setText("");
                // Holders are reused from day cells, so a blank cell must clear the background and
                // the listener a day cell may have left.
                holder.dayTv.setBackgroundColor(Color.TRANSPARENT);
                holder.dayTv.setOnClickListener(null);
                return;
            }
            holder.dayTv.setText(String.valueOf(day));
            // contains takes an Object, so day is boxed and compared by value against the stored
            // Integers.
            boolean free = freeDays.contains(day);
            // The chosen day is filled with the main colour; other days are coloured by whether
            // they are free.
            if (day == selectDay) {
                holder.dayTv.setBackgroundColor(getResources().getColor(R.color.main_color));
                holder.dayTv.setTextColor(getResources().getColor(R.color.white));
            } else {
                holder.dayTv.setBackgroundColor(Color.TRANSPARENT);
                holder.dayTv.setTextColor(getResources().getColor(free ? R.color.main_color : R.color.minor_text_99));
            }
            // Only free days get a listener. The lambda captures day, so each cell selects its own
            // date.
            if (free) {
                holder.dayTv.setOnClickListener(v -> selectDay(day));
            } else {
                holder.dayTv.setOnClickListener(null);
            }
        }

        @Override
        public int getItemCount() {
            // For example, 3 blanks plus 31 days make 34 cells, so the last row of seven may be
            // short.
            return getOffset() + getDays();
        }

        class DayHolder extends RecyclerView.ViewHolder {
            TextView dayTv;

            DayHolder(@NonNull View itemView) {
                super(itemView);
                dayTv = itemView.findViewById(R.id.day_tv);
            }
        }
    }
}
