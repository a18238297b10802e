/*
 * Drives the settings screen: ButterKnife binds the layout's views in onCreateView, and each bound
 * row's tap goes to onClick, which navigates, starts the cache-clearing task, logs out or sends a
 * request. Requests sent through VolleyUtils pass an integer tag as their model. Tag 53 is sent
 * when the screen opens for a logged-in user and fills the push switch, and tag 52 is sent when
 * the switch is tapped. The update check instead uses HttpUtil with its own inline callback.
 * onDestroyView stops the cache task and cancels tagged requests before releasing the bound views.
 */
package com.bralatec.weima.frg.system;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bralatec.weima.Charge_Const;
import com.bralatec.weima.act.PersonalCenterActivity;
import com.bralatec.weima.asy.ClearCacheAsyTask;
import com.bralatec.weima.base.BaseFragment;
import com.bralatec.weima.dialog.DialogFragmentHelper;
import com.bralatec.weima.entity.Bean_WJ_App_Update;
import com.bralatec.weima.entity.Bean_WJ_App_Update_Detail;
import com.bralatec.weima.entity.CleanCacheEntity;
import com.bralatec.weima.entity.UserConfigureEntity;
import com.bralatec.weima.entity.base.BaseResponseEntity;
import com.bralatec.weima.entity.response.RPGetUserConfigureEntity;
import com.bralatec.weima.frg.AboutFragment;
import com.bralatec.weima.frg.login.QuickLoginFragment;
import com.bralatec.weima.frg.user.DepositFragment;
import com.bralatec.weima.frg.user.ModifyPasswordFragment;
import com.bralatec.weima.helper.GsonHelper;
import com.bralatec.weima.helper.HttpJSonHelper;
import com.bralatec.weima.helper.KeyHelper;
import com.bralatec.weima.helper.PayTypeHelper;
import com.bralatec.weima.helper.WJHttpUrlHelper;
import com.bralatec.weima.helper.umeng.UMeng_PushHelper;
import com.bralatec.weima.manager.AppDataManager;
import com.bralatec.weima.module.util.SharePreferenceUtil;
import com.bralatec.weima.module.util.ToastUtil_Old;
import com.bralatec.weima.util.BooleanUtil;
import com.bralatec.weima.util.TextUtil;
import com.bralatec.weima.util.http.HttpUtil;
import com.bralatec.weima.util.http.ToastUtil;
import com.bralatec.weima.util.http.callBackListener;
import com.bralatec.weima.volley1.VolleyUtils;
import com.yanzhenjie.nohttp.rest.Response;

import java.util.HashMap;
import java.util.Map;

import net.garlato.zhwstation.R;
import net.garlato.zhwstation.wxapi.WXEntryActivity;
import net.garlato.zhwstation.wxapi.WXPayEntryActivity;

import org.json.JSONObject;

/**
 * Settings screen. Every tappable row goes through onClick. The result of the push toggle comes
 * back through onResponse, keyed by the request tag.
 */
