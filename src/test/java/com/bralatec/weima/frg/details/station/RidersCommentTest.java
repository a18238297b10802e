package com.bralatec.weima.frg.details.station;

import static org.junit.Assert.assertEquals;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.bralatec.weima.AppTest;
import com.bralatec.weima.act.PersonalCenterActivity;

import net.garlato.zhwstation.R;

import org.junit.Test;

public class RidersCommentTest extends AppTest {

    @Test
    public void stationCommentsListOnlyRatedOnes() throws Exception {
        long me = logIn().getLong("userId");
        post("StationEvaluation/1.0/save", "{\"stationId\":103,\"memberId\":" + me + ",\"recordId\":1,\"stationEvaluationLanguages\":[],\"stationEvaluationScoress\":[]}");
        post("StationEvaluation/1.0/save", "{\"stationId\":103,\"memberId\":" + me + ",\"recordId\":2,\"stationEvaluationLanguages\":[{\"id\":3}],"
                + "\"stationEvaluationScoress\":[{\"id\":1,\"text\":\"充电速度\",\"score\":5}],\"totalScore\":5}");
        Bundle args = new Bundle();
        args.putLong("id", 103);
        PersonalCenterActivity page = host(PersonalCenterActivity.class, RidersCommentFragment.class, args);
        RecyclerView list = page.findViewById(R.id.inc_rcv);
        waitFor("comments", () -> loaded(list) > 0);
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("测试车主", ((TextView) row(list, 0).findViewById(R.id.tv_pinglun_name)).getText().toString());
        RecyclerView tags = row(list, 0).findViewById(R.id.rcv_pinglun);
        assertEquals("车位好找", ((TextView) row(tags, 0).findViewById(R.id.tv_star_view)).getText().toString());
    }

    @Test
    public void oneCommentShowsItsReplies() {
        PersonalCenterActivity page = host(PersonalCenterActivity.class, RidersCommentDetailsFragment.class, new Bundle());
        assertEquals("拉拉", ((TextView) page.findViewById(R.id.txv_riders_comment_floor_host_nickname)).getText().toString());
        assertEquals(10, ((RecyclerView) page.findViewById(R.id.recycler_view_riders_comment_details)).getAdapter().getItemCount());
    }
}
