/*
 * Shows a filter dialog for charging piles, anchored to the bottom of the screen. In it the user
 * picks at most one option in each of four groups (charge type, pile status, standard, ownership)
 * and can type a pile number. The choice lives only in the views' selected state until confirm. On
 * confirm the selected* helpers turn it into integer codes, store them in fields and pass them to
 * the listener. onActivityCreated copies those fields back into the views, so a reused instance
 * reopens with the last confirmed filter. Callers get the instance from getOrCreate, set the
 * listener and bottom offset, then show it; onStart sizes the window and onDestroyView releases
 * the view bindings.
 */
package com.bralatec.weima.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bralatec.weima.base.BaseDialogFragment;
import com.bralatec.weima.module.util.WindowManagerUtil;

import net.garlato.zhwstation.R;

/**
 * Clicks reach onClick through the binding, which forwards every click on the twelve annotated ids
 * here; onClick then picks a branch by view id.
 */
public class ScreenPileDialogFragment extends BaseDialogFragment implements View.OnClickListener {
    @BindView(R.id.txv_pile_screen_national_standard_old)
    TextView txvPileScreenNationalStandardOld;
    @BindView(R.id.txv_pile_screen_national_standard_new)
    TextView txvPileScreenNationalStandardNew;
    @BindView(R.id.txv_pile_screen_quick_charge)
    TextView txvPileScreenQuickCharge;
    @BindView(R.id.txv_pile_screen_slow_charge)
    TextView txvPileScreenSlowCharge;
    @BindView(R.id.txv_pile_screen_free)
    TextView txvPileScreenFree;
    @BindView(R.id.txv_pile_screen_charging)
    TextView txvPileScreenCharging;
    @BindView(R.id.txv_device_screen_off_line)
    TextView txvDeviceScreenOffLine;
    @BindView(R.id.txv_pile_screen_fault)
    TextView txvPileScreenFault;
    @BindView(R.id.txv_pile_screen_public_pile)
    TextView txvPileScreenPublicPile;
    @BindView(R.id.txv_pile_screen_private_pile)
    TextView txvPileScreenPrivatePile;
    @BindView(R.id.txv_pile_screen_reset)
    TextView txvPileScreenReset;
    @BindView(R.id.txv_pile_screen_confirm)
    TextView txvPileScreenConfirm;
    @BindView(R.id.rel_charge_pile_screen_submit)
    RelativeLayout relChargePileScreenSubmit;
    @BindView(R.id.edt_pile_screen_pile_num)
    EditText edtPileScreenPileNum;
    /**
     * Pixels taken off the screen height in onStart; it must be set before the dialog starts to
     * have any effect, and the default of 0 gives a full-height window.
     */
    private int bottomOffset;
    /**
     * Only confirm uses it; when it is null, confirm still dismisses but stores nothing.
     */
    private ScreenPileDialogFragmentListener listener;
    Unbinder unbinder;

    /**
     * For each of these, null means no option chosen in that group, and the codes match the
     * selected* helpers. They are written only on confirm with a listener set, and read by
     * onActivityCreated and the getters.
     */
    private Integer chargeType;
    private Integer pileStatus;
    private Integer standard;
    private Integer pileOwnership;
    private String pileNumber;

    /**
     * Returns null when context is null. Otherwise it reuses the fragment already registered under
     * this class's name as tag, or creates a new one. The style and outside-touch setting are
     * applied on every call, reused instance included.
     */
    public static ScreenPileDialogFragment getOrCreate(Context context, FragmentManager fragmentManager) {
        Fragment f = null;
        if (context != null) {
            String tag = ScreenPileDialogFragment.class.getName();
            f = fragmentManager.findFragmentByTag(tag);
            if (f == null) {
                // Fragment.instantiate builds the fragment by reflection from the class name, so
                // it needs a public no-argument constructor; a new instance starts with all filter
                // fields null.
                f = Fragment.instantiate(context, tag);
            }
        }

        ScreenPileDialogFragment dialogFragment = null;
        if (f != null) {
            dialogFragment = (ScreenPileDialogFragment) f;
            dialogFragment.setStyle(STYLE_NO_TITLE, 0);
            dialogFragment.setCanceledOnTouchOutside(true);
        }
        return dialogFragment;
    }

