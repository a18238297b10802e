/*
 * Shows a station's details page and charge terminal page in a two-tab pager, with a thin coloured
 * bar under the tab strip that tracks the visible page. onCreate reads the station id and starting
 * tab from the intent bundle and builds the pager adapter with this activity. It then places the
 * indicator, attaches the adapter and page listener, and jumps to the starting page. Tab taps
 * change the pager page, and page selection updates which tab text is selected. Through its
 * listener interfaces the activity exposes the station id, the starting index and the tab strip
 * height.
 */
package com.bralatec.weima.act;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TabHost;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bralatec.weima.adpter.StationDetailsFragmentPagerAdapter;
import com.bralatec.weima.base.BaseActivity;
import com.bralatec.weima.helper.KeyHelper;
import com.bralatec.weima.listener.GetActInfoListener;
import com.bralatec.weima.listener.GetHeightListener;
import com.bralatec.weima.manager.SkinPackageManager;
import com.bralatec.weima.module.noscroll.NoScrollViewPager;
import com.bralatec.weima.module.util.WindowManagerUtil;

import net.garlato.zhwstation.R;

public class ChargeStationDetailsActivity extends BaseActivity implements View.OnClickListener, TabHost.OnTabChangeListener, GetActInfoListener, GetHeightListener {
    /**
     * Starting tab from the intent, 0 by default; it is not updated on page changes.
     */
    private int index = 0;
    @BindView(R.id.txv_head_left_title)
    TextView txvHeadLeftTitle;
    @BindView(R.id.txv_charge_station_details)
    TextView txvChargeStationDetails;
    @BindView(R.id.txv_charge_station_charge_terminal)
    TextView txvChargeStationChargeTerminal;
    @BindView(R.id.lil_find_tab)
    LinearLayout lilFindTab;
    @BindView(R.id.charge_station_view_pager)
    NoScrollViewPager chargeStationViewPager;
    @BindView(R.id.rel_charge_station_details)
    RelativeLayout relChargeStationDetails;
    private StationDetailsFragmentPagerAdapter pagerAdapter;
    private View indicatorView;
    private RelativeLayout.LayoutParams indicatorParams;
    /**
     * Stays null if the intent carries no bundle; with a bundle but no station_id key,
     * Bundle.getLong yields 0.
     */
    private Long stationId;
    @BindView(R.id.view_status_bar)
    View viewStatusBar;
    @BindView(R.id.rel_the_inc_head)
    RelativeLayout relTheIncHead;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_charge_station_details);
        ButterKnife.bind(this);
        onViewClick(viewStatusBar);
        initViews();
        Intent intent = getIntent();

        if (intent != null) {
            Bundle bundle = intent.getBundleExtra(KeyHelper.getKeyName(0));
            if (bundle != null) {
                stationId = bundle.getLong("station_id");
                index = bundle.getInt("index", 0);
            }
        }
        // The adapter must exist before setupIndicator, which divides by its page count.
        pagerAdapter = new StationDetailsFragmentPagerAdapter(getSupportFragmentManager(), this);
        setupIndicator(this, index);
        chargeStationViewPager.setAdapter(pagerAdapter);
        // The listener is registered before setCurrentItem so that a start on another page fires
        // onPageSelected and moves the tab selection off the default set in setupIndicator.
        chargeStationViewPager.addOnPageChangeListener(pageChangeListener);
        chargeStationViewPager.setCurrentItem(index);
    }

    private void initViews() {
    }


    private void setupIndicator(Context context, int index) {
        txvHeadLeftTitle.setText(R.string.charge_station_details_1);
        // Details is marked selected up front because moving to page 0 when the pager is already
        // there does not trigger onPageSelected.
        txvChargeStationDetails.setSelected(true);
        indicatorView = new View(this);
        indicatorView.setBackgroundColor(SkinPackageManager.getInstance().getSkinColor(this, R.color.theme_color));
        relChargeStationDetails.addView(indicatorView);
        indicatorParams = (RelativeLayout.LayoutParams) indicatorView.getLayoutParams();
        indicatorParams.height = getResources().getDimensionPixelSize(R.dimen.dimen_2dp);
        // 每个标签占三份宽度，指示条取其中间一份
        int tagPadding = WindowManagerUtil.getScreenWidth(context) / pagerAdapter.getCount() / 3;
        // For a 1080-pixel screen and two pages, tagPadding is 1080 / 2 / 3 = 180 pixels, which
        // becomes the bar width.
        indicatorParams.width = tagPadding;
        indicatorParams.addRule(RelativeLayout.ALIGN_BOTTOM, R.id.view_divider);
        // Skips index whole tabs (three bar widths each) plus one bar width to reach the tab's
        // middle third: index 0 gives 180, and index 1 gives 1 * 180 * 3 + 180 = 720.
        indicatorParams.leftMargin = index * indicatorParams.width * 3 + tagPadding;
        indicatorView.setLayoutParams(indicatorParams);
        indicatorView.setBackgroundColor(SkinPackageManager.getInstance().getSkinColor(this, R.color.theme_color));
    }

    @Override
    @OnClick({R.id.imv_head_left, R.id.txv_head_left_title,
            R.id.txv_charge_station_charge_terminal, R.id.txv_charge_station_details})
    public void onClick(View view) {
        // The back image and the header title both go back. The two tab texts switch the pager
        // page, and the page listener then updates the tab selection.
        switch (view.getId()) {
            case R.id.imv_head_left:
                onBackPressed();
                break;
            case R.id.txv_head_left_title:
                onBackPressed();
                break;
            case R.id.txv_charge_station_details:
                chargeStationViewPager.setCurrentItem(0);
                break;
            case R.id.txv_charge_station_charge_terminal:
                chargeStationViewPager.setCurrentItem(1);
                break;

            default:
                break;
        }
    }

    private void selectTab(int position) {
        // Both tabs are cleared first so only the one for position stays selected; any position
        // other than 0 or 1 leaves neither selected.
        txvChargeStationDetails.setSelected(false);
        txvChargeStationChargeTerminal.setSelected(false);
        switch (position) {
            case 0:
                txvChargeStationDetails.setSelected(true);
                break;
            case 1:
                txvChargeStationChargeTerminal.setSelected(true);
                break;
            default:
                break;
        }
    }

    @Override
    public void onTabChanged(String tabId) {
    }

    @Override
    public int getHeight() {
        // Adds 2 pixels to the tab strip's measured height; before layout the measured height is
        // 0, so the result is 2.
        return lilFindTab.getHeight() + 2;
    }

    @Override
    public Long getActId() {
        return stationId;
    }

    @Override
    public int getActStatus() {
        // Returns the starting index read in onCreate, not the page now shown.
        return index;
    }

    private ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            // Calls with a zero pixel offset are skipped, leaving the bar's margin as the previous
            // call set it.
            if (positionOffsetPixels != 0) {
                // The page offset is divided by the page count because the bar travels one tab
                // width while the page travels one screen width. On a 1080 screen with bar width
                // 180, position 0 and offset 540 give 0 + 540 / 2 = 270.
                int currentItemTag = position * indicatorView.getWidth();
                // 计算滑动距离
                int scrollX = currentItemTag
                        + (positionOffsetPixels / pagerAdapter.getCount());
                // Adding one bar width keeps the bar in the tab's middle third, matching
                // setupIndicator; the 270 above becomes a margin of 450.
                indicatorParams.leftMargin = scrollX + indicatorParams.width;
                indicatorView.setLayoutParams(indicatorParams);
            }
        }

        @Override
        public void onPageSelected(int position) {
            selectTab(position);
        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    };

}
