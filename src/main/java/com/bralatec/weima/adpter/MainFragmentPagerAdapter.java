/*
 * Supplies the main screen's pager with one fragment per MainEnum constant. For each position it
 * first reuses a fragment that the manager already holds under this adapter's tag, and only
 * creates a new one from the constant's fragment class if none is found.
 */
package com.bralatec.weima.adpter;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import com.bralatec.weima.controls.NFragmentPagerAdapter;
import com.bralatec.weima.myenum.MainEnum;

public class MainFragmentPagerAdapter extends NFragmentPagerAdapter {

    private Context context;
    private MainEnum tabs[];
    private FragmentManager fragmentManager;

    public MainFragmentPagerAdapter(FragmentManager fm, final Context context) {
        super(fm);
        this.context = context;
        this.fragmentManager = fm;
        // Tab order and count follow MainEnum declaration order.
        tabs = MainEnum.values();
    }

    @Override
    public Fragment getItem(int position) {
        Fragment frontFragment = getExistingFragment(position);
        if (frontFragment == null) {
            frontFragment = Fragment.instantiate(this.context,
                    tabs[position].getFragmentClass().getName());
        }
        // Positions 1 and 3 get a fresh Bundle with hideback set to true, which replaces any
        // arguments the fragment held.
        if(position == 3 || position == 1) {
            Bundle bundle = new Bundle();
            bundle.putBoolean("hideback", true);
            frontFragment.setArguments(bundle);
        }
        return frontFragment;
    }

    @Override
    public int getCount() {
        return tabs.length;
    }

    public Fragment getExistingFragment(final int position) {
        // Looks the fragment up by the tag that the base class builds from the position.
        return this.fragmentManager.findFragmentByTag(
                getFragmentTag((long) position));
    }
}
