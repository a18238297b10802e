/*
 * Checks the profile screen, hosted in PersonalCenterActivity. One test edits nickname, gender and
 * birthday and reads them back after reopening. The other uploads a head picture through a gallery
 * pick followed by a crop, both answered as activity results. Each test logs in first, because
 * open waits for the screen to show that login's mobile number.
 */
package com.bralatec.weima.frg.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.widget.EditText;

import com.bralatec.weima.AppTest;
import com.bralatec.weima.act.PersonalCenterActivity;

import net.garlato.zhwstation.R;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.io.FileOutputStream;

public class UserInfoFragmentTest extends AppTest {

    /**
     * Hosts a fresh profile screen and waits until its mobile field equals the given number, which
     * marks the profile as loaded.
     */
    private PersonalCenterActivity open(String mobile) {
        PersonalCenterActivity a = host(PersonalCenterActivity.class, UserInfoFragment.class, null);
        waitFor("profile", () -> mobile.equals(text(a, R.id.txv_user_info_mobile)));
        return a;
    }


    @Test
    public void editsAndSavesProfile() throws Exception {
        logIn("13955550001");
        PersonalCenterActivity a = open("13955550001");
        // Saving is refused while the nickname is still empty.
        click(a.findViewById(R.id.btn_user_info_Preservation));
        toast("用户昵称不能为空");
        ((EditText) a.findViewById(R.id.edt_user_info_nickname)).setText("小明");
        click(a.findViewById(R.id.txv_user_info_female));
        click(a.findViewById(R.id.txv_user_info_birthday));
        // Confirming the date dialog unchanged keeps whatever date it offers, so the shown text is
        // saved for comparison after reloading.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        String birthday = text(a, R.id.txv_user_info_birthday);
        click(a.findViewById(R.id.btn_user_info_Preservation));
        toast("保存成功");
        // A second screen loads the profile anew, so matching values came from the save and not
        // from the first screen's fields.
        PersonalCenterActivity b = open("13955550001");
        assertEquals("小明", text(b, R.id.edt_user_info_nickname));
        assertTrue(b.findViewById(R.id.txv_user_info_female).isSelected());
        assertEquals(birthday, text(b, R.id.txv_user_info_birthday));
    }

    @Test
    public void uploadsAvatarFromGallery() throws Exception {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        JSONObject user = logIn("13955550002");
        PersonalCenterActivity a = open("13955550002");
        click(a.findViewById(R.id.imv_user_info_head));
        // Row 1 of the photo dialog's list starts the gallery pick, and the next result request is
        // that pick.
        click(row(ShadowDialog.getLatestDialog().findViewById(R.id.rcv_dialog_coupon), 1));
        Intent pick = shadowOf(a).getNextStartedActivityForResult().intent;
        File picked = new File(app.getCacheDir(), "picked.png");
        png(picked);
        shadowOf(a).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        Intent crop = shadowOf(a).getNextStartedActivityForResult().intent;
        // The crop request names its output file in EXTRA_OUTPUT. Writing a PNG there gives the
        // screen an image to upload when the crop result arrives.
        png(new File(((Uri) crop.getParcelableExtra(MediaStore.EXTRA_OUTPUT)).getPath()));
        shadowOf(a).receiveResult(crop, Activity.RESULT_OK, new Intent());
        toast("修改头像成功");
        JSONObject detail = post("memberInfo/1.0/getDetail", "userId=" + user.getLong("userId")).getJSONObject("record");
        assertTrue(detail.getString("headImgPath").startsWith("files/"));
    }

    /**
     * Writes an 8x8 ARGB PNG to f, which the screen can decode as a real image.
     */
    private static void png(File f) throws Exception {
        try (FileOutputStream out = new FileOutputStream(f)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
