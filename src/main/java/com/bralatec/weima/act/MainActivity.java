/*
 * Runs the main screen, where a row of tab views built from MainTabEnum drives a ViewPager of
 * fragments, with a scan icon, an optional floating button and a driver dialog over it. Tab clicks
 * go through onClick and page changes through onPageSelected. Both end in onSwitch, which keeps
 * the tab highlight and currentTab matched to the visible page, and onBackPressed reads
 * currentTab. On creation it also looks for an older installed package and offers to uninstall it.
 * Network replies arrive in onResponse keyed by task id: reply 60, sent by requestHomeData, is
 * shown as a toast and then triggers a pay-type refresh.
 */
package com.bralatec.weima.act;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.ALog;
import com.bralatec.weima.adpter.MainFragmentPagerAdapter;
import com.bralatec.weima.base.BaseActivity;
import com.bralatec.weima.dialog.DriverDialogFragment;
import com.bralatec.weima.entity.rxbus.Rx_Home_Start;
import com.bralatec.weima.frg.MyFragment;
import com.bralatec.weima.frg.StationListFragment;
import com.bralatec.weima.frg.taxi.DriverWorkerFragment;
import com.bralatec.weima.frg.taxi.MyOrdersRecordFragment;
import com.bralatec.weima.helper.HttpJSonHelper;
import com.bralatec.weima.helper.KeyHelper;
import com.bralatec.weima.helper.PayTypeHelper;
import com.bralatec.weima.listener.MainSwitchListener;
import com.bralatec.weima.manager.SkinPackageManager;
import com.bralatec.weima.module.controls.FloatingImageView;
import com.bralatec.weima.module.noscroll.NoScrollViewPager;
import com.bralatec.weima.module.util.SharePreferenceUtil;
import com.bralatec.weima.module.util.ToastUtil_Old;
import com.bralatec.weima.module.util.WindowManagerUtil;
import com.bralatec.weima.myenum.MainTabEnum;
import com.bralatec.weima.util.BooleanUtil;
import com.bralatec.weima.util.persmissions.Permissions_Helper;
import com.bralatec.weima.util.rxbus.Subscribe;
import com.bralatec.weima.volley1.VolleyUtils;
import com.bralatec.weima.weidgt.dialog.Dialog_Text;
import com.bralatec.weima.zxing.activity.CaptureActivity;

import java.util.List;

import net.garlato.zhwstation.R;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 主界面
 */
public class MainActivity extends BaseActivity implements View.OnClickListener,MainSwitchListener {
    /**
     * Built the first time the older package is found and reused after that; its yes button starts
     * the uninstall.
     */
    Dialog_Text oldVersionDialog;
    @BindView(R.id.lil_main_tab) LinearLayout lilMainTab;
    @BindView(R.id.view_pager_main_tab) NoScrollViewPager viewPagerMainTab;
    @BindView(R.id.imv_scan_qr_code) ImageView imvScanQrCode;
    @BindView(R.id.rel_main_content) RelativeLayout relMainContent;
    private FloatingImageView floatingButton;
    /**
     * Created in onCreate; maps page positions to tab keys and hands back fragments it has already
     * created.
     */
    private MainFragmentPagerAdapter pagerAdapter;
    /**
     * Obtained lazily by showDriverDialog and kept, so its listener is attached only once.
     */
    private DriverDialogFragment driverDialog;
    // 主页显示的fragment的位置位于viewpager的位置
    private int currentTab;

