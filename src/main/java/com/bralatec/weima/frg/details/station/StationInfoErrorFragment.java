/*
 * Shows a form for reporting wrong station information, where the user types a description and
 * fills a grid of up to five pictures from the camera or the gallery. Submitting runs two requests
 * in a chain. First the bitmaps are uploaded under tag 35, and that reply's image ids feed a
 * second post under tag 51 that carries the text. The fields selectedPosition and photoPath carry
 * the tapped cell and the camera file across to onActivityResult. The feedbackContent field
 * carries the text across to the upload reply. The adapter exists only after onActivityCreated, so
 * grid taps and results depend on that having run first.
 */
package com.bralatec.weima.frg.details.station;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.android.volley.VolleyError;
import com.blankj.ALog;
import com.bralatec.weima.adpter.StationInfoErrorAdapter;
import com.bralatec.weima.base.BaseFragment;
import com.bralatec.weima.entity.StationInfoErrorEntity;
import com.bralatec.weima.helper.HttpJSonHelper;
import com.bralatec.weima.helper.Take_Photo_Helper;
import com.bralatec.weima.helper.WJHttpUrlHelper;
import com.bralatec.weima.module.noscroll.NoScrollGridView;
import com.bralatec.weima.module.util.ToastUtil_Old;
import com.bralatec.weima.util.ImageUtils;
import com.bralatec.weima.util.TextUtil;
import com.bralatec.weima.util.http.ToastUtil;
import com.bralatec.weima.volley1.VolleyUtils;
import com.bralatec.weima.weidgt.dialog.Dialog_Bottom_Image;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.garlato.zhwstation.R;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

/**
 * Activity request code 2 marks a gallery pick and 1 marks a camera shot, and permission request
 * code 1 is used for the camera permission. Volley tags 35 and 51 tell the two submit requests
 * apart in onResponse and onError.
 */
