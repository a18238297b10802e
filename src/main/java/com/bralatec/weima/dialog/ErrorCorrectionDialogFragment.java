/*
 * A bottom-anchored, full-width dialog with three buttons. newInstance finds an existing instance
 * by its class-name tag or creates one, and setStationId must be called before a click so the
 * right id is forwarded. Either report button opens ChargeActivity with a bundle holding the
 * station id and the name of the fragment to show. Every button then closes the dialog. Views are
 * bound in onCreateView and released in onDestroyView through the stored Unbinder.
 */
package com.bralatec.weima.dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bralatec.weima.act.ChargeActivity;
import com.bralatec.weima.base.BaseDialogFragment;
import com.bralatec.weima.frg.details.station.StationAddressErrorFragment;
import com.bralatec.weima.frg.details.station.StationInfoErrorFragment;

import net.garlato.zhwstation.R;

/**
 * 纠错对话框
 */
public class ErrorCorrectionDialogFragment extends BaseDialogFragment implements View.OnClickListener {
    /**
     * Returned by ButterKnife.bind in onCreateView and used once in onDestroyView; a second unbind
     * on it throws.
     */
    Unbinder unbinder;
    @BindView(R.id.btn_error_correction_info)
    Button btnErrorCorrectionInfo;
    @BindView(R.id.btn_error_correction_appoint)
    Button btnErrorCorrectionAppoint;
    @BindView(R.id.btn_error_correction_cancel)
    Button btnErrorCorrectionCancel;
    /**
     * Stays 0 unless setStationId runs first, and that 0 is then sent with either report button.
     */
    private long stationId;

    /**
     * Returns null when context is null, because no lookup or instantiation happens; callers must
     * check the result before showing it.
     */
    public static ErrorCorrectionDialogFragment newInstance(Context context, FragmentManager manager) {
        ErrorCorrectionDialogFragment fragment = null;
        Fragment fr = null;
        if (context != null) {
            String fragmentName = ErrorCorrectionDialogFragment.class.getName();
            // Looks for an instance already added under this class name, so one already in the
            // manager is reused instead of a second being created.
            fr = manager.findFragmentByTag(fragmentName);
            if (fr == null) {
                fr = Fragment.instantiate(context, fragmentName);
            }
        }
        // Style and outside-touch cancel are applied to a reused instance as well as to a new one.
        if (fr != null) {
            fragment = (ErrorCorrectionDialogFragment) fr;
            fragment.setStyle(DialogFragment.STYLE_NO_TITLE, 0);
            fragment.setCanceledOnTouchOutside(true);
        }
        return fragment;
    }

    @Override
    public void onStart() {
        super.onStart();
        // getDialog() is non-null here only because a DialogFragment's dialog exists by onStart;
        // the window parameters take effect through setAttributes.
        WindowManager.LayoutParams params = getDialog().getWindow().getAttributes();
        params.width = LinearLayout.LayoutParams.MATCH_PARENT;
        params.height = LinearLayout.LayoutParams.WRAP_CONTENT;
        // MATCH_PARENT width with bottom gravity places the dialog as a full-width strip along the
        // bottom edge, over a half-dimmed background.
        params.gravity = Gravity.BOTTOM;
        params.alpha = 1f;
        params.dimAmount = 0.5f;
        Window window = getDialog().getWindow();
        window.setAttributes(params);
        window.setWindowAnimations(R.style.dialog_animation_lower);
        // A transparent window background lets the layout's own background and shape show instead
        // of the default dialog frame.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_error_correction, container, false);
        // Binds the annotated buttons and the onClick method to this inflated view.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    @OnClick({R.id.btn_error_correction_info, R.id.btn_error_correction_appoint, R.id.btn_error_correction_cancel})
    public void onClick(View view) {
        switch (view.getId()) {
            // Both report buttons build a new Bundle with the id under "stationId" and name the
            // target fragment class as the tag for ChargeActivity.
            case R.id.btn_error_correction_info:
                Bundle bundleInfo = new Bundle();
                bundleInfo.putLong("stationId", stationId);
                openActivityWithTag(ChargeActivity.class, StationInfoErrorFragment.class.getName(), bundleInfo);
                break;
            case R.id.btn_error_correction_appoint:
                Bundle bundleAppoint = new Bundle();
                bundleAppoint.putLong("stationId", stationId);
                openActivityWithTag(ChargeActivity.class, StationAddressErrorFragment.class.getName(), bundleAppoint);
                break;
            // Cancel does nothing extra and falls through to the dismissal below.
            case R.id.btn_error_correction_cancel:
                break;
        }
        // Reached after every branch, so any of the three buttons closes the dialog; isResumed()
        // is passed on to the base class's dismiss helper.
        dismissDialog(isResumed());
    }

    public void setStationId(long stationId) {
        this.stationId = stationId;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Called after super.onDestroyView(); this clears the bound button fields and their
        // listeners.
        unbinder.unbind();
    }

    private void init() {

    }
}
