/*
 * Lists the charge terminals of the station given by the host activity in a pull-to-refresh
 * RecyclerView, with three sort tabs and a filter dialog. A load runs requestData and then
 * requestChargeTerminals, which posts the station id through VolleyUtils under tag 15. onResponse
 * turns the returned content array into ChargeTerminalEntity objects for ChargeTerminalAdapter,
 * and both callbacks stop the refresh spinner. isFiltered is set by requestData and cleared in
 * onDestroyView; it keeps onResume from loading again for the same view. The host must implement
 * GetHeightListener and GetActInfoListener, or attachListener throws.
 */
package com.bralatec.weima.frg.details.device;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.android.volley.VolleyError;
import com.bralatec.weima.adpter.ChargeTerminalAdapter;
import com.bralatec.weima.base.BasePageFragment;
import com.bralatec.weima.controls.RecycleViewDivider;
import com.bralatec.weima.dialog.ScreenPileDialogFragment;
import com.bralatec.weima.entity.ChargeTerminalEntity;
import com.bralatec.weima.listener.GetActInfoListener;
import com.bralatec.weima.listener.GetHeightListener;
import com.bralatec.weima.module.util.ObsoleteReplaceUntil;
import com.bralatec.weima.module.util.ToastUtil_Old;
import com.bralatec.weima.volley1.VolleyUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import net.garlato.zhwstation.R;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ChargeTerminalFragment extends BasePageFragment implements View.OnClickListener {

    //region 入参和出参
    private GetHeightListener heightListener;
    private GetActInfoListener actInfoListener;
    /**
     * Inflated once and reused when the view is recreated, so the adapter, layout manager and
     * divider set on its RecyclerView stay attached.
     */
    private View rootView;
    Unbinder unbinder;
    @BindView(R.id.txv_charge_terminal_free_first)
    TextView txvChargeTerminalFreeFirst;
    @BindView(R.id.txv_charge_terminal_quick_charge_first)
    TextView txvChargeTerminalQuickChargeFirst;
    @BindView(R.id.txv_charge_terminal_slow_charge_first)
    TextView txvChargeTerminalSlowChargeFirst;
    @BindView(R.id.lil_charge_terminal_tab)
    LinearLayout lilChargeTerminalTab;
    @BindView(R.id.rel_charge_terminal_screen)
    RelativeLayout relChargeTerminalScreen;
    @BindView(R.id.txv_charge_terminal_screen)
    TextView txvChargeTerminalScreen;
    @BindView(R.id.recycler_view_charge_terminal)
    RecyclerView recyclerViewChargeTerminal;
    @BindView(R.id.swipe_refresh_charge_terminal)
    SwipeRefreshLayout swipeRefreshChargeTerminal;

    private LinearLayoutManager layoutManager;
    private RecycleViewDivider divider;
    private ChargeTerminalAdapter adapter;
    /**
     * The currently highlighted sort tab. It starts as the free-first tab in onActivityCreated and
     * must not be null when onClick runs.
     */
    private View selectedTab;//选中的按钮
    private ScreenPileDialogFragment screenDialog;
    /**
     * True once requestData has run for the current view; onResume only loads while it is false.
     */
    private boolean isFiltered = false;
    //endregion

    //region 生命周期
    /**
     * 初始化绑定接口
     *
     * @param context
     */
    @Override
    protected void attachListener(Context context) {
        super.attachListener(context);
        // Casting the context here means a host missing either interface fails at attach time, not
        // at the first height or station id lookup.
        if (context instanceof GetHeightListener)
            heightListener = (GetHeightListener) context;
        else
            throw new RuntimeException(context.toString()
                    + " must implement GetHeightListener");
        if (context instanceof GetActInfoListener)
            actInfoListener = (GetActInfoListener) context;
        else
            throw new RuntimeException(context.toString()
                    + " must implement GetActInfoListener");
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (null == rootView) {
            rootView = inflater.inflate(R.layout.fragment_charge_terminal, container, false);
        }
        // A cached rootView may still sit in its old container; a View can have only one parent,
        // so it is detached before being returned.
        ViewGroup vg = (ViewGroup) rootView.getParent();
        if (null != vg) {
            vg.removeView(rootView);
        }
        // Binding runs on every onCreateView because onDestroyView unbinds, which nulls the bound
        // fields.
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
    }


    /**
     * Called when the fragment's activity has been created and this
     * fragment's view hierarchy instantiated.  It can be used to do final
     * initialization once these pieces are in place, such as retrieving
     * views or restoring state.  It is also useful for fragments that use
     * {#setRetainInstance} to retain their instance,
     * as this callback tells the fragment when it is fully associated with
     * the new activity instance.  This is called after {#onCreateView}
     * and before {#onViewStateRestored(Bundle)}.
     *
     * @param savedInstanceState If the fragment is being re-created from
     *                           a previous saved state, this is the state.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Each of these objects is created once per fragment instance and reused when the view is
        // rebuilt.
        if (adapter == null) {
            adapter = new ChargeTerminalAdapter(this);
        }
        if (layoutManager == null) {
            layoutManager = new LinearLayoutManager(getActivity());
        }
        // The divider is added only when it is first created, so the same reused RecyclerView does
        // not collect a second copy of the decoration.
        if (divider == null) {
            divider = new RecycleViewDivider(LinearLayoutManager.VERTICAL, 1, ObsoleteReplaceUntil.getColorCompat(getActivity(), R.color.line_color));
            recyclerViewChargeTerminal.addItemDecoration(divider);
        }
        swipeRefreshChargeTerminal.setOnRefreshListener(refreshListener);
        recyclerViewChargeTerminal.addOnScrollListener(scrollListener);
        recyclerViewChargeTerminal.setLayoutManager(layoutManager);
        recyclerViewChargeTerminal.setAdapter(adapter);
        // The free-first tab is highlighted each time the activity is created.
        selectedTab = txvChargeTerminalFreeFirst;
        selectedTab.setSelected(true);
    }

    @Override
    public void onVisibilityChanged(boolean isVisibleToUser, boolean invokeInResumed) {
        super.onVisibilityChanged(isVisibleToUser, invokeInResumed);
        // Loads only when the fragment became visible and the change came while resumed, as
        // reported by BasePageFragment.
        if (isVisibleToUser && invokeInResumed) {
            requestData();
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        // Loading on resume requires the host to report status 1. Once requestData sets
        // isFiltered, further resumes skip the request until the view is destroyed.
        if (actInfoListener.getActStatus() == 1 && !isFiltered) {
            /**
             * 需要判断该活动是否满足充电枪列表请求条件
             */
            requestData();
        }
    }

    /**
     * 当视图被删除时，恢复 isFiltered 状态，重新进入该页面时需要重新加载数据
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        isFiltered = false;
        unbinder.unbind();
    }

    /**
     * 如果筛选对话框为空，所有筛选字段为null，否则取对话框值
     */
    private void requestData() {
        Integer chargePileType = screenDialog == null ? null : screenDialog.getChargeType();
        Integer standardType = screenDialog == null ? null : screenDialog.getStandard();
        Integer status = screenDialog == null ? null : screenDialog.getPileStatus();
        Integer own = screenDialog == null ? null : screenDialog.getPileOwnership();
        String number = screenDialog == null ? null : screenDialog.getPileNumber();
        requestChargeTerminals(number, chargePileType, status, standardType, own);
        // Set before the response arrives, so a resume during an in-flight request does not start
        // a second one.
        isFiltered = true;
    }

    //endregion

    //region 网络请求

    @Override
    public void onError(Object tag, VolleyError error) {
        super.onError(tag, error);
        // The null check covers a failure that arrives after onDestroyView, when unbinding has
        // nulled the view fields.
        if ((int) tag == 15 && swipeRefreshChargeTerminal != null) {
            swipeRefreshChargeTerminal.setRefreshing(false);
        }
    }

    @Override
    public void onResponse(Object tag, JSONObject response) {
        super.onResponse(tag, response);
        if ((int) tag == 15) {
            try {
                // A response with success false shows its error text and leaves the adapter's
                // current list unchanged.
                if (!response.getBoolean("success")) {
                    ToastUtil_Old.showDefaultToast(getContext(), response.getString("error"));
                } else {
                    JSONArray content = response.getJSONArray("content");
                    ArrayList<ChargeTerminalEntity> list = new ArrayList<>();
                    for (int i = 0; i < content.length(); i++) {
                        JSONObject obj = content.getJSONObject(i);
                        ChargeTerminalEntity charge = new ChargeTerminalEntity();
                        // Both the id and the displayed number come from chargerSerialNum. A
                        // missing key throws JSONException, which abandons the whole list.
                        charge.setId(obj.getString("chargerSerialNum"));
                        charge.setNumber(obj.getString("chargerSerialNum"));
                        // currentType defaults to "AC". "AC" maps to 2, and any other value (for
                        // example "DC" or lowercase "ac") maps to 1; the interface field below
                        // uses the same rule.
                        charge.setChargGunType(obj.optString("currentType", "AC").equals("AC") ? 2 : 1);
                        // Example: chargerRunStatus 3 with lost false becomes work status 2 with
                        // text 充电中, then show status 1. With lost true, the work status is 7
                        // whatever the run status is.
                        charge.setWorkStatus(convertWorkStatus(obj.getInt("chargerRunStatus"),obj.getBoolean("lost")));
                        charge.setWorkStatusText(workStatusText(charge.getWorkStatus()));
                        charge.setChargPileInterf(obj.optString("currentType", "AC").equals("AC") ? 2 : 1);
                        charge.setChargPileInterfText(chargePileInterfText(charge.getChargPileInterf()));

                        // The serial number and standard type are fixed values, not read from the
                        // response.
                        charge.setSerialNumber(0);
                        charge.setStandardType(1);
                        charge.setStandardTypeText("新国标");

                        // The show status is derived from the converted work status, so it depends
                        // on convertWorkStatus having run first.
                        charge.setShowStatus(showStatusCode(charge.getWorkStatus()));
                        charge.setShowStatusText(showStatusText(charge.getShowStatus()));
                        charge.setForceFailure(false);
                        list.add(charge);
                    }
                    adapter.setEntities(list);
                }
            } catch (JSONException e) {
                // On a parse error the exception is logged and the adapter keeps its previous
                // data; the spinner below is still stopped.
                e.printStackTrace();
            }
            if (swipeRefreshChargeTerminal != null) {
                swipeRefreshChargeTerminal.setRefreshing(false);
            }
        }
    }

    //endregion

    private void requestChargeTerminals(String number, Integer chargePileType,
                                        Integer status, Integer standardType, Integer own) {
        Map<String, String> requestMap = new HashMap<>();
        // The request map carries only the station id from the host; the response comes back to
        // onResponse or onError with tag 15.
        requestMap.put("stationId", String.valueOf(actInfoListener.getActId()));
        VolleyUtils.getInstance(getContext()).postStringRequest(15, requestMap,this);
    }

    /**
     * Gives the text for converted work statuses 0 to 7; -1 or any other value yields an empty
     * string.
     */
    private String workStatusText(int num){
        switch (num)
        {
            case 0:
                return "空闲";
            case 1:
                return "准备开始充电";
            case 2:
                return "充电中";
            case 3:
                return "充电结束";
            case 4:
                return "启动失败";
            case 5:
                return "预约状态";
            case 6:
                return "系统故障";
            case 7:
                return "离线";
            default:
                return "";
        }
    }

    /**
     * Maps the server's run status to the work status codes used by workStatusText, and lost
     * overrides everything with 7. Run statuses 1 and 6 both give 6, and 7 and 9 both give 1. A
     * run status of 0, 8 or any unlisted value gives -1.
     */
    private int convertWorkStatus(int num,boolean isLost){
        if (isLost)
            return  7;
        switch (num)
        {
            case 1:
                return 6;
            case 2:
                return 0;
            case 3:
                return 2;
            case 4:
                return 3;
            case 5:
                return 5;
            case 6:
                return 6;
            case 7:
                return 1;
            case 9:
                return 1;
            default:
                return -1;
        }
    }

    private String chargePileInterfText(int num){
//充电接口类型(1:直流 2：交流)
        switch (num)
        {
            case 1:
                return "直流-快充";
            case 2:
                return "交流-慢充";
        }
        return "";
    }

    /**
     * Collapses work statuses into five display groups. Statuses 1 to 4 all become 1, 5 becomes 2,
     * 6 becomes 3 and 7 becomes 4. -1 stays -1 and then gets empty text from showStatusText.
     */
    private int showStatusCode(int num){
//"showStatus":0:空闲，1:使用中，2：预约，3：故障，4：离线
        switch (num)
        {
            case 0:
                return 0;
            case 1:
                return 1;
            case 2:
                return 1;
            case 3:
                return 1;
            case 4:
                return 1;
            case 5:
                return 2;
            case 6:
                return 3;
            case 7:
                return 4;
            default:
                return -1;
        }
    }

    private String showStatusText(int num){
        switch (num)
        {
            case 0:
                return "空闲";
            case 1:
                return "使用中";
            case 2:
                return "预约";
            case 3:
                return "故障";
            case 4:
                return "离线";
        }
        return "";
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels pending requests tagged 15 only when the fragment itself is destroyed.
        // onDestroyView does not cancel them, which is why the response handlers check for null
        // views.
        VolleyUtils.getInstance(getActivity()).cancelRequests(15);
    }

    //region 点击事件


    final void refreshData() {
        requestData();
    }

    private RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
        }

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
        }
    };

    /**
     * Pulling to refresh goes through refreshData to requestData.
     */
    private SwipeRefreshLayout.OnRefreshListener refreshListener = () -> refreshData();

    @Override
    @OnClick({R.id.rel_charge_terminal_screen, R.id.txv_charge_terminal_free_first, R.id.txv_charge_terminal_quick_charge_first, R.id.txv_charge_terminal_slow_charge_first})
    public void onClick(View view) {
        // Each tab case unselects the old tab and stores the clicked one. The sort mode is 0 for
        // free-first, 1 for quick-charge-first and 2 for slow-charge-first.
        switch (view.getId()) {
            case R.id.rel_charge_terminal_screen:
                showScreenDialog();
                break;
            case R.id.txv_charge_terminal_slow_charge_first:
                selectedTab.setSelected(false);
                selectedTab = view;
                adapter.setSortMode(2);
                break;
            case R.id.txv_charge_terminal_quick_charge_first:
                selectedTab.setSelected(false);
                selectedTab = view;
                adapter.setSortMode(1);
                break;
            case R.id.txv_charge_terminal_free_first:
                selectedTab.setSelected(false);
                selectedTab = view;
                adapter.setSortMode(0);
                break;
        }
        // Also runs for the filter button, where selectedTab is unchanged and simply stays
        // highlighted.
        selectedTab.setSelected(true);
    }

    /**
     * 显示筛选对话框，位置偏移为头部、标签栏及分割线高度之和
     */
    private void showScreenDialog() {
        // getOrCreate may return null. The listener is attached only on creation, and a null
        // result leaves the next click to try again.
        if (null == screenDialog) {
            screenDialog = ScreenPileDialogFragment.getOrCreate(getContext(), getFragmentManager());
            if (null != screenDialog) {
                screenDialog.setListener(screenListener);
            }
        }
        if (null != screenDialog) {
            // Example: a host height of 72, a tab bar of 120, a header of 144 and 1dp of 3 pixels
            // give an offset of 339. The tab bar height is 0 before layout.
            int offset = 0;
            offset += heightListener.getHeight();
            offset += lilChargeTerminalTab.getHeight();
            offset += (int) getResources().getDimension(R.dimen.rel_inc_head_height);
            offset += (int) getResources().getDimension(R.dimen.dimen_1dp);
            screenDialog.setBottomOffset(offset);
            screenDialog.showDialog(getFragmentManager(), ScreenPileDialogFragment.class.getName(), isResumed());
        }
    }

    /**
     * 发起筛选请求
     */
    private ScreenPileDialogFragment.ScreenPileDialogFragmentListener screenListener = new ScreenPileDialogFragment.ScreenPileDialogFragmentListener() {

        @Override
        public void onConfirm(String number, Integer chargePileType, Integer status, Integer standardType, Integer own) {
            // Confirming calls requestChargeTerminals directly rather than requestData, so
            // applying a filter does not change isFiltered.
            requestChargeTerminals(number, chargePileType, status, standardType, own);
        }
    };

    //endregion

    //region 自定义函数
    private void initView() {

    }
    //endregion

}
