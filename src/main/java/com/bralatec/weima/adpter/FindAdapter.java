/*
 * Supplies one ViewPager page for each FindEnum value, in declaration order. getItem first looks
 * in the FragmentManager for a fragment already registered under the pager's tag for that
 * position, and reuses it. Otherwise it creates the fragment class named by the enum constant.
 */
package com.bralatec.weima.adpter;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.bralatec.weima.myenum.FindEnum;

public class FindAdapter extends FragmentPagerAdapter {
    private FindEnum[] findEnums;
    private FragmentManager fragmentManager;
    private Context context;
    private int containerId;

    public FindAdapter(FragmentManager fragmentManager, Context context) {
        super(fragmentManager);
        this.fragmentManager = fragmentManager;
        this.context = context;
        this.findEnums = FindEnum.values();
    }

    @Override
    public Fragment getItem(int position) {
        String tag = makeFragmentTag(getItemId(position));
        Fragment fragment = fragmentManager.findFragmentByTag(tag);
        // getItemId returns the position unless it is overridden, so the tag is built from the
        // page index.
        return fragment == null ? Fragment.instantiate(context, findEnums[position].getFragmentClass().getName()) : fragment;
    }

    @Override
    public int getCount() {
        return findEnums.length;
    }

    private String makeFragmentTag(long id) {
        // Builds the tag in the "android:switcher:<container>:<id>" form; for example, container 0
        // and id 2 give "android:switcher:0:2".
        return "android:switcher:" + containerId + ":" + id;
    }
}
