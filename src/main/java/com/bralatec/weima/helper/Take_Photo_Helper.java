/*
 * Starts the system camera and crop activities for a fragment or an activity, and picks the files
 * they write into under the file_path storage directory, which is created when missing. Camera
 * launches use request code 1 and crops use request code 0, so the images reach the caller's
 * onActivityResult later. Each crop method first calls a crop output method, which stores the
 * target in the static croppedFile, and then returns that field. On Android N and later the camera
 * output is a FileProvider URI with authority package name plus ".provider"; earlier versions use
 * a file URI.
 */
package com.bralatec.weima.helper;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.app.Fragment;
import android.support.v4.content.FileProvider;
import android.text.TextUtils;

import com.bralatec.weima.module.util.ToastUtil_Old;
import com.bralatec.weima.util.FileUtil;
import com.bralatec.weima.util.ImageUtils;

import java.io.File;

import net.garlato.zhwstation.R;

/**
 * @desc:使用相机拍照
 */
public class Take_Photo_Helper {
	
    /**
     * Set by getCropOutputUri and getActivityCropOutputUri and shared by all callers, so the
     * latest of those calls decides what every crop method returns.
     */
    private static File croppedFile;

	/**
	 * 调用相机拍照
	 * 
	 * @return 拍完照的图片Uri
	 */
	public static Uri takePhoto(Fragment fragment) {
		// 文件路径
		String path = "";
		Activity act = fragment.getActivity();
		// 判断系统是否有SD卡
		if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
			path = PathHelper.getStoragePath(PathHelper.KeyPathCode.file_path);
			File file = new File(path);

			if (!file.exists()) {
				file.mkdirs();
			}
		}
		// Empty both when storage is not mounted and when the storage path itself is empty; either
		// way an error toast is shown and no camera starts.
		if (TextUtils.isEmpty(path)) {
			ToastUtil_Old.showLongToastRes(act, R.string.title_error_photo);
			return null;
		}
		// Fixed name, so each capture overwrites the previous portrait.jpg in that directory.
		File file = new File(path, "portrait.jpg");

