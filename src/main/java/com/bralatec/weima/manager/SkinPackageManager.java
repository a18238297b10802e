/*
 * Loads a skin apk's resources and resolves app resource ids against it, falling back to the app's
 * own resources. getSkinResources lazily builds the skin Resources from the index saved in
 * preferences. loadSkinResources creates a Resources object over the apk file in the file path
 * directory. The getSkin* lookups map an app id to the entry with the same name and type in the
 * skin package. loadSkinAsync copies the apk out of assets on a background thread, loads it and
 * stores the result. packageName and skinResources are the shared state on the singleton, and
 * reset clears both so the next lookup reloads.
 */
package com.bralatec.weima.manager;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.os.Build;
import android.text.TextUtils;

import com.bralatec.weima.helper.PathHelper;
import com.bralatec.weima.module.util.SharePreferenceUtil;

import java.io.Closeable;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Method;

/*
 * 换肤管理效用类
 * 皮肤apk从 assets 复制到本地存储目录后加载
 */
public class SkinPackageManager {
    private static SkinPackageManager instance;

    /**
     * Package searched by getIdentifier; loadSkinResources sets it to the skin apk's package, or
     * to the app's own package on each fallback path.
     */
    public String packageName;//皮肤包名
    /**
     * Cached Resources read by every lookup; set by getSkinResources or by a finished async load,
     * and null makes the next getSkinResources call load again.
     */
    public Resources skinResources;//皮肤Resources

    public static SkinPackageManager getInstance() {
        if (instance == null) {
            synchronized (SkinPackageManager.class) {
                if (instance == null) {
                    instance = new SkinPackageManager();
                }
            }
        }
        return instance;
    }

    /**
     * 获取皮肤资源文件
     */
    public Resources getSkinResources(Context context) {
        if (skinResources == null) {
            // With the default index 2, getSkinApkName returns null, so loadSkinResources falls
            // back to the app's own Resources and package.
            int selectedIndex = SharePreferenceUtil.getInt2(context, "KEY_SKIN_APK_INDEX", 2);
            String skinApkName = getSkinApkName(selectedIndex);
            skinResources = loadSkinResources(context, skinApkName);
        }
        return skinResources;
    }

    /**
     * 重置
     */
    public void reset() {
        // Clearing both makes the next getSkinResources call reload from the saved preference
        // index.
        packageName = null;
        skinResources = null;
    }

    /**
     * 加载apk的文件
     *
     * @param apkPath 皮肤apk文件名
     */
    public Resources loadSkinResources(Context context, String apkPath) {
        Resources resources = null;
        // A null or empty name means no skin: the app's package and Resources are used directly.
        if (apkPath == null || apkPath.equals("")) {
            packageName = context.getPackageName();
            return context.getResources();
        }
        String apkFolder = PathHelper.getStoragePath(PathHelper.KeyPathCode.file_path);
        File file = new File(apkFolder, apkPath);
        //判断皮肤文件是否存在
        if (file.exists()) {
            String dexPath = file.getAbsolutePath();
            // Only the package name is taken from the archive; a file that yields no package info
            // or an empty name is treated like a missing file.
            PackageInfo packageInfo = context.getPackageManager().getPackageArchiveInfo(dexPath, PackageManager.GET_ACTIVITIES);
            if (packageInfo != null && !TextUtils.isEmpty(packageInfo.packageName)) {
                packageName = packageInfo.packageName;
                try {
                    // addAssetPath is not public API, so it is reached through reflection; the new
                    // Resources reuses the app's display metrics and configuration so values
                    // resolve for the current screen.
                    AssetManager assetManager = AssetManager.class.newInstance();
                    Method addAssetPath = assetManager.getClass().getMethod("addAssetPath", String.class);//反射添加本地路径
                    addAssetPath.invoke(assetManager, dexPath);//加入路径
                    Resources superRes = context.getResources();//先获取主应用程序的resources
                    resources = Resources.class.getConstructor(Class.forName("android.content.res.AssetManager"),
                            superRes.getDisplayMetrics().getClass(), superRes.getConfiguration().getClass())
                            .newInstance(assetManager, superRes.getDisplayMetrics(), superRes.getConfiguration());//新建插件的Resources
                } catch (Exception e) {
                    // If reflection throws, null is returned while packageName already holds the
                    // skin package.
                    e.printStackTrace();
                }
            } else {
                packageName = context.getPackageName();
                return context.getResources();
            }
        } else {
            packageName = context.getPackageName();
            return context.getResources();
        }
        return resources;
    }


    /**
     * 寻找该资源的对应id；
     */
    public int getSkinResId(Context context, int resId) {//传入需要改变皮肤的resId
        // Looks up the entry with the same name and type as resId in packageName, e.g. app
        // color/title resolves to the skin's color/title. A zero from getIdentifier, a null
        // Resources or a non-positive resId each return resId unchanged.
        int skinId = 0;
        Resources resources = getSkinResources(context);//获取到资源名称相同的资源
        if (resources != null && resId > 0) {
            //寻找对应名称和类型的id并返回对应id；
            skinId = resources.getIdentifier(context.getResources().getResourceEntryName(resId),
                    context.getResources().getResourceTypeName(resId),
                    packageName);
        }
        return skinId > 0 ? skinId : resId;//如果皮肤插件没有对应id，则返回原id；
    }

