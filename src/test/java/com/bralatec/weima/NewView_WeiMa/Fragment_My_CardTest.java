/*
 * Signs in the seeded user and checks that Fragment_My_Card lists exactly one member card and
 * shows its number in the first row.
 */
package com.bralatec.weima.NewView_WeiMa;

import static org.junit.Assert.assertEquals;

import android.support.v7.widget.RecyclerView;

import com.bralatec.weima.AppTest;
import com.bralatec.weima.act.PersonalCenterActivity;

import net.garlato.zhwstation.R;

import org.junit.Test;

public class Fragment_My_CardTest extends AppTest {

    @Test
    public void listsMyMemberCards() throws Exception {
        logIn();
        PersonalCenterActivity a = host(PersonalCenterActivity.class, Fragment_My_Card.class, null);
        RecyclerView list = a.findViewById(R.id.inc_rcv);
        waitFor("cards", () -> loaded(list) == 1); // not the empty view's row
        // row() measures and lays the list out first, because without a layout the view holder at
        // position 0 does not exist.
        assertEquals("880000000001", text(row(list, 0), R.id.tv_item_mycard2));
    }
}
