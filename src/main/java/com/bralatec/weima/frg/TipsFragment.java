/*
 * Shows a static tips screen: the fragment only inflates the fragment_tips layout, without
 * attaching it to the container, and adds no behaviour beyond BaseFragment.
 */
package com.bralatec.weima.frg;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bralatec.weima.base.BaseFragment;

import net.garlato.zhwstation.R;

public class TipsFragment extends BaseFragment {
    public TipsFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_tips, container, false);
    }
}
