/*
 * Checks that MainActivity warns when the older app's package is installed. With no such package,
 * no dialog appears. After a package with the name below is registered in Robolectric's package
 * manager, a second launch shows a Dialog_Text whose message contains the stop-charging notice.
 */
package com.bralatec.weima.act;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.PackageInfo;

import com.bralatec.weima.AppTest;
import com.bralatec.weima.weidgt.dialog.Dialog_Text;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

public class OldAppCheckTest extends AppTest {

    @Test
    public void oldAppInstalledAsksToUninstall() {
        Robolectric.buildActivity(MainActivity.class).setup();
        assertNull(ShadowDialog.getLatestDialog());
        PackageInfo old = new PackageInfo();
        old.packageName = "com.bralatec.weima";
        shadowOf(app.getPackageManager()).installPackage(old);
        Robolectric.buildActivity(MainActivity.class).setup();
        Dialog_Text dialog = (Dialog_Text) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertTrue(text(dialog, cn.bertsir.zbar.R.id.message).contains("旧版即将停止充电功能"));
    }
}
