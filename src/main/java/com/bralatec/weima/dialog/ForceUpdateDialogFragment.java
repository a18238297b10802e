/*
 * A centred dialog that downloads an APK as soon as the fragment's activity is created. The link,
 * folder and file name come from the arguments. A FileDownloadHelper subclass reports progress,
 * success or failure by setting downloadState and posting a Message to a Handler. The Handler
 * redraws through refreshViews and fills in the progress numbers or shows the error text. Confirm
 * installs the file after success or restarts the download after failure. Cancel calls
 * AppManager's exitApp.
 */
package com.bralatec.weima.dialog;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bralatec.weima.base.BaseDialogFragment;
import com.bralatec.weima.helper.KeyHelper;
import com.bralatec.weima.module.manager.AppManager;
import com.bralatec.weima.module.util.InstallApkUtil;
import com.bralatec.weima.module.util.RealUtil;
import com.bralatec.weima.module.util.ToastUtil_Old;
import com.bralatec.weima.module.volley.FileDownloadHelper;

import net.garlato.zhwstation.R;

/**
 * 强制更新对话框
 */
public class ForceUpdateDialogFragment extends BaseDialogFragment implements View.OnClickListener {
    /**
     * Released in onDestroyView; after that the bound views are null, which is why the handler
     * checks getView() before redrawing.
     */
    Unbinder unbinder;
    @BindView(R.id.rel_force_update_fail_content)
    RelativeLayout relForceUpdateFailContent;
    @BindView(R.id.txv_force_update_title)
    TextView txvForceUpdateTitle;
    @BindView(R.id.txv_force_update_press_text)
    TextView txvForceUpdatePressText;
    @BindView(R.id.press_force_update_press)
    ProgressBar pressForceUpdatePress;
    @BindView(R.id.txv_force_update_press_num)
    TextView txvForceUpdatePressNum;
    @BindView(R.id.lil_force_update_content)
    LinearLayout lilForceUpdateContent;
    @BindView(R.id.imv_force_update_icon)
    ImageView imvForceUpdateIcon;
    @BindView(R.id.btn_force_update_cancel)
    Button btnForceUpdateCancel;
    @BindView(R.id.btn_force_update_confirm)
    Button btnForceUpdateConfirm;
    @BindView(R.id.lil_force_update_button)
    LinearLayout lilForceUpdateButton;
    /***********************************************************************************************
     * 属性
     **********************************************************************************************/
    //下载链接
    private String downloadUrl;
    //文件保存路径
    private String filePath;
    //文件名称
    private String fileName;

    /**
     * Replaced by a new instance on every startDownload call, including each retry.
     */
    private ApkDownloadFile downloader;
    //下载状态 0：下载中  1：下载成功【可以安装了】 2：下载失败【重新下载】
    private int downloadState = 0;
    /***********************************************************************************************
     * 属性 end
     **********************************************************************************************/

    @Override
    public void onStart() {
        // Both sizes are WRAP_CONTENT with centre gravity, so the dialog sits in the middle, sized
        // to its layout, over a background dimmed by 0.4.
        super.onStart();
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        // 设置宽度
        params.width = LinearLayout.LayoutParams.WRAP_CONTENT;
        // 设置高度
        params.height = LinearLayout.LayoutParams.WRAP_CONTENT;

        params.gravity = Gravity.CENTER;

        params.alpha = 1f;
        // 设置背景遮罩透明度
        params.dimAmount = 0.4f;
        // 设置属性
        window.setAttributes(params);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_force_update_dialog, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The link, folder and name come in the arguments, under the download service's keys.
        downloadUrl = getArguments().getString(KeyHelper.getKeyName(13));
        // Each key comes from KeyHelper.getKeyName, and getArguments() must be non-null or these
        // reads throw.
        filePath = getArguments().getString(KeyHelper.getKeyName(14));
        fileName = getArguments().getString(KeyHelper.getKeyName(15));
        // Starts the download straight away; it runs here, after onCreateView, so the bound views
        // already exist for refreshViews.
        startDownload();
    }