    private ViewPager.OnPageChangeListener pageChangeListener =  new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }
        @Override
        public void onPageSelected(int position) {

            // Clears every tab and then marks the one at this position, which relies on child i of
            // the bar belonging to page i.
            int childCount = lilMainTab.getChildCount();
            if (childCount > 0) {
                for (int i = 0; i < childCount; i++) {
                    lilMainTab.getChildAt(i).setSelected(false);
                }
                lilMainTab.getChildAt(position).setSelected(true);
            }

            // Stores the adapter's key for this page in currentTab through onSwitch, and
            // onBackPressed depends on that value.
            onSwitch(pagerAdapter.getTabKey((long) position));

            // Lets the station list load its data only when its page is actually shown.
            if (pagerAdapter.getExistingFragment(position) instanceof StationListFragment)
                ((StationListFragment) pagerAdapter.getExistingFragment(position)).loadIfNeeded();
        }
        @Override
        public void onPageScrollStateChanged(int state) {

        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Binding has to come before any bound view field is used below.
        ButterKnife.bind(this);

        initNavigationBar();

        pagerAdapter = new MainFragmentPagerAdapter(getSupportFragmentManager(), this);
        viewPagerMainTab.setAdapter(pagerAdapter);
        viewPagerMainTab.addOnPageChangeListener(pageChangeListener);
        viewPagerMainTab.setNoScroll(true);
        // Keeps two pages on each side of the current one alive, so switching tabs does not
        // rebuild their fragments.
        viewPagerMainTab.setOffscreenPageLimit(2);
        viewPagerMainTab.setCurrentItem(0);
        // setCurrentItem(0) reports no change from the initial page 0, so onPageSelected does not
        // run and the first tab is highlighted by hand.
        lilMainTab.getChildAt(0).setSelected(true);
        initFloatingButton();

        BooleanUtil.init(this);
        checkOldVersionInstalled();
    }

    private void checkOldVersionInstalled() {
        PackageManager packageManager = getPackageManager();
        // This flag also lists packages removed with their data kept, so such an install is found
        // as well.
        int flags = PackageManager.GET_UNINSTALLED_PACKAGES;
        List<PackageInfo> packageInfos = packageManager.getInstalledPackages(flags);
        String packageName;
        for (int i = 0; i < packageInfos.size(); i++) {
            packageName = packageInfos.get(i).packageName;
            Log.i("", "----------packagename = " + packageName);
            // Stops at the first match: it builds the dialog once, shows it unless it is already
            // showing, and returns. With no match, any dialog still showing is dismissed.
            if ("com.bralatec.weima".equals(packageName)) {
                if (oldVersionDialog == null) {
                    oldVersionDialog = new Dialog_Text(activity);
                    oldVersionDialog.setTitleText("");
                    oldVersionDialog.setMessage("检测到您的手机中存在旧版尚充(旧版即将停止充电功能),点击下方按钮开始卸载旧版尚充");
                    oldVersionDialog.hideButtons();
                    oldVersionDialog.setYesButton("", new Dialog_Text.onYesOnclickListener() {
                        @Override
                        public void onClick() {
                            uninstallOldVersion();
                        }
                    });
                }
                if (oldVersionDialog == null || !oldVersionDialog.isShowing())
                    oldVersionDialog.show();
                return;
            }
        }
        if (oldVersionDialog != null && oldVersionDialog.isShowing()) {
            oldVersionDialog.dismiss();
        }
    }

    final void uninstallOldVersion() {
        // ACTION_DELETE with a package: URI opens the system uninstall confirmation for that
        // package, and the user can still cancel there.
        Uri packageUri = Uri.parse("package:com.bralatec.weima");
        Intent uninstallIntent =
                new Intent(Intent.ACTION_DELETE, packageUri);
        startActivity(uninstallIntent);
    }

    public void initPayType() {
        PayTypeHelper.fetchPayType(this);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Resets PayTypeHelper when this screen is destroyed, as the counterpart of the fetch in
        // initPayType.
        PayTypeHelper.reset();
    }

    @Subscribe
    public void onEvent(Rx_Home_Start event) {
        // Events without a fragment name are dropped. Otherwise the name is passed as the tag that
        // picks what PersonalCenterActivity opens, together with the event's bundle.
        if (event == null || event.getFragmentName() == null){
            ALog.c("跳转对象为空");
            return;
        }
        openActivityWithTag(PersonalCenterActivity.class, event.getFragmentName(), event.getBundle());
    }

    private void initNavigationBar() {
        createTabs();
        imvScanQrCode.setImageDrawable(SkinPackageManager.getInstance().getSkinDrawable(this, R.mipmap.menubar_scankey2));
    }

    private void createTabs() {
        // Starts from an empty bar, so a second call does not duplicate tabs. Each view takes its
        // id from the enum, and onClick switches on those ids.
        lilMainTab.removeAllViews();
        for (MainTabEnum tabEnum : MainTabEnum.values()) {
            View view = View.inflate(this, R.layout.tab_navigation, null);
            TextView navigationText = (TextView) view.findViewById(R.id.txv_navigation);
            if (tabEnum.getTitleRes() != 0) navigationText.setText(tabEnum.getTitleRes());
            view.setId(tabEnum.getViewId());
            navigationText.setCompoundDrawablesWithIntrinsicBounds(null,
                    SkinPackageManager.getInstance().getSkinDrawable(this, tabEnum.getIconRes()), null, null);
            navigationText.setTextColor(SkinPackageManager.getInstance().getSkinColorStateList(this, R.color.selector_tab_navigation_color));
            view.setOnClickListener(this);
            lilMainTab.addView(view);

            // Layout params exist only after addView, so the weight is set afterwards, giving
            // every tab an equal share of the bar.
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) view.getLayoutParams();
            params.weight = 1;
            view.setLayoutParams(params);
        }
    }

    private void initFloatingButton() {
        // The floating button is created only when the stored value under this key is 0; otherwise
        // floatingButton stays null.
        int packState = SharePreferenceUtil.getInt2(this, KeyHelper.getKeyName(22), 0);
        if (packState == 0) {
            floatingButton = new FloatingImageView(this);
            floatingButton.setId(R.id.imv_main_floating);
            floatingButton.setImageResource(R.drawable.selector_suspensionbutton_online_code);
            relMainContent.addView(floatingButton);
            // The bitmap is decoded only for its height. Top margin = screen height − image height
            // − 200 px, e.g. 1920 − 150 − 200 = 1570 px.
            Bitmap b = BitmapFactory.decodeResource(getResources(), R.mipmap.suspensionbutton_offline);
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) floatingButton.getLayoutParams();
            params.setMargins(0, WindowManagerUtil.getScreenHeight(this) - b.getHeight() - 200, 0, 0);
            floatingButton.setLayoutParams(params);
            floatingButton.setOnClickListener(this);
            // When the button's hide animation finishes, the driver dialog opens.
            floatingButton.setFloatingImageViewAnimationListener(new FloatingImageView.FloatingImageViewAnimationListener() {
                @Override
                public void onHidden(View view) {
                    showDriverDialog();
                }
            });
        // The selected state mirrors the stored online flag, and the driver dialog updates it
        // later through onOnLineChanged.
        boolean isOnline = SharePreferenceUtil.getBoolean2(this, KeyHelper.getKeyName(7), false);
        floatingButton.setSelected(isOnline);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    @Override
    public void onResponse(Object taskID, JSONObject response) {
        super.onResponse(taskID, response);
        // taskID must be an Integer. Ids 5 and 45 need nothing beyond the base handling, and ids
        // without a case are ignored.
        switch (((Integer) taskID).intValue()) {
            case 5:
            case 45:
                break;
            case 57:
                // Reply to the pay-type fetch started by initPayType, handed to PayTypeHelper.
                PayTypeHelper.updateFromJson(response);
                break;
            case 60:
                if (response.toString().contains("10000")) {
                    try {
                        // A reply without a message key is caught and only logged.
                        ToastUtil_Old.showLongToast(this, response.getString("message"));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    try {
                        ToastUtil_Old.showLongToast(this, response.getString("message"));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                // 更新支付渠道
                initPayType();

                break;
        }
    }

    @OnClick(R.id.imv_scan_qr_code)
    @Override
    public void onClick(View v) {
        // Tab views and the floating button are wired with setOnClickListener(this), while the
        // scan icon is wired by the binding, so all of these clicks land here.
        switch (v.getId()) {
            case R.id.imv_scan_qr_code:
                // Opens the scanner only once permission request 701 is granted; the text explains
                // the camera use to the user.
                Permissions_Helper.requestPermissions(activity, 701, true,new Permissions_Helper.perCallback(){
                    @Override
                    public void onGranted(int requestCode) {
                        openActivity(CaptureActivity.class, (Bundle) null);
                    }

                    @Override
                    public void onResult(int requestCode, boolean granted) {
                        // A refusal only skips the scan; the main screen stays.
                    }
                },"为了扫描充电桩二维码，我们需要申请获取您的相机权限");
                break;
            case R.id.find_pile:    // 充电桩
                viewPagerMainTab.setCurrentItem(0);
                break;
            case R.id.find:         // 寻找
                viewPagerMainTab.setCurrentItem(1);
                break;
            case R.id.community:         // 社区
                ToastUtil_Old.showDefaultToast(this, "该功能正在开发中,敬请关注");
                break;
            case R.id.my:           // 个人
                // The personal tab opens PersonalCenterActivity showing MyFragment instead of
                // switching the pager.
                openActivityWithTag(PersonalCenterActivity.class, MyFragment.class.getName(), null);
                break;
            case R.id.imv_main_floating:
                floatingButton.show();
                break;
        }
    }

    @Override
    public void onSwitch(int tabKey) {
        // Tab clicks and onPageSelected both end here, and currentTab is the value onBackPressed
        // checks.
        currentTab = tabKey;
        viewPagerMainTab.setCurrentItem(tabKey);
    }

    public void requestHomeData() {
        String requestJson = HttpJSonHelper.buildCollectionStatusJson(this);
        // Task id 60 sends the reply to the matching case in onResponse.
        VolleyUtils.getInstance(this).postJsonObjectRequest(60, requestJson, this);
    }

    public void showDriverDialog() {
        // findOrCreate may return null. The listener is attached only when the dialog is first
        // obtained, while the dialog is shown on every call.
        if (this.driverDialog == null) {
            driverDialog = DriverDialogFragment.findOrCreate(this, getSupportFragmentManager());
            if (driverDialog != null) {
                driverDialog.setListener(new DriverDialogFragment.DriverDialogFragmentListener() {
                    @Override
                    public void onVisibilityChanged() {
                        // Hides the floating button whenever the dialog's visibility changes;
                        // onOnLineChanged keeps the button's selected state equal to the online
                        // switch.
                        floatingButton.hide();
                    }

                    @Override
                    public void onSwitchClicked() {
                        openActivityWithTag(TaxiActivity.class, DriverWorkerFragment.class.getName(), null);
                    }

                    @Override
                    public void onOnLineChanged(boolean b) {
                        floatingButton.setSelected(b);
                    }

                    @Override
                    public void onMyClicked() {
                        openActivityWithTag(PersonalCenterActivity.class, MyFragment.class.getName(), null);
                    }

                    @Override
                    public void onOrderClicked() {
                        openActivityWithTag(PersonalCenterActivity.class, MyOrdersRecordFragment.class.getName(), null);
                    }
                });
            }
        }
        if (driverDialog != null) {
            driverDialog.show(getSupportFragmentManager(), DriverDialogFragment.class.getName());
        }
    }

    @Override
    public void onBackPressed() {
        // On page 1 the back key returns to page 0 instead of leaving; on any other page back
        // works as usual.
        if (this.currentTab == 1){
            this.onSwitch(0);
        } else {
            super.onBackPressed();
        }
    }
}
