/*
 * Wires a riders-comment list row's views into its RidersCommentAdapter view holder and later
 * releases them. The constructor looks up each view by ID inside the inflated row, stores it in
 * the holder's fields, and attaches a click forwarder to the row container. unbind() reverses
 * this. It may run only once per binding, after the constructor.
 */
package com.bralatec.weima.adpter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.garlato.zhwstation.R;

public class RidersCommentAdapter$RidersCommentAdapterViewHolder_ViewBinding implements Unbinder {
    /**
     * Holder whose fields are filled. unbind() sets this to null, and that null marks the binding
     * as cleared.
     */
    private RidersCommentAdapter.RidersCommentAdapterViewHolder target;

    /**
     * Row container that received the click listener. It is kept only so that unbind() can detach
     * that listener.
     */
    private View view;

    /**
     * Must run on the UI thread. Each lookup requires its ID to be present in the row layout, and
     * the typed lookups also require the matching widget class, so a layout missing any of these
     * views fails here rather than at bind time.
     */
    @UiThread
    public RidersCommentAdapter$RidersCommentAdapterViewHolder_ViewBinding(final RidersCommentAdapter.RidersCommentAdapterViewHolder target, View source) {
        this.target = target;

        View view;
        target.imvRidersCommentFloorHostHear = Utils.findRequiredViewAsType(source, R.id.imv_riders_comment_floor_host_hear, "field 'imvRidersCommentFloorHostHear'", ImageView.class);
        target.txvRidersCommentFloorHostNickname = Utils.findRequiredViewAsType(source, R.id.txv_riders_comment_floor_host_nickname, "field 'txvRidersCommentFloorHostNickname'", TextView.class);
        target.txvRidersCommentFloorHostMsg = Utils.findRequiredViewAsType(source, R.id.txv_riders_comment_floor_host_msg, "field 'txvRidersCommentFloorHostMsg'", TextView.class);
        target.txvRidersCommentCreationDatetime = Utils.findRequiredViewAsType(source, R.id.txv_riders_comment_creation_datetime, "field 'txvRidersCommentCreationDatetime'", TextView.class);
        target.txvRidersCommentCreationReply = Utils.findRequiredViewAsType(source, R.id.txv_riders_comment_creation_reply, "field 'txvRidersCommentCreationReply'", TextView.class);
        target.txvRidersCommentDialogue1 = Utils.findRequiredViewAsType(source, R.id.txv_riders_comment_dialogue_1, "field 'txvRidersCommentDialogue1'", TextView.class);
        target.txvRidersCommentDialogue2 = Utils.findRequiredViewAsType(source, R.id.txv_riders_comment_dialogue_2, "field 'txvRidersCommentDialogue2'", TextView.class);
        target.txvRidersCommentInfoNum = Utils.findRequiredViewAsType(source, R.id.txv_riders_comment_info_num, "field 'txvRidersCommentInfoNum'", TextView.class);
        // One lookup serves two purposes: the RelativeLayout field and the click target. The
        // description string names both so that a failure message points at each use.
        view = Utils.findRequiredView(source, R.id.rel_item_riders_comment, "field 'relItemRidersComment' and method 'onClick'");
        target.relItemRidersComment = Utils.castView(view, R.id.rel_item_riders_comment, "field 'relItemRidersComment'", RelativeLayout.class);
        this.view = view;
        // Clicks on the row container go to the holder's onClick after passing through the
        // debouncing listener, which drops rapid repeat clicks.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The divider is used only for its visibility, so it is kept as a plain View without a
        // type cast.
        target.viewRidersCommentDivider = Utils.findRequiredView(source, R.id.view_riders_comment_divider, "field 'viewRidersCommentDivider'");
    }

    @Override
    @CallSuper
    public void unbind() {
        RidersCommentAdapter.RidersCommentAdapterViewHolder target = this.target;
        // A second unbind() call throws instead of failing silently on already-cleared fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imvRidersCommentFloorHostHear = null;
        target.txvRidersCommentFloorHostNickname = null;
        target.txvRidersCommentFloorHostMsg = null;
        target.txvRidersCommentCreationDatetime = null;
        target.txvRidersCommentCreationReply = null;
        target.txvRidersCommentDialogue1 = null;
        target.txvRidersCommentDialogue2 = null;
        target.txvRidersCommentInfoNum = null;
        target.relItemRidersComment = null;
        target.viewRidersCommentDivider = null;

        // Detaching the listener keeps the row view from holding a reference to the holder through
        // the anonymous listener.
        view.setOnClickListener(null);
        view = null;
    }
}
