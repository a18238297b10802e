/*
 * Profile screen: loads the user's profile from the server, shows it in editable views, and saves
 * changes back. Volley requests carry integer ids that onResponse switches on: 5 loads the
 * profile, 10 saves nickname, sex, birthday and address, 9 uploads a new avatar file, and a
 * successful 9 starts 35 to record the uploaded image. An avatar change runs dialog, camera or
 * gallery, crop in onActivityResult, and then upload. Camera permission goes through
 * EasyPermissions callbacks. A global layout listener on the window's decor view pads the scroll
 * area by the keyboard height until onDestroyView removes it.
 */
package com.bralatec.weima.frg.user;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.qqtheme.framework.entity.City;
import cn.qqtheme.framework.entity.County;
import cn.qqtheme.framework.entity.Province;
import cn.qqtheme.framework.picker.AddressPicker;
import cn.qqtheme.framework.picker.DatePicker;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bralatec.weima.GlideOptions;
import com.bralatec.weima.base.BaseFragment;
import com.bralatec.weima.entity.FileListEntity;
import com.bralatec.weima.entity.UpLoadIconEntity;
import com.bralatec.weima.entity.UserInfoEntity;
import com.bralatec.weima.entity.base.BaseResponseEntity;
import com.bralatec.weima.entity.response.RPUpLoadIconEntity;
import com.bralatec.weima.entity.response.RPUserInfoEntity;
import com.bralatec.weima.glide.GlideCircleTransform;
import com.bralatec.weima.helper.GsonHelper;
import com.bralatec.weima.helper.HttpJSonHelper;
import com.bralatec.weima.helper.Picker_Helper;
import com.bralatec.weima.helper.Take_Photo_Helper;
import com.bralatec.weima.module.helper.LogHelper;
import com.bralatec.weima.module.util.ObsoleteReplaceUntil;
import com.bralatec.weima.module.util.ToastUtil_Old;
import com.bralatec.weima.util.TextUtil;
import com.bralatec.weima.util.http.ToastUtil;
import com.bralatec.weima.volley1.VolleyUtils;
import com.bralatec.weima.weidgt.dialog.Dialog_Bottom_Image;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import net.garlato.zhwstation.R;

import org.json.JSONObject;

import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

/**
 * 个人信息
 */

public class UserInfoFragment extends BaseFragment implements View.OnClickListener, EasyPermissions.PermissionCallbacks{

    @BindView(R.id.imv_head_left)
    ImageView imvHeadLeft;
    @BindView(R.id.txv_head_left_title)
    TextView txvHeadLeftTitle;
    @BindView(R.id.view_status_bar)
    View viewStatusBar;
    @BindView(R.id.rel_head)
    LinearLayout relHead;
    Unbinder unbinder;
    @BindView(R.id.rel_the_inc_head)
    RelativeLayout relTheIncHead;

    /**
     * The activity's window decor view, set in onActivityCreated; the layout listener measures the
     * visible frame against it.
     */
    private View decorView;
    /**
     * Uri returned by the camera helper when a photo is started; onActivityResult request 1 crops
     * the image it points to.
     */
    private Uri photoUri;
    /**
     * Cropped image file set by requests 1 and 2 in onActivityResult; request 0 uploads it if it
     * is non-null.
     */
    private File photoFile;

    @BindView(R.id.txv_user_info_male)
    TextView txvUserInfoMale;
    @BindView(R.id.txv_user_info_female)
    TextView txvUserInfoFemale;
    @BindView(R.id.txv_user_info_card_id)
    TextView txvUserInfoCardId;
    @BindView(R.id.imv_user_info_head)
    ImageView imvUserInfoHead;
    @BindView(R.id.edt_user_info_nickname)
    EditText edtUserInfoNickname;
    @BindView(R.id.txv_user_info_address)
    TextView mTvAddress;
    @BindView(R.id.txv_user_info_mobile)
    TextView txvUserInfoMobile;
    @BindView(R.id.txv_user_info_birth_date)
    TextView txvUserInfoBirthDate;
    @BindView(R.id.btn_user_info_Preservation)
    Button btnUserInfoPreservation;
    @BindView(R.id.txv_user_info_birthday)
    TextView mtvBirthday;
    @BindView(R.id.scroll_view_user_info)
    ScrollView scrollViewUserInfo;

