/*
 * Screen with two pages, charge records at position 0 and common sites at position 1, chosen by
 * two tab labels. A narrow underline, viewTab, follows page scrolling. The header's right text
 * toggles the record fragment's edit mode and switches its own text between "返回" and "开发票". The
 * back arrow, the title and the back key leave edit mode before leaving the screen. When its
 * bundle extra carries a true flag, the screen hides the pager and then shows it and toggles edit
 * mode from a timer callback.
 */
package com.bralatec.weima.act;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bralatec.weima.Charge_Const;
import com.bralatec.weima.adpter.RecordFragmentPagerAdapter;
import com.bralatec.weima.base.BaseActivity;
import com.bralatec.weima.entity.rxbus.RX_Change_To_Invoice;
import com.bralatec.weima.frg.record.ChargeRecordFragment;
import com.bralatec.weima.helper.KeyHelper;
import com.bralatec.weima.listener.CollectionFrgListener;
import com.bralatec.weima.manager.SkinPackageManager;
import com.bralatec.weima.module.noscroll.NoScrollViewPager;
import com.bralatec.weima.module.util.ToastUtil_Old;
import com.bralatec.weima.module.util.WindowManagerUtil;
import com.bralatec.weima.util.RxTimerUtil;
import com.bralatec.weima.util.rxbus.Bus;
import com.bralatec.weima.util.rxbus.BusProvider;
import com.bralatec.weima.util.rxbus.Subscribe;

import net.garlato.zhwstation.R;

