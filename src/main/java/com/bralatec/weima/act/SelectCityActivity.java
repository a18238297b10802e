/*
 * Shows a city picker and returns the choice to the fragment that called start. A pick either
 * sends the name straight back, sends a fixed point, or looks the name up with an AMap district
 * search. That search falls back once to the province and returns the matching center point and
 * name with result 457. Closing the picker without a pick finishes the screen through a fragment
 * lifecycle callback, and the cityPicked flag stops that callback from finishing it after a pick.
 */
package com.bralatec.weima.act;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.util.Log;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.district.DistrictResult;
import com.amap.api.services.district.DistrictSearch;
import com.amap.api.services.district.DistrictSearchQuery;
import com.bralatec.weima.base.BaseActivity;
import com.bralatec.weima.module.manager.AppManager;
import com.bralatec.weima.module.util.ToastUtil_Old;
import com.bralatec.weima.util.city.City;
import com.bralatec.weima.util.city.CityPicker;
import com.bralatec.weima.util.city.HotCity;
import com.bralatec.weima.util.city.LocatedCity;
import com.bralatec.weima.util.city.OnPickListener;

import java.util.ArrayList;
import java.util.List;

import net.garlato.zhwstation.R;

public class SelectCityActivity extends BaseActivity {
    /**
     * Set in onPick before any result is sent, so destroying the picker fragment afterwards does
     * not finish the screen again.
     */
    boolean cityPicked = false;

