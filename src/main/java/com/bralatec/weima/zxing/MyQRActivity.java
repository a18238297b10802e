/*
 * Runs the charging-pile scanner screen: a camera preview decodes codes live, an album picker
 * decodes a chosen image, and a manual input mode accepts a typed "device#gun" string. Every path
 * ends in handleScanResult or the submit branch of onClick, which split the text into a device
 * number and a gun number and open ChargeActivity with them. The QrConfig read in onCreate drives
 * the view setup and the beep. The flag field mirrors the torch state and must stay in step with
 * the calls to CameraPreview.setFlash. The camera is stopped in onPause and after each scan, and
 * restarted in onResume or after a rejected result.
 */
package com.bralatec.weima.zxing;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ContentResolver;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import java.io.InputStream;

import cn.bertsir.zbar.CameraPreview;
import cn.bertsir.zbar.QRUtils;
import cn.bertsir.zbar.Qr.Symbol;
import cn.bertsir.zbar.QrConfig;
import cn.bertsir.zbar.QrManager;
import cn.bertsir.zbar.ScanCallback;
import cn.bertsir.zbar.view.ScanView;

import com.bralatec.weima.NewView_WeiMa.charge.Fragment_Charge_Gun_Detail;
import com.bralatec.weima.act.ChargeActivity;
import com.bralatec.weima.base.BaseActivity;
import com.bralatec.weima.module.controls.ClearEditText;
import com.bralatec.weima.module.util.ToastUtil_Old;
import com.bralatec.weima.util.TextUtil;
import com.bralatec.weima.util.http.ToastUtil;
import com.bralatec.weima.zxing.utils.BeepManager;

import net.garlato.zhwstation.R;

public class MyQRActivity extends BaseActivity implements View.OnClickListener{

