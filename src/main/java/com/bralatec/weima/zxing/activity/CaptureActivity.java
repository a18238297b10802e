/*
 * Runs a QR scanning screen that starts a charge. It asks for camera and vibrate permissions,
 * opens the camera on a preview surface, and turns decoded text into navigation to a URL page or a
 * charge gun detail page. initScanner creates cameraManager once permission is held. initCamera2
 * opens the driver only when both cameraManager and a live surface exist, creates captureHandler
 * and computes the crop area; onPause quits that handler and closes the driver again. A typed pile
 * number panel, inflated on first use, is an alternative to scanning, and preview is stopped or
 * restarted by sending messages to captureHandler.
 */
package com.bralatec.weima.zxing.activity;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewStub;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bralatec.weima.NewView_WeiMa.charge.Fragment_Charge_Gun_Detail;
import com.bralatec.weima.act.ChargeActivity;
import com.bralatec.weima.act.UrlActivity;
import com.bralatec.weima.base.BaseActivity;
import com.bralatec.weima.entity.Bean_QR_Text;
import com.bralatec.weima.entity.QrScanBitmapEntity;
import com.bralatec.weima.frg.UrlFragment;
import com.bralatec.weima.helper.HttpJSonHelper;
import com.bralatec.weima.helper.HttpUrlHelper;
import com.bralatec.weima.helper.KeyHelper;
import com.bralatec.weima.helper.Take_Photo_Helper;
import com.bralatec.weima.manager.SkinPackageManager;
import com.bralatec.weima.module.helper.LogHelper;
import com.bralatec.weima.module.manager.AppManager;
import com.bralatec.weima.module.util.ObsoleteReplaceUntil;
import com.bralatec.weima.module.util.ToastUtil_Old;
import com.bralatec.weima.module.util.WindowManagerUtil;
import com.bralatec.weima.util.ImageUtils;
import com.bralatec.weima.util.StringUtils;
import com.bralatec.weima.util.TextUtil;
import com.bralatec.weima.util.http.HttpUtil;
import com.bralatec.weima.util.http.ToastUtil;
import com.bralatec.weima.util.http.callBackListener;
import com.bralatec.weima.zxing.camera.CameraManager;
import com.bralatec.weima.zxing.utils.BeepManager;
import com.bralatec.weima.zxing.utils.CaptureActivityHandler;
import com.bralatec.weima.zxing.utils.InactivityTimer;
import com.bralatec.weima.zxing.utils.QrScanUtil;
import com.yanzhenjie.nohttp.rest.Response;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.util.List;

import net.garlato.zhwstation.R;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

public final class CaptureActivity extends BaseActivity implements SurfaceHolder.Callback, View.OnClickListener, EasyPermissions.PermissionCallbacks {

  private static final String logTag = CaptureActivity.class.getSimpleName();

  /**
   * Created in initCamera2 and cleared in onPause and at the start of onResume, so it is null
   * while the camera is closed; every message send below checks for that.
   */
  private CaptureActivityHandler captureHandler;
  private InactivityTimer inactivityTimer;
  private BeepManager beepManager;
  /**
   * Stays null until initScanner runs after permission is granted; initCamera2 returns early while
   * it is null, so the camera never opens without permission.
   */
  private CameraManager cameraManager;

    @BindView(R.id.capture_preview)   SurfaceView scanPreview;
    @BindView(R.id.capture_container) RelativeLayout scanContainer;
    @BindView(R.id.capture_crop_view)         RelativeLayout scanCropView;
    @BindView(R.id.capture_scan_line)         ImageView scanLine;
    @BindView(R.id.capture_flash)             TextView captureFlash;
    @BindView(R.id.lil_qr_scan_tab)          LinearLayout lilQrScanTab;
    @BindView(R.id.imv_qr_scan_picture) ImageView imvQrScanPicture;
    @BindView(R.id.imv_head_left)       ImageView imvHeadLeft;
    @BindView(R.id.txv_head_left_title)       TextView txvHeadLeftTitle;
    @BindView(R.id.txv_head_right)       TextView mTitleRight;
    @BindView(R.id.rel_the_inc_head)       RelativeLayout mLayout;
    @BindView(R.id.bt_capture_toinput)       Button mBt_ToInput;
    @BindView(R.id.tv_qr_scan_top)       TextView mTOPtEXT;
    @BindView(R.id.imv_capture_crop_view_bg) ImageView imvCaptureCropViewBg;