public class StationInfoErrorFragment extends BaseFragment implements View.OnClickListener, EasyPermissions.PermissionCallbacks {
    @BindView(R.id.imv_head_left)
    ImageView imvHeadLeft;
    @BindView(R.id.txv_head_left_title)
    TextView txvHeadLeftTitle;
    @BindView(R.id.btn_error_info_submit)
    Button btnErrorInfoSubmit;
    @BindView(R.id.grv_station_error_info_picture)
    NoScrollGridView grvStationErrorInfoPicture;
    @BindView(R.id.edt_station_error_info)
    EditText edtStationErrorInfo;
    @BindView(R.id.view_status_bar)
    View viewStatusBar;
    @BindView(R.id.rel_the_inc_head)
    RelativeLayout relTheIncHead;
    /**
     * Set in onCreateView and released in onDestroyView, so the bound views are usable only
     * between those two calls.
     */
    Unbinder binder;
    /**
     * Written when the camera is launched and read when result code 1 returns; it stays empty
     * until the first launch.
     */
    private String photoPath = "";
    private StationInfoErrorAdapter adapter;
    /**
     * The grid cell last tapped, used as the insert position when a photo or gallery result comes
     * back.
     */
    private int selectedPosition;
    private View decorView;
    /**
     * Built at submit time and read later, when the upload reply arrives, to fill the second
     * request.
     */
    private String feedbackContent;
    /**
     * Stays null when the fragment has no arguments. With arguments but no "stationId" key,
     * Bundle.getLong yields 0 instead.
     */
    private Long stationId;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_station_info_error, container, false);
        binder = ButterKnife.bind(this, view);
        return view;
    }


    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initStatusBar(viewStatusBar);
        init();
        Bundle arguments = getArguments();
        if (arguments != null) {
            stationId = arguments.getLong("stationId");
        }
        txvHeadLeftTitle.setText(R.string.info_error);
        decorView = getActivity().getWindow().getDecorView();
        adapter = new StationInfoErrorAdapter(this);
        grvStationErrorInfoPicture.setHaveScrollbar(false);
        grvStationErrorInfoPicture.setAdapter(adapter);
        adapter.setSinglePicture("");
        grvStationErrorInfoPicture.setOnItemClickListener(this::onPictureItemClick);
    }

    /**
     * Cells 0 to 4 are handled, and any higher cell shows the five-picture limit; for example,
     * tapping index 5 only toasts. An empty cell (null bitmap) opens the source dialog, and a
     * filled cell shows its pictures.
     */
    private void onPictureItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (position < 5) {
            selectedPosition = position;
            if (adapter.getEntities().get(position).getBitmap() == null) {
                showImageDialog();
            } else {
                adapter.showPictures(position);
            }
        } else {
            ToastUtil.showShort("图片只允许上传5张");
        }
    }

    private void init() {
    }

    /**
     * 选择图片回调
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        String filePath;
        switch (requestCode) {
            case 1://拍照返回
                // Uses the path stored when the camera was launched, not the returned intent.
                adapter.insertPicture(selectedPosition, photoPath);
                break;
            case 2://相册返回
                // The picked content URI is turned into a file path; an empty result is reported
                // instead of being inserted.
                filePath = ImageUtils.getImagePath(getContext(), data.getData());
                if (TextUtil.isNotEmpty(filePath)) {
                    adapter.insertPicture(selectedPosition, filePath);
                } else {
                    ToastUtil_Old.showDefaultToast(getContext(), "图片为空");
                }
                break;
        }

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pending requests are cancelled before the views are unbound, so a late reply does not
        // reach callbacks after this view is gone.
        VolleyUtils.getInstance(getContext()).cancelRequests(this);
        binder.unbind();
    }

    @OnClick({R.id.btn_error_info_submit, R.id.txv_head_left_title, R.id.imv_head_left})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.imv_head_left:
            case R.id.txv_head_left_title:
                goBack();
                break;
            case R.id.btn_error_info_submit:
                if (stationId == null) {
                    ToastUtil_Old.showDefaultToast(getContext(), "站点错误");
                } else {
                    feedbackContent = edtStationErrorInfo.getText().toString();
                    if (TextUtil.isEmpty(feedbackContent)) {
                        ToastUtil_Old.showDefaultToast(getContext(), "反馈信息不能为空");
                    } else {
                        // For example, station 12 with text "wrong name" becomes "站点ID:12,wrong
                        // name".
                        feedbackContent = "站点ID:" + stationId + "," + feedbackContent;
                        ArrayList<StationInfoErrorEntity> entities = adapter.getEntities();
                        // This counts adapter entries, but only entries holding a bitmap go into
                        // the upload list, so that list can be shorter.
                        if (entities.size() <= 0) {
                            ToastUtil_Old.showDefaultToast(getContext(), "请至少上传一张图片");
                        } else {
                            // The loading dialog spans both requests. It is hidden on either
                            // request's error or failed reply, when no ids come back, or after the
                            // second request succeeds.
                            showLoading("上传图片...");
                            ArrayList<Bitmap> bitmaps = new ArrayList<>();
                            for (StationInfoErrorEntity entity : entities) {
                                if (entity.getBitmap() != null) {
                                    bitmaps.add(entity.getBitmap());
                                }
                            }

                            // The URL template for endpoint 35 is filled with the stored string
                            // from HttpJSonHelper.
                            String photoUrl = String.format(WJHttpUrlHelper.buildUrl(35), HttpJSonHelper.getStoredString(getContext()));
                            // The reply comes back to onResponse or onError with tag 35; the
                            // bitmaps are sent under the field name "imageFiles".
                            VolleyUtils.getInstance(getContext()).postBitmapRequest(this, 35, photoUrl, "imageFiles", bitmaps, "icon", this);
                        }
                    }
                }
                break;
        }
    }

    /**
     * 请求失败的回调
     */
    @Override
    public void onError(Object tag, VolleyError error) {
        super.onError(tag, error);
        // The tag is unboxed as an int, so each request here must be tagged with an Integer. Only
        // the two submit tags hide the loading dialog.
        switch ((int) tag) {
            case 35:
            case 51:
                hideLoading();
                break;
        }
    }

    /**
     * 请求成功的回调
     */

    @Override
    public void onResponse(Object tag, JSONObject response) {
        // A reply to tag 35 with ids starts the tag 51 request while the loading dialog stays up.
        // A reply to tag 51 ends the flow.
        super.onResponse(tag, response);
        try {
            switch ((int) tag) {
                case 35://上传图片
                    ALog.b("上传错误图片" + response.toString());
                    if (response.getBoolean("success")) {//图片上传成功
                        JSONArray ids = response.getJSONArray("imageIds");
                        if (ids != null && ids.length() > 0) {
                            // The ids are joined with a comma after each one; for example, ids 7
                            // and 9 give "7,9,".
                            StringBuffer buffer = new StringBuffer();
                            for (int i = 0; i < ids.length(); i++) {
                                buffer.append(ids.get(i));
                                buffer.append(",");
                            }
                            //提交信息
                            String url = String.format(WJHttpUrlHelper.buildUrl(51), HttpJSonHelper.getStoredString(getContext()));
                            Map<String, String> params = new HashMap<>();
                            // The report is sent as type "1", with the prefixed feedback text and
                            // the joined image ids.
                            params.put("type", "1");
                            params.put("content", feedbackContent);
                            params.put("imageIds", buffer.toString());
                            VolleyUtils.getInstance(getContext()).postStringRequest(51, url, params, this);
                        } else {
                            ToastUtil.showShort("请至少上传一张图片");
                            hideLoading();
                        }
                    } else {
                        hideLoading();
                        ToastUtil_Old.showDefaultToast(getContext(), response.getString("error"));
                    }
                    break;
                case 51://提交错误信息的接口
                    // On success the dialog is hidden and the fragment goes back, so the form
                    // closes only after both requests succeed.
                    if (response.getBoolean("success")) {
                        ToastUtil_Old.showDefaultToast(getContext(), "提交成功，感谢您的反馈！");
                        hideLoading();
                        goBack();
                    } else {
                        hideLoading();
                        ToastUtil_Old.showDefaultToast(getContext(), response.getString("error"));
                    }
                    break;
            }
        } catch (JSONException e) {
            // A reply missing an expected key is printed and the loading dialog hidden, with no toast.
            e.printStackTrace();
            hideLoading();
        }
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        // Runs after a granted request from openCamera and launches the camera exactly as the
        // already-granted path does.
        photoPath = Take_Photo_Helper.captureImageToPath(this);
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        // Check whether the user denied any permissions and checked "NEVER ASK AGAIN."
        // This will display a dialog directing them to enable the permission in app settings.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            new AppSettingsDialog.Builder(this).build().show();
        } else {
            // The permission was refused but can still be asked for again, so only a toast is
            // shown.
            ToastUtil_Old.showLongToastRes(getContext(), R.string.permissions_camera_error);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Hands the result to EasyPermissions, which then calls onPermissionsGranted or
        // onPermissionsDenied above.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // This class's simple name does not contain "CaptureActivity", so for it the flag is set
        // on each resume. setSystemUiVisibility replaces the whole flag set with the light status
        // bar flag alone.
        if (!this.getClass().getSimpleName().contains("CaptureActivity")) {
            activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }

    private void showImageDialog() {
        // The dialog reports the chosen row index to onPhotoSourceChosen.
        Dialog_Bottom_Image dialog = new Dialog_Bottom_Image(StationInfoErrorFragment.this, this::onPhotoSourceChosen);
        dialog.show();
    }

    /**
     * Row 0 opens the camera and row 1 the gallery; any other index does nothing.
     */
    private void onPhotoSourceChosen(int position) {
        if (position == 0) {
            openCamera();
        }
        if (position == 1) {
            openGallery();
        }
    }

    private void openGallery() {

        // Below KitKat a GET_CONTENT chooser is used, and otherwise a PICK on external images.
        // Both use request code 2, which onActivityResult handles as a gallery result.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) { // 4.4以前
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_GET_CONTENT);
            intent.setType("image/*");
            startActivityForResult(
                    Intent.createChooser(intent, getString(R.string.action_select_picture)),
                    2);
        } else { // 4.4以后
            Intent intent = new Intent(Intent.ACTION_PICK,
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            intent.setType("image/*");
            startActivityForResult(
                    Intent.createChooser(intent, getString(R.string.action_select_picture)),
                    2);
        }
    }

    private void openCamera() {
        // Launches the camera at once when permission is held. Otherwise it requests the
        // permission with code 1, and the answer comes back through onRequestPermissionsResult.
        String[] perms = {Manifest.permission.CAMERA};
        if (EasyPermissions.hasPermissions(getContext(), perms)) {
            // Already have permission, do the thing
            photoPath = Take_Photo_Helper.captureImageToPath(this);
        } else {
            // Do not have permissions
            EasyPermissions.requestPermissions(this, getResources().getString(R.string.str_request_camera_message),
                    1, perms);
        }
    }
}
