/*
 * Runs DownloadFileServices end to end while an About page is open in PersonalCenterActivity. The
 * service is started with a download URL, a file name and a target directory as extras. It must
 * first toast that it is updating in the background. It must then write a non-empty file of that
 * name into the download path and show a HintDialogFragment on the open activity. Confirming that
 * hint must start an ACTION_VIEW intent typed as an Android package archive.
 */
package com.bralatec.weima.download;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Environment;
import android.support.v4.app.DialogFragment;

import com.bralatec.weima.AppTest;
import com.bralatec.weima.act.PersonalCenterActivity;
import com.bralatec.weima.dialog.HintDialogFragment;
import com.bralatec.weima.frg.AboutFragment;
import com.bralatec.weima.helper.HttpUrlHelper;
import com.bralatec.weima.helper.KeyHelper;
import com.bralatec.weima.helper.PathHelper;

import net.garlato.zhwstation.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

public class DownloadFileServicesTest extends AppTest {

    @Test
    public void downloadsUpdateThenOffersInstall() {
        // Set before the service is built, so Environment.getExternalStorageState reports mounted
        // storage while the service runs.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        PersonalCenterActivity about = host(PersonalCenterActivity.class, AboutFragment.class, null);
        Intent start = new Intent(about, DownloadFileServices.class)
                .putExtra(KeyHelper.getKeyName(13), HttpUrlHelper.getApiUrl(4) + "app/update/download/35")
                .putExtra(KeyHelper.getKeyName(15), "app-35.apk")
                .putExtra(KeyHelper.getKeyName(14), PathHelper.getStoragePath(PathHelper.KeyPathCode.download_path));
        // startCommand passes flags 0 and start id 1 to the service's onStartCommand.
        Robolectric.buildService(DownloadFileServices.class, start).create().startCommand(0, 1);
        assertEquals("正在为您后台更新", ShadowToast.getTextOfLatestToast());
        // The prompt only appears after the download completes asynchronously, so the test polls
        // for it by its class-name tag.
        waitFor("install prompt", () -> about.getSupportFragmentManager().findFragmentByTag(HintDialogFragment.class.getName()) != null);
        // The file is checked for a non-zero length rather than mere existence, so an empty
        // download fails the test.
        assertTrue(new File(PathHelper.getStoragePath(PathHelper.KeyPathCode.download_path), "app-35.apk").length() > 0);
        DialogFragment prompt = (DialogFragment) about.getSupportFragmentManager().findFragmentByTag(HintDialogFragment.class.getName());
        click(prompt.getDialog().findViewById(R.id.btn_hint_confirm));
        Intent install = shadowOf(about).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
    }
}
