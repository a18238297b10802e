/*
 * Pairs two pages, community and tips, with a position index, the fragment class to show and a
 * title string resource. getFragmentClass exposes only the class, so callers build each page from
 * it.
 */
package com.bralatec.weima.myenum;

import com.bralatec.weima.frg.CommunityFragment;
import com.bralatec.weima.frg.TipsFragment;

import net.garlato.zhwstation.R;

public enum FindEnum {
    COMMUNITY(0, CommunityFragment.class, R.string.community),
    TIPS(1, TipsFragment.class, R.string.tips);

    private int index;
    private Class<?> fragmentClass;
    private int titleRes;

    FindEnum(int index, Class<?> fragmentClass, int titleRes) {
        this.index = index;
        this.fragmentClass = fragmentClass;
        this.titleRes = titleRes;
    }

    public Class<?> getFragmentClass() {
        return fragmentClass;
    }
}
