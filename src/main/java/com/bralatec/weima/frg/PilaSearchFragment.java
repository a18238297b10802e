/*
 * Searches charging stations by typed text. On start it shows a loading state and requests the
 * device location; handleLocation posts the coordinates as request 13, and onResponse parses the
 * returned stations into memory and opens the keyboard. Each change of the search text filters
 * that list by address or name and, when anything matches, moves the text to the top of a search
 * history. The history is read from shared preferences as JSON in onActivityCreated and written
 * back in onDestroyView.
 */
package com.bralatec.weima.frg;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.amap.api.location.AMapLocation;
import com.amap.api.maps.model.LatLng;
import com.android.volley.VolleyError;
import com.bralatec.weima.NewAdapter_WeiMa.Adapter_search_pila;
import com.bralatec.weima.NewAdapter_WeiMa.Adapter_search_pila_history;
import com.bralatec.weima.base.BaseFragment;
import com.bralatec.weima.entity.ChargeStationEntity;
import com.bralatec.weima.module.controls.ClearEditText;
import com.bralatec.weima.module.util.SharePreferenceUtil;
import com.bralatec.weima.module.util.ToastUtil_Old;
import com.bralatec.weima.util.GDLocationUtil;
import com.bralatec.weima.util.JsonMananger;
import com.bralatec.weima.volley1.VolleyUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.garlato.zhwstation.R;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PilaSearchFragment extends BaseFragment {
  Unbinder unbinder;
  @BindView(R.id.txv_head_title)
  ClearEditText mEtHeadTitle;
  @BindView(R.id.txv_head_right)
  TextView mTxvHeadRight;
  @BindView(R.id.rel_inc_head_title)
  LinearLayout mRelIncHeadTitle;
  @BindView(R.id.rcv_pila_search_history)
  RecyclerView mRcvPilaSearchHistory;
  @BindView(R.id.rcv_pila_search)
  RecyclerView mRcvPilaSearch;

  Adapter_search_pila_history historyAdapter;
  Adapter_search_pila searchAdapter;
  @BindView(R.id.tv_pila_search_history_title)
  TextView mTvhisTitle;
  /**
   * Empty until request 13 succeeds, so a search typed before then matches nothing.
   */
  private ArrayList<ChargeStationEntity> stations;
  private LatLng currentLatLng;
  private ArrayList<ChargeStationEntity> filteredStations;
  // Keyword recorded in history for the text currently being typed.
  private String recordedKey;

  @Nullable
  @Override
  public View onCreateView(
      LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    View parentView = inflater.inflate(R.layout.fragment_pilasearch, container, false);
    unbinder = ButterKnife.bind(this, parentView);
    return parentView;
  }

  @Override
  public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
  }

  @Override
  public void onActivityCreated(@Nullable Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);

    // Closed by hideLoading in onResponse or onError.
    showLoading("获取数据");
    // Lets filterStations loop over an empty list before station data arrives.
    if (stations == null) stations = new ArrayList<>();
    GDLocationUtil.requestLocation(aMapLocation -> handleLocation(aMapLocation));

    List<String> historyList = new ArrayList<>();
    // The history is stored as a JSON array of strings; a missing value leaves the list empty.
    String key = SharePreferenceUtil.getString2(activity, "FDSV4CXC", null);
    if (!TextUtils.isEmpty(key)) {
      historyList = JsonMananger.listFromJson(key, String.class);
    }

    // The results list stays hidden until text is typed, while the history list shows.
    mRcvPilaSearch.setVisibility(View.GONE);
    historyAdapter = new Adapter_search_pila_history(historyList, this);
    setupLinearRecyclerView(mRcvPilaSearchHistory, historyAdapter);
    searchAdapter = new Adapter_search_pila(null, this);
    setupLinearRecyclerView(mRcvPilaSearch, searchAdapter);
    mEtHeadTitle.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {

      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {

      }

      @Override
      public void afterTextChanged(Editable s) {
        // Clearing the text shows the history again and forgets recordedKey, so the next keyword
        // starts a new history entry instead of replacing the last one.
        if (TextUtils.isEmpty(s.toString())) {
          mTvhisTitle.setVisibility(View.VISIBLE);
          mRcvPilaSearch.setVisibility(View.GONE);
          recordedKey = null;
          return;
        }
        filterStations(s.toString());
      }
    });
  }

  /**
   * Request 13 carries latitude and longitude as strings plus sortType "1"; its reply is handled
   * in onResponse.
   */
  private void handleLocation(AMapLocation aMapLocation) {
    currentLatLng = new LatLng(aMapLocation.getLatitude(),aMapLocation.getLongitude());
    searchAdapter.setLocation(currentLatLng);
    Map<String, String> params = new HashMap<>();
    params.put("latitude", String.valueOf(aMapLocation.getLatitude()));
    params.put("longitude", String.valueOf(aMapLocation.getLongitude()));
    params.put("sortType", "1");
    VolleyUtils.getInstance(getContext())
        .postStringRequest(13, params, this);
  }

  /**
   * Setting the text fires the text watcher, so stations are filtered as if typed, and the cursor
   * moves to the end; the null check skips the call when views are not bound.
   */
  public void setKeyword(String key) {
    if (mEtHeadTitle != null) {
      mEtHeadTitle.setText(key);
      mEtHeadTitle.setSelection(mEtHeadTitle.getText().toString().length());
    }
  }

  /**
   * Matching is a case-sensitive substring test; results are shown even when empty, and only a key
   * with at least one match touches the history.
   */
  public void filterStations(String key) {
    mRcvPilaSearch.setVisibility(View.VISIBLE);
    mTvhisTitle.setVisibility(View.GONE);
    if (filteredStations == null) {
      filteredStations = new ArrayList<>();
    }
    filteredStations.clear();
    boolean valid = false;
    for (int i = 0; i < stations.size(); i++) {
      ChargeStationEntity entity = stations.get(i);
      // The address is checked first and continue skips the name test, so a station matching both
      // is added once.
      if (!TextUtils.isEmpty(entity.getChargeStationAddress()) && entity.getChargeStationAddress()
          .contains(key)) {
        filteredStations.add(entity);
        valid = true;
        continue;
      }
      if (!TextUtils.isEmpty(entity.getChargeStationName()) && entity.getChargeStationName()
          .contains(key)) {
        filteredStations.add(entity);
        valid = true;
      }
    }
    searchAdapter.setNewData(filteredStations);
    if (!valid) return;

    // A keyword still being typed replaces the entry recorded for its earlier form.
    if (recordedKey != null && (key.startsWith(recordedKey) || recordedKey.startsWith(key))) {
      historyAdapter.getData().remove(recordedKey);
    }
    // A key already in history is not recorded, so later keystrokes won't delete that older entry;
    // it is only moved to the top.
    recordedKey = historyAdapter.getData().contains(key) ? null : key;

    // move the keyword to the top of the search history
    for (int i = 0; i < historyAdapter.getData().size(); i++) {
      if (historyAdapter.getData().get(i).equals(key)) {
        historyAdapter.remove(i);
        break;
      }
    }
    historyAdapter.getData().add(0, key);
    // The list was edited directly through getData, so the whole list is redrawn.
    historyAdapter.notifyDataSetChanged();
  }

  @Override
  public void onResponse(Object requestCode, JSONObject response) {
    super.onResponse(requestCode, response);
    switch ((int) requestCode) {
      case 13:
        try {
          // Called first so the loading state ends whether the reply reports success or failure.
          hideLoading();
          boolean success = response.getBoolean("success");
          if (!success) {
            ToastUtil_Old.showDefaultToast(getContext(), response.getString("error"));
            return;
          }

          // Replaces the whole station list with the parsed entries.
          stations = parseStations(response.getJSONArray("content"));

          // The keyboard opens only once stations are ready to search.
          showKeyboard(mEtHeadTitle);
        } catch (JSONException e) {
          e.printStackTrace();
        }
        break;
    }
  }

  @Override
  public void onError(Object requestCode, VolleyError error) {
    super.onError(requestCode, error);
    // Any failed request shows the same toast and ends loading.
    ToastUtil_Old.showShortToast(activity, "获取数据失败");
    hideLoading();
  }

  @Override
  public void onDestroyView() {
    // Saved on each view teardown under the key read in onActivityCreated, so entries added while
    // typing persist.
    String jsonStr = JsonMananger.toJson(historyAdapter.getData());
    SharePreferenceUtil.putString2(activity, "FDSV4CXC", jsonStr);
    super.onDestroyView();
    // Cancels outstanding requests tied to this fragment so no reply arrives after the views are
    // unbound.
    VolleyUtils.getInstance(getContext()).cancelRequests(this);
    unbinder.unbind();
  }

  @OnClick(R.id.txv_head_right)
  public void onViewClicked() {
    hideKeyboard();
    activity.finish();
  }

  /**
   * Each entry is parsed in its own try, so a missing field, a non-numeric coordinate or a lonLat
   * without a comma drops only that entry. lonLat is read as longitude then latitude: "113.9,22.5"
   * gives LatLng(22.5, 113.9).
   */
  private ArrayList<ChargeStationEntity> parseStations(JSONArray content) {
    ArrayList<ChargeStationEntity> result = new ArrayList<>();
    for (int i = 0; i < content.length(); i++) {
      try {
        JSONObject object = content.getJSONObject(i);
        ChargeStationEntity entity = new ChargeStationEntity();
        entity.setChargesStationId(object.getLong("stationId"));
        entity.setChargeStationName(object.getString("stationName"));
        entity.setChargeStationAddress(object.getString("addr"));
        String[] lonLat = object.getString("lonLat").split(",");
        entity.setLatLng(new LatLng(Double.parseDouble(lonLat[1]), Double.parseDouble(lonLat[0])));
        entity.setGaodeLatitude(Double.valueOf(lonLat[1]));
        entity.setGaodeLongitude(Double.valueOf(lonLat[0]));
        entity.setDistance(String.valueOf(object.getDouble("stationDist")));
        entity.setFastNumber(object.getInt("rapidChargers"));
        entity.setSlowNumber(object.getInt("slowChargers"));
        // Totals are sums of the fast and slow counts, e.g. 4 fast and 6 slow give 10.
        entity.setTotalNumber(entity.getFastNumber() + entity.getSlowNumber());
        entity.setFreeSlowNumber(object.getInt("slowFreeChargers"));
        entity.setFreeFastNumber(object.getInt("rapidFreeChargers"));
        entity.setFreeNumber(entity.getFreeSlowNumber() + entity.getFreeFastNumber());
        BigDecimal price = BigDecimal.valueOf(object.getInt("elecFeeNow"));
        BigDecimal mount = BigDecimal.valueOf(100);
        // elecFeeNow is divided by 100 to two decimals with half-up rounding, e.g. 125 gives
        // "¥1.25/度" and 1 gives "¥0.01/度".
        BigDecimal result1 = price.divide(mount, 2, RoundingMode.HALF_UP);
        entity.setCurrentPrice("¥" + result1.toPlainString() + "/度");
        entity.setScore(object.getString("score"));
        result.add(entity);
      } catch (JSONException e) {
        e.printStackTrace();
      } catch (NumberFormatException e) {
        e.printStackTrace();
      } catch (ArrayIndexOutOfBoundsException e) {
        e.printStackTrace();
      }
    }

    return result;
  }
}
