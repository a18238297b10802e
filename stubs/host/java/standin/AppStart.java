// Stand-in for the Android host (not rebuilt): starts the stand-in back-end, launches the launcher activity
// under Robolectric, answers the first-start consent as a user would, and prints each screen and its text.
package standin;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bralatec.weima.act.StartActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @Test
    public void run() throws Exception {
        StandInServer server = StandInServer.start(Integer.getInteger("standin.port", 0));
        System.setProperty("charge.server", System.getProperty("app.server", server.baseUrl()));
        // Permissions are granted up front here, so the app never shows a permission prompt. On a
        // device running Android 6 or later, these dangerous permissions would wait for the user
        // to allow them at runtime.
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions(
                "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE",
                "android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION");
        Activity screen = Robolectric.buildActivity(StartActivity.class).setup().get();
        print(screen);
        AlertDialog consent = null;
        Intent next = null;
        for (int i = 0; i < 500 && next == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
            if (consent == null && ShadowAlertDialog.getLatestAlertDialog() != null) {
                consent = ShadowAlertDialog.getLatestAlertDialog();
                System.out.println("== dialog: privacy consent; the user taps 同意");
                consent.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            }
            next = shadowOf(screen).getNextStartedActivity();
        }
        if (next == null) {
            System.out.println("== the app stayed on " + screen.getClass().getSimpleName());
        } else {
            Class<? extends Activity> cls = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
            screen = Robolectric.buildActivity(cls, next).setup().get();
            idle();
            print(screen);
            View list = screen.findViewById(net.garlato.zhwstation.R.id.find);
            if (list != null) {
                System.out.println("== the user taps 找桩");
                list.performClick();
                idle();
                print(screen);
            }
        }
        server.stop();
    }

    private static void idle() throws InterruptedException {
        for (int i = 0; i < 100; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    private static void print(Activity activity) {
        System.out.println("== screen: " + activity.getClass().getSimpleName());
        StringBuilder text = new StringBuilder();
        collect(activity.getWindow().getDecorView(), text);
        System.out.println(text);
    }

    private static void collect(View view, StringBuilder text) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            text.append("  ").append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), text);
            }
        }
    }
}