    private ScanView   id_scan_view;
    private CameraPreview cp;
    /**
     * True while the torch is on; toggleFlash, onDestroy and the mode switch read it to decide
     * whether the torch must be turned off.
     */
    private boolean flag=false;
    private ImageView iv_album, mo_scanner_back;
    private TextView bt_flash;
    private Button capture_text;
    private BeepManager beepManager;
    private QrConfig options;
    private TextView tv_hint;
    /**
     * Loading dialog kept here so that dismissLoadingDialog can close the instance that
     * showLoadingDialog created.
     */
    private AlertDialog pd;
    private TextView tv_title;
    private FrameLayout fl_title;
    private TextView tv_des;
    private LinearLayout ll_input;
    private ClearEditText edt_qr_scan_pile_no;
    private Button btn_qr_scan_submit,btn_qr_scan_change;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.LOLLIPOP){
            //透明状态栏
            getWindow().addFlags( WindowManager.LayoutParams. FLAG_TRANSLUCENT_STATUS);
        }
        // The config has to be read before initViews runs, because almost every view setting there
        // comes from it.
        options= (QrConfig) getIntent().getExtras().get("extra_this_config");
        // These Symbol fields are static, so the values set here are shared with any other scanner
        // instance in the process.
        Symbol.scanType=options.getScan_type();     //识别的二维码、条形码，见Symbol
        Symbol.scanFormat=options.getCustombarcodeformat();  //自定义扫码格式
        Symbol.is_only_scan_center=options.isOnly_center();
        setContentView(R.layout.my_activity_qr);
        initViews();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // 开启扫码
        if(cp!=null ){
            cp.setScanCallback(scanCallback);
            cp.start();
        }
        // Pairs with id_scan_view.onPause in onPause, so the scan-line view pauses and resumes
        // with the activity.
        id_scan_view.onResume();
    }


    private void initViews() {
        cp = (CameraPreview) findViewById(R.id.cp);
        beepManager = new BeepManager(this);
        // 扫描线
        id_scan_view = (ScanView) findViewById(R.id.sv);
        id_scan_view.setType(options.getScan_view_type());
        id_scan_view.startScan();
        mo_scanner_back = (ImageView) findViewById(R.id.mo_scanner_back);
        mo_scanner_back.setOnClickListener(this);

        edt_qr_scan_pile_no = (ClearEditText) findViewById(R.id.edt_qr_scan_pile_no);
        btn_qr_scan_submit = (Button) findViewById(R.id.btn_qr_scan_submit);
        btn_qr_scan_submit.setOnClickListener(this);
        ll_input = (LinearLayout) findViewById(R.id.ll_input_father);
        // 闪光灯
        bt_flash = (TextView) findViewById(R.id.bt_flash);
        bt_flash.setOnClickListener(this);
        capture_text = (Button) findViewById(R.id.capture_text);
        capture_text.setOnClickListener(this);
        // 打开相册
        iv_album = (ImageView) findViewById(R.id.iv_album);
        iv_album.setOnClickListener(this);

        btn_qr_scan_change = (Button) findViewById(R.id.btn_qr_scan_change);
        btn_qr_scan_change.setOnClickListener(this);

        tv_title = (TextView) findViewById(R.id.tv_title);
        fl_title = (FrameLayout)findViewById(R.id.fl_title);
        tv_des= (TextView) findViewById(R.id.tv_des);
        // 闪光灯开启与否
        iv_album.setVisibility(options.isShow_light()?View.VISIBLE: View.GONE);
        // 是否需要展示title
        fl_title.setVisibility(options.isShow_title()?View.VISIBLE:View.GONE);
        bt_flash.setVisibility(options.isShow_light()?View.VISIBLE: View.GONE);
        // This second assignment to iv_album replaces the one made above from isShow_light, so the
        // album button's final visibility follows isShow_album.
        iv_album.setVisibility(options.isShow_album() ?View.VISIBLE: View.GONE );
        tv_des.setVisibility(View.VISIBLE);
        fl_title.setBackgroundColor(options.getTITLE_BACKGROUND_COLOR());
        tv_title.setTextColor(options.getTITLE_TEXT_COLOR());
        id_scan_view.setCornerColor(options.getCORNER_COLOR());
        id_scan_view.setLineSpeed(options.getLine_speed());
        id_scan_view.setLineColor(options.getLINE_COLOR());
        //默认开启扫码，关闭手动输入框
        setInputMode(false);
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (cp != null) {
            flag = false;
            // The torch is explicitly turned off before the preview stops, so the lamp does not
            // stay lit after the screen is gone.
            cp.setFlash(flag);
            cp.stop();
        }
    }
    @Override
    protected void onPause() {
        super.onPause();
        if (cp != null) {
            // Stopping here releases the camera while the screen is hidden; onResume re-registers
            // the callback and starts it again.
            cp.stop();
        }

        if (beepManager != null) {
            beepManager.close();
        }

        id_scan_view.onPause();
    }
    private void openAlbum() {
        Intent intent = new Intent();
        intent.setType("image/*");
        intent.setAction(Intent.ACTION_GET_CONTENT);
        // Request code 1 is sent, but onActivityResult checks only the result code, so any
        // successful result is treated as a picked image.
        startActivityForResult(intent, 1);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_album) {
            openAlbum();

        } else if (v.getId() == R.id.bt_flash) {
            if (cp != null) {
                toggleFlash();
            }

        } else if (v.getId() == R.id.mo_scanner_back) {
            finish();

        }else if(v.getId()== R.id.capture_text) {
            // The torch goes off through toggleFlash rather than setFlash directly, so flag and
            // the button label stay consistent. Scanning stops because input mode hides the
            // preview controls.
            if(flag)toggleFlash();//关闭已开闪光灯
            setInputMode(true);//切换为输入模式
            edt_qr_scan_pile_no.setText("");//清空输入框
            if(cp!=null){cp.stop();}//停止扫描
        }else if(v.getId()==R.id.btn_qr_scan_change){//切换为扫码模式
            setInputMode(false);
            if(cp!=null){  cp.setScanCallback(scanCallback);}//开启扫描,
            cp.start();
        } else if(v.getId()==R.id.btn_qr_scan_submit){
            // Expected form is "<device>#<gun>". For example, "12345#1" gives device "12345" and
            // gun "1". Only the first '#' splits, so "12#3#4" gives device "12" and gun "3#4".
            String input = edt_qr_scan_pile_no.getText().toString().trim();//获取输入的数据
            if (TextUtils.isEmpty(input) || input.length() < 2) {
                ToastUtil.showShort("请输入标准编号");
                return;
            }
            int index=input.indexOf("#");
            if(index<0){
                ToastUtil.showShort("请输入枪号，A枪为1，B枪为2，以#号隔开");
                return;
            }
            String result0=input.substring(0,index);
            String result1=input.substring(index + 1);
            // Rejects input such as "#1" or "12#", where one side of the '#' is empty.
            if (TextUtils.isEmpty(result0)||TextUtils.isEmpty(result1)) {
                ToastUtil.showShort("请输入标准编号");
                return;
            }
            Bundle bundleCharge=new Bundle();
            bundleCharge.putString("device_number",result0);
            bundleCharge.putString("gun_number",result1);
            bundleCharge.putBoolean("isDecrypt",false);
            // isDecrypt is false because the numbers arrive as plain text. The scanner is closed
            // afterwards, so Back from the charge screen does not return here.
            openActivityWithTag(ChargeActivity.class, Fragment_Charge_Gun_Detail.class.getName(),bundleCharge);
            closeActivity();
        }
    }

    /**
     * 是否开启输入模式
     * @param is 是/否
     */
    private void setInputMode(boolean is){
        // Input mode shows the "back to scan" button and the input row, and hides the capture and
        // torch buttons. Scan mode does the reverse.
        btn_qr_scan_change.setVisibility(is?View.VISIBLE:View.GONE);
        capture_text.setVisibility(is?View.GONE:View.VISIBLE);
        bt_flash.setVisibility(!is?View.VISIBLE:View.GONE);
        // INVISIBLE rather than GONE keeps the input row's space in the layout while scanning.
        ll_input.setVisibility(!is?View.INVISIBLE:View.VISIBLE);
        tv_des.setText(is?"输入编号":"请对准充电桩上的二维码");
        id_scan_view.goneView(is);
    }
    private void toggleFlash() {
        try {
            if (flag) {
                // The no-argument setFlash is called in both branches and works as a toggle; flag
                // is what records the resulting state.
                cp.setFlash();
                flag = false;
                bt_flash.setText(R.string.open_light);
            } else {
                cp.setFlash();
                flag = true;
                bt_flash.setText(R.string.close_light);
            }
        }catch (Exception e1){
            e1.printStackTrace();
        }
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, final Intent data) {
        if (resultCode == Activity.RESULT_OK) {
            final Uri uri = data.getData();
            final ContentResolver resolver = getContentResolver();
            // The dialog is non-cancelable, so every branch below, including the exception path,
            // has to call dismissLoadingDialog.
            tv_hint = showLoadingDialog();
            tv_hint.setText("请稍后...");
            // Decoding runs off the UI thread because reading the stream and finding a code in a
            // full-size image can take a while. The results are posted back with runOnUiThread.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        InputStream in = resolver.openInputStream(uri);
                        Bitmap mBitmap;
                        try {
                            mBitmap = BitmapFactory.decodeStream(in);                //拿到图片
                        } finally {
                            // The stream is closed in finally so it is released even when
                            // decodeStream throws.
                            if (in != null) in.close();
                        }
                        final String qr=QRUtils.getInstance().decodeQRcode(mBitmap);
                        // The bitmap is recycled right after decoding, since nothing else holds
                        // it.
                        mBitmap.recycle();
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if (!TextUtils.isEmpty(qr)) {
                                    dismissLoadingDialog();
                                    // The global result callback is notified first, then
                                    // handleScanResult parses the same text and navigates.
                                    QrManager.getInstance().getResultCallback().onScanSuccess(qr);
                                    handleScanResult(qr);
                                } else {
                                    Toast.makeText(getApplicationContext(), "识别失败！", Toast.LENGTH_SHORT).show();
                                    dismissLoadingDialog();
                                }
                            }
                        });
                    }catch (Exception e){
                        Log.e("Exception",e.getMessage(),e);
                        // 识别出错时关闭加载框
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                dismissLoadingDialog();
                            }
                        });
                    }
                }
            }).start();
        }
        super.onActivityResult(requestCode, resultCode, data);
    }
    // 扫码结果回调
    private ScanCallback scanCallback = new ScanCallback() {
        @Override
        public void onScanResult(String result) {
            options.isPlay_sound();
            if (cp != null) {
                // A lit torch is switched off through toggleFlash, so flag is reset before the
                // preview stops or the activity closes.
                if(flag){ //打开闪光灯 时退出
                    toggleFlash();
                }
            }
            cp.stop();
            if (options.isPlay_sound()) beepManager.playBeepSoundAndVibrate();
            handleScanResult(result);

        }
    };
    /**
     * Finds the start URL prefix anywhere in the trimmed text and splits what follows on '#'. For
     * example, "…/start/12345#2" gives device "12345" and gun "2".
     */
    private void handleScanResult(String result){
        result=result.trim();
        if(TextUtil.isNotEmpty(result)){
            int index=result.indexOf("https://cp.station.example/start/");
            if(index>=0){
                String result_last = result.substring(index+"https://cp.station.example/start/".length());
                String[] results= result_last.split("#");//#号分割
                // Exactly two parts are required. String.split drops trailing empty strings, so
                // "12345#" yields one part and is rejected, while "#2" yields an empty first part
                // and is also rejected.
                if(results.length!=2 || TextUtils.isEmpty(results[0])){
                    ToastUtil.showShort("请扫描正确的二维码");
                    // Each rejection re-registers the callback and restarts the preview, because
                    // the scan callback stopped it before this method ran.
                    cp.setScanCallback(scanCallback);
                    cp.start();
                    return  ;
                }
                Bundle bundleCharge=new Bundle();
                bundleCharge.putString("device_number",results[0]);
                bundleCharge.putString("gun_number",results[1]);
                bundleCharge.putBoolean("isDecrypt",false);
                openActivityWithTag(ChargeActivity.class, Fragment_Charge_Gun_Detail.class.getName(),bundleCharge);
                closeActivity();
            }else{
                ToastUtil.showShort("请扫描正确的二维码");
                cp.setScanCallback(scanCallback);
                cp.start();
                return  ;

            }
        }else{
            // Blank or whitespace-only content is reported with a different toast helper than the
            // format errors above.
            ToastUtil_Old.showDefaultToast(this,"请确认扫描内容是否为二维码");
            cp.setScanCallback(scanCallback);
            cp.start();
        }
    }

    /**
     * Shows a non-cancelable loading dialog and returns its hint TextView so that the caller can
     * set the message text.
     */
    public TextView showLoadingDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.AlertDialogStyle);
        builder.setCancelable(false);
        View view = View.inflate(this, R.layout.dialog_loading, null);
        builder.setView(view);
        ProgressBar pb_loading = (ProgressBar) view.findViewById(R.id.pb_loading);
        TextView tv_hint = (TextView) view.findViewById(R.id.tv_hint);
        // setIndeterminateTintList exists only from API 21, hence the version check. Older devices
        // keep the default spinner colour.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            pb_loading.setIndeterminateTintList(ContextCompat.getColorStateList(this,R.color.dialog_pro_color));
        }

        pd = builder.create();
        pd.show();
        return tv_hint;
    }

    /**
     * Safe to call when no dialog was ever shown, because pd is then null. Exceptions from
     * dismiss, such as one raised after the window is gone, are caught and printed.
     */
    public void dismissLoadingDialog() {
        try {
            if (pd != null) {
                pd.dismiss();
            }
        }catch (Exception e1){
            e1.printStackTrace();
        }
    }
}
