/*
 * Shows the About screen: static texts are filled once the views exist, and clicks open web pages,
 * trigger upgrade checks or show "not open" toasts. Two JSON responses, told apart by an Integer
 * tag, fill the about record and drive an upgrade prompt. When the server reports a newer version
 * code, confirming the hint dialog starts a storage-permission flow run through EasyPermissions,
 * and each path that ends with the permission granted calls startDownload, which hands the
 * download to a service. Views are bound by ButterKnife in onCreateView and released in
 * onDestroyView, after pending Volley requests for this fragment are cancelled.
 */
package com.bralatec.weima.frg;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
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

import com.bralatec.weima.act.UrlActivity;
import com.bralatec.weima.base.BaseFragment;
import com.bralatec.weima.dialog.DialogFragmentHelper;
import com.bralatec.weima.dialog.HintDialogFragment;
import com.bralatec.weima.download.DownloadFileServices;
import com.bralatec.weima.entity.response.AboutEntity;
import com.bralatec.weima.entity.response.RPAboutEntity;
import com.bralatec.weima.entity.response.RPGetVersionEntity;
import com.bralatec.weima.entity.response.VersionEntity;
import com.bralatec.weima.frg.web.CurrencyWebFragment;
import com.bralatec.weima.helper.GsonHelper;
import com.bralatec.weima.helper.HttpUrlHelper;
import com.bralatec.weima.helper.KeyHelper;
import com.bralatec.weima.helper.PathHelper;
import com.bralatec.weima.module.util.ToastUtil_Old;
import com.bralatec.weima.module.util.VersionUtil;
import com.bralatec.weima.util.StringUtils;
import com.bralatec.weima.util.TextUtil;
import com.bralatec.weima.volley1.VolleyUtils;
import com.tencent.bugly.beta.Beta;

import java.util.List;

import net.garlato.zhwstation.R;

import org.json.JSONObject;

import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

public class AboutFragment extends BaseFragment implements View.OnClickListener, EasyPermissions.PermissionCallbacks {
    @BindView(R.id.txv_head_left_title)
    TextView txvHeadLeftTitle;
    @BindView(R.id.imv_about_logo)
    ImageView imvAboutLogo;
    @BindView(R.id.txv_about_version_name)
    TextView txvAboutVersionName;
    @BindView(R.id.txv_about_explain)
    TextView txvAboutExplain;
    @BindView(R.id.txv_about_copyright)
    TextView txvAboutCopyright;
    @BindView(R.id.txv_about_check_for_updates)
    TextView txvAboutCheckForUpdates;
    @BindView(R.id.txv_about_use_agreement)
    TextView txvAboutUseAgreement;
    @BindView(R.id.txv_about_company_website)
    TextView txvAboutCompanyWebsite;
    @BindView(R.id.txv_about_company_phone)
    TextView txvAboutCompanyPhone;
    @BindView(R.id.txv_about_address)
    TextView txvAboutAddress;
    @BindView(R.id.txv_about_follow_wechat_no)
    TextView txvAboutFollowWechatNo;
    @BindView(R.id.imv_head_left)
    ImageView imvHeadLeft;
    @BindView(R.id.view_status_bar)
    View viewStatusBar;
    @BindView(R.id.rel_the_inc_head)
    RelativeLayout relTheIncHead;
    @BindView(R.id.rel_head)
    RelativeLayout relHead;

    /**
     * Returned by ButterKnife.bind in onCreateView; onDestroyView calls unbind on it, which nulls
     * every bound view field.
     */
    Unbinder binder;

    /**
     * Stays null until the about response arrives with a record; the agreement and website clicks
     * check it before reading URLs from it.
     */
    private AboutEntity aboutEntity;
    /**
     * Set by the version response; startDownload reads it without a check, which works because the
     * dialog that leads there is only shown after this field is found non-null.
     */
    private VersionEntity versionEntity;

    /**
     * Confirm starts the permission check, which may go straight to the download; cancel leaves
     * everything as it is.
     */
    private HintDialogFragment.HintDialogListener dialogListener = new HintDialogFragment.HintDialogListener() {
        @Override
        public void onConfirm(int which) {
            requestStoragePermission();
        }

        @Override
        public void onCancel(int which) {
        }
    };


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View content = inflater.inflate(R.layout.fragment_about, container, false);
        // Binding here, before onViewCreated, is what makes viewStatusBar and the text views
        // non-null when they are used in the later lifecycle steps.
        binder = ButterKnife.bind(this, content);
        return content;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initStatusBar(viewStatusBar);
        initViews();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // These texts are set after the views are bound; the address starts with an empty company
        // name, and the about response replaces it.
        txvHeadLeftTitle.setText(R.string.about);
        txvAboutVersionName.setText("V 1.0.1");

