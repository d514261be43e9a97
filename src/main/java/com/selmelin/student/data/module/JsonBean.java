package com.selmelin.student.data.module;

import com.contrarywind.interfaces.IPickerViewData;

import java.util.List;

/**
 * One province of assets/region.json for the city picker: its name and its cities. The picker
 * wheel shows getPickerViewText().
 */
public class JsonBean implements IPickerViewData {

    private String name;
    private List<CityBean> cityList;

    public List<CityBean> getCityList() {
        return cityList;
    }

    @Override
    public String getPickerViewText() {
        return name;
    }

    /**
     * One city; the profile saves its id.
     */
    public static class CityBean {

        private int id;
        private String name;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }

    /**
     * A district of a city. The picker keeps empty district lists, so nothing is read from it.
     */
    public static class AreaBean {
    }
}