    @BindView(R.id.view_stub_input_pile_no)  ViewStub viewStub;


  /**
   * Stays null until updateCropRect runs after the camera driver opens, so getCropRect returns
   * null before that.
   */
  private Rect cropRect = null;
  private boolean flashOn;
    private int cropSize =200;
  /**
   * Set by surfaceCreated and cleared by surfaceDestroyed; onResume only reopens the camera when a
   * surface still exists, otherwise surfaceCreated does it later.
   */
  private boolean hasSurface = false;
  private bitmapScanAsyTask scanTask;

    /**
     * Non-null only while the pile number panel is shown; onResume uses this to stop the freshly
     * restarted preview again.
     */
    private View pileNoView;
    private PileNoViewHolder   pileNoViewHolder;

    @Override
    public void onCreate(Bundle savedInstanceState) {

      // The translucent status flag is set before super.onCreate so the layout draws under the
      // status bar; onViewClick below then pads the placeholder view to the bar's height.
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
          getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
      }

    super.onCreate(savedInstanceState);
    getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

    setContentView(R.layout.activity_qr_scan);
      ButterKnife.bind(this);
      mTitleRight.setCompoundDrawablesWithIntrinsicBounds(0,0,R.mipmap.icon_wenhao,0);
      mLayout.setBackgroundResource(R.color.transparent);
      View viewById = findViewById(R.id.v_head_bottom);
      viewById.setVisibility(View.GONE);
      // The overridden onViewClick is used here as a sizing hook, not as a click: it sets the
      // status bar placeholder's height.
      onViewClick(findViewById(R.id.view_status_bar));

      txvHeadLeftTitle.setText("扫码充电");
      txvHeadLeftTitle.setTextColor(0xffffffff);

