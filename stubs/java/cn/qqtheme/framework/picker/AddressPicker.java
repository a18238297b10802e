// Replacement for AndroidPicker: a province/city/county picker over the area data the app passes in.
package cn.qqtheme.framework.picker;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import cn.qqtheme.framework.entity.Area;
import cn.qqtheme.framework.entity.City;
import cn.qqtheme.framework.entity.County;
import cn.qqtheme.framework.entity.Province;

/**
 * Shows three linked wheels for province, city and county. Turning one wheel refills the wheels
 * below it and resets them to the first entry. An empty list shows one blank row. OK reports the
 * chosen items, with null for a city or county whose list is empty.
 */
public class AddressPicker extends BasePicker {
    private final ArrayList<Province> provinces;
    private OnAddressPickListener listener;
    private NumberPicker province, city, county;

    public interface OnAddressPickListener {
        void onAddressPicked(Province province, City city, County county);
    }

    public AddressPicker(Activity activity, ArrayList<Province> provinces) {
        super(activity);
        this.provinces = provinces;
    }

    public void setOnAddressPickListener(OnAddressPickListener listener) {
        this.listener = listener;
    }

    @Override
    protected View body() {
        LinearLayout row = new LinearLayout(activity);
        province = addWheel(row);
        city = addWheel(row);
        county = addWheel(row);
        fill(province, provinces);
        fill(city, cities());
        fill(county, counties());
        province.setOnValueChangedListener((p, o, n) -> {
            fill(city, cities());
            fill(county, counties());
        });
        city.setOnValueChangedListener((p, o, n) -> fill(county, counties()));
        return row;
    }

    private List<City> cities() {
        Province p = pick(provinces, province);
        return p == null || p.getCities() == null ? Collections.<City>emptyList() : p.getCities();
    }

    private List<County> counties() {
        City c = pick(cities(), city);
        return c == null || c.getCounties() == null ? Collections.<County>emptyList() : c.getCounties();
    }

    private static <T> T pick(List<T> items, NumberPicker wheel) {
        return wheel.getValue() < items.size() ? items.get(wheel.getValue()) : null;
    }

    private static void fill(NumberPicker wheel, List<? extends Area> items) {
        String[] names = new String[Math.max(1, items.size())];
        names[0] = "";
        for (int i = 0; i < items.size(); i++) names[i] = items.get(i).getAreaName();
        wheel.setDisplayedValues(null);
        wheel.setMinValue(0);
        wheel.setMaxValue(names.length - 1);
        wheel.setDisplayedValues(names);
        wheel.setValue(0);
    }

    @Override
    protected void onConfirm() {
        Province p = pick(provinces, province);
        if (listener != null && p != null)
            listener.onAddressPicked(p, pick(cities(), city), pick(counties(), county));
    }
}
