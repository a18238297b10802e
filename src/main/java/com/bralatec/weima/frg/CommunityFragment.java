/*
 * Shows the fragment_community layout and has no behaviour of its own beyond what BasePageFragment
 * gives it.
 */
package com.bralatec.weima.frg;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bralatec.weima.base.BasePageFragment;

import net.garlato.zhwstation.R;

public class CommunityFragment extends BasePageFragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_community, container, false);
    }
}
