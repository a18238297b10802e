/*
 * Supplies the station-details pager with one page per StationDetailsEnum constant, in declaration
 * order. getItem first reuses a fragment that the FragmentManager already holds under the tag for
 * that position, and creates a new fragment from the constant's fragment class only if none is
 * found.
 */
package com.bralatec.weima.adpter;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import com.bralatec.weima.controls.NFragmentPagerAdapter;
import com.bralatec.weima.myenum.StationDetailsEnum;

/**
 * 站点详情适配器
 */

public class StationDetailsFragmentPagerAdapter extends NFragmentPagerAdapter {
    /**
     * Fixed at construction from values(), so page positions follow the enum's declaration order.
     */
    private StationDetailsEnum[] tabs;
    private Context context;
    private FragmentManager fragmentManager;

    public StationDetailsFragmentPagerAdapter(FragmentManager fm, Context context) {
        super(fm);
        this.context = context;
        this.fragmentManager = fm;
        tabs = StationDetailsEnum.values();
    }

    @Override
    public Fragment getItem(int position) {
        // This reuses a fragment the manager still holds under this position's tag, for example
        // after the activity is recreated, instead of creating a duplicate.
        String itemTag = getFragmentTag((long) position);
        Fragment fragment = fragmentManager.findFragmentByTag(itemTag);
        if (fragment == null) {
            // Fragment.instantiate creates the class by reflection, so each page class needs a
            // public no-argument constructor.
            fragment = Fragment.instantiate(context, tabs[position].getFragmentClass().getName());
        }
        return fragment;
    }

    @Override
    public int getCount() {
        // The page count always equals the number of enum constants.
        return tabs.length;
    }
}
