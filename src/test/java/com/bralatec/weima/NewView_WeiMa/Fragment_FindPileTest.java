/*
 * Checks that tapping the search field of Fragment_FindPile, hosted in PersonalCenterActivity,
 * starts a screen that hosts PilaSearchFragment.
 */
package com.bralatec.weima.NewView_WeiMa;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.bralatec.weima.AppTest;
import com.bralatec.weima.act.PersonalCenterActivity;
import com.bralatec.weima.frg.PilaSearchFragment;
import com.bralatec.weima.helper.KeyHelper;

import net.garlato.zhwstation.R;

import org.junit.Test;

public class Fragment_FindPileTest extends AppTest {

    @Test
    public void otherMapHomeOpensTheStationSearch() {
        PersonalCenterActivity a = host(PersonalCenterActivity.class, Fragment_FindPile.class, null);
        click(a.findViewById(R.id.edt_auto_view));
        // click has already run the main looper, so the start is recorded. KeyHelper.getKeyName(1)
        // is the extra that carries the hosted fragment's class name.
        Intent search = shadowOf(a).getNextStartedActivity();
        assertEquals(PilaSearchFragment.class.getName(), search.getStringExtra(KeyHelper.getKeyName(1)));
    }
}