      setScanFrameBackground();
      scanPreview.getHolder().addCallback(this);
      // Only registers the surface callback and asks for permission here; the camera itself opens
      // later from surfaceCreated or onResume once cameraManager exists.
      requestCameraPermission();

  }


    @Override
    protected void onViewClick(View status){
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) status.getLayoutParams();
            lp.height = WindowManagerUtil.getStatusBarHeight(this);
            status.setLayoutParams(lp);
        }
    }

    @Override
    protected void onResume() {
        if (scanPreview != null) {
            // Dropping the old reference lets initCamera2 build a new CaptureActivityHandler,
            // because onPause quit the previous one.
            captureHandler = null;
            if (hasSurface) {
                initCamera2(scanPreview.getHolder());
                // If the typed pile number panel was open when the screen paused, preview is
                // stopped again so the camera does not keep decoding behind the panel.
                if (pileNoView != null && captureHandler != null) {
                    captureHandler.sendEmptyMessage(R.id.res_stop_preview);
                }
            }
        }
        if (inactivityTimer != null) {
            inactivityTimer.onResume();
        }

        super.onResume();
    }



    @Override
  protected void onPause() {

    // Teardown order: the handler is quit before the driver is closed, so no decode message runs
    // against a closed camera.
    if (captureHandler != null) {
      captureHandler.quit();
      captureHandler = null;
    }
    if (inactivityTimer != null) {
      inactivityTimer.onPause();
    }

    if (beepManager != null) {
      beepManager.close();
    }

    if (cameraManager != null) {
      cameraManager.closeDriver();
    }

    super.onPause();
  }

  @Override
  protected void onDestroy() {

    if (inactivityTimer != null) {
      inactivityTimer.shutdown();
    }

    if(scanPreview != null){
      scanPreview.getHolder().removeCallback(this);
    }

      // Stops an album decode that is still running so its onPostExecute does not post into a
      // finished activity.
      if(scanTask!=null){
          scanTask.cancelScan();
          scanTask = null;
      }

    super.onDestroy();
  }

  public Handler getHandler() {
    return captureHandler;
  }

  public CameraManager getCameraManager() {
    return cameraManager;
  }

  @Override
  public void surfaceCreated(SurfaceHolder holder) {
    if (holder == null) {
      Log.e(logTag,
          "*** WARNING *** surfaceCreated() gave us a null surface!");
    }
    // The flag is set before initCamera2 so onResume sees the surface even when the camera could
    // not open yet because permission is still pending.
    hasSurface = true;
    initCamera2(holder);

  }

  @Override
  public void surfaceDestroyed(SurfaceHolder holder) {
    hasSurface = false;
  }

  @Override
  public void surfaceChanged(SurfaceHolder holder, int format, int width,
                             int height) {

  }

  /**
   * Called with a decode result. It beeps at once, then handles the text 800 ms later on
   * captureHandler. A null result shows a toast and restarts preview. Nothing is scheduled when
   * captureHandler is already null.
   */
  public void handleDecode(final com.google.zxing.Result obj, Bundle bundle) {
    inactivityTimer.onActivity();
    beepManager.playBeep();
      if (captureHandler != null) {
          captureHandler.postDelayed(new Runnable() {
              @Override
              public void run() {
                  if (obj != null) {
                      handleResultText(obj.getText());
                  } else {
                      ToastUtil_Old.showDefaultToast(CaptureActivity.this, "请确认扫描内容是否为二维码");
                      captureHandler.sendEmptyMessage(R.id.restart_preview);
                  }
              }
          },800);
      }
  }

    /**
     * Routes decoded text. A URL opens UrlActivity and closes this screen. Otherwise the text must
     * look like "SC<device>_<gun>": for "SC1001_2" the split gives ["SC1001","2"], so the device
     * is "1001" and the gun is "2". Any rejected text shows a toast and restarts preview so
     * scanning continues.
     */
    private void handleResultText(String text) {
      if(TextUtil.isNotEmpty(text)){
          if(StringUtils.isUrl(text)){
              Bundle bundle = new Bundle();
              bundle.putString(KeyHelper.getKeyName(4), text);
              openActivityWithTag(UrlActivity.class, UrlFragment.class.getName(),bundle);
              closeActivity();
      }else{
            if(TextUtils.isEmpty(text)||!text.contains("_")||!text.contains("SC")){
                ToastUtil.showShort("请扫描正确的二维码");
                captureHandler.sendEmptyMessage(R.id.restart_preview);
                return;
            }
            String[] split = text.split("_");
            // Exactly two parts are required, and the first must be non-empty once "SC" is
            // removed. "SC_2" fails on the empty device, and "A_B_C" fails on the part count.
            // "SC1001_" also fails, because String.split drops the trailing empty part and leaves
            // a single element.
            if(split.length<2||split.length>2||TextUtils.isEmpty(split[0].replace("SC",""))){
                ToastUtil.showShort("请扫描正确的二维码");
                captureHandler.sendEmptyMessage(R.id.restart_preview);
                return;
            }
            split[0]=split[0].replace("SC","");
          Bundle bundle = new Bundle();
          bundle.putString("device_number", split[0]);
          bundle.putString("gun_number", split[1]);
          // Scanned codes pass isDecrypt false, while the typed pile number path passes true with
          // a gun number taken from the server.
          bundle.putBoolean("isDecrypt", false);
          openActivityWithTag(ChargeActivity.class, Fragment_Charge_Gun_Detail.class.getName(),bundle);
          closeActivity();
      }
      }else{
          ToastUtil_Old.showDefaultToast(this, "请确认扫描内容是否为二维码");
          captureHandler.sendEmptyMessage(R.id.restart_preview);
      }
  }

  /**
   * Opens the camera once. It returns quietly before permission is granted, when cameraManager is
   * null. A repeated call while the camera is open is only logged, which covers a late surface
   * callback after onResume already opened it. Any IOException or RuntimeException from opening
   * becomes a toast rather than a crash.
   */
  private void initCamera2(final SurfaceHolder holder) {
    if (cameraManager == null) {
      return;
    }
    if (holder == null) {
      throw new IllegalStateException("No SurfaceHolder provided");
    }
    if (cameraManager.isOpen()) {
      Log.w(logTag,
          "initCamera() while already open -- late SurfaceView callback?");
      return;
    }
    try {
      cameraManager.openDriver(holder);
      if (captureHandler == null) {
        // An existing handler is kept; onResume nulls the field first, so a new one is built after
        // every pause.
        captureHandler = new CaptureActivityHandler(this, cameraManager, 0x300);
      }
      // The crop rectangle needs the camera resolution, so it can only be computed after
      // openDriver succeeds.
      updateCropRect();
    } catch (IOException | RuntimeException ioe) {
      Log.w(logTag, "Unexpected error initializing camera", ioe);
      showCameraError();
    }
  }

  private void showCameraError(){
      Toast.makeText(this, R.string.permissions_camera_error, Toast.LENGTH_LONG).show();
  }
  public Rect getCropRect() {
    return cropRect;
  }

    // Maps the crop view's on-screen frame into camera resolution coordinates (preview is rotated, so x and y swap).
    private void updateCropRect() {
        // Camera x pairs with screen height and camera y with screen width. Example: resolution
        // 1920x1080, container 720x1280, crop view 400x400 at window (140, 460) with a 60 px
        // status bar gives y = 400, x1 = 140*1080/720 = 210, y1 = 400*1920/1280 = 600, width1 =
        // height1 = 600, so Rect(210, 600, 810, 1200).
        int pHeight = cameraManager.getCameraResolution().y;
        int pWith = cameraManager.getCameraResolution().x;
        int x, y;
        int[] location = new int[2];
        scanCropView.getLocationInWindow(location);
         x = location[0];
        // Window coordinates include the status bar, while the container's size is measured
        // without it, so the bar height is subtracted to match.
        y = location[1] - getStatusBarHeight();
        int cRealWidth = scanCropView.getWidth();
        int cRealHeight = scanCropView.getHeight();
        int containerWidth = scanContainer.getWidth();
        int containerHeight = scanContainer.getHeight();
        int x1 = x * pHeight / containerWidth;
        int y1 = y * pWith / containerHeight;
        int width1 = cRealWidth * pHeight / containerWidth;
        int height1 = cRealHeight * pWith / containerHeight;
        cropRect = new Rect(x1, y1, width1+x1, height1+y1);
    }

  /**
   * Reads the status bar height through reflection on the platform's internal dimen class. Any
   * failure is printed and 0 is returned, which leaves the crop y unadjusted.
   */
  private int getStatusBarHeight(){
    int statusBarHeight = 0;
      try {
          Class<?> c = Class.forName("com.android.internal.R$dimen");
          Object obj = c.newInstance();
          Field field = c.getField("status_bar_height");
          int x = Integer.parseInt(field.get(obj).toString());
          statusBarHeight = getResources().getDimensionPixelSize(x);
      } catch (Exception e1) {
          e1.printStackTrace();
      }
      return statusBarHeight;
  }

  /**
   * flashOn and the button label change only after the torch call returns. If it throws, both keep
   * their old value, so label and torch state stay in step.
   */
  private void toggleFlash() {
      try {
          if (flashOn) {
              cameraManager.turnOffTorch();
              captureFlash.setText(R.string.open_light);
              flashOn = false;
          } else {
              cameraManager.turnOnTorch();
              captureFlash.setText(R.string.close_light);
              flashOn = true;
          }
      }catch (Exception e){
          e.printStackTrace();
      }
  }

  private void initScanner(){
      if (inactivityTimer != null) {
          return;
      }
      inactivityTimer = new InactivityTimer(this);
      beepManager = new BeepManager(this);
      // Moves the scan line from the top of its parent down to 90% of the parent's height over 4.5
      // s, restarting from the top endlessly (repeat count -1).
      TranslateAnimation animation = new TranslateAnimation(TranslateAnimation.RELATIVE_TO_PARENT, 0.0f, TranslateAnimation.RELATIVE_TO_PARENT, 0.0f,
              TranslateAnimation.RELATIVE_TO_PARENT, 0.0f, TranslateAnimation.RELATIVE_TO_PARENT, 0.9f);
      animation.setDuration(4500);
      animation.setRepeatCount(-1);
      animation.setRepeatMode(Animation.RESTART);
      scanLine.startAnimation(animation);
      // cameraManager is assigned last; initCamera2 treats a non-null value as the sign that
      // scanning may start.
      cameraManager = CameraManager.get(CaptureActivity.this);
  }


    private void setScanFrameBackground() {
        View image = scanCropView;
        ObsoleteReplaceUntil.setBackgroundCompat(image, SkinPackageManager.getInstance().getSkinDrawable(this, R.mipmap.icon_saomiaokuang));
    }


    private File photoFile;
    @Override
    protected void onActivityResult(int requestCode,int resultCode,Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results from the settings screen are handled whatever their result code, since returning
        // from it is itself the cue to check permission again.
        if (resultCode != RESULT_OK && requestCode != AppSettingsDialog.DEFAULT_SETTINGS_REQ_CODE){
            return;
        }

        // requestCode 2 is the album pick from openAlbum, and 0 starts a background decode of
        // photoFile. The return from the settings screen re-runs the permission check. Any
        // result other than RESULT_OK is ignored for the other codes.
        switch (requestCode) {
            case 0:
                scanTask = new bitmapScanAsyTask();
                scanTask.execute();
                break;
            case 2:
                // The picked image Uri goes through photoHandler after a 1 s delay instead of
                // being cropped straight away.
                Message msg =Message.obtain();
                msg.obj = data.getData();
                photoHandler.sendMessageDelayed(msg,1000);
                break;
            case AppSettingsDialog.DEFAULT_SETTINGS_REQ_CODE:
                requestCameraPermission();
                break;
        }

    }

    /**
     * Runs on the main thread. It stores the file from Take_Photo_Helper.cropImageFromActivity in
     * photoFile, which is what the request code 0 decode later reads.
     */
    Handler photoHandler =new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            Uri uri = (Uri) msg.obj;
            photoFile = Take_Photo_Helper.cropImageFromActivity(activity, uri);
        }
    };

    /**
     * Decodes photoFile off the main thread. isCancelled is checked after loading and after
     * decoding, so a cancel from onDestroy stops the result from being delivered. A missing bitmap
     * yields null and nothing is posted.
     */
    private class bitmapScanAsyTask extends AsyncTask<Void, Void, QrScanBitmapEntity> {

        @Override
        protected QrScanBitmapEntity doInBackground(Void... press) {
            Bitmap bitmap = ImageUtils.getBitmap(photoFile);
            if(isCancelled()||bitmap==null){
                return null;
            }
            com.google.zxing.Result result = QrScanUtil.decodeBitmap(bitmap);
            if(isCancelled()){
                return null;
            }
            QrScanBitmapEntity entity = new QrScanBitmapEntity();
            entity.setBitmap(bitmap);
            entity.setResult(result);
            if(isCancelled()){
                return null;
            }
            return entity;
        }

        @Override
        protected void onPostExecute(QrScanBitmapEntity scanEntity) {
            super.onPostExecute(scanEntity);
            // The decode result is sent to captureHandler as a decode_succeeded message even when
            // decodeBitmap found nothing. No message is sent when the camera handler is gone, for
            // example after onPause.
            if(scanEntity != null && captureHandler != null){
                Message msg = Message.obtain();
                msg.obj = scanEntity.getResult();
                msg.what = R.id.decode_succeeded;
                captureHandler.sendMessage(msg);
            }
        }

        /**
         * Only a RUNNING task is cancelled, with interruption. A pending or finished task is left
         * as it is.
         */
        public void cancelScan(){
            if(getStatus() == Status.RUNNING){
                cancel(true);
            }
        }
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        // Scanning starts only when both requested permissions, camera and vibrate, come back in
        // this callback; a partial grant shows the camera error toast.
        if (perms != null && perms.size() == 2) {
            initScanner();
        } else {
            showCameraError();
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        LogHelper.getInstance().debug(logTag, "onPermissionsDenied:" + requestCode+":"+perms.size());
        // A permanently denied permission can no longer be requested by dialog, so the app
        // settings screen is opened instead. Its return comes back through onActivityResult, which
        // asks for permission again.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            new AppSettingsDialog.Builder(this).build().show();
        } else {
            ToastUtil_Old.showLongToastRes(this, R.string.not_permissions_un_user_function);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Hands the raw result to EasyPermissions, which in turn calls onPermissionsGranted or
        // onPermissionsDenied and runs the @AfterPermissionGranted(1) method once all permissions
        // are held.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @OnClick({R.id.capture_flash, R.id.imv_head_left, R.id.bt_capture_toinput, R.id.album_option, R.id.qr_scan, R.id.input_pile_no})
    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        switch (viewId) {
            case R.id.capture_flash:
                toggleFlash();
                break;
            case R.id.imv_head_left:
                AppManager.getInstance().finishLastActivity();
                break;
            case R.id.input_pile_no:
                // Opening the panel also stops preview so nothing decodes behind it.
                switchPileNoPanel(v, viewId, View.VISIBLE, View.INVISIBLE);
                if (captureHandler != null) {
                    captureHandler.sendEmptyMessage(R.id.res_stop_preview);
                }
                break;

            case R.id.qr_scan:
                // Returns to camera scanning: the panel is hidden, preview restarts, and any image
                // shown from an earlier album pick is cleared.
                switchPileNoPanel(v,viewId, View.GONE, View.VISIBLE);
                if(captureHandler!=null) {
                    captureHandler.sendEmptyMessage(R.id.restart_preview);
                }
                imvQrScanPicture.setImageBitmap(null);
                break;
            case R.id.album_option:
                // Preview is stopped while the picker is open; the picked image is decoded
                // separately through onActivityResult.
                switchPileNoPanel(v,viewId, View.GONE, View.VISIBLE);
                if(captureHandler!=null) {
                    captureHandler.sendEmptyMessage(R.id.res_stop_preview);
                }
                openAlbum();
                break;
            case R.id.bt_capture_toinput:
                // The torch is switched off through toggleFlash so flashOn and the label stay
                // consistent while the flash button is hidden.
                if (flashOn) {
                    toggleFlash();
                }
                txvHeadLeftTitle.setText("输入编号");
                captureFlash.setVisibility(View.INVISIBLE);
                mBt_ToInput.setVisibility(View.GONE);
                mTOPtEXT.setText("");
                switchPileNoPanel(null,0, View.VISIBLE, View.INVISIBLE);
                if (captureHandler != null) {
                    captureHandler.sendEmptyMessage(R.id.res_stop_preview);
                }
                break;


            default:
                break;
        }
    }

    /**
     * Inflates the ViewStub on first use only, since a ViewStub can be inflated only once. The
     * third argument sets the panel's and the crop background's visibility, and the fourth sets
     * the crop view's; pileNoView follows whether the panel is visible.
     */
    private void switchPileNoPanel(View v,int viewId, int gone, int visible) {
        if(pileNoViewHolder == null){
            pileNoViewHolder = new PileNoViewHolder(viewStub.inflate());
        }
        pileNoView = gone == View.VISIBLE ? pileNoViewHolder.layoutPileNo : null;
        pileNoViewHolder.layoutPileNo.setVisibility(gone);
        scanCropView.setVisibility(visible);
        imvCaptureCropViewBg.setVisibility(gone);
    }




        @AfterPermissionGranted(1)
        private void requestCameraPermission() {
            String[] perms = {Manifest.permission.CAMERA,Manifest.permission.VIBRATE};
            if (EasyPermissions.hasPermissions(this, perms)) {
               initScanner();
            } else {
               EasyPermissions.requestPermissions(this, getResources().getString(R.string.str_request_camera_message),
                    1, perms);
            }
        }

    private void openAlbum() {
        // Both branches use request code 2, which onActivityResult routes to photoHandler. Before
        // KitKat a generic content picker is used, and from KitKat on a pick from external images.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            Intent intent = new Intent();
            intent.setType("image/*");
            intent.setAction(Intent.ACTION_GET_CONTENT);
            startActivityForResult(Intent.createChooser(intent, getString(R.string.action_select_picture)), 2);
        } else {
            Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            intent.setType("image/*");

            startActivityForResult(Intent.createChooser(intent, getString(R.string.action_select_picture)), 2);
        }

    }

    /**
     * Wraps the inflated pile number panel: submit looks up the typed number and opens the gun
     * detail page, and change switches back to camera scanning.
     */
    public class PileNoViewHolder implements View.OnClickListener {
        Button btnSubmit;
        Button btnChange;
        EditText edtPileNo;
        RelativeLayout layoutPileNo;

        public PileNoViewHolder(View itemView) {
            btnSubmit = (Button) itemView.findViewById(R.id.btn_qr_scan_submit);
            btnChange = (Button) itemView.findViewById(R.id.btn_qr_scan_change);
            edtPileNo = (EditText) itemView.findViewById(R.id.edt_qr_scan_pile_no);
            layoutPileNo = (RelativeLayout) itemView.findViewById(R.id.rel_qr_scan_pile_no);

            btnSubmit.setOnClickListener(this);
            btnChange.setOnClickListener(this);

            setButtonColor();

        }

        private void setButtonColor() {
            Button button = btnSubmit;
            ObsoleteReplaceUntil.setBackgroundCompat(button,
                    SkinPackageManager.getInstance().getSkinDrawable(CaptureActivity.this,
                            R.drawable.selector_qr_scan_pile_no_btn_submit));
        }

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.btn_qr_scan_submit:
                    // At least two characters are needed so that both the device part and the gun
                    // part are non-empty.
                    String pileNo = edtPileNo.getText().toString();
                    if(TextUtils.isEmpty(pileNo)||pileNo.length()<2){
                        ToastUtil.showShort("请输入标准编号");
                        return;
                    }
                    // The last character is the gun number, the rest is the device number.
                    String deviceNo=pileNo.substring(0,pileNo.length()-1);
                    // The gun number is taken by removing the device part from the input. For
                    // "12345" the device is "1234", and replacing it leaves "5".
                    String gunNo=pileNo.replace(deviceNo,"");
                    if (TextUtils.isEmpty(deviceNo)||TextUtils.isEmpty(gunNo)) {
                        ToastUtil.showShort("请输入标准编号");
                        break;
                    }
                  // Only the request's state-10000 callback is handled here. It opens
                  // ChargeActivity with the typed device number, the gun number from the server
                  // record, and isDecrypt true; unlike the scan path, this screen stays open.
                  String pileGunJson =  HttpJSonHelper.buildPileGunJson(deviceNo, gunNo);
                    HttpUtil.sendRequest(CaptureActivity.this, true, true,
                            HttpUrlHelper.getApiUrl(HttpUrlHelper.HttpUrlCode.url_chargGun_1_0_selectChargGun), pileGunJson
                            , Bean_QR_Text.class,new callBackListener() {
                                @Override
                                protected void onState10000(int state, Response response, Object result) {
                                    handleGunResponse(state,response,(Bean_QR_Text)result);
                                }
                                protected void handleGunResponse(int state, Response response, Bean_QR_Text qrText){
                                    Bundle bundle = new Bundle();
                                    bundle.putString("device_number", deviceNo);
                                    bundle.putString("gun_number", qrText.getRecord().getGunNumber());
                                    bundle.putBoolean("isDecrypt",true);
                                    CaptureActivity.this.openActivityWithTag(ChargeActivity.class,
                                            Fragment_Charge_Gun_Detail.class.getName(),bundle);
                                }
                            });
                    break;

                case R.id.btn_qr_scan_change:
                    // Restores the scanning layout that bt_capture_toinput changed: panel hidden,
                    // preview restarted, input button, prompt text, flash button and title shown
                    // again.
                    switchPileNoPanel(null,0, View.GONE, View.VISIBLE);
                    if (captureHandler != null) {
                        captureHandler.sendEmptyMessage(R.id.restart_preview);
                    }
                    mBt_ToInput.setVisibility(View.VISIBLE);
                    mTOPtEXT.setText("请对准充电桩上的二维码");
                    captureFlash.setVisibility(View.VISIBLE);
                    txvHeadLeftTitle.setText("扫码充电");
                    break;
            }
        }

    }
}
