/*
 * Checks station ratings both ways against the test back end. The first test starts from the
 * payment-result fragment and follows its button to the rating screen. It works through the
 * publish checks in the order the screen enforces them, a text tag and then a score, and reads the
 * saved rating back with getDetail. The second test saves a rating on the server for an earlier
 * charge and checks that the record-detail fragment shows it.
 */
package com.bralatec.weima.NewView_WeiMa.record;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.bralatec.weima.AppTest;
import com.bralatec.weima.NewView_WeiMa.Fragment_Pay_Success;
import com.bralatec.weima.act.PersonalCenterActivity;

import net.garlato.zhwstation.R;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class EvaluationTest extends AppTest {

    @Test
    public void rateStationFromPaymentResult() throws Exception {
        long me = logIn().getLong("userId");
        Bundle args = new Bundle();
        args.putString("xcas34", "支付成功");
        args.putString("v43dccz6", "福田中心充电站");
        // The same 880001 and 101 reappear as recordId and stationId in the getDetail query, which
        // ties the saved rating to these arguments.
        args.putInt("xcnnb31", 880001);
        args.putInt("vxcz6", 101);
        PersonalCenterActivity pay = host(PersonalCenterActivity.class, Fragment_Pay_Success.class, args);
        click(pay.findViewById(R.id.bt_pay_success_lookmoney));
        PersonalCenterActivity rate = Robolectric.buildActivity(PersonalCenterActivity.class, shadowOf(pay).getNextStartedActivity()).setup().get();
        assertEquals("福田中心充电站", text(rate, R.id.tv_say_top));
        RecyclerView tags = rate.findViewById(R.id.rcv_say1), scores = rate.findViewById(R.id.rcv_say2);
        // Both lists fill after the screen is set up, and the rows used below exist only once four
        // tags and three score items are bound.
        waitFor("tags and score items", () -> tags.getAdapter().getItemCount() == 4 && scores.getAdapter().getItemCount() == 3);
        View publish = rate.findViewById(R.id.txv_head_right);
        publish.performClick();
        assertEquals("请选择文字评价!", ShadowToast.getTextOfLatestToast());
        // Choosing one tag clears the text-rating check, so the next publish fails on the score
        // check instead.
        row(tags, 0).findViewById(R.id.tv_star_view).performClick();
        publish.performClick();
        assertEquals("电站评分请至少选择一项进行评分", ShadowToast.getTextOfLatestToast());
        // A single ACTION_UP touch on the second score row's bar is enough to register a score,
        // which clears the last check before publishing.
        row(scores, 1).findViewById(R.id.msb_fenshu).onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
        publish.performClick();
        // The screen finishes itself once the save succeeds, so finishing marks the end of the
        // save round trip.
        waitFor("published", rate::isFinishing);
        assertEquals("评价成功!", ShadowToast.getTextOfLatestToast());
        JSONObject mine = post("StationEvaluation/1.0/getDetail", "memberId=" + me + "&recordId=880001&stationId=101").getJSONObject("record");
        assertEquals("充电速度快", mine.getJSONArray("stationEvaluationLanguages").getJSONObject(0).getString("text"));
        assertEquals("站点环境", mine.getJSONArray("stationEvaluationScores").getJSONObject(0).getString("text"));
    }

    @Test
    public void recordDetailShowsMyEvaluation() throws Exception {
        JSONObject u = logIn("13900000201");
        // The returned value is used as recordId both in the save body below and in the fragment
        // arguments, so the detail screen finds this rating.
        long order = oldCharge(u.getLong("userId"), "44030203", 0);
        post("StationEvaluation/1.0/save", "{\"stationId\":102,\"memberId\":" + u.getLong("userId") + ",\"recordId\":" + order
                + ",\"stationEvaluationLanguages\":[{\"id\":2}],\"stationEvaluationScoress\":[{\"id\":3,\"text\":\"服务态度\",\"score\":4}],\"totalScore\":4}");
        Bundle args = new Bundle();
        args.putLong("cd4y65bcvg", order);
        args.putLong("VBREYU67", 102);
        PersonalCenterActivity detail = host(PersonalCenterActivity.class, Fragment_chargeRecord_Is_EvaLuation.class, args);
        TextView station = detail.findViewById(R.id.tv_pd_title);
        RecyclerView tags = detail.findViewById(R.id.rcv_pd1), scores = detail.findViewById(R.id.rcv_pd2);
        // The station title and the tag list arrive separately, so the wait covers both before
        // either is read.
        waitFor("record and evaluation", () -> station.getText().length() > 0 && tags.getAdapter().getItemCount() == 1);
        assertEquals("会展中心停车场充电站", station.getText().toString());
        assertEquals("环境整洁", text(row(tags, 0), R.id.tv_star_view));
        assertEquals(1, scores.getAdapter().getItemCount());
    }
}