    private void startDownload() {
        // Resets to the downloading state and redraws before the new downloader starts, so a retry
        // hides the failure panel and shows progress again.
        downloadState = 0;
        refreshViews();
        downloader = new ApkDownloadFile(downloadUrl, filePath, fileName);
        downloader.startDownload();
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    /***********************************************************************************************
     * 事件
     **********************************************************************************************/

    @Override
    @OnClick({R.id.btn_force_update_cancel, R.id.btn_force_update_confirm})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_force_update_cancel:
                // Cancel calls exitApp on AppManager rather than only dismissing the dialog.
                AppManager.getInstance().exitApp();
                break;
            case R.id.btn_force_update_confirm:
                // Confirm does nothing while downloadState is 0; the button row is hidden in that
                // state anyway.
                if (downloadState == 1) {
                    //下载成功， 安装
                    InstallApkUtil.installApk(getContext(), filePath, fileName);
                } else if (downloadState == 2) {
                    //重新下载
                    startDownload();
                }
                break;
        }

    }



    /***********************************************************************************************
     * 功能
     **********************************************************************************************/
    //根据当前状态刷新页面
    private void refreshViews() {
        // Maps downloadState to a title, a button label and three visibilities, then writes them
        // all to the bound views, so those views must still be bound when it runs.
        String title;
        String buttonText = "";
        int pressVisibility;
        int buttonVisibility;
        int failVisibility;
        switch (downloadState) {
            // Any state outside 0 to 2 hides all three areas and shows an empty title.
            default:
                pressVisibility = View.GONE;
                buttonVisibility = View.GONE;
                failVisibility = View.GONE;
                title = "";
                break;
            case 0:
                title = getString(R.string.is_update_please);
                pressVisibility = View.VISIBLE;
                buttonVisibility = View.GONE;
                failVisibility = View.GONE;
                break;
            case 1:
                title = getString(R.string.download_success);
                buttonText = getString(R.string.install_now);
                failVisibility = View.GONE;
                // After success the progress area stays visible, showing the finished bar, next to
                // the install button.
                pressVisibility = View.VISIBLE;
                buttonVisibility = View.VISIBLE;
                break;
            case 2:
                title = getString(R.string.download_fail_error);
                buttonText = getString(R.string.restart_download);
                // INVISIBLE rather than GONE keeps the progress area's space, so the layout keeps
                // its size when the failure panel appears.
                pressVisibility = View.INVISIBLE;
                failVisibility = View.VISIBLE;
                buttonVisibility = View.VISIBLE;
                break;
        }
        txvForceUpdateTitle.setText(title);
        btnForceUpdateConfirm.setText(buttonText);
        lilForceUpdateContent.setVisibility(pressVisibility);
        relForceUpdateFailContent.setVisibility(failVisibility);
        lilForceUpdateButton.setVisibility(buttonVisibility);
    }

    /***********************************************************************************************
     * 内部类
     **********************************************************************************************/
    //文件下载
    private class ApkDownloadFile extends FileDownloadHelper {
        /**
         * Each callback sets downloadState first and then posts to the handler, so view updates
         * run on the handler's looper thread, not in the callback.
         */
        public ApkDownloadFile(String downloadUrl, String filePath, String fileName) {
            super(downloadUrl, filePath, fileName);
        }

        @Override
        public void onProgress(long count, long length) {
            // Each progress tick sends the byte count and total length under "count" and
            // "fileLength" as message 0.
            downloadState = 0;
            Message msg = Message.obtain();
            msg.what = 0;
            Bundle bundle = new Bundle();
            bundle.putLong("count", count);
            bundle.putLong("fileLength", length);
            msg.setData(bundle);
            handler.sendMessage(msg);
        }

        @Override
        public void onComplete(String filePath, String fileName) {
            // Message 1 carries no data; the redraw in the handler is enough to show the install
            // button.
            downloadState = 1;
            handler.sendEmptyMessage(1);
            // Installation starts on completion without waiting for the confirm button, which can
            // start it again later.
            InstallApkUtil.installApk(getContext(), filePath, fileName);
        }

        @Override
        public void onError(int code, String errorInfo) {
            // Message 2 carries the error code and text so the handler can show the text as a
            // toast.
            downloadState = 2;
            Message msg = Message.obtain();
            msg.what = 2;
            Bundle bundle = new Bundle();
            bundle.putInt("code", code);
            bundle.putString("errorInfo", errorInfo);
            msg.setData(bundle);
            handler.sendMessage(msg);
        }
    }

    /**
     * Created with the no-argument constructor, so it delivers on the looper of the thread that
     * built the fragment.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Messages can arrive after onDestroyView, when the bound views are null; this check
            // skips them.
            if (getView() == null) {
                return;
            }
            // Redraws from the current downloadState before the branch adds message-specific
            // details.
            refreshViews();
            Bundle bundle;
            switch (msg.what) {
                case 0:
                    bundle = msg.getData();
                    long count = bundle.getLong("count");
                    long fileLength = bundle.getLong("fileLength");
                    // Float division before scaling gives a whole percent, e.g. count 5242880 of
                    // fileLength 10485760 gives 0.5 and then 50.
                    int pro = (int) (((float) count / fileLength) * 100);
                    pressForceUpdatePress.setProgress(pro);
                    txvForceUpdatePressText.setText(String.valueOf(pro));
                    // Bytes are divided by 1024 twice to get megabytes, e.g. 5242880 becomes 5.0,
                    // which is formatted with 2 and "M" and then joined to the total with a slash.
                    String progress = RealUtil.formatWithUnit((count * 1.0) / 1024 / 1024, 2, true, "M");
                    progress = progress + "/" + RealUtil.formatWithUnit((fileLength * 1.0) / 1024 / 1024, 2, true, "M");
                    txvForceUpdatePressNum.setText(progress);
                    break;
                case 2:
                    //下载出错
                    bundle = msg.getData();
                    bundle.getInt("code");
                    // Falls back to an empty string when no error text was sent.
                    String errorInfo = bundle.getString("errorInfo", "");
                    ToastUtil_Old.showDefaultToast(getContext(), errorInfo);
                    break;
            }
        }
    };
}
