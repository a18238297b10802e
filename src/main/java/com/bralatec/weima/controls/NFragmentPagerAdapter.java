package com.bralatec.weima.controls;

import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.ViewGroup;

/**
 * FragmentPagerAdapter that tells the tag its pages are added under, so subclasses can find them.
 */
public abstract class NFragmentPagerAdapter extends FragmentPagerAdapter {
    private int containerId;

    public NFragmentPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public void startUpdate(ViewGroup container) {
        containerId = container.getId();
        super.startUpdate(container);
    }

    /** The tag FragmentPagerAdapter gives the page with this item id. */
    public String getFragmentTag(long id) {
        return "android:switcher:" + containerId + ":" + id;
    }

    public int getTabKey(long id) {
        return (int) id;
    }
}
