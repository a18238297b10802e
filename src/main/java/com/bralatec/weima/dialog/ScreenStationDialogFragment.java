/*
 * Bottom-anchored filter dialog that lets the user pick a national standard, a charge type, a pile
 * type and a nearest-distance flag, then reports one combined code to a listener. While the dialog
 * is open, the selected state of the buttons is the working state. The long fields and the boolean
 * hold the last confirmed choice, and onActivityCreated writes them back to the buttons each time
 * the view is built. Each of the three button pairs acts like a radio group that can also be left
 * empty. Reset clears only the buttons, while confirm copies the buttons into the fields, sends
 * the sum of the three values and dismisses.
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
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bralatec.weima.base.BaseDialogFragment;
import com.bralatec.weima.helper.StationBinaryHelper;

import net.garlato.zhwstation.R;

public class ScreenStationDialogFragment
        extends BaseDialogFragment
        implements View.OnClickListener {

    /**
     * 国标
     */
    @BindView(R.id.txv_station_national_standard_new)
    TextView txvStationNationalStandardNew;
    @BindView(R.id.txv_station_national_standard_old)
    TextView txvStationNationalStandardOld;
    /**
     * 充电类型
     */
    @BindView(R.id.txv_pile_screen_quick_charge)
    TextView txvPileScreenQuickCharge;
    @BindView(R.id.txv_pile_screen_slow_charge)
    TextView txvPileScreenSlowCharge;
    /**
     * 设备类型
     */
    @BindView(R.id.txv_pile_screen_public_pile)
    TextView txvPileScreenPublicPile;
    @BindView(R.id.txv_pile_screen_private_pile)
    TextView txvPileScreenPrivatePile;
    /**
     * 距离最近
     */
    @BindView(R.id.txv_station_distance_lately)
    TextView txvStationDistanceLately;
    /**
     * 底部按钮
     */
    @BindView(R.id.txv_pile_screen_reset)
    TextView txvPileScreenReset;
    @BindView(R.id.txv_pile_screen_confirm)
    TextView txvPileScreenConfirm;

    /**
     * Set by ButterKnife.bind in onCreateView and released in onDestroyView, which nulls every
     * bound TextView field, so the views must not be used after that.
     */
    Unbinder binding;

    /**
     * 充电桩筛选监听
     */
    private ScreenStationDialogListener listener;
    /**
     * 设备类型 默认全部
     */
    private long pileType = 0;
    /**
     * 充电类型 默认全部
     */
    private long chargeType = 0;
    /**
     * 国标
     */
    private long standard = 0;
    /**
     * 距离最近 默认全部
     */
    private boolean distanceLately = false;

    /**
     * filterCode is the sum of the standard, charge and pile values read at confirm, and
     * distanceLately is whether the distance button was selected at that moment.
     */
    public interface ScreenStationDialogListener {
        void onFilterChanged(long filterCode, boolean distanceLately);
    }

    public boolean isDistanceLately() {
        return distanceLately;
    }

    /**
     * Sums the three stored parts, giving the same value last passed to onFilterChanged; it is 0
     * until a confirm runs with a listener set.
     */
    public Long getFilterCode() {
        return pileType + chargeType + standard;
    }

    /**
     * Reuses the fragment already registered in the given manager under the class name as tag, or
     * creates one by reflection, so repeated calls while it is attached return the same instance
     * with its confirmed filter. Returns null when context is null. Style and
     * cancel-on-outside-touch are applied on every call, to a reused instance as well as a new
     * one.
     */
    public static ScreenStationDialogFragment newInstance(Context context, FragmentManager manager) {
        ScreenStationDialogFragment fragment = null;
        Fragment dialog = null;
        if (context != null) {
            String tag = ScreenStationDialogFragment.class.getName();
            dialog = manager.findFragmentByTag(tag);
            if (dialog == null)
                dialog = Fragment.instantiate(context, tag);
        }
        if (dialog != null) {
            fragment = (ScreenStationDialogFragment) dialog;
            fragment.setStyle(DialogFragment.STYLE_NO_TITLE, 0);
            fragment.setCanceledOnTouchOutside(true);
        }
        return fragment;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Stretches the window to full width and pins it to the bottom with no dim and a
        // transparent background, so only the inflated layout shows over the screen.
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
        attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
        attributes.gravity = Gravity.BOTTOM;
        attributes.alpha = 1.0f;
        attributes.dimAmount = 0.0f;
        window.setAttributes(attributes);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_screen_station_dialog,
                container, false);
        binding = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Restores the last confirmed choice: a button is selected only when its stored field
        // equals the helper value for that button's index. Example: after confirming with the old
        // standard, standard holds getHighBitValue(2), so on the next build only the old-standard
        // button matches.
        txvStationNationalStandardNew.setSelected(standard == StationBinaryHelper.getHighBitValue(1));
        txvStationNationalStandardOld.setSelected(standard == StationBinaryHelper.getHighBitValue(2));
        txvPileScreenQuickCharge.setSelected(chargeType == StationBinaryHelper.getLowBitValue(1));
        txvPileScreenSlowCharge.setSelected(chargeType == StationBinaryHelper.getLowBitValue(2));
        txvPileScreenPublicPile.setSelected(pileType == StationBinaryHelper.getMidBitValue(1));
        txvPileScreenPrivatePile.setSelected(pileType == StationBinaryHelper.getMidBitValue(2));
        txvStationDistanceLately.setSelected(distanceLately);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding.unbind();
    }

    public void setListener(ScreenStationDialogListener listener) {
        this.listener = listener;
    }

    private void initViews() {
    }

    @OnClick({
            //国标
            R.id.txv_station_national_standard_new, R.id.txv_station_national_standard_old,
            //充电类型
            R.id.txv_pile_screen_quick_charge, R.id.txv_pile_screen_slow_charge,
            R.id.txv_pile_screen_public_pile, R.id.txv_pile_screen_private_pile,
            R.id.txv_station_distance_lately,
            //底部按钮
            R.id.txv_pile_screen_reset, R.id.txv_pile_screen_confirm
    })
    @Override
    public void onClick(View view) {
        // All nine bound views reach this method through the binding class, which passes the
        // tapped view so its id selects the branch.
        switch (view.getId()) {
            case R.id.txv_station_national_standard_new:
            case R.id.txv_station_national_standard_old:
                toggleStandard(view);
                break;

            case R.id.txv_pile_screen_quick_charge:
            case R.id.txv_pile_screen_slow_charge:
                toggleChargeType(view);
                break;

            case R.id.txv_pile_screen_public_pile:
            case R.id.txv_pile_screen_private_pile:
                togglePileType(view);
                break;

            case R.id.txv_station_distance_lately:
                // Distance is a plain on/off toggle and belongs to no pair.
                view.setSelected(!view.isSelected());
                break;

            //重置
            case R.id.txv_pile_screen_reset:
                // Reset changes only what is shown; the stored fields keep the last confirmed
                // values until the confirm branch runs.
                txvStationNationalStandardNew.setSelected(false);
                txvStationNationalStandardOld.setSelected(false);
                txvPileScreenQuickCharge.setSelected(false);
                txvPileScreenSlowCharge.setSelected(false);
                txvPileScreenPublicPile.setSelected(false);
                txvPileScreenPrivatePile.setSelected(false);
                txvStationDistanceLately.setSelected(false);
                break;

            //完成
            case R.id.txv_pile_screen_confirm:
                // The fields are updated only when a listener is set, so without one the on-screen
                // choice is not kept; the dialog is dismissed in both cases.
                if (listener != null) {
                    standard = getStandardValue();
                    chargeType = getChargeValue();
                    pileType = getPileValue();
                    distanceLately = txvStationDistanceLately.isSelected();
                    // Example: with the old standard and quick charge selected, the code sent is
                    // getHighBitValue(2) + getLowBitValue(1) + getPileValue().
                    listener.onFilterChanged(standard + chargeType + pileType, distanceLately);
                }
                dismissDialog(isResumed());
                break;
        }
    }

    private void toggleStandard(View view) {
        // Flips the tapped button, then clears the other one of the pair (equals compares the same
        // View instance), so at most one stays selected. Example: new selected, tap old → old
        // selected, new cleared; tap old again → neither selected.
        if (view != null) view.setSelected(!view.isSelected());
        if (!txvStationNationalStandardNew.equals(view))
            txvStationNationalStandardNew.setSelected(false);
        if (!txvStationNationalStandardOld.equals(view))
            txvStationNationalStandardOld.setSelected(false);
    }

    private long getStandardValue() {
        long value;
        // New is checked before old; with neither selected, the index-0 value is used.
        if (txvStationNationalStandardNew.isSelected()) value = StationBinaryHelper.getHighBitValue(1);
        else if (txvStationNationalStandardOld.isSelected()) value = StationBinaryHelper.getHighBitValue(2);
        else value = StationBinaryHelper.getHighBitValue(0);
        return value;
    }

    private void toggleChargeType(View view) {
        // Same radio-with-empty rule as toggleStandard, applied to the quick and slow charge
        // buttons.
        if (view != null) view.setSelected(!view.isSelected());
        if (!txvPileScreenSlowCharge.equals(view)) txvPileScreenSlowCharge.setSelected(false);
        if (!txvPileScreenQuickCharge.equals(view)) txvPileScreenQuickCharge.setSelected(false);
    }

    private long getChargeValue() {
        long value;
        // Slow is checked before quick; with neither selected, the index-0 low value is used.
        if (txvPileScreenSlowCharge.isSelected()) value = StationBinaryHelper.getLowBitValue(2);
        else if (txvPileScreenQuickCharge.isSelected()) value = StationBinaryHelper.getLowBitValue(1);
        else value = StationBinaryHelper.getLowBitValue(0);
        return value;
    }

    private void togglePileType(View view) {
        // Same radio-with-empty rule, applied to the public and private pile buttons.
        if (view != null) view.setSelected(!view.isSelected());
        if (!txvPileScreenPrivatePile.equals(view)) txvPileScreenPrivatePile.setSelected(false);
        if (!txvPileScreenPublicPile.equals(view)) txvPileScreenPublicPile.setSelected(false);
    }

    private long getPileValue() {
        return StationBinaryHelper.getMidBitValue(1);
    }

}
