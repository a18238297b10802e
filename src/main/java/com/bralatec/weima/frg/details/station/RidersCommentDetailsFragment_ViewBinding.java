/*
 * Connects RidersCommentDetailsFragment's twelve annotated fields to views in its inflated layout
 * and routes the clicks on three of them to the fragment's onClick. The constructor looks up each
 * id in source and casts where a concrete type is needed. For the back icon, the title and the
 * reply text it also saves the view and sets a debouncing listener. unbind nulls the target, then
 * all twelve fields, then detaches the three listeners, and rejects a second call.
 */
package com.bralatec.weima.frg.details.station;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.garlato.zhwstation.R;

public class RidersCommentDetailsFragment_ViewBinding implements Unbinder {
    /**
     * Reset to null by unbind, which makes a second unbind throw.
     */
    private RidersCommentDetailsFragment target;

    /**
     * The three clickable views are saved here so unbind can still reach them after the fragment
     * fields are nulled.
     */
    private View headLeftView;
    private View headLeftTitleView;
    private View creationReplyView;

    @UiThread
    public RidersCommentDetailsFragment_ViewBinding(final RidersCommentDetailsFragment target, View source) {
        this.target = target;

        View view;
        // Each required lookup fails with an error that names the field and method if the layout
        // lacks the id.
        view = Utils.findRequiredView(source, R.id.imv_head_left, "field 'imvHeadLeft' and method 'onClick'");
        target.imvHeadLeft = Utils.castView(view, R.id.imv_head_left, "field 'imvHeadLeft'", ImageView.class);
        headLeftView = view;
        // The debouncing listener drops a click posted before the previous one has been
        // dispatched, then forwards the view to the fragment's onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.txv_head_left_title, "field 'txvHeadLeftTitle' and method 'onClick'");
        target.txvHeadLeftTitle = Utils.castView(view, R.id.txv_head_left_title, "field 'txvHeadLeftTitle'", TextView.class);
        headLeftTitleView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // Typed lookups combine the find and the cast and fail on a missing view or one of another
        // class.
        target.imvRidersCommentDetailsFloorHostHear = Utils.findRequiredViewAsType(source, R.id.imv_riders_comment_details_floor_host_hear, "field 'imvRidersCommentDetailsFloorHostHear'", ImageView.class);
        target.txvRidersCommentFloorHostNickname = Utils.findRequiredViewAsType(source, R.id.txv_riders_comment_floor_host_nickname, "field 'txvRidersCommentFloorHostNickname'", TextView.class);
        target.txvRidersCommentDetailsFloorHostMsg = Utils.findRequiredViewAsType(source, R.id.txv_riders_comment_details_floor_host_msg, "field 'txvRidersCommentDetailsFloorHostMsg'", TextView.class);
        target.txvRidersCommentDetailsCreationDatetime = Utils.findRequiredViewAsType(source, R.id.txv_riders_comment_details_creation_datetime, "field 'txvRidersCommentDetailsCreationDatetime'", TextView.class);
        // The reply text is bound both as a field and as a click source, so its clicks reach the
        // fragment's onClick too.
        view = Utils.findRequiredView(source, R.id.txv_riders_comment_details_creation_reply, "field 'txvRidersCommentDetailsCreationReply' and method 'onClick'");
        target.txvRidersCommentDetailsCreationReply = Utils.castView(view, R.id.txv_riders_comment_details_creation_reply, "field 'txvRidersCommentDetailsCreationReply'", TextView.class);
        creationReplyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The divider and the status bar view are kept as plain View, with no cast.
        target.viewRidersCommentDetailsDivider = Utils.findRequiredView(source, R.id.view_riders_comment_details_divider, "field 'viewRidersCommentDetailsDivider'");
        target.recyclerViewRidersCommentDetails = Utils.findRequiredViewAsType(source, R.id.recycler_view_riders_comment_details, "field 'recyclerViewRidersCommentDetails'", RecyclerView.class);
        target.swipeRefreshRidersCommentDetails = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_riders_comment_details, "field 'swipeRefreshRidersCommentDetails'", SwipeRefreshLayout.class);
        target.viewStatusBar = Utils.findRequiredView(source, R.id.view_status_bar, "field 'viewStatusBar'");
        target.relTheIncHead = Utils.findRequiredViewAsType(source, R.id.rel_the_inc_head, "field 'relTheIncHead'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // A local copy lets the fields be cleared after this.target is reset, so the cleared state
        // is recorded before any other work.
        RidersCommentDetailsFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.imvHeadLeft = null;
        target.txvHeadLeftTitle = null;
        target.imvRidersCommentDetailsFloorHostHear = null;
        target.txvRidersCommentFloorHostNickname = null;
        target.txvRidersCommentDetailsFloorHostMsg = null;
        target.txvRidersCommentDetailsCreationDatetime = null;
        target.txvRidersCommentDetailsCreationReply = null;
        target.viewRidersCommentDetailsDivider = null;
        target.recyclerViewRidersCommentDetails = null;
        target.swipeRefreshRidersCommentDetails = null;
        target.viewStatusBar = null;
        target.relTheIncHead = null;

        // Listeners are removed through the saved views because the matching fragment fields were
        // nulled above.
        headLeftView.setOnClickListener(null);
        headLeftView = null;
        headLeftTitleView.setOnClickListener(null);
        headLeftTitleView = null;
        creationReplyView.setOnClickListener(null);
        creationReplyView = null;
    }
}
