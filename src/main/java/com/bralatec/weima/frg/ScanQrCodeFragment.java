/*
 * Inflates the QR code scanning layout as this fragment's view and adds no other behavior.
 */
package com.bralatec.weima.frg;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bralatec.weima.base.BaseFragment;

import net.garlato.zhwstation.R;

/**
 * 扫描二维码的界面
 */

public class ScanQrCodeFragment extends BaseFragment {
    
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.fragment_scan_qr_code, container, false);
        return view;
    }
}