    /**
     * The result reaches fragment.onActivityResult with request code 456. Result code 458 carries
     * only a name; 457 carries a name and a LatLonPoint.
     */
    public static void start(Activity activity, Fragment fragment, String currentCity, String currentProvince, boolean safeMode) {
        Intent intent = new Intent(activity, SelectCityActivity.class);
        intent.putExtra("", currentCity);
        intent.putExtra("", safeMode);
        intent.putExtra("", currentProvince);
        fragment.startActivityForResult(intent, 456);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_personal_center);
        initCityPicker();
        // With recursive set to false, only fragments of this activity's own fragment manager are
        // reported.
        getSupportFragmentManager().registerFragmentLifecycleCallbacks(new FragmentManager.FragmentLifecycleCallbacks() {

            @Override
            public void onFragmentDestroyed(FragmentManager fm, Fragment f) {
                // Picker closed without a pick: the screen finishes, with no transition animation.
                if (!cityPicked) {
                    AppManager.getInstance().finishLastActivity();
                    SelectCityActivity.this.overridePendingTransition(0, 0);
                }
                super.onFragmentDestroyed(fm, f);
            }
        }, false);
    }

    private void initCityPicker() {
        List<HotCity> hotCities = new ArrayList<>();

        hotCities.add(new HotCity("", "", ""));
        hotCities.add(new HotCity("", "", ""));
        hotCities.add(new HotCity("", "", ""));
        hotCities.add(new HotCity("", "", ""));
        hotCities.add(new HotCity("", "", ""));
        hotCities.add(new HotCity("", "", ""));
        hotCities.add(new HotCity("", "", ""));

        // The picker needs this activity's fragment manager, and the located city comes from the
        // extras set by start.
        CityPicker.getInstance()
                .setFragmentManager(getSupportFragmentManager()) //必须的参数
                .enableAnimation(false)
                .setLocatedCity(new LocatedCity(getIntent().getStringExtra(""),
                        getIntent().getStringExtra(""), ""))  //APP自身已定位的城市
                .setHotCities(hotCities)     //指定热门城市
                .setOnPickListener(new OnPickListener() {
                    // A null city is ignored and the picker result is left unsent.
                    @Override
                    public void onPick(int position, City city) {

                        if (city == null) {
                            return;
                        }

                        cityPicked = true;

                        city.setName(city.getName().replace("", ""));
                        // When the boolean extra is set, the name alone goes back with result 458
                        // and no lookup runs.
                        if (getIntent().getBooleanExtra("", false)) {
                            Intent data = new Intent();
                            data.putExtra("sss3a1", city.getName());
                            setResult(458, data);
                            AppManager.getInstance().finishLastActivity();
                            SelectCityActivity.this.overridePendingTransition(0, 0);
                        } else if ("".equals(city.getName())) {
                            Intent data = new Intent();
                            // 中国的中心位置
                            data.putExtra("ssa1", new LatLonPoint(35.100661, 106.783925));
                            data.putExtra("sss3a1", city.getName());
                            setResult(457, data);
                            AppManager.getInstance().finishLastActivity();
                            SelectCityActivity.this.overridePendingTransition(0, 0);

                        } else {
                            // Any other name is looked up. If building the search throws, the
                            // error is logged and nothing is returned, so the screen stays open.
                            DistrictSearch search = null;
                            final DistrictSearchQuery query;
                            try {
                                search = new DistrictSearch(activity);
                                query = new DistrictSearchQuery();
                                query.setKeywords(city.getName());
                                query.setShowBoundary(true);
                                search.setQuery(query);
                            } catch (AMapException e) {
                                Log.e(this.getClass().getName(), "initCitySwitch: ", e);
                                return;
                            }
                            // The query and the search are final so the listener can reuse them
                            // for the province retry.
                            final DistrictSearch finalSearch = search;
                            search.setOnDistrictSearchListener(new DistrictSearch.OnDistrictSearchListener() {
                                @Override
                                public void onDistrictSearched(DistrictResult districtResult) {
                                    handleDistrictResult(query, city, finalSearch, districtResult);
                                }
                            });
                            // The lookup runs in the background and answers through the listener
                            // after onPick has returned.
                            search.searchDistrictAsyn();
                        }
                    }

                    // Turns a district search reply into the result; it is called again for the
                    // single province retry.
                    final void handleDistrictResult(final DistrictSearchQuery query, City city, final DistrictSearch search, DistrictResult districtResult) {
                        // An empty reply retries once with the province as keyword. If the
                        // province was already the keyword, the method returns and no result is
                        // sent.
                        if (districtResult.getDistrict() == null || districtResult.getDistrict().size() == 0) {
                            // 查询不到则尝试查询省级, once: a province without results ends the search
                            if (query.getKeywords().equals(city.getProvince())) {
                                return;
                            }
                            query.setKeywords(city.getProvince());
                            search.searchDistrictAsyn();
                            ToastUtil_Old.showShortToast(activity, "查询失败,跳转到上一级");
                        } else {
                            LatLonPoint llp = null;
                            String districtName = "";
                            // A single entry is taken as it is. Otherwise the first entry at level
                            // district or city wins, e.g. levels [province, city, district] stop
                            // at the city at index 1. With several entries and none at those
                            // levels, the point stays null and the name empty.
                            if (districtResult.getDistrict().size() == 1) {
                                llp = districtResult.getDistrict().get(0).getCenter();
                                districtName = districtResult.getDistrict().get(0).getName();
                            }
                            for (int i = 0; i < districtResult.getDistrict().size(); i++) {
                                if ("district".equals(districtResult.getDistrict().get(i).getLevel())) {
                                    llp = districtResult.getDistrict().get(i).getCenter();
                                    districtName = districtResult.getDistrict().get(i).getName();
                                    break;
                                }
                                else if ("city".equals(districtResult.getDistrict().get(i).getLevel())) {
                                    llp = districtResult.getDistrict().get(i).getCenter();
                                    districtName = districtResult.getDistrict().get(i).getName();
                                    break;
                                }
                            }

                            // The chosen center and name go back with result 457, the same code
                            // the fixed-point branch uses.
                            Intent data = new Intent();
                            data.putExtra("ssa1", llp);
                            data.putExtra("sss3a1", districtName.replace("", "").replace("", ""));
                            setResult(457, data);
                            AppManager.getInstance().finishLastActivity();
                            SelectCityActivity.this.overridePendingTransition(0, 0);

                        }
                        return;
                    }

                    // The picker's locate request does nothing here; the located city stays as set
                    // from the extras.
                    @Override
                    public void onLocate() {

                    }
                })
                .show();
    }
}
