/*
 * Wires a reply-detail row's message text and container into its RidersCommentDetailsAdapter view
 * holder and later releases them. The constructor looks up both views by ID and forwards container
 * clicks through a debouncing listener to the holder's onClick. unbind() clears the fields and
 * that listener, and it may run only once.
 */
package com.bralatec.weima.adpter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.garlato.zhwstation.R;

public class RidersCommentDetailsAdapter$RidersCommentDetailsAdapterViewHolder_ViewBinding implements Unbinder {
    private RidersCommentDetailsAdapter.RidersCommentDetailsAdapterViewHolder target;

    private View view;

    @UiThread
    public RidersCommentDetailsAdapter$RidersCommentDetailsAdapterViewHolder_ViewBinding(final RidersCommentDetailsAdapter.RidersCommentDetailsAdapterViewHolder target, View source) {
        this.target = target;

        View view;
        target.txvRidersCommentDetailsMsg = Utils.findRequiredViewAsType(source, R.id.txv_riders_comment_details_msg, "field 'txvRidersCommentDetailsMsg'", TextView.class);
        // This lookup fills the container field and also serves as the click target. Both views
        // must exist in the row layout, or construction fails.
        view = Utils.findRequiredView(source, R.id.rel_item_riders_comment, "field 'relItemRidersComment' and method 'onClick'");
        target.relItemRidersComment = Utils.castView(view, R.id.rel_item_riders_comment, "field 'relItemRidersComment'", RelativeLayout.class);
        this.view = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        RidersCommentDetailsAdapter.RidersCommentDetailsAdapterViewHolder target = this.target;
        // A second unbind() throws because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.txvRidersCommentDetailsMsg = null;
        target.relItemRidersComment = null;

        // Removing the listener drops the container's reference to the holder.
        view.setOnClickListener(null);
        view = null;
    }
}
