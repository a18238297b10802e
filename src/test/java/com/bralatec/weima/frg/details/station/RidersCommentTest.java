/*
 * Checks station comments: only evaluations with a score appear in a station's list, together with
 * the poster's name and chosen tags. It also checks that the comment-details page shows a floor
 * host and its replies. The first test saves two evaluations for station 103 by the same member,
 * one empty and one rated. It then hosts RidersCommentFragment with the station id under "id".
 */
package com.bralatec.weima.frg.details.station;

import static org.junit.Assert.assertEquals;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;

import com.bralatec.weima.AppTest;
import com.bralatec.weima.act.PersonalCenterActivity;

import net.garlato.zhwstation.R;

import org.junit.Test;

public class RidersCommentTest extends AppTest {

    @Test
    public void stationCommentsListOnlyRatedOnes() throws Exception {
        long me = logIn().getLong("userId");
        // This evaluation has no languages, no scores and no totalScore, so it must stay out of
        // the list.
        post("StationEvaluation/1.0/save", "{\"stationId\":103,\"memberId\":" + me + ",\"recordId\":1,\"stationEvaluationLanguages\":[],\"stationEvaluationScoress\":[]}");
        // Language id 3 is expected to show as the row's tag, and the score entry and totalScore
        // of 5 make this evaluation a rated one.
        post("StationEvaluation/1.0/save", "{\"stationId\":103,\"memberId\":" + me + ",\"recordId\":2,\"stationEvaluationLanguages\":[{\"id\":3}],"
                + "\"stationEvaluationScoress\":[{\"id\":1,\"text\":\"充电速度\",\"score\":5}],\"totalScore\":5}");
        Bundle args = new Bundle();
        args.putLong("id", 103);
        PersonalCenterActivity page = host(PersonalCenterActivity.class, RidersCommentFragment.class, args);
        RecyclerView list = page.findViewById(R.id.inc_rcv);
        waitFor("comments", () -> loaded(list) > 0);
        // Of the two saved evaluations, only the rated one is listed.
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("测试车主", text(row(list, 0), R.id.tv_pinglun_name));
        RecyclerView tags = row(list, 0).findViewById(R.id.rcv_pinglun);
        assertEquals("车位好找", text(row(tags, 0), R.id.tv_star_view));
    }

    @Test
    public void oneCommentShowsItsReplies() {
        // The details page is hosted with an empty bundle, yet it shows a host nickname and 10
        // replies.
        PersonalCenterActivity page = host(PersonalCenterActivity.class, RidersCommentDetailsFragment.class, new Bundle());
        assertEquals("拉拉", text(page, R.id.txv_riders_comment_floor_host_nickname));
        assertEquals(10, ((RecyclerView) page.findViewById(R.id.recycler_view_riders_comment_details)).getAdapter().getItemCount());
    }
}