public class ChargeRecordActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.rel_the_inc_head)
    RelativeLayout relTheIncHead;
    @BindView(R.id.imv_head_left)
    ImageView imvHeadLeft;
    @BindView(R.id.txv_head_right)
    TextView txvHeadRight;
    @BindView(R.id.view_tab)
    View viewTab;
    @BindView(R.id.lil_find_tab)
    LinearLayout lilFindTab;
    @BindView(R.id.txv_record_charge_record)
    TextView txvRecordChargeRecord;
    @BindView(R.id.txv_record_common_site)
    TextView txvRecordCommonSite;
    @BindView(R.id.record_view_pager)
    NoScrollViewPager recordViewPager;
    @BindView(R.id.view_status_bar)
    View viewStatusBar;
    @BindView(R.id.txv_head_left_title)
    TextView txvHeadLeftTitle;
    @BindView(R.id.btn_color_edit_delete)
    Button btnColorEditDelete;
    @BindView(R.id.btn_color_edit_cancel)
    Button btnColorEditCancel;
    @BindView(R.id.lil_record_btn)
    LinearLayout lilRecordBtn;


    private RecordFragmentPagerAdapter pagerAdapter;
    private RelativeLayout.LayoutParams tabParams;

    Bus bus2 = BusProvider.getBus();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_charge_record);
        // 绑定布局
        ButterKnife.bind(this);
        // 设置状态栏
        onViewClick(viewStatusBar);
        // 初始化Fragment和布局
        applyTabTheme();
        // The adapter must exist before initTabIndicator runs, because that method divides by the
        // adapter's page count.
        pagerAdapter = new RecordFragmentPagerAdapter(getSupportFragmentManager(), this);
        initTabIndicator(this);
        recordViewPager.setAdapter(pagerAdapter);
        // 配置监听
        recordViewPager.addOnPageChangeListener(pageChangeListener);
        recordViewPager.setCurrentItem(0);

        bus2.register(this);

        // When the extra's boolean is true, the header action and the pager are hidden.
        // refreshCurrentFragment then runs from the RxTimerUtil callback scheduled with 1000L.
        if (getIntent().getBundleExtra(KeyHelper.getKeyName(0)) != null &&
                getIntent().getBundleExtra(KeyHelper.getKeyName(0))
                        .getBoolean("cvdsg56")) {
            txvHeadRight.setVisibility(View.INVISIBLE);
            recordViewPager.setVisibility(View.INVISIBLE);
            RxTimerUtil.timer(1000L, new RxTimerUtil.IRxNext() {
                @Override
                public void onNext(long number) {
                    refreshCurrentFragment(number);
                }
            });

        }

        // A lastStatus of 1 also hides the header action, whatever the extra holds.
        if (Charge_Const.lastStatus == 1) {
            txvHeadRight.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Does nothing if activity is null or finishing. getCollectionFragment may return null, or the
     * current page may not be a ChargeRecordFragment. Either case throws inside the try, and the
     * catch shows a toast instead of leaving the screen half-built.
     */
    private void refreshCurrentFragment(long number) {
        if (activity != null && !activity.isFinishing()) {
            recordViewPager.setVisibility(View.VISIBLE);
            try {
                ChargeRecordFragment recordFragment = (ChargeRecordFragment) getCollectionFragment(recordViewPager.getCurrentItem());
                recordFragment.toggleEditMode();
            } catch (Exception e) {
                e.printStackTrace();

                ToastUtil_Old.showShortToast(activity, "获取数据失败,请重新进入");
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        bus2.unregister(this);
    }

    private void applyTabTheme() {
        // The underline takes the skin package's theme colour instead of a fixed resource colour.
        viewTab.setBackgroundColor(SkinPackageManager.getInstance().getSkinColor(this, R.color.theme_color));
    }

    @Override
    @OnClick({R.id.btn_color_edit_cancel, R.id.txv_head_right, R.id.txv_head_left_title,
            R.id.imv_head_left, R.id.txv_record_charge_record, R.id.txv_record_common_site, R.id.btn_color_edit_delete})
    public void onClick(View v) {
        // Looked up before the switch, but only the header-right case uses it.
        CollectionFrgListener fragment1 = getCollectionFragment(recordViewPager.getCurrentItem());
        switch (v.getId()) {
            case R.id.btn_color_edit_delete:
                CollectionFrgListener fragment = getCollectionFragment(recordViewPager.getCurrentItem());
                if (fragment != null) {
                    fragment.onEditCancel();
                }
                break;
            case R.id.btn_color_edit_cancel:
                // Cancel clears the header's selected state and label and hides the button bar,
                // then turns off the fragment's edit mode. onPageSelected reads
                // txvHeadRight.isSelected() to decide whether the bar shows.
                txvHeadRight.setSelected(false);
                txvHeadRight.setText(R.string.edit);
                lilRecordBtn.setVisibility(View.GONE);
                CollectionFrgListener fragment2 = getCollectionFragment(recordViewPager.getCurrentItem());
                if (fragment2 != null) {
                    fragment2.setEditMode(false);
                }

                break;
            case R.id.txv_record_charge_record:
                recordViewPager.setCurrentItem(0);
                break;
            case R.id.txv_record_common_site:
                recordViewPager.setCurrentItem(1);
                break;
            case R.id.txv_head_right:
                if(fragment1!=null){

                    // The cast assumes a ChargeRecordFragment on the current page; onPageSelected
                    // hides this header view on the other page. The text is chosen after the
                    // toggle, so it reflects the new editing state.
                    ChargeRecordFragment chargeRecordFragment=(ChargeRecordFragment)fragment1;
                    chargeRecordFragment.toggleEditMode();
                    if(chargeRecordFragment.isEditing()) txvHeadRight.setText("返回"); else txvHeadRight.setText("开发票");

                }

                break;
            // The back arrow and the title first leave edit mode; only when not editing do they go
            // back (onBackPressed decides).
            case R.id.imv_head_left:
            case R.id.txv_head_left_title:
                onBackPressed();
                break;
        }
    }


    private void initTabIndicator(Context context) {
        txvHeadLeftTitle.setText(R.string.my_charge_record);
        txvRecordChargeRecord.setSelected(true);
        tabParams = (RelativeLayout.LayoutParams) viewTab.getLayoutParams();
        // The underline is a third of one tab's width. For example, a screen width of 1080 with
        // getCount() returning 2 gives 1080 / 2 / 3 = 180.
        tabParams.width = WindowManagerUtil.getScreenWidth(context) / pagerAdapter.getCount() / 3;
        // Starting one width in places the underline in the middle third of the first tab.
        tabParams.leftMargin = tabParams.width;
        viewTab.setLayoutParams(tabParams);
    }

    private ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            // An offset of 0 means the page is at rest, so the underline is left where it is.
            if (positionOffsetPixels != 0) {
                // For example, at position 0 with an underline width of 180, a 540-pixel offset
                // and two pages, this gives 0 + 540 / 2 = 270. The margin then becomes 270 + 180 =
                // 450.
                int leftMargin = position * viewTab.getWidth() + positionOffsetPixels / pagerAdapter.getCount();
                tabParams.leftMargin = leftMargin + tabParams.width;
                viewTab.setLayoutParams(tabParams);
            }
        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }

        @Override
        public void onPageSelected(int position) {
            onTabSelected(position);
            // Position 0 shows the record title; any other position shows the common-site title.
            txvHeadLeftTitle.setText(position == 0 ? R.string.my_charge_record : R.string.common_site);
            txvHeadRight.setVisibility(position == 0 ? View.VISIBLE : View.GONE);
            // The edit button bar shows only on the record page while the header action is
            // selected.
            lilRecordBtn.setVisibility(position == 0 && txvHeadRight.isSelected() ? View.VISIBLE : View.GONE);
        }
    };

    /**
     * Clears both tabs and then selects one, so exactly one tab is highlighted for positions 0 and
     * 1. The header's edit state, or the record page's own invoicing state, is then copied to that
     * page's fragment.
     */
    private void onTabSelected(int position) {
        txvRecordChargeRecord.setSelected(false);
        txvRecordCommonSite.setSelected(false);
        switch (position) {
            case 0:
                txvRecordChargeRecord.setSelected(true);
                break;
            case 1:
                txvRecordCommonSite.setSelected(true);
                break;
        }
        // When the fragment has not been created yet, no edit state is copied to it.
        Fragment fragment = pagerAdapter.getExistingFragment(position);
        if (fragment != null && fragment instanceof CollectionFrgListener) {
            ((CollectionFrgListener) fragment).setEditMode(txvHeadRight.isSelected()
                    || fragment instanceof ChargeRecordFragment && ((ChargeRecordFragment) fragment).isEditing());
        }
    }

    private CollectionFrgListener getCollectionFragment(int position) {
        Fragment fragment = pagerAdapter.getExistingFragment(position);
        return fragment != null && fragment instanceof CollectionFrgListener
                ? (CollectionFrgListener) fragment : null;
    }

    @Override
    public void onBackPressed() {
        // Back first leaves the record fragment's edit mode. The default back behaviour runs only
        // when there is no such fragment or it is not editing.
        ChargeRecordFragment fragment3 = (ChargeRecordFragment) getCollectionFragment(recordViewPager.getCurrentItem());
        if (fragment3 != null && fragment3.isEditing()) {
            fragment3.toggleEditMode();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Resets only the header label to "开发票"; the header's selected state and the fragment's mode
     * are not touched.
     */
    @Subscribe
    public void onEvent(RX_Change_To_Invoice msg) {
        txvHeadRight.setText("开发票");

    }
}