    /**
     * Profile record from the last successful request 5; stays null until then, which blocks the
     * avatar dialog and supplies the head image id for request 35.
     */
    private UserInfoEntity userInfo = null;

    /**
     * Both pickers are built in onActivityCreated, so the birthday and address clicks need that
     * method to have run first.
     */
    private DatePicker datePicker;
    private AddressPicker addressPicker;

    //软键盘弹出时，把滚动区域的底部边距设为键盘高度
    private ViewTreeObserver.OnGlobalLayoutListener globalLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
        @Override
        public void onGlobalLayout() {
            Rect rect = new Rect();
            decorView.getWindowVisibleDisplayFrame(rect);
            // The root height minus the bottom of the visible frame gives the space covered at the
            // bottom: with a root of 1920 and a visible bottom of 1200 the margin becomes 720;
            // when the frame reaches the root's bottom, it is 0.
            int keyboardHeight = decorView.getRootView().getHeight() - rect.bottom;
            // The cast requires the scroll view's parent to be a RelativeLayout; any other parent
            // type throws ClassCastException here.
            RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) scrollViewUserInfo.getLayoutParams();
            // Changing margins on the existing LayoutParams does not trigger a new layout by
            // itself; a layout requested when nothing changed would start the next global layout.
            if (lp.bottomMargin != keyboardHeight) {
                lp.setMargins(0, 0, 0, keyboardHeight);
                scrollViewUserInfo.requestLayout();
            }
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_user_info, container, false);
        // The returned Unbinder must be released in onDestroyView; until bind runs the @BindView
        // fields are null.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initStatusBar(viewStatusBar);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The listener reads decorView and the bound scroll view, so it is registered only after
        // both exist; onDestroyView removes it.
        decorView = getActivity().getWindow().getDecorView();
        decorView.getViewTreeObserver().addOnGlobalLayoutListener(globalLayoutListener);

        //设置标题
        txvHeadLeftTitle.setText(R.string.modify_user_info);
        //默认选中男
        txvUserInfoMale.setSelected(true);
        //获取个人信息
        String buildJson = HttpJSonHelper.buildGetUserInfoJson(getContext());
        // Request id 5 routes the reply to the profile-filling branch of onResponse; until it
        // arrives, male stays selected by default.
        VolleyUtils.getInstance(getContext()).postJsonObjectRequest(this, 5, buildJson, this);
        //生日选择控件
        datePicker = Picker_Helper.createDatePicker(activity, 50);
        // The picked parts become the birthday text shown and later sent on save.
        datePicker.setOnDatePickListener(new DatePicker.OnYearMonthDayPickListener() {
            @Override
            public void onDatePicked(String year, String month, String day) {
                setBirthday(year, month, day);
            }
        });
        //区域选择控件
        addressPicker = Picker_Helper.createThemedAddressPicker(activity);
        // The picked province, city and county are joined into the address text that save sends.
        addressPicker.setOnAddressPickListener(new AddressPicker.OnAddressPickListener() {
            @Override
            public void onAddressPicked(Province province, City city, County county) {
                setAddress(province, city, county);
            }
        });
    }

    private void setBirthday(String year,String month, String day){
        // Joins the parts with Chinese date markers; for year 1990, month 05, day 07 the text is
        // 1990年05月07日.
        mtvBirthday.setText(year+"年"+month+"月"+day+"日");
    }

    private void setAddress(Province province, City city, County county){
        // Area names are joined without separators, so the saved address is one run of text.
        mTvAddress.setText(province.getAreaName() + city.getAreaName() + county.getAreaName());
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Cancelled or failed results, including a dismissed chooser or camera, leave photoFile
        // unchanged and start nothing.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }

        switch (requestCode) {
            case 0:
                // photoFile comes from an earlier crop in case 1 or 2; it is sent under the form
                // field files with a fixed file name, and the reply arrives as request 9.
                if (photoFile != null) {
                    VolleyUtils.getInstance(getContext()).postFileRequest(this, 9, "files", photoFile, "head_portrait.png", this);
                }
                break;
            case 1:

                // On Android N and later the crop goes through cropCircle, with false for a camera
                // Uri; older releases use cropImage.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    photoFile = Take_Photo_Helper.cropCircle(this, photoUri, false);
                } else {
                    photoFile = Take_Photo_Helper.cropImage(this, photoUri);
                }

                break;
            case 2:
                // Same split as case 1, but the image is the Uri the gallery returned in data, and
                // cropCircle gets true.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    photoFile = Take_Photo_Helper.cropCircle(this, data.getData(), true);
                } else {
                    photoFile = Take_Photo_Helper.cropImage(this, data.getData());
                }

                break;
            // Back from the app settings screen. takePhoto checks the camera permission again,
            // so it is granted now, the camera starts; otherwise it asks again.
            case AppSettingsDialog.DEFAULT_SETTINGS_REQ_CODE:
                //从系统设置页返回
                takePhoto();
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Requests were posted with this fragment as their tag; cancelling them before unbind
        // keeps onResponse from running against cleared view fields.
        VolleyUtils.getInstance(getContext()).cancelRequests(this);
        if (decorView != null) {
            // decorView is null if the view is destroyed before onActivityCreated ran, in which
            // case no listener was added.
            decorView.getViewTreeObserver().removeGlobalOnLayoutListener(globalLayoutListener);
        }
        // Unbinding last nulls the @BindView fields, after the listener that reads
        // scrollViewUserInfo is gone.
        unbinder.unbind();
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> list) {
        try {
            // Runs after the permission request with code 1 from takePhoto succeeds; it does the
            // same camera launch that takePhoto does when permission is already held.
            photoUri = Take_Photo_Helper.takePhoto(this);
        } catch (Exception e) {
            Toast.makeText(getContext(), R.string.permissions_camera_error, Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> list) {
        // Only a permanent denial opens the settings dialog. Its return comes back to
        // onActivityResult as DEFAULT_SETTINGS_REQ_CODE.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, list)) {
            new AppSettingsDialog.Builder(this).build().show();
        } else {
            // A plain denial only shows a short toast; the user can tap the avatar again to be
            // asked once more.
            ToastUtil_Old.showShortToastRes(getContext(), R.string.permissions_camera_error);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Hands the raw result to EasyPermissions, which calls onPermissionsGranted or
        // onPermissionsDenied on this fragment.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onResponse(Object requestId, JSONObject response) {
        super.onResponse(requestId, response);

        // The ids were passed as int and arrive boxed as Integer, so unboxing here gives back 5,
        // 9, 10 or 35.
        int request_id = (int) requestId;
        switch (request_id) {
            case 5:
                RPUserInfoEntity userInfoEntity = GsonHelper.getGson().fromJson(response.toString(), RPUserInfoEntity.class);
                if (userInfoEntity != null) {
                    // 10000 marks success in every branch below; any other code shows the server
                    // message, and a null parse shows nothing.
                    if (userInfoEntity.getCode() == 10000) {
                        userInfo = userInfoEntity.getRecord();

                        if (userInfo != null){
                            //头像
                            GlideOptions options = new GlideOptions()
                                    .placeholder(R.mipmap.hp)
                                    .transform(new GlideCircleTransform())//圆形
                                    .error(R.mipmap.hp)
                                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);
                            // The head image path from the record is turned into a full URL; the
                            // hp placeholder shows while loading and on error.
                            Glide.with(this).load(HttpJSonHelper.buildRequestUrl(userInfo.getHeadImgPath())).apply(options).into(imvUserInfoHead);
                            //地址
                            mTvAddress.setText(userInfo.getAddress());
                            //生日
                            mtvBirthday.setText(userInfo.getBirthday());
                            //用户昵称
                            edtUserInfoNickname.setText(userInfo.getUserNicName());
                            //性别 女 true  男 false
                            boolean isFemale = userInfo.getUserSex() == null ? false : (userInfo.getUserSex() == 1 ? true : false);
                            // Exactly one sex view is selected: userSex 1 selects female, and null
                            // or any other value selects male, matching the 1 or 0 that save
                            // sends.
                            txvUserInfoMale.setSelected(!isFemale);
                            txvUserInfoFemale.setSelected(isFemale);
                            //身份认证
                            txvUserInfoCardId.setSelected(userInfo.getUserStatus() == null ? false : (userInfo.getUserStatus() == 1 ? true : false));
                            //绑定手机号
                            //"未绑定" 989898
                            String userPhone = userInfo.getUserPhone();
                            // A null or empty phone shows the unbound text in the color_989898
                            // resource; otherwise the number shows in color_6eb928.
                            int color = (userPhone == null || userPhone.equals("")) ? R.color.color_989898 : R.color.color_6eb928;
                            userPhone = userPhone == null || userPhone.equals("") ? "未绑定" : userPhone;
                            txvUserInfoMobile.setText(userPhone);
                            txvUserInfoMobile.setTextColor(ObsoleteReplaceUntil.getColorCompat(getContext(), color));
                            //生日
                            txvUserInfoBirthDate.setText(userInfo.getBirthday());
                        }
                    } else {
                        ToastUtil_Old.showDefaultToast(getContext(), userInfoEntity.getMessage());
                    }
                }
                break;
            case 9:
                //上传头像
                RPUpLoadIconEntity upLoadIconEntity = GsonHelper.getGson().fromJson(response.toString(), RPUpLoadIconEntity.class);
                if (upLoadIconEntity != null) {
                    if (upLoadIconEntity.getCode() == 10000) {
                        UpLoadIconEntity record = upLoadIconEntity.getRecord();
                        if (record != null) {
                            ArrayList<FileListEntity> fileList = record.getFileList();
                            // Only the first uploaded file is used; an empty or null list ends the
                            // branch without request 35 or an image change.
                            if (fileList != null && fileList.size() > 0) {
                                FileListEntity fileListEntity = fileList.get(0);
                                if (fileListEntity != null) {
                                    // userInfo is non-null here because the avatar dialog opens
                                    // only after request 5 filled it; its head image id goes with
                                    // the new file name and path.
                                    String buildSaveImageJson = HttpJSonHelper.buildSaveImageJson(getContext(), 0, fileListEntity.getFileName(), fileListEntity.getVisitPath(), userInfo.getHeadImgId());
                                    VolleyUtils.getInstance(getContext()).postJsonObjectRequest(this, 35, buildSaveImageJson, this);
                                    LogHelper.getInstance().debug(this.getClass().getName(), HttpJSonHelper.buildRequestUrl(fileListEntity.getVisitPath()));
                                    GlideOptions options = new GlideOptions()
                                            .placeholder(R.mipmap.hp)
                                            .circleCrop()
                                            .error(R.mipmap.hp)
                                            .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);
                                    // The new avatar is shown from its visit path right away,
                                    // without waiting for request 35 to confirm the save.
                                    Glide.with(this).load(HttpJSonHelper.buildRequestUrl(fileListEntity.getVisitPath())).apply(options).into(imvUserInfoHead);
                                }
                            }
                        }
                    } else {
                        ToastUtil_Old.showDefaultToast(getContext(), upLoadIconEntity.getMessage());
                    }
                }
                break;
            case 10:
                //提交个人信息
                BaseResponseEntity baseResponseEntity = GsonHelper.getGson().fromJson(response.toString(), BaseResponseEntity.class);
                if (baseResponseEntity != null) {
                    // A save that succeeds only shows a toast; the fields keep what the user
                    // entered and no reload is requested.
                    if (baseResponseEntity.getCode() == 10000) {
                        ToastUtil_Old.showDefaultToast(getContext(), "保存成功");
                    } else {
                        ToastUtil_Old.showDefaultToast(getContext(), baseResponseEntity.getMessage());
                    }
                }
                break;
            case 35:
                //保存头像地址到系统
                BaseResponseEntity userResponseEntity = GsonHelper.getGson().fromJson(response.toString(), BaseResponseEntity.class);
                if (userResponseEntity != null) {
                    // Confirms that the uploaded image was recorded as the head image; failure
                    // shows the server message but the new picture stays on screen.
                    if (userResponseEntity.getCode() == 10000) {
                        ToastUtil_Old.showDefaultToast(getContext(), "修改头像成功");
                    } else {
                        ToastUtil_Old.showDefaultToast(getContext(), userResponseEntity.getMessage());
                    }
                }
                break;
        }
    }

    @OnClick({R.id.txv_user_info_male, R.id.txv_user_info_female, R.id.txv_user_info_card_id, R.id.imv_head_left, R.id.txv_head_left_title, R.id.btn_user_info_Preservation,R.id.txv_user_info_address,R.id.txv_user_info_birthday, R.id.imv_user_info_head, R.id.txv_user_info_birth_date, R.id.txv_user_info_mobile})
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.imv_head_left:
            case R.id.txv_head_left_title:
                goBack();
                break;
            case R.id.txv_user_info_male:
            case R.id.txv_user_info_female:
                // Selecting the clicked view and then setting both by identity keeps male and
                // female mutually exclusive.
                view.setSelected(true);
                txvUserInfoFemale.setSelected(view == txvUserInfoFemale);
                txvUserInfoMale.setSelected(view == txvUserInfoMale);
                break;
            case R.id.txv_user_info_card_id:
                // A selected card id view, meaning userStatus was 1, ignores the click; otherwise
                // only a toast appears.
                if (view.isSelected()) {
                    return;
                }
                ToastUtil_Old.showDefaultToast(getContext(), "身份认证");
                break;
            case R.id.imv_user_info_head:
                // Ignored until request 5 has filled userInfo, because the upload chain later
                // needs its head image id.
                if (userInfo == null) {
                    return;
                }
                new Dialog_Bottom_Image(this, new Dialog_Bottom_Image.imageListener() {
                    @Override
                    public void onImageSelected(int type) {
                        onAvatarSourceChosen(type);
                    }


                }).show();
                break;
            case R.id.btn_user_info_Preservation:
                String nickname = edtUserInfoNickname.getText().toString();

                // An empty nickname stops the save with a toast; no request 10 is sent.
                if(TextUtil.isEmpty(nickname)){
                    ToastUtil.showShort("用户昵称不能为空");
                }
                else{
                    String birthday = mtvBirthday.getText().toString();
                    // Birthday and address are read from the text views, so they carry either the
                    // server values or the last picker choice.
                    int sex = txvUserInfoFemale.isSelected() ? 1 : 0;
                    String address = mTvAddress.getText().toString();
                    String json = HttpJSonHelper.buildModifyUserInfoJson(getContext(),nickname,sex,birthday,address);
                    VolleyUtils.getInstance(getContext()).postJsonObjectRequest(this,10,json,this);
                }
                break;
            case R.id.txv_user_info_birthday:
                // datePicker and addressPicker are created in onActivityCreated, which runs before
                // the user can click these views.
                datePicker.show();
                break;
            case R.id.txv_user_info_address:
                addressPicker.show();
                break;
        }
    }


    /**
     * 修改头像 拍照 or 相册
     *
     * @param type 0.拍照 1.相册
     */
    private void onAvatarSourceChosen(int type) {
        // 0 starts the camera path and 1 the gallery path; any other value does nothing.
        if (type == 0) {
            takePhoto();
        }

        if (type == 1) {
            pickFromGallery();
        }
    }


    /**
     * 从相册选择图片
     */
    private void pickFromGallery() {
        // Both branches open a chooser with request code 2, which onActivityResult handles as a
        // gallery image to crop.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_GET_CONTENT);
            intent.setType("image/*");
            startActivityForResult(Intent.createChooser(intent, getString(R.string.action_select_picture)),
                    2);
        } else {
            // From KitKat on, the pick targets the external images collection through ACTION_PICK
            // instead of GET_CONTENT.
            Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            intent.setType("image/*");
            startActivityForResult(Intent.createChooser(intent, getString(R.string.action_select_picture)),
                    2);
        }
    }

    /**
     * 拍照
     */
    private void takePhoto() {
        String[] permission = {Manifest.permission.CAMERA};
        // With CAMERA already granted the camera starts at once; a helper failure shows a toast
        // and leaves photoUri as it was.
        if (EasyPermissions.hasPermissions(getContext(), permission)) {
            try {
                photoUri = Take_Photo_Helper.takePhoto(this);
            } catch (Exception e) {
                Toast.makeText(getContext(), R.string.permissions_camera_error, Toast.LENGTH_LONG).show();
            }
        } else {
            // Code 1 here is a permission request code, separate from activity result code 1; the
            // answer arrives through onRequestPermissionsResult.
            EasyPermissions.requestPermissions(this, getResources().getString(R.string.str_request_camera_message),
                    1, permission);
        }
    }
}