    /**
     * 只获取到对应颜色；如果皮肤中没找到对应的颜色ID，那么就获取本地的ID对应的颜色
     */
    public int getSkinColor(Context context, int resId) {
        Resources resources;
        int skinId = getSkinResId(context, resId);
        // Equal ids mean the skin has no match or no skin is loaded, so the value is read from the
        // app's own Resources.
        if (resId == skinId) {
            resources = context.getResources();
        } else {
            resources = getSkinResources(context);
        }
        // The theme-taking getColor exists from API 23; older versions use the single-argument
        // form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            return resources.getColor(skinId, resources.newTheme());
        } else {
            return resources.getColor(skinId);
        }
    }

    /**
     * 得到ColorStateList
     */
    public ColorStateList getSkinColorStateList(Context context, int resId) {
        ColorStateList colorStateList = null;
        int skinId = getSkinResId(context, resId);
        // Because getSkinResId falls back to resId, this is false only when resId itself is not
        // positive, and null is returned.
        if (skinId > 0) {
            Resources skinResources;
            if (resId == skinId) {
                skinResources = context.getResources();
            } else {
                skinResources = getSkinResources(context);
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                colorStateList = skinResources.getColorStateList(skinId, skinResources.newTheme());
            } else {
                colorStateList = skinResources.getColorStateList(skinId);
            }
        }
        return colorStateList;
    }

    /**
     * 获取Drawable
     */
    public Drawable getSkinDrawable(Context context, int resId) {
        Drawable drawable = null;
        int skinId = getSkinResId(context, resId);
        if (skinId > 0) {
            Resources skinResources;
            if (resId == skinId) {
                skinResources = context.getResources();
            } else {
                skinResources = getSkinResources(context);
            }
            // The theme-taking getDrawable exists from API 21, a lower threshold than the color
            // lookups.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                drawable = skinResources.getDrawable(skinId, skinResources.newTheme());
            } else {
                drawable = skinResources.getDrawable(skinId);
            }
        }
        return drawable;
    }

    /**
     * @param context  上下文
     * @param outPath  out path
     * @param apkPath  需要copy 的皮肤文件的名称
     * @return copy 是否成功
     */
    public boolean copyAsset(Context context, String outPath, String apkPath) {
        // Writes the named asset to outPath/apkPath in 1024-byte chunks, creating outPath if
        // needed and replacing any existing file. Any IO failure returns false, and the finally
        // block closes whichever streams were opened, also when the copy stops midway.
        boolean result = true;
        InputStream srcFile = null;
        FileOutputStream desFile = null;
        try {
            AssetManager assetManager = context.getAssets();
            srcFile = assetManager.open(apkPath);
            File outFolder = new File(outPath);
            if (!outFolder.exists())
                outFolder.mkdirs();
            File outFile = new File(outPath, apkPath);
            if (outFile.exists())
                outFile.delete();
            outFile.createNewFile();
            desFile = new FileOutputStream(outFile);
            byte[] buffer = new byte[1024];
            int len;
            while ((len = srcFile.read(buffer)) > 0) {
                desFile.write(buffer, 0, len);
            }
            desFile.close();
            srcFile.close();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            result = false;
        } catch (IOException e) {
            e.printStackTrace();
            result = false;
        } finally {
            closeQuietly(desFile);
            closeQuietly(srcFile);
        }
        return result;
    }

    /**
     * Null is ignored and a failing close is only logged, so cleanup in finally does not throw.
     */
    private static void closeQuietly(Closeable closeable) {
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }


    /**
     * 加载指定的皮肤名称的资源文件 <异步>
     *
     * @param apkPath  皮肤apk必须放在 assets 目录
     */
    public void loadSkinAsync(Context context, String apkPath, LoadSkinCallBack callback) {
        // Each call starts a new task; execute is called from the UI thread, where onStart and the
        // final callback also run.
        new loadSkinAsyncTask(context, callback).execute(apkPath);
    }

    /**
     * Keeps the context for the whole copy and load; with a null callback the result only updates
     * skinResources.
     */
    private class loadSkinAsyncTask extends AsyncTask<String, Void, Resources> {
        private LoadSkinCallBack callBack;
        private Context context;

        public loadSkinAsyncTask(Context context, LoadSkinCallBack callBack) {
            this.context = context;
            this.callBack = callBack;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            if (callBack != null) {
                callBack.onStart();
            }
        }

        @Override
        protected Resources doInBackground(String... params) {
            // Only the first parameter is used; a failed copy or any exception yields null, which
            // onPostExecute reports as failure.
            String apkPath = params[0];
            try {
                String apkFolder = PathHelper.getStoragePath(PathHelper.KeyPathCode.file_path);
                boolean copy = copyAsset(context, apkFolder, apkPath);
                if (copy) {
                    // loadSkinResources sets packageName here in the background, before
                    // skinResources is assigned in onPostExecute.
                    return loadSkinResources(context, apkPath);
                }
            } catch (Exception e) {
                return null;
            }
            return null;
        }

        @Override
        protected void onPostExecute(Resources result) {
            super.onPostExecute(result);
            // The cache is overwritten even with null, so after a failed load the next
            // getSkinResources call reloads from the saved index.
            skinResources = result;
            if (callBack != null) {
                if (skinResources != null) {
                    callBack.onSuccess();
                } else {
                    callBack.onFailure();
                }
            }
        }
    }

    /**
     * Hooks reported by loadSkinAsync: onStart before the work, then one of onSuccess or
     * onFailure.
     */
    public interface LoadSkinCallBack {
        void onStart();

        void onSuccess();

        void onFailure();
    }

    /**
     * 首页皮肤文件名
     */
    public static final String getSkinApkName(int index) {
        // Maps a saved index to an asset apk name; only 0 and 1 have names, and any other index
        // returns null, which loadSkinResources treats as no skin.
        String result = null;
        switch (index) {
            case 0:
                result = "skinChargeGreen.apk";
                break;
            case 1:
                result = "skinChargeBlue.apk";
                break;
        }
        return result;
    }
}
