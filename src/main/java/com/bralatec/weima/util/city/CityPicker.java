/*
 * The builder methods only store values and return the same picker. show() puts the picker into a
 * plain field of a new dialog fragment and shows it through the stored fragment manager, so
 * setFragmentManager must be called first. The fragment reads the picker's fields once, in
 * onCreateView, and builds one list of City objects plus a parallel list of their names. A tap
 * finds its City by the row index in that same list.
 */
package com.bralatec.weima.util.city;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.alibaba.fastjson.JSON;

import java.util.ArrayList;
import java.util.List;

import cn.qqtheme.framework.entity.Province;
import cn.qqtheme.framework.util.ConvertUtils;

/**
 * Full-screen city list: the located city, the hot cities, then every city of the shipped
 * city.json; a tap closes the list and reports the city to the OnPickListener.
 */
public class CityPicker {
    private FragmentManager fragmentManager;
    private boolean animation;
    private LocatedCity locatedCity;
    private List<HotCity> hotCities;
    private OnPickListener onPickListener;

    /**
     * Each call makes a new picker, and pickers share no state.
     */
    public static CityPicker getInstance() {
        return new CityPicker();
    }

    public CityPicker setFragmentManager(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
        return this;
    }

    public CityPicker enableAnimation(boolean enable) {
        animation = enable;
        return this;
    }

    public CityPicker setLocatedCity(LocatedCity locatedCity) {
        this.locatedCity = locatedCity;
        return this;
    }

    public CityPicker setHotCities(List<HotCity> hotCities) {
        this.hotCities = hotCities;
        return this;
    }

    public CityPicker setOnPickListener(OnPickListener onPickListener) {
        this.onPickListener = onPickListener;
        return this;
    }

    public void show() {
        CityPickerDialogFragment fragment = new CityPickerDialogFragment();
        // The picker goes into a plain field rather than the fragment's arguments, so a fragment
        // that the system recreates has no picker.
        fragment.picker = this;
        fragment.show(fragmentManager, CityPickerDialogFragment.class.getName());
    }

    public static class CityPickerDialogFragment extends DialogFragment {
        CityPicker picker;
        private final List<City> cities = new ArrayList<>();

        @Override
        public void onCreate(@Nullable Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            setStyle(STYLE_NO_TITLE, android.R.style.Theme_DeviceDefault_Light_NoActionBar);
        }

        @Override
        public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
            // Without a picker, as after recreation, the dialog closes and builds no view.
            if (picker == null) {
                dismiss();
                return null;
            }
            if (!picker.animation) {
                // An animation resource of 0 turns off the window's show and hide animations.
                getDialog().getWindow().setWindowAnimations(0);
            }
            // The order of adds fixes the row positions: the located city (if any) at 0, then the
            // hot cities, then the cities from the file.
            if (picker.locatedCity != null) {
                cities.add(picker.locatedCity);
            }
            if (picker.hotCities != null) {
                cities.addAll(picker.hotCities);
            }
            try {
                // A failure while reading or parsing city.json is only printed. Cities already
                // added stay, so the list may hold just the located and hot cities.
                String json = ConvertUtils.toString(getContext().getAssets().open("city.json"));
                for (Province province : JSON.parseArray(json, Province.class)) {
                    for (cn.qqtheme.framework.entity.City city : province.getCities()) {
                        cities.add(new City(city.getAreaName(), province.getAreaName(), city.getAreaId()));
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // names matches cities index for index, so the adapter's row position is also the
            // index into cities.
            List<String> names = new ArrayList<>();
            for (City city : cities) {
                names.add(city.getName());
            }
            ListView listView = new ListView(getContext());
            listView.setAdapter(new ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_1, names));
            listView.setOnItemClickListener((parent, view, position, id) -> {
                // The dialog closes before the listener runs. For example, with a located city and
                // two hot cities, position 3 is the first city from the file.
                dismiss();
                if (picker.onPickListener != null) {
                    picker.onPickListener.onPick(position, cities.get(position));
                }
            });
            return listView;
        }
    }
}
