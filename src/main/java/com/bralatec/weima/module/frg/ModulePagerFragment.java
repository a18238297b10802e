/*
 * A ModuleFragment for pager pages that reports each visibility change together with whether its
 * view currently exists, so subclasses can act only when both hold.
 */
package com.bralatec.weima.module.frg;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

public class ModulePagerFragment extends ModuleFragment {

    private boolean viewCreated = false;

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Reset in onDestroyView, so the flag tracks whether a view currently exists.
        viewCreated = true;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // This can run before onViewCreated, in which case created is false.
        onVisibilityChanged(isVisibleToUser, viewCreated);
    }

    public boolean isViewCreated() {
        return viewCreated;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        viewCreated = false;
    }

    public void onVisibilityChanged(boolean isVisibleToUser, boolean created) {

    }
}
