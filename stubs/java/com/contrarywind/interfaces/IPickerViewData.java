package com.contrarywind.interfaces;

/**
 * Replacement for Android-PickerView (not served): an item that gives the text a picker wheel
 * shows for it. Items that do not implement it are shown by toString().
 */
public interface IPickerViewData {
    String getPickerViewText();
}
