package com.bigkoo.pickerview.view;

import android.view.View;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.view.WheelView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Replacement for Android-PickerView (not served): picks a date and time with one column for each
 * field that setType turns on (year 1900-2100, month, day, hours, minutes, seconds). It opens on
 * the current time; the day column follows the chosen month. On submit the
 * OnTimeSelectListener gets the chosen Date (fields without a column keep the current time).
 */
public class TimePickerView extends BasePickerView {

    private static final int START_YEAR = 1900;
    private static final int END_YEAR = 2100;
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
    private static final String[] SUFFIXES = {"年", "月", "日", "时", "分", "秒"};

    private final WheelView[] wheels = new WheelView[6];
    private final Calendar calendar = Calendar.getInstance();

    public TimePickerView(PickerOptions options) {
        super(options);
        for (int i = 0; i < 6; i++) {
            if (options.type[i]) {
                wheels[i] = addWheel();
            }
        }
        setWheel(0, START_YEAR, END_YEAR, calendar.get(Calendar.YEAR) - START_YEAR);
        setWheel(1, 1, 12, calendar.get(Calendar.MONTH));
        setWheel(2, 1, calendar.getActualMaximum(Calendar.DAY_OF_MONTH), calendar.get(Calendar.DAY_OF_MONTH) - 1);
        setWheel(3, 0, 23, calendar.get(Calendar.HOUR_OF_DAY));
        setWheel(4, 0, 59, calendar.get(Calendar.MINUTE));
        setWheel(5, 0, 59, calendar.get(Calendar.SECOND));
        for (int i = 0; i < 2; i++) {
            if (wheels[i] != null) {
                wheels[i].setOnValueChangedListener((picker, oldVal, newVal) -> updateDays());
            }
        }
    }

    private void setWheel(int index, int from, int to, int selected) {
        WheelView wheel = wheels[index];
        if (wheel == null) {
            return;
        }
        List<String> labels = new ArrayList<>();
        for (int value = from; value <= to; value++) {
            labels.add(value + SUFFIXES[index]);
        }
        wheel.setItems(labels);
        wheel.setValue(selected);
    }

    /** Reads the shown columns into the calendar; the day is kept within the chosen month. */
    private void readWheels() {
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        if (wheels[0] != null) {
            calendar.set(Calendar.YEAR, START_YEAR + wheels[0].getValue());
        }
        if (wheels[1] != null) {
            calendar.set(Calendar.MONTH, wheels[1].getValue());
        }
        int maxDay = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        if (wheels[2] != null) {
            calendar.set(Calendar.DAY_OF_MONTH, Math.min(wheels[2].getValue() + 1, maxDay));
        }
        for (int i = 3; i < 6; i++) {
            if (wheels[i] != null) {
                calendar.set(FIELDS[i], wheels[i].getValue());
            }
        }
    }

    private void updateDays() {
        readWheels();
        setWheel(2, 1, calendar.getActualMaximum(Calendar.DAY_OF_MONTH), calendar.get(Calendar.DAY_OF_MONTH) - 1);
    }

    @Override
    protected void onSubmit(View v) {
        readWheels();
        if (options.timeSelectListener != null) {
            options.timeSelectListener.onTimeSelect(calendar.getTime(), v);
        }
    }
}
