/*
 * Shows the user's profile screen. It inflates and caches one root view, binds its widgets, styles
 * the header, and fills a list through MyMoreAdapter. When the fragment resumes or becomes visible
 * with a logged-in user, loadMyInfo posts request tag 5 with this fragment as the callback.
 * onResponse then writes the avatar, the masked name and the balance into the header and the
 * adapter. onResponse uses adapter without a null check, so it depends on setupRecyclerView having
 * run in onActivityCreated first. Requests are cancelled on pause and on view destruction, and the
 * binder is released in onDestroyView.
 */
package com.bralatec.weima.frg;

import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.blankj.ALog;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bralatec.weima.GlideApp;
import com.bralatec.weima.act.PersonalCenterActivity;
import com.bralatec.weima.adpter.MyMoreAdapter;
import com.bralatec.weima.base.BasePageFragment;
import com.bralatec.weima.controls.RecycleViewDivider;
import com.bralatec.weima.frg.bill.MyBillFragment;
import com.bralatec.weima.frg.login.QuickLoginFragment;
import com.bralatec.weima.frg.system.SystemSettingsFragment;
import com.bralatec.weima.frg.user.MyCollectionFragment;
import com.bralatec.weima.frg.user.MyNewsFragment;
import com.bralatec.weima.glide.GlideCircleTransform;
import com.bralatec.weima.helper.HttpJSonHelper;
import com.bralatec.weima.helper.KeyHelper;
import com.bralatec.weima.helper.WJHttpUrlHelper;
import com.bralatec.weima.listener.SkinPeelerListener;
import com.bralatec.weima.module.util.RealUtil;
import com.bralatec.weima.module.util.ToastUtil_Old;
import com.bralatec.weima.module.util.WindowManagerUtil;
import com.bralatec.weima.util.BooleanUtil;
import com.bralatec.weima.volley1.VolleyUtils;

import net.garlato.zhwstation.R;
import net.garlato.zhwstation.wxapi.WXEntryActivity;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 我的 界面的fragment
 */
public class MyFragment extends BasePageFragment implements SkinPeelerListener, View.OnClickListener{

    /**
     * Kept across view recreations: onCreateView inflates it only while it is null and otherwise
     * returns the same tree, so the widgets and the RecyclerView are the same instances on each
     * visit.
     */
    private View rootView;
    @BindView(R.id.view_status_bar)
    View viewStatusBar;

    @BindView(R.id.imv_head_left)
    ImageView imvHeadLeft;
    @BindView(R.id.txv_head_title)
    TextView txvHeadTitle;


    @BindView(R.id.imv_my_head)
    ImageView imvMyHead;
    @BindView(R.id.lil_my_tab)
    LinearLayout lilMyTab;
    @BindView(R.id.txv_my_namme)
    TextView txvMyNamme;

    @BindView(R.id.txv_head_left_title)
    TextView txvHeadLeftTitle;
    @BindView(R.id.txv_head_right)
    TextView txvHeadRight;
    @BindView(R.id.txv_edit_person_info)
    TextView txvEditPersonInfo;
    @BindView(R.id.rel_my_info)
    RelativeLayout relMyInfo;
    @BindView(R.id.rel_person_center)
    RelativeLayout relPersonCenter;
    @BindView(R.id.recycler_view_my_more_list)
    RecyclerView recyclerViewMyMoreList;
    @BindView(R.id.rel_the_inc_head)
    RelativeLayout relTheIncHead;


    private LinearLayoutManager layoutManager;
    private MyMoreAdapter adapter;
    private RecycleViewDivider divider;

