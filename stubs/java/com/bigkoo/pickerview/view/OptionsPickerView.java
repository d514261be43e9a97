package com.bigkoo.pickerview.view;

import android.view.View;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.view.WheelView;

import java.util.List;

/**
 * Replacement for Android-PickerView (not served): picks one item, or one item and then one of its
 * sub-items (second column linked to the first), and gives the chosen indexes to the
 * OnOptionsSelectListener on submit. Opens on the indexes given by setSelectOptions.
 */
public class OptionsPickerView<T> extends BasePickerView {

    private final WheelView wheel1;
    private final WheelView wheel2;
    private List<List<T>> options2Items;

    public OptionsPickerView(PickerOptions options) {
        super(options);
        wheel1 = addWheel();
        wheel2 = addWheel();
        wheel2.setVisibility(View.GONE);
        wheel1.setOnValueChangedListener((picker, oldVal, newVal) -> {
            if (options2Items != null) {
                wheel2.setValue(0);
                wheel2.setItems(newVal < options2Items.size() ? options2Items.get(newVal) : null);
            }
        });
    }

    public void setPicker(List<T> options1Items) {
        setPicker(options1Items, null);
    }

    /** options2Items.get(i) holds the sub-items of options1Items.get(i). */
    public void setPicker(List<T> options1Items, List<List<T>> options2Items) {
        this.options2Items = options2Items;
        wheel1.setItems(options1Items);
        wheel1.setValue(options.option1);
        if (options2Items != null) {
            int first = wheel1.getValue();
            wheel2.setItems(first < options2Items.size() ? options2Items.get(first) : null);
            wheel2.setValue(options.option2);
            wheel2.setVisibility(View.VISIBLE);
        } else {
            wheel2.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onSubmit(View v) {
        if (options.optionsSelectListener != null) {
            int option2 = options2Items != null ? wheel2.getValue() : 0;
            options.optionsSelectListener.onOptionsSelect(wheel1.getValue(), option2, 0, v);
        }
    }
}