		// 存储图片路径
		Uri uri = null;
		// On N and later launchCamera builds the same FileProvider URI again from the same file,
		// so the returned URI matches the one given to the camera.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
			uri = FileProvider.getUriForFile(act,
					act.getApplicationContext().getPackageName() + ".provider", file);
		} else {
			uri = Uri.fromFile(file);
		}

		// 启动相机
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
			launchCamera(fragment, file);
		} else {
			Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
			// 传入图片保存路径
			intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
			// 回调拍完照的方法
			fragment.startActivityForResult(intent, 1);
		}
		// Returned at once; the camera writes the photo later and reports under request code 1.
		return uri;
	}

	/**
	 * 启动相机拍照.
	 */
	public static void launchCamera(Fragment fragment, File file) {
		Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
			Uri fileUri = FileProvider.getUriForFile(fragment.getActivity(),
					fragment.getActivity().getApplicationContext().getPackageName() + ".provider",
					file);
			intent.putExtra(MediaStore.EXTRA_OUTPUT, fileUri);
		} else {
			intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(file));
		}
		fragment.startActivityForResult(intent, 1);
	}

	/**
	 * Starts a circular 1:1 crop of uri into 200x200 and returns croppedFile, which names where
	 * the crop will go but may not exist until the request-code-0 result arrives.
	 */
	public static File cropCircle(Fragment fragment, Uri uri, boolean isFromCamera) {
		Intent intent = new Intent("com.android.camera.action.CROP");
		// Runs first because it replaces croppedFile. If storage is not mounted it returns null,
		// and no crop starts.
		Uri outPutUri = getCropOutputUri(fragment, uri, isFromCamera);
		if (outPutUri == null) {
			return null;
		}
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
			// On N and later the crop app gets temporary read and write access to this intent's
			// URIs.
			intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
		}
		intent.setDataAndType(uri, "image/*");
		intent.putExtra("circleCrop", "true");
		// 宽高的比例
		intent.putExtra("aspectY", 1);
		intent.putExtra("aspectX", 1);
		// 裁剪图片的宽高
		intent.putExtra("outputX", 200);
		intent.putExtra("outputY", 200);
		// 发送数据
		intent.putExtra(MediaStore.EXTRA_OUTPUT, outPutUri);
		intent.putExtra("return-data", true);

		fragment.startActivityForResult(intent, 0);
		return croppedFile;
	}
	
	
	/**
	 * Builds the crop target portrait_crop.<ext> in the file_path directory and records it in
	 * croppedFile; if the source image's path has extension png the name is portrait_crop.png, and
	 * jpg is used when no extension is found.
	 */
	public static Uri getCropOutputUri(Fragment fragment, Uri imageUri, boolean isFromCamera) {
		String path;
		Activity act = fragment.getActivity();
		// 判断系统是否有SD卡
		if (!Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
			ToastUtil_Old.showDefaultToast(fragment.getActivity(), "无法保存上传的头像，请检查SD卡是否挂载");
			return null;
		}

		File file = new File(PathHelper.getStoragePath(PathHelper.KeyPathCode.file_path));
		if (!file.exists()) {
			file.mkdirs();
		}

		String filePath = "";
		// The source URI is resolved to a path only to read its extension; older versions retry
		// getImagePathLegacy once when the first result is empty.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
			filePath = ImageUtils.getImagePath((Context) act, imageUri);
		}else {
			filePath = ImageUtils.getImagePathLegacy(act, imageUri);
			if(TextUtils.isEmpty(filePath)){
				filePath = ImageUtils.getImagePathLegacy(act, imageUri);
			}
		}
		
		String suffix = FileUtil.getExtension(filePath);
		if (TextUtils.isEmpty(suffix)) {
			suffix = "jpg";
		}
		String fileName = "portrait_crop." + suffix;
		// Plain concatenation, so getStoragePath(KeyPathCode.file_path) must end with a separator.
		path = PathHelper.getStoragePath(PathHelper.KeyPathCode.file_path) + fileName;
		croppedFile = new File(path);
		Uri retUri = Uri.fromFile(croppedFile);

		// Asks the media scanner to index the output URI, although the crop has not run yet.
		act.sendBroadcast(new Intent(
				Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, retUri));
		return retUri;
	}

	/**
	 * Same flow as cropCircle but a square 1:1 crop scaled to 200x200 and no URI grant flags;
	 * returns null when storage is not mounted.
	 */
	public static File cropImage(Fragment fragment, Uri uri) {
		Intent intent = new Intent("com.android.camera.action.CROP");
		Uri outPutUri = getCropOutputUri(fragment, uri, true);
		if (outPutUri == null) {
			return null;
		}
		intent.setDataAndType(uri, "image/*");
		intent.putExtra(MediaStore.EXTRA_OUTPUT, outPutUri);
		intent.putExtra("crop", "true");
		// aspectX,aspectY 是宽高的比例
		intent.putExtra("aspectX", 1);
		intent.putExtra("aspectY", 1);
		// outputX,outputY 是裁剪图片宽高
		intent.putExtra("outputX", 200);
		intent.putExtra("outputY", 200);
		intent.putExtra("scale", true);
		intent.putExtra("scaleUpIfNeeded", true);
		fragment.startActivityForResult(intent, 0);
		return croppedFile;
	}
	
	
	
	/**
	 * 裁剪图片.
	 */
	public static File cropImageFromActivity(Activity activity, Uri uri) {
		// Activity variant of cropImage, so the result arrives in the activity's onActivityResult
		// with request code 0.
		Intent intent = new Intent("com.android.camera.action.CROP");
		Uri outPutUri = getActivityCropOutputUri(activity, uri, true);
		if (outPutUri == null) {
			return null;
		}
		intent.setDataAndType(uri, "image/*");
		intent.putExtra(MediaStore.EXTRA_OUTPUT, outPutUri);
		intent.putExtra("crop", "true");
		// aspectX,aspectY 是宽高的比例
		intent.putExtra("aspectX", 1);
		intent.putExtra("aspectY", 1);
		// outputX,outputY 是裁剪图片宽高
		intent.putExtra("outputX", 200);
		intent.putExtra("outputY", 200);
		intent.putExtra("scale", true);
		intent.putExtra("scaleUpIfNeeded", true);
		activity.startActivityForResult(intent, 0);
		return croppedFile;
	}

	/**
	 * Same as getCropOutputUri but takes the activity directly, for callers with no fragment; it
	 * also replaces croppedFile.
	 */
	public static Uri getActivityCropOutputUri(Activity activity, Uri imageUri, boolean isFromCamera) {
		String path;
		// 判断系统是否有SD卡
		if (!Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
			ToastUtil_Old.showDefaultToast(activity, "无法保存上传的头像，请检查SD卡是否挂载");
			return null;
		}
		
		File file = new File(PathHelper.getStoragePath(PathHelper.KeyPathCode.file_path));
		if (!file.exists()) {
			file.mkdirs();
		}
		
		String filePath = "";
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
			filePath = ImageUtils.getImagePath((Context) activity, imageUri);
		}else {
			filePath = ImageUtils.getImagePathLegacy(activity, imageUri);
			if(TextUtils.isEmpty(filePath)){
				filePath = ImageUtils.getImagePathLegacy(activity, imageUri);
			}
		}
		
		String suffix = FileUtil.getExtension(filePath);
		if (TextUtils.isEmpty(suffix)) {
			suffix = "jpg";
		}
		String fileName = "portrait_crop." + suffix;
		path = PathHelper.getStoragePath(PathHelper.KeyPathCode.file_path) + fileName;
		croppedFile = new File(path);
		Uri retUri = Uri.fromFile(croppedFile);
		activity.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, retUri));
		return retUri;
	}


	public static String captureImageToPath(Fragment fragment){
		// Named from the current time in milliseconds, e.g. 12345 gives 12345.png, so successive
		// captures keep separate files.
		String path = PathHelper.getStoragePath(PathHelper.KeyPathCode.file_path) + System.currentTimeMillis() + ".png";

		File file = new File(PathHelper.getStoragePath(PathHelper.KeyPathCode.file_path));
		if (!file.exists()) {
			file.mkdirs();
		}
		Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
		if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N){
			intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);//添加这一句表示对目标应用临时授权该Uri所代表的文件
			Uri uriForFile = FileProvider
					.getUriForFile(fragment.getContext(), fragment.getActivity().getApplicationContext()
							.getPackageName()
							+ ".provider", new File(path));
			intent.putExtra(MediaStore.EXTRA_OUTPUT, uriForFile);
		}else
			intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(new File(path)));
		fragment.startActivityForResult(intent, 1);
		// Returns a path string, not a URI; the camera writes the picture there later, reported
		// under request code 1.
		return path;
	}

}