    public void setListener(ScreenPileDialogFragmentListener listener) {
        this.listener = listener;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        Window window = dialog.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        // Example: a 1920 px screen with bottomOffset 300 gives a 1620 px window; with BOTTOM
        // gravity it fills the lower part and leaves the top 300 px uncovered.
        params.height = WindowManagerUtil.getScreenHeight(getContext()) - bottomOffset;
        params.gravity = Gravity.BOTTOM;
        params.alpha = 1.0f;
        // No dimming and a transparent window background leave the content behind the dialog
        // visible and unshaded.
        params.dimAmount = 0.f;
        window.setAttributes(params);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_screen_pile_dialog, container, false);
        // The Unbinder is kept so onDestroyView can release this exact binding; each new view gets
        // its own.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews();
    }

    private void initViews() {
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Restores the last confirmed filter into the views, e.g. chargeType 2 selects slow charge
        // and deselects quick charge; a null field leaves both options in its group unselected.
        txvPileScreenQuickCharge.setSelected(chargeType != null && chargeType == 1);
        txvPileScreenSlowCharge.setSelected(chargeType != null && chargeType == 2);

        txvPileScreenFree.setSelected(pileStatus != null && pileStatus == 0);
        txvPileScreenCharging.setSelected(pileStatus != null && pileStatus == 1);
        // Offline is code 4 and fault is code 3, matching the mapping in selectedStatus.
        txvDeviceScreenOffLine.setSelected(pileStatus != null && pileStatus == 4);
        txvPileScreenFault.setSelected(pileStatus != null && pileStatus == 3);

        txvPileScreenNationalStandardOld.setSelected(standard != null && standard == 0);
        txvPileScreenNationalStandardNew.setSelected(standard != null && standard == 1);

        txvPileScreenPublicPile.setSelected(pileOwnership != null && pileOwnership == 0);
        txvPileScreenPrivatePile.setSelected(pileOwnership != null && pileOwnership == 1);

        // A null pileNumber clears the input.
        edtPileScreenPileNum.setText(pileNumber);
    }

    public void setBottomOffset(int bottomOffset) {
        this.bottomOffset = bottomOffset;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the bind in onCreateView; calling unbind a second time throws
        // IllegalStateException.
        unbinder.unbind();
    }

    @OnClick({R.id.txv_pile_screen_national_standard_old, R.id.txv_pile_screen_national_standard_new,
            R.id.txv_pile_screen_quick_charge, R.id.txv_pile_screen_slow_charge, R.id.txv_pile_screen_free,
            R.id.txv_pile_screen_charging, R.id.txv_device_screen_off_line, R.id.txv_pile_screen_fault,
            R.id.txv_pile_screen_public_pile, R.id.txv_pile_screen_private_pile,
            R.id.txv_pile_screen_reset, R.id.txv_pile_screen_confirm})
    @Override
    public void onClick(View v) {
        int id = v.getId();
        switch (id) {
            // The selection is read and stored only when a listener is set; with no listener the
            // fields keep their earlier values, though the dialog still closes.
            case R.id.txv_pile_screen_confirm:
                if (listener != null) {
                    pileStatus = selectedStatus();
                    chargeType = selectedChargeType();
                    standard = selectedStandard();
                    pileOwnership = selectedOwnership();
                    // getText().toString() gives an empty string, not null, when nothing was
                    // typed.
                    pileNumber = edtPileScreenPileNum.getText().toString();
                    listener.onConfirm(pileNumber, chargeType, pileStatus, standard, pileOwnership);
                }
                dismissDialog(isResumed());
                break;
            // Clears the views only: the stored fields and the listener are untouched. If the
            // dialog then closes without confirm, reopening the same instance shows the last
            // confirmed filter again.
            case R.id.txv_pile_screen_reset:
                toggleChargeType(null);
                toggleStatus(null);
                toggleStandard(null);
                toggleOwnership(null);
                edtPileScreenPileNum.setText(null);
                break;
            case R.id.txv_pile_screen_national_standard_old:
            case R.id.txv_pile_screen_national_standard_new:
                toggleStandard(v);
                break;
            case R.id.txv_pile_screen_quick_charge:
            case R.id.txv_pile_screen_slow_charge:
                toggleChargeType(v);
                break;
            case R.id.txv_pile_screen_free:
            case R.id.txv_pile_screen_charging:
            case R.id.txv_device_screen_off_line:
            case R.id.txv_pile_screen_fault:
                toggleStatus(v);
                break;
            case R.id.txv_pile_screen_public_pile:
            case R.id.txv_pile_screen_private_pile:
                toggleOwnership(v);
                break;
            default:
                break;
        }
    }

    public String getPileNumber() {
        return pileNumber;
    }

    public Integer getPileStatus() {
        return pileStatus;
    }

    public Integer getPileOwnership() {
        return pileOwnership;
    }

    public Integer getStandard() {
        return standard;
    }

    public Integer getChargeType() {
        return chargeType;
    }

    /**
     * Shared pattern of all four toggle methods: the clicked view flips its selected state and
     * every other view in the group is deselected, so at most one stays selected. Example: public
     * selected, tap private → private selected, public cleared; tap private again → none selected.
     * Passing null flips nothing and clears the whole group, which is how reset works.
     */
    private void toggleOwnership(View v) {
        if (v != null) {
            v.setSelected(!v.isSelected());
        }
        // View does not override equals, so this is an identity check; a null argument matches no
        // view, so both get cleared.
        if (!txvPileScreenPrivatePile.equals(v)) {
            txvPileScreenPrivatePile.setSelected(false);
        }
        if (!txvPileScreenPublicPile.equals(v)) {
            txvPileScreenPublicPile.setSelected(false);
        }
    }

    // Ownership is always reported as public (0), regardless of the selection.
    private Integer selectedOwnership() {
        return 0;
    }

    private void toggleStandard(View v) {
        if (v != null) {
            v.setSelected(!v.isSelected());
        }
        if (!txvPileScreenNationalStandardNew.equals(v)) {
            txvPileScreenNationalStandardNew.setSelected(false);
        }
        if (!txvPileScreenNationalStandardOld.equals(v)) {
            txvPileScreenNationalStandardOld.setSelected(false);
        }
    }

    /**
     * Old standard gives 0 and new gives 1, with null when neither is selected. Old wins if both
     * are selected, but toggleStandard keeps at most one selected.
     */
    private Integer selectedStandard() {
        Integer standard = null;
        if (txvPileScreenNationalStandardOld.isSelected()) {
            standard = 0;
        } else if (txvPileScreenNationalStandardNew.isSelected()) {
            standard = 1;
        } else {
            standard = null;
        }
        return standard;
    }

    private void toggleChargeType(View v) {
        if (v != null) {
            v.setSelected(!v.isSelected());
        }
        if (!txvPileScreenQuickCharge.equals(v)) {
            txvPileScreenQuickCharge.setSelected(false);
        }
        if (!txvPileScreenSlowCharge.equals(v)) {
            txvPileScreenSlowCharge.setSelected(false);
        }
    }

    /**
     * Quick charge gives 1 and slow charge gives 2, with null when neither is selected; these
     * codes match the checks in onActivityCreated.
     */
    private Integer selectedChargeType() {
        Integer chargeType = null;
        if (txvPileScreenQuickCharge.isSelected()) {
            chargeType = 1;
        } else if (txvPileScreenSlowCharge.isSelected()) {
            chargeType = 2;
        } else {
            chargeType = null;
        }
        return chargeType;
    }

    private void toggleStatus(View v) {
        if (v != null) {
            v.setSelected(!v.isSelected());
        }
        if (!txvPileScreenFree.equals(v)) {
            txvPileScreenFree.setSelected(false);
        }
        if (!txvPileScreenCharging.equals(v)) {
            txvPileScreenCharging.setSelected(false);
        }
        if (!txvDeviceScreenOffLine.equals(v)) {
            txvDeviceScreenOffLine.setSelected(false);
        }
        if (!txvPileScreenFault.equals(v)) {
            txvPileScreenFault.setSelected(false);
        }
    }

    /**
     * Checked in the order free, charging, fault, offline, giving codes 0, 1, 3 and 4; code 2 is
     * never produced here.
     */
    private Integer selectedStatus() {
        Integer status = null;
        if (txvPileScreenFree.isSelected()) {
            status = 0;
        } else if (txvPileScreenCharging.isSelected()) {
            status = 1;
        } else if (txvPileScreenFault.isSelected()) {
            status = 3;
        } else if (txvDeviceScreenOffLine.isSelected()) {
            status = 4;
        } else {
            status = null;
        }
        return status;
    }

    /**
     * Parameter order is pileNumber, chargeType, pileStatus, standard, pileOwnership, and onClick
     * passes its values in this same order.
     */
    public interface ScreenPileDialogFragmentListener {
        void onConfirm(String pileNumber, Integer chargeType, Integer pileStatus, Integer standard, Integer pileOwnership);
    }
}