        txvAboutFollowWechatNo.setText(getString(R.string.follow_wechat_no,
                getString(cn.bertsir.zbar.R.string.app_name)));
        txvAboutAddress.setText(getString(R.string.company_address, ""));
        txvAboutCompanyPhone.setText("公司电话");
    }

    @Override
    public void onResponse(Object tag, JSONObject json) {
        super.onResponse(tag, json);
        // Tags must be Integers: a tag of another type would throw ClassCastException on this
        // cast, and a null tag would throw on unboxing.
        switch ((Integer) tag) {
                /* 获取版本信息 */
            case 37:
                // The whole JSON object is turned back into a string so that Gson can map it onto
                // the response class.
                RPGetVersionEntity rpGetVersionEntity = GsonHelper.getGson().fromJson(
                        json.toString(), RPGetVersionEntity.class);
                if (rpGetVersionEntity != null) {
                    // Any other code shows the server's own message as a toast and leaves
                    // versionEntity unchanged.
                    if (rpGetVersionEntity.getCode() == 10000) { // 获取成功
                        versionEntity = rpGetVersionEntity.getRecord();
                        if (versionEntity != null) {
                            // Example: installed code 5 and server code 6 give 5 < 6, so the
                            // dialog shows; with 6 against 6 the test fails and the "already
                            // latest" toast appears instead.
                            if (VersionUtil.getVersionCode(getContext()) < versionEntity.getVersionCode()) {
                                String title = getString(R.string.version_upgrade_title,
                                        versionEntity.getVersionName());
                                String message = TextUtil.joinNonEmpty(versionEntity.getVersionInfo(), "。");
                                // Confirming this dialog goes through dialogListener.onConfirm
                                // into requestStoragePermission.
                                DialogFragmentHelper.showHintDialog(getContext(),
                                        getFragmentManager(), isResumed(),
                                        title, message,
                                        3, dialogListener);
                            } else {
                                ToastUtil_Old.showDefaultToast(getContext(), "已经是最新版本");
                            }
                        }
                    } else {
                        ToastUtil_Old.showDefaultToast(getContext(), rpGetVersionEntity.getMessage());
                    }
                }
                break;
                /* 获取关于信息 */
            case 36:
                RPAboutEntity rpAboutEntity = GsonHelper.getGson().fromJson(json.toString(),
                        RPAboutEntity.class);
                if (rpAboutEntity != null) {
                    // The record is stored even though the texts below do not read from it; the
                    // agreement and website clicks read their URLs from it later.
                    aboutEntity = rpAboutEntity.getRecord();
                    if (aboutEntity != null) {
                        // Replaces the empty company name set in onActivityCreated, but only when
                        // a record came back.
                        txvAboutAddress.setText(getString(R.string.company_address, "示例科技"));
                        txvAboutCompanyPhone.setText("公司电话");
                    }
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Requests are cancelled before unbind because onResponse writes to bound views, which
        // are null once unbind runs.
        VolleyUtils.getInstance(getContext()).cancelRequests(this);
        binder.unbind();
    }

    @Override
    @OnClick({R.id.txv_head_left_title, R.id.txv_about_explain, R.id.txv_about_copyright,
            R.id.txv_about_check_for_updates, R.id.txv_about_use_agreement,
            R.id.txv_about_company_website, R.id.txv_about_company_phone,
            R.id.txv_about_follow_wechat_no, R.id.imv_head_left,R.id.tv_ddsajdop2})
    public void onClick(View view) {
        // The title text and the back arrow fall through to the same case, so both close the
        // screen.
        switch (view.getId()) {
                /* 头部 - 标题 */
            case R.id.txv_head_left_title:
                /* 头部 - 返回 */
            case R.id.imv_head_left:
                goBack();
                break;
                /* 隐私政策 */
            case R.id.txv_about_explain:{
                // The URL goes under the key from KeyHelper.getKeyName(4), and the title under the
                // literal "title"; UrlActivity hosts UrlFragment with this bundle.
                Bundle bundle = new Bundle();
                bundle.putString(KeyHelper.getKeyName(4), " https://cp.example/app-privacy.html");
                bundle.putString("title", "隐私政策");
                openActivityWithName(UrlActivity.class, UrlFragment.class.getName(), bundle);
                break;
            }
                /* 更新介绍 */
            case R.id.txv_about_copyright: {
                Bundle bundle = new Bundle();
                bundle.putString(KeyHelper.getKeyName(4), " http://app.example/common/1.0/newVersionUpdate");
                bundle.putString("title", "更新介绍");
                openActivityWithName(UrlActivity.class, UrlFragment.class.getName(), bundle);
                break;
            }
                /* 检查更新 */
            case R.id.txv_about_check_for_updates: {
                // The update check is left to Beta.checkUpgrade; it does not go through the tag-37
                // version response handled in onResponse.
                Beta.checkUpgrade();
                break;
            }
            // A second clickable view that runs the same upgrade check.
            case R.id.tv_ddsajdop2: {
                Beta.checkUpgrade();
                break;
            }

                /* 使用协议 */
            case R.id.txv_about_use_agreement: {
                // Only opens when the about response has supplied a non-empty URL; it uses
                // CurrencyWebFragment and passes no title, unlike the two pages above.
                if (aboutEntity != null && TextUtil.isNotEmpty(aboutEntity.getUseProtocol())) {
                    Bundle bundle = new Bundle();
                    bundle.putString(KeyHelper.getKeyName(4), aboutEntity.getUseProtocol());
                    openActivityWithName(UrlActivity.class, CurrencyWebFragment.class.getName(), bundle);
                } else {
                    ToastUtil_Old.showDefaultToast(getContext(), "未开放");
                }
                break;
            }
                /* 公司官网 */
            case R.id.txv_about_company_website: {
                if (aboutEntity != null && TextUtil.isNotEmpty(aboutEntity.getCompanySite())) {
                    Bundle bundle = new Bundle();
                    bundle.putString(KeyHelper.getKeyName(4), aboutEntity.getCompanySite());
                    openActivityWithName(UrlActivity.class, CurrencyWebFragment.class.getName(), bundle);
                } else {
                    ToastUtil_Old.showDefaultToast(getContext(), "未开放");
                }
                break;
            }
                /* 公司电话 */
            case R.id.txv_about_company_phone: {
                // Always shows the "not open" toast; the phone text is never dialled.
                ToastUtil_Old.showDefaultToast(getContext(), "未开放");
                break;
            }
                /* 关注公众号 */
            case R.id.txv_about_follow_wechat_no:
                // Clicks on this view are consumed without any action.
                break;
            default:
                break;
        }
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        // Reached after the system dialog grants the permission, and leads to the same download as
        // the already-granted path.
        startDownload();
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        // After "don't ask again" the system dialog no longer appears, so the user is sent to app
        // settings; the return from there arrives in onActivityResult.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            new AppSettingsDialog.Builder(this).build().show();
        } else {
            ToastUtil_Old.showDefaultToast(getContext(), "权限未授予,下载更新失败");
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Passing results to EasyPermissions is what triggers onPermissionsGranted or
        // onPermissionsDenied on this fragment.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults,
                this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only OK results are acted on, except the return from the app settings screen.
        if (resultCode != Activity.RESULT_OK && requestCode != AppSettingsDialog.DEFAULT_SETTINGS_REQ_CODE) {
            return;
        }

        // 从应用设置页返回
        if (requestCode == AppSettingsDialog.DEFAULT_SETTINGS_REQ_CODE) {
            // The user may have changed the permission in settings, so the check runs again and
            // either downloads or asks once more.
            requestStoragePermission();
        }
    }

    private void initViews() {

    }

    private void requestStoragePermission() {
        // Only the external-storage write permission is asked for; request code 0 is not inspected
        // by either callback.
        String[] perms = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE};
        if (EasyPermissions.hasPermissions(getContext(), perms)) {
            startDownload();
        } else {
            EasyPermissions.requestPermissions(this, getString(R.string.request_sd_permission),
                    0, perms);
        }
    }

    private void startDownload() {
        Intent intent = new Intent();
        intent.setClass(getContext(), DownloadFileServices.class);
        // Download URL = API base from HttpUrlHelper.getApiUrl(4) joined directly to the version's
        // relative URL, so the two parts must fit together with no separator added.
        intent.putExtra(KeyHelper.getKeyName(13),
                HttpUrlHelper.getApiUrl(4) + versionEntity.getVersionUrl());
        intent.putExtra(KeyHelper.getKeyName(15), versionEntity.getApkName());
        // The target folder comes from PathHelper; the service gets the URL, the file name and
        // this folder as three extras.
        intent.putExtra(KeyHelper.getKeyName(14), PathHelper.getStoragePath(PathHelper.KeyPathCode.download_path));
        // Started on the fragment's context, so the download service keeps running on its own
        // after this call returns.
        getContext().startService(intent);
    }
}