public class SystemSettingsFragment extends BaseFragment implements View.OnClickListener{
    @BindView(R.id.rel_the_inc_head) RelativeLayout relTheIncHead;
    @BindView(R.id.view_status_bar) View viewStatusBar;
    @BindView(R.id.txv_head_left_title) TextView txvHeadLeftTitle;
    @BindView(R.id.txv_setting_skin_peeler)
    TextView txvSettingSkinPeeler;
    @BindView(R.id.txv_setting_cache_count)
    TextView txvSettingCacheCount;
    @BindView(R.id.rel_setting_clear_cache)
    RelativeLayout relSettingClearCache;
    @BindView(R.id.txv_setting_modify_password)
    TextView txvSettingModifyPassword;
    @BindView(R.id.txv_setting_out_account)
    TextView txvLogout;
    @BindView(R.id.imv_head_left)
    ImageView imvHeadLeft;
    @BindView(R.id.imv_msg_notification_check)
    ImageView imvMsgNotificationCheck;
    /**
     * Held so that onDestroyView can stop a running clear; each tap on the clear-cache row
     * replaces it with a new task.
     */
    private MyClearCacheAsyTask clearCacheTask;
    /**
     * Returned by ButterKnife.bind in onCreateView and released in onDestroyView, after which the
     * bound view fields are null.
     */
    Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_system_settings, container, false);
        // Binding here, before onActivityCreated runs, is what makes the @BindView fields usable
        // there.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initStatusBar(viewStatusBar);

        txvHeadLeftTitle.setText(R.string.system_settings);
        // If measuring the cache fails, the error is printed and swallowed, so the size text keeps
        // its layout value and the rest of setup still runs.
        try {
            //设置缓存大小
            String cacheSizeText = AppDataManager.getCacheSizeText(getContext());
            txvSettingCacheCount.setText(cacheSizeText);
        } catch(Exception e) {
            e.printStackTrace();
        }

        // Only a logged-in user sees the logout row and has the user configuration fetched. Its
        // reply, tagged 53, sets the push switch, so for a guest the switch keeps its layout
        // state.
        if (BooleanUtil.isLogin(getContext())) {
            txvLogout.setVisibility(View.VISIBLE);
            VolleyUtils.getInstance(getContext()).postJsonObjectRequest(this, 53, HttpJSonHelper.buildUserConfigureJson(getContext()), this);
        }
    }

    @OnClick({R.id.txv_setting_skin_peeler, R.id.rel_setting_clear_cache, R.id.txv_setting_about,
            R.id.txv_setting_modify_password, R.id.txv_setting_out_account, R.id.imv_head_left,
            R.id.imv_msg_notification_check, R.id.txv_setting_yajin,
            R.id.txv_setting_update})
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.txv_head_left_title:
            case R.id.imv_head_left:
                goBack();
                break;
            case R.id.txv_setting_skin_peeler:
                //皮肤 剥脱
                navigate( SkinPeelerFragment.class.getName(), null, true);
                break;
            case R.id.rel_setting_clear_cache:
                // A new task is made for each tap because an AsyncTask instance can execute only
                // once; the field keeps the latest one for onDestroyView.
                clearCacheTask = new MyClearCacheAsyTask(getContext());
                clearCacheTask.execute();
                break;
            case R.id.txv_setting_about:
                openActivityWithName(PersonalCenterActivity.class, AboutFragment.class.getName(), null);
                break;
            case R.id.txv_setting_modify_password:
                if( BooleanUtil.isLogin(getContext())) {
                    navigate(ModifyPasswordFragment.class.getName(), null, true);
                } else {
                    navigateToLogin();
                }

                break;
            case R.id.txv_setting_out_account:
                //退出登录
                //清除Key 的用户数据
                SharePreferenceUtil.remove2(activity, "CJNIODASN2");
                SharePreferenceUtil.remove2(activity, KeyHelper.getKeyName(2));
                SharePreferenceUtil.remove2(activity, KeyHelper.getKeyName(9));
                Bundle bundle = new Bundle();
                bundle.putBoolean("isOut", true);
                openActivityWithName(WXEntryActivity.class, QuickLoginFragment.class.getName(), bundle);
                break;
            case R.id.imv_msg_notification_check:
                if( BooleanUtil.isLogin(getContext()) ) {
                    showLoading("配置生效中..");
                    // The request asks for the opposite of the current state: with the switch
                    // selected (push on) it sends false. The switch itself is not changed here;
                    // onResponse flips it only when tag 52 returns code 10000.
                    String buildPushSettingJson = HttpJSonHelper.buildPushSettingJson(getContext(), !view.isSelected() );
                    VolleyUtils.getInstance(getContext()).postJsonObjectRequest(this, 52, buildPushSettingJson, this);
                } else {
                    //未登录 会登录
                    navigateToLogin();
                }
                break;
            case R.id.txv_setting_yajin:
                //押金
                if (BooleanUtil.isLogin(getContext())) {
                    showDepositDialog();
                } else {
                    //未登录 会登录
                    openActivityWithName(WXEntryActivity.class, QuickLoginFragment.class.getName(), null);
                }
                break;

            case R.id.txv_setting_update:
                // The check posts this package name and a fixed versionCode of 34 to the URL from
                // buildUrl(97); the response's hasNew flag decides what follows.
                String checkUrl = WJHttpUrlHelper.buildUrl(97);
                Map<String, Object> checkMap = new HashMap<>();
                checkMap.put("packageName", "net.garlato.zhwstation");
                checkMap.put("versionCode", 34);
                HttpUtil.sendRequest(getActivity(), false, false, checkUrl, checkMap, Bean_WJ_App_Update.class, new callBackListener(){
                    @Override
                    protected void onState10000(int method, Response response, Object responseBean) {
                        handleUpdate(method,response,(Bean_WJ_App_Update)responseBean);
                    }

                    protected void handleUpdate(int method, Response response, Bean_WJ_App_Update resultBean){
                        if(!resultBean.getHasNew()) {
                            ToastUtil.showShort("暂无更新");
                            return;
                        }

                        Bean_WJ_App_Update_Detail content = resultBean.getContent();
                        // A non-empty versionUrl from the server is used as given; otherwise the
                        // URL from buildUrl(99) serves as a format string, with the returned
                        // versionCode as its argument.
                        String downloadUrl = TextUtil.isNotEmpty(content.getVersionUrl()) ? content.getVersionUrl() :
                                String.format(WJHttpUrlHelper.buildUrl(99),content.getVersionCode());
                        // The dialog is shown on the host activity, with the server's mandatory
                        // flag, download URL, upgrade notes and publish time.
                        UMeng_PushHelper.showUpdateDialog(SystemSettingsFragment.this.activity,content.getMandatory(),downloadUrl,content.getUpgradeDetail(),
                                content.getPublishDateTime(),false);
                        }

                    @Override
                    protected void onDefeated(int method,Response response){
                        // Any failed check shows the same "no update" text as a response whose
                        // hasNew is false.
                        ToastUtil.showShort("暂无更新");
                    }
                });
                break;
        }
    }

    /**
     * 去登录界面
     */
    private void navigateToLogin(){
        Bundle bundle2 = new Bundle();
        bundle2.putBoolean("isOut", false);
        openActivityWithName(WXEntryActivity.class, QuickLoginFragment.class.getName(), bundle2);
    }

    @Override
    public void onResponse(Object model, JSONObject response) {
        super.onResponse(model, response);
        // The model is the Integer tag passed to postJsonObjectRequest; a reply for any other tag
        // falls to default and is ignored.
        int method = (Integer) model;
        switch (method) {
            case 52: //设置
                // Loading is hidden first because onClick showed it when sending tag 52; a null
                // parse leaves the switch unchanged.
                hideLoading();
                BaseResponseEntity responseEntity = GsonHelper.getGson().fromJson(response.toString(), BaseResponseEntity.class);
                if (responseEntity != null) {
                    if (responseEntity.getCode() == 10000) {
                        // Both values are flipped rather than set, so they stay in step with the
                        // server only while they already agree. Tag 53 sets them directly, e.g.
                        // isPush 1 selects the switch and sets enabled to true.
                        imvMsgNotificationCheck.setSelected( !imvMsgNotificationCheck.isSelected());
                        Charge_Const.enabled = !Charge_Const.enabled;
                    } else {
                        ToastUtil_Old.showDefaultToast(getContext(), responseEntity.getMessage());
                    }
                }
                break;
            case 53: //用户配置
                RPGetUserConfigureEntity rpGetUserConfigureEntity = GsonHelper.getGson().fromJson(response.toString(), RPGetUserConfigureEntity.class);
                if ( rpGetUserConfigureEntity != null) {
                    if (rpGetUserConfigureEntity.getCode() == 10000) {
                        UserConfigureEntity record = rpGetUserConfigureEntity.getRecord();
                        if ( record != null) {
                            //是否推送
                            imvMsgNotificationCheck.setSelected(
                                    record.getIsPush() == 1);
                            // Only isPush equal to 1 means on; any other value, including 0, turns
                            // both the switch and Charge_Const.enabled off.
                            Charge_Const.enabled = record.getIsPush() == 1;
                        }
                    } else {
                        ToastUtil_Old.showDefaultToast(getContext(), rpGetUserConfigureEntity.getMessage());
                    }                    }
                break;
            default:
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The task is stopped and requests tagged with this fragment are cancelled before unbind,
        // because their callbacks write to txvSettingCacheCount and imvMsgNotificationCheck, which
        // unbind sets to null.
        if(clearCacheTask!=null){
            clearCacheTask.stopTask();
            clearCacheTask = null;
        }
        VolleyUtils.getInstance(getContext()).cancelRequests(this);
        unbinder.unbind();
    }

    /**
     * Ties ClearCacheAsyTask to this screen: it shows the loading overlay before the work starts
     * and sends the finished result through onCacheCleaned.
     */
    private class MyClearCacheAsyTask extends ClearCacheAsyTask {
        @Override
        protected void onPostExecute(Object o) {
            // The result is cast to CleanCacheEntity; the call to the base onPostExecute is made
            // inside onCacheCleaned.
            onCacheCleaned((CleanCacheEntity) o);
        }

        public MyClearCacheAsyTask(Context context){
            super(context);
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            SystemSettingsFragment.this.showLoading("清除缓存...");
        }

        protected void onCacheCleaned(CleanCacheEntity cleanCacheEntity) {
            super.onPostExecute(cleanCacheEntity);
            // With a null result, the loading overlay is not hidden and the size text is not
            // updated.
            if (TextUtil.isNotNull(cleanCacheEntity) ) {
                SystemSettingsFragment.this.hideLoading();
                //设置缓存 大小
                txvSettingCacheCount.setText(cleanCacheEntity.getCurrentCacheSizeUnit());

                ToastUtil_Old.showDefaultToast(SystemSettingsFragment.this.getContext(), "已清理缓存: "+ cleanCacheEntity.getHaveCleanCacheSizeUnit());
            }
        }
    }

    /**
     * 展示 押金 dialog
     */
    private void showDepositDialog(){
        // Item positions matter: the click handler treats which 0 as paying the deposit and which
        // 1 as refunding it.
        final String[] items  = {"缴纳押金", "返还押金"};
        //创建构建器
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        //构建器配置属性
        builder.setTitle("请选择");
        //设置单选的列表
        builder.setItems(items, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                //关闭弹出框
                dialog.dismiss();
                // Paying needs both checks to pass. If PayTypeHelper is not enabled, the user is
                // told to restart; if no deposit is required, the user is told none is due.
                if (which == 0 ) {
                    if (PayTypeHelper.isEnabled()) {
                        //true 可充值
                        if (PayTypeHelper.isDepositRequired()) {
                            openActivityWithName(WXPayEntryActivity.class, DepositFragment.class.getName(), null);
                        } else {
                            ToastUtil_Old.showShortToast(getContext(), "平台暂不收取押金或您已经交过押金");
                        }
                    } else {
                        ToastUtil_Old.showShortToast(getContext(), "系统参数丢失,请重启app");
                    }
                }
                if (which == 1) {
                    // Refunding only shows a hint dialog here, passing true and 9 to
                    // DialogFragmentHelper.
                    DialogFragmentHelper.showHint(getContext(), getFragmentManager(), true, "退还押金之后,进行充电需要再次缴纳", 9);
                }
            }
        });

        // The positive button only dismisses; choosing an item also dismisses the dialog before
        // acting.
        builder.setPositiveButton("关闭", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        AlertDialog dialog = builder.create();
        dialog.show();
    }
}
