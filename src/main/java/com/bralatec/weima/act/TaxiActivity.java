/*
 * Shows the taxi screen with a floating button placed near the bottom-right corner, whose selected
 * state mirrors a stored flag. Tapping the button calls its show animation. When the button
 * reports it has been hidden, a driver dialog is found or created once, given a listener, and
 * shown. The dialog's listener hides the button, updates its selected state, switches back to
 * MainActivity, or opens personal-center pages for the profile or the order records. showFragment
 * hides the button while the orders map fragment is displayed.
 */
package com.bralatec.weima.act;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bralatec.weima.base.BaseFragmentActivity;
import com.bralatec.weima.dialog.DriverDialogFragment;
import com.bralatec.weima.frg.MyFragment;
import com.bralatec.weima.frg.taxi.MyOrdersRecordFragment;
import com.bralatec.weima.frg.taxi.OrdersMapFragment;
import com.bralatec.weima.helper.KeyHelper;
import com.bralatec.weima.module.controls.FloatingImageView;
import com.bralatec.weima.module.manager.AppManager;
import com.bralatec.weima.module.util.SharePreferenceUtil;
import com.bralatec.weima.module.util.WindowManagerUtil;

import net.garlato.zhwstation.R;

public class TaxiActivity extends BaseFragmentActivity implements View.OnClickListener {
    /**
     * Cached after the first successful lookup, so the listener is attached once and later calls
     * only show the dialog again.
     */
    private DriverDialogFragment dialogFragment;
    private FloatingImageView floatingView;
    @BindView(R.id.rel_taxi)
    RelativeLayout relTaxi;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_taxi);
        ButterKnife.bind(this);
        // Must run after ButterKnife.bind, because it adds the floating view to relTaxi, which
        // binding fills in.
        setupFloatingView();
    }

    private void setupFloatingView() {
        this.floatingView = new FloatingImageView(this);
        this.floatingView.setId(R.id.imv_taxi_floating);
        this.floatingView.setImageResource(R.drawable.selector_suspensionbutton_online_code);
        // The offline bitmap is decoded only to read its pixel size for the margins below; it is
        // never drawn.
        Bitmap decodeResource = BitmapFactory.decodeResource(getResources(), R.mipmap.suspensionbutton_offline);
        this.relTaxi.addView(this.floatingView);
        // The cast holds because addView without explicit params gives the child its parent's
        // default layout params, which for a RelativeLayout are RelativeLayout.LayoutParams.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) this.floatingView.getLayoutParams();
        // Left margin is screen width minus image width, and top margin is screen height minus
        // image height minus 100. On a 1080×1920 screen with a 150×150 image that gives 930 and
        // 1670, so the button sits flush right, just above the bottom.
        layoutParams.setMargins(WindowManagerUtil.getScreenWidth(this) - decodeResource.getWidth(), (WindowManagerUtil.getScreenHeight(this) - decodeResource.getHeight()) - 100, 0, 0);
        this.floatingView.setLayoutParams(layoutParams);
        this.floatingView.setFloatingImageViewAnimationListener(new FloatingImageView.FloatingImageViewAnimationListener() {
            @Override
            public void onHidden(View view) {
                TaxiActivity.this.showDriverDialog();
            }
        });
        this.floatingView.setOnClickListener(this);
        // The stored flag defaults to false, so with nothing saved the button starts unselected.
        this.floatingView.setSelected(SharePreferenceUtil.getBoolean2(this, KeyHelper.getKeyName(7), false));
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.imv_taxi_floating) {
            this.floatingView.show();
        }
    }

    @Override
    public void showFragment(String str) {
        super.showFragment(str);
        // The null check covers calls that arrive before setupFloatingView has created the view.
        if (this.floatingView != null) {
            // 8 is View.GONE and 0 is View.VISIBLE, so the button disappears only for the orders
            // map fragment and comes back for any other tag.
            this.floatingView.setVisibility(str.equals(OrdersMapFragment.class.getName()) ? 8 : 0);
        }
    }

    public void showDriverDialog() {
        if (this.dialogFragment == null) {
            // If findOrCreate returns null, the field stays null: nothing is shown this time and
            // the next call tries again.
            this.dialogFragment = DriverDialogFragment.findOrCreate(this, getSupportFragmentManager());
            if (this.dialogFragment != null) {
                this.dialogFragment.setListener(new DriverDialogFragment.DriverDialogFragmentListener() {
                    @Override
                    public void onVisibilityChanged() {
                        TaxiActivity.this.floatingView.hide();
                    }

                    @Override
                    public void onSwitchClicked() {
                        // When AppManager tracks no MainActivity, one is opened; otherwise the
                        // last tracked activity is finished instead of opening a second
                        // MainActivity.
                        if (AppManager.getInstance().findActivity(MainActivity.class) == null) {
                            TaxiActivity.this.openActivity(MainActivity.class, null, true);
                        } else {
                            AppManager.getInstance().finishLastActivity();
                        }
                    }

                    @Override
                    public void onOnLineChanged(boolean z) {
                        TaxiActivity.this.floatingView.setSelected(z);
                    }

                    @Override
                    public void onMyClicked() {
                        Bundle bundle = new Bundle();
                        bundle.putBoolean(KeyHelper.getKeyName(8), false);
                        TaxiActivity.this.openActivityWithTag(PersonalCenterActivity.class, MyFragment.class.getName(), bundle);
                    }

                    @Override
                    public void onOrderClicked() {
                        TaxiActivity.this.openActivityWithTag(PersonalCenterActivity.class, MyOrdersRecordFragment.class.getName(), null);
                    }
                });
            }
        }
        if (this.dialogFragment != null) {
            // The dialog's class name serves as its fragment tag.
            this.dialogFragment.show(getSupportFragmentManager(), DriverDialogFragment.class.getName());
        }
    }
}
