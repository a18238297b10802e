/*
 * Shows a bottom-anchored, full-width dialog that lists the guns of one charging device with their
 * status, power and charge type, and opens the charging screen for a free gun the user taps.
 * onCreate inflates the shared list layout, sizes the window, binds the title and list views and
 * attaches the inner adapter. The host fragment supplies the dialog's context and also launches
 * the next activity, and the device number is passed through to that screen. A title must be set
 * before the dialog is first shown.
 */
package com.bralatec.weima.weidgt.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bralatec.weima.NewView_WeiMa.charge.Fragment_Charge_Gun_Detail;
import com.bralatec.weima.act.ChargeActivity;
import com.bralatec.weima.base.BasePageFragment;
import com.bralatec.weima.entity.Bean_WJ_Charge_Gun_Detail;
import com.bralatec.weima.manager.SkinPackageManager;
import com.bralatec.weima.util.http.ToastUtil;

import java.util.List;

import net.garlato.zhwstation.R;

/**
 * 底部选择枪口类型列表Dialog
 */

public class Dialog_Bottom_Gun extends Dialog {

    private RecyclerView recyclerView;
    private Adapter_aaa adapter;
    private TextView titleView;
    private String title;
    private LinearLayout rootLayout;
    Display display;
    private View yesNoView;
    /**
     * Fragment whose context builds the dialog and which starts ChargeActivity when a free gun is
     * chosen.
     */
    private BasePageFragment pageFragment;
    private List<Bean_WJ_Charge_Gun_Detail> guns;
    /**
     * Passed unchanged as "device_number" in the bundle for the charging screen.
     */
    private String deviceNumber;


    /**
     * Only stores the text; initViews copies it into titleView during onCreate, so the call must
     * come before the first show.
     */
    public void setTitle(String title) {
        this.title = title;
    }

    public Dialog_Bottom_Gun(BasePageFragment pageFragment, List<Bean_WJ_Charge_Gun_Detail> guns, String deviceNumber) {
        super(pageFragment.getContext(), R.style.Theme_Dialog_From_Bottom);
        this.pageFragment = pageFragment;
        this.guns = guns;
        this.deviceNumber = deviceNumber;

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_list);
        WindowManager windowManager = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
        display = windowManager.getDefaultDisplay();
        setCanceledOnTouchOutside(true);
        rootLayout = (LinearLayout) findViewById(R.id.ll_dialog_root);
        WindowManager.LayoutParams p = getWindow().getAttributes();
        p.width = display.getWidth();
        p.gravity = Gravity.BOTTOM;
        getWindow().setAttributes(p);
        initViews();
        adapter = new Adapter_aaa(guns);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter.bindToRecyclerView(recyclerView);
        recyclerView.setAdapter(adapter);
    }


    private void initViews() {
        titleView = (TextView) findViewById(R.id.title);
        recyclerView = (RecyclerView) findViewById(R.id.rcv_dialog_coupon);
        yesNoView = findViewById(R.id.v_yes_no);
        // A null title keeps the layout's own text.
        if (title != null) {
            titleView.setText(title);
        }
    }

    class Adapter_aaa extends BaseQuickAdapter<Bean_WJ_Charge_Gun_Detail, BaseViewHolder> {
        private int selectedPosition = 0;

        public Adapter_aaa(@Nullable List<Bean_WJ_Charge_Gun_Detail> data) {
            super(R.layout.wj_item_dialog_select_gun2, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, Bean_WJ_Charge_Gun_Detail item) {
            helper.setText(R.id.tv_dialog_gun1, item.getPlugNumText());
            Drawable dwStatus;
            // Icon priority: a lost value of 1 gives the offline icon whatever the run status;
            // otherwise "FREE" in any letter case gives the free icon and every other status gives
            // the busy icon, matching the rule in onGunClicked.
            if (item.getLost() == 1) {
                dwStatus = SkinPackageManager.getInstance().getSkinDrawable(Dialog_Bottom_Gun.this.getContext(), R.mipmap.collection_offline);
            } else {
                switch (item.getPlugRunStatus().toUpperCase()) {
                    case "FREE":
                        dwStatus = SkinPackageManager.getInstance().getSkinDrawable(Dialog_Bottom_Gun.this.getContext(), R.mipmap.collection_free);
                        break;
                    default:
                        dwStatus = SkinPackageManager.getInstance().getSkinDrawable(Dialog_Bottom_Gun.this.getContext(), R.mipmap.collection_busy);
                        break;
                }
            }
            ((TextView)helper.getView(R.id.tv_dialog_gun1)).setCompoundDrawablesWithIntrinsicBounds(null, null, dwStatus, null);
            // Power is divided by 1000.0, so 7000 shows as "功率 | 7.0KW" and 3500 as "3.5KW".
            helper.setText(R.id.tv_dialog_gun2, "功率 | " + item.getPower() / 1000.0 + "KW");
            // Only an exact, case-sensitive "AC" counts as slow charge with the slow icon; any
            // other current type shows fast charge with the fast icon.
            helper.setText(R.id.tv_dialog_gun3, item.getCurrentType().equals("AC") ? "慢充" : "快充");
            ((TextView)helper.getView(R.id.tv_dialog_gun3)).setCompoundDrawablesWithIntrinsicBounds(SkinPackageManager.getInstance().getSkinDrawable(Dialog_Bottom_Gun.this.getContext(),item.getCurrentType().equals("AC") ? R.mipmap.icon_slow2 : R.mipmap.icon_fast2), null, null, null);

            helper.getView(R.id.ll_dialog_gun).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onGunClicked(item, v);
                }
            });
        }

        private void onGunClicked(Bean_WJ_Charge_Gun_Detail gun, View v) {
            // Only a gun that is not lost and whose status is "FREE", ignoring case, opens the charging
            // screen. Every other case shows a toast and leaves the dialog open.
            if (!(gun.getLost() == 1) && gun.getPlugRunStatus().equalsIgnoreCase("FREE")) {
                // The gun number goes in as a string under "gun_number"; the fragment opens
                // ChargeActivity hosting Fragment_Charge_Gun_Detail, named by class, and only
                // after that is the dialog dismissed.
                Bundle bundle = new Bundle();
                bundle.putString("device_number", deviceNumber);
                bundle.putString("gun_number", String.valueOf(gun.getPlugNum()));
                pageFragment.openActivityWithName(ChargeActivity.class, Fragment_Charge_Gun_Detail.class.getName(), bundle);
                dismiss();
            } else {
                // The toast asks the user to pick an idle gun.
                ToastUtil.showLong("请选择空闲枪口");
            }
        }
    }

}