    /**
     * Sizes the status-bar placeholder to the system status bar height, only on KitKat and later,
     * where onCreateView makes the status bar translucent. The cast requires the placeholder's
     * parent to be a RelativeLayout.
     */
    @Override
    protected void initStatusBar(View statusBarView) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) statusBarView.getLayoutParams();
            // 获得状态栏高度
            int statusBarHeight = WindowManagerUtil.getStatusBarHeight(getContext());
            // 设置状态栏高度
            params.height = statusBarHeight;
            statusBarView.setLayoutParams(params);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // A translucent status bar lets the layout draw under it; initStatusBar later makes
            // room for it with the placeholder view.
            getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_my, container, false);

        }
        // A cached rootView may still be attached to the previous container, and a view can have
        // only one parent, so it is detached before being returned to be added again.
        ViewGroup parent = (ViewGroup) rootView.getParent();
        if (parent != null) {
            parent.removeView(rootView);
        }
        // Binding runs on every call, even with a reused rootView, because onDestroyView unbinds
        // each time.
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // viewStatusBar is usable here because ButterKnife bound it in onCreateView, which runs
        // before onActivityCreated.
        initStatusBar(viewStatusBar);

        relTheIncHead.setBackgroundResource(R.color.transparent);//背景
        // Found with findViewById because v_head_bottom has no bound field.
        rootView.findViewById(R.id.v_head_bottom).setVisibility(View.GONE);

        txvMyNamme.setTextColor(ContextCompat.getColor(getContext(), R.color.color_ffffff));
        txvHeadLeftTitle.setTextColor(ContextCompat.getColor(getContext(), R.color.color_ffffff));
        txvHeadTitle.setTextColor(ContextCompat.getColor(getContext(), R.color.color_ffffff));

        setupHeaderPlaceholder();

        // Shown until a successful response replaces it with the masked mobile number or the
        // nickname.
        txvMyNamme.setText("请登录");
        //设置 设置 图标
        Drawable imvRight1 = getResources().getDrawable(R.mipmap.icon_shezhi);
        imvRight1.setBounds(0, 0, imvRight1.getMinimumWidth(), imvRight1.getMinimumHeight());
        txvHeadRight.setCompoundDrawables(imvRight1, null, null, null);
        // Goes to the same screen as the system_settings case of onClick, but is wired by hand
        // because txv_head_right is not in the @OnClick list.
        txvHeadRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openSettings(v);
            }
        });


        setupRecyclerView();



    }


    private void openSettings(View view) {
        openActivityWithName(PersonalCenterActivity.class, SystemSettingsFragment.class.getName(), null);
    }

    @Override
    public void onVisibilityChanged(boolean isParentVisible, boolean isVisible) {
        super.onVisibilityChanged(isParentVisible, isVisible);
        // Requires parent and fragment to be visible and a user to be logged in; onResume makes a
        // similar check, so either path can request profile data.
        if (isParentVisible && isVisible && BooleanUtil.isLogin(getContext())) {
            loadMyInfo();
        }
    }

    @Override
    public void onResponse(Object reqCode, JSONObject responseJson) {
        super.onResponse(reqCode, responseJson);
        try {
            // reqCode is the tag given to postStringRequest; only tag 5 from loadMyInfo is
            // handled, and any other value falls through the switch.
            int requestCode = (int) reqCode;
            switch (requestCode) {
                case 5:
                    if (responseJson.getBoolean("success")) {
                        pendingRefresh = false;//默认设置不是团队用户

                        // The avatar is loaded only when the key is present; the hp image is shown
                        // while loading and on failure, and is clipped to a circle like the loaded
                        // image.
                        if (responseJson.has("weChatHeadImgUrl")) {
                            GlideApp.with(this)
                                    .load(responseJson.getString("weChatHeadImgUrl"))
                                    .placeholder(R.mipmap.hp)
                                    .error(R.mipmap.hp)
                                    .transform(new GlideCircleTransform())
                                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                                    .into(imvMyHead);
                        }
                        String mobile = responseJson.getString("mobile");
                        // Keeps the first three characters and everything from index 7 onward, so
                        // 12345678901 becomes 123****8901; a nickname, when present, replaces this
                        // entirely.
                        String nickName = mobile.substring(0, 3) + "****" + mobile.substring(7);
                        if (responseJson.has("nickname")) {
                            nickName = responseJson.getString("nickname");
                        }
                        txvMyNamme.setText(nickName);

                        // With org.json, get throws JSONException when isGroupUser is absent, so
                        // handling jumps to the catch after the name is set but before the
                        // balances are updated.
                        if (responseJson.get("isGroupUser") != null && responseJson.getBoolean("isGroupUser")) {
                            //如果为团队员工,展示团队账号余额
                            pendingRefresh = true;
                            // The integer amount is divided by 100.0 before formatting, so 12345
                            // becomes 123.45, which RealUtil.formatWithUnit renders after the ¥
                            // sign.
                            adapter.updateItemObject(R.string.my_account, "¥" + RealUtil.formatWithUnit((double) responseJson.getInt("groupBalance") / 100.0, 2, true, ""));
                        } else {
                            //非团队账号用户
                            adapter.updateItemObject(R.string.my_account, "¥" + RealUtil.formatWithUnit((double) responseJson.getInt("balance") / 100.0, 2, true, ""));
                        }
                        adapter.updateItemObject(R.string.message, "" + 0);//消息数量
                        adapter.updateItemObject(R.string.integral, "" + 0);//我的积分
                        // pendingRefresh is true here only for group users, as set above.
                        adapter.setGroupUser(pendingRefresh);
                    } else {
                        // On a false success flag, only the server's error text is shown and the
                        // current screen contents stay as they are.
                        ToastUtil_Old.showDefaultToast(getContext(), responseJson.getString("error"));
                    }
                    break;
            }

        } catch (JSONException e) {
            // A missing or mistyped field in the response ends up here; it is logged and the
            // remaining updates for this response are skipped.
            ALog.c("MyFragment responseSuccessJson异常", e);
        }
    }

    /**
     * Records whether the last successful profile response was for a group user; onResponse resets
     * it to false first and then passes it to adapter.setGroupUser.
     */
    private boolean pendingRefresh;

    @Override
    public void onResume() {
        super.onResume();
        // getUserVisibleHint stops a resumed fragment that is not marked visible from requesting
        // data.
        if (getUserVisibleHint() && BooleanUtil.isLogin(getContext())) {
            loadMyInfo();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Cancelling on pause keeps background requests from being handled while the fragment is
        // off screen; onResume requests again.
        cancelRequests();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Requests are cancelled before unbinding, since onResponse writes into bound views that
        // unbind sets to null.
        cancelRequests();//取消请求
        // unbind throws IllegalStateException on a second call, so it must pair one-to-one with
        // the bind in onCreateView.
        unbinder.unbind();
    }

    private void setupRecyclerView() {
        // The RecyclerView lives in the cached rootView, so the divider is added only once; adding
        // it on each onActivityCreated would stack decorations on the same list.
        if (divider == null) {
            divider = new RecycleViewDivider(1, 1,
                    ContextCompat.getColor(getContext(), R.color.line_color));//分割线
            recyclerViewMyMoreList.addItemDecoration(divider);
        }
        // The layout manager and adapter are replaced on every call, so the items start again from
        // loadItems until the next response updates them.
        layoutManager = new LinearLayoutManager(getContext());
        adapter = new MyMoreAdapter(MyFragment.this);
        recyclerViewMyMoreList.setLayoutManager(layoutManager);
        recyclerViewMyMoreList.setAdapter(adapter);
        boolean fromMain = true;
        // fromMain defaults to true when there are no arguments or the key is absent, and it picks
        // whether txvHeadTitle or txvHeadLeftTitle gets the title text.
        Bundle bundle = getArguments();
        if (bundle != null) {
            fromMain = bundle.getBoolean(KeyHelper.getKeyName(8), true);
        }
        adapter.loadItems();//加载列表项目
        (fromMain ? txvHeadTitle : txvHeadLeftTitle).setText(R.string.personal_enter);
    }

    @Override
    @OnClick({R.id.imv_head_left, R.id.rel_my_info})
    public void onClick(View v) {
        // ButterKnife binds only imv_head_left and rel_my_info to this method; the other ids need
        // views registered elsewhere, and the adapter is given this fragment, which implements
        // View.OnClickListener.
        switch (v.getId()) {
            case R.id.imv_head_left:
            //点击返回
                goBack();
                break;
            case R.id.rel_my_info:
                // A tap on the info area does nothing for a logged-in user; only logged-out users
                // are sent to quick login.
                if (!BooleanUtil.isLogin(getContext())) {
                    openQuickLogin();
                }
                break;
            // The bill, collection and news entries each require login and fall back to quick
            // login; the bill screen is opened with billType 0.
            case R.id.my_bill:
                if (BooleanUtil.isLogin(getContext())) {
                    Bundle bundle1 = new Bundle();
                    bundle1.putInt("billType", 0);
                    openActivityWithName(PersonalCenterActivity.class, MyBillFragment.class.getName(), bundle1);
                } else {
                    openQuickLogin();
                }
                break;
            case R.id.my_collection:
                if (BooleanUtil.isLogin(getContext())) {
                    openActivityWithName(PersonalCenterActivity.class, MyCollectionFragment.class.getName(), null);
                } else {
                    openQuickLogin();
                }
                break;
            case R.id.my_news:
                if (BooleanUtil.isLogin(getContext())) {
                    openActivityWithName(PersonalCenterActivity.class, MyNewsFragment.class.getName(), null);
                } else {
                    openQuickLogin();
                }
                break;

            //------------下面为 设置的跳转------------------
            case R.id.system_settings:
                // Unlike the entries above, settings opens without a login check.
                openActivityWithName(PersonalCenterActivity.class, SystemSettingsFragment.class.getName(), null);
                break;
        }
    }

    /**
     * Assigned in onCreateView and released in onDestroyView; it is null until the first view is
     * created.
     */
    Unbinder unbinder;

    /**
     * 打开快速登录
     */
    private void openQuickLogin() {
        Bundle b = new Bundle();
        b.putBoolean("isOut", false);
        openActivityWithName(WXEntryActivity.class, QuickLoginFragment.class.getName(), b);
    }

    /**
     * 加载个人或团队信息
     */
    private void loadMyInfo() {
        // Tag 5 is the one matched by onResponse and cancelled by cancelRequests.
        String url = String.format(WJHttpUrlHelper.buildUrl(5), HttpJSonHelper.getStoredString(getContext()));
        // The URL for tag 5 is a format string filled with the stored string; the request passes
        // null as its third argument and reports back to this fragment's onResponse.
        VolleyUtils.getInstance(getContext()).postStringRequest(5, url, null, this);
    }

    private void cancelRequests() {
        // Cancels tags 5 and 50; both onPause and onDestroyView call this.
        VolleyUtils.getInstance(getContext()).cancelRequests(5);
        VolleyUtils.getInstance(getContext()).cancelRequests(50);
    }

    private void setupHeaderPlaceholder() {
    }
}
