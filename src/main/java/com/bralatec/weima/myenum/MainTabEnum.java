package com.bralatec.weima.myenum;

import net.garlato.zhwstation.R;

/**
 * Main tab bar entries, left to right: text, icon (a selector for the selected state) and view id.
 */
public enum MainTabEnum {
    FIND_PILE(R.string.find_pile, R.drawable.selector_menubar_find_pile, R.id.find_pile),
    FIND(R.string.find, R.drawable.selector_menubar_find, R.id.find),
    COMMUNITY(R.string.community, R.drawable.selector_menubar_community, R.id.community),
    MY(R.string.my, R.drawable.selector_menubar_my, R.id.my);

    private int titleRes;
    private int iconRes;
    private int viewId;

    MainTabEnum(int titleRes, int iconRes, int viewId) {
        this.titleRes = titleRes;
        this.iconRes = iconRes;
        this.viewId = viewId;
    }

    public int getTitleRes() {
        return titleRes;
    }

    public int getIconRes() {
        return iconRes;
    }

    public int getViewId() {
        return viewId;
    }
}
