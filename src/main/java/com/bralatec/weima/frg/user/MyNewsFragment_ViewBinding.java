/*
 * Binds MyNewsFragment's views and click handling by id, the work that ButterKnife.bind does when
 * the fragment calls it. The constructor finds each view in source, casts it and stores it in the
 * fragment's package-private fields. Four views get a debouncing listener that forwards to
 * target.onClick: the back icon, the title, and the two entry rows, the same ids as the fragment's
 * @OnClick list. Those four are also kept in this class. unbind, called once after construction,
 * sets every fragment field to null and removes the four listeners.
 */
package com.bralatec.weima.frg.user;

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

public class MyNewsFragment_ViewBinding implements Unbinder {
    private MyNewsFragment target;

    /**
     * These are kept here because unbind sets the fragment's fields to null and still needs these
     * views to remove their listeners.
     */
    private View headLeftView, headTitleView, systemNewsView, reviewDynamicsView;

    @UiThread
    public MyNewsFragment_ViewBinding(final MyNewsFragment target, View source) {
        this.target = target;

        // findRequiredView throws IllegalStateException, naming the field and method in its
        // message, if the id is missing from source, so all ids here must exist in the inflated
        // fragment_my_news layout.
        View view = Utils.findRequiredView(source, R.id.imv_head_left, "field 'imvHeadLeft' and method 'onClick'");
        target.imvHeadLeft = Utils.castView(view, R.id.imv_head_left, "field 'imvHeadLeft'", ImageView.class);
        headLeftView = view;
        // Every listener in this class forwards the tapped view to the single onClick, which
        // chooses the action by view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        // The title is clickable on this screen, and onClick treats it the same as the back icon.
        view = Utils.findRequiredView(source, R.id.txv_head_left_title, "field 'txvHeadLeftTitle' and method 'onClick'");
        target.txvHeadLeftTitle = Utils.castView(view, R.id.txv_head_left_title, "field 'txvHeadLeftTitle'", TextView.class);
        headTitleView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        // The name and info text views are only looked up and cast; they get no listener.
        target.txvMyNewsSystemNewsName = Utils.findRequiredViewAsType(source, R.id.txv_my_news_system_news_name, "field 'txvMyNewsSystemNewsName'", TextView.class);
        target.txvMyNewsSystemNewsInfo = Utils.findRequiredViewAsType(source, R.id.txv_my_news_system_news_info, "field 'txvMyNewsSystemNewsInfo'", TextView.class);
        target.txvMyNewsReviewDynamicsName = Utils.findRequiredViewAsType(source, R.id.txv_my_news_review_dynamics_name, "field 'txvMyNewsReviewDynamicsName'", TextView.class);
        target.txvMyNewsReviewDynamicsInfo = Utils.findRequiredViewAsType(source, R.id.txv_my_news_review_dynamics_info, "field 'txvMyNewsReviewDynamicsInfo'", TextView.class);

        view = Utils.findRequiredView(source, R.id.rel_my_news_system_news, "field 'relMyNewsSystemNews' and method 'onClick'");
        target.relMyNewsSystemNews = Utils.castView(view, R.id.rel_my_news_system_news, "field 'relMyNewsSystemNews'", RelativeLayout.class);
        systemNewsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });

        // This row is wired like the others even though onClick does nothing for its id.
        view = Utils.findRequiredView(source, R.id.rel_my_news_review_dynamics, "field 'relMyNewsReviewDynamics' and method 'onClick'");
        target.relMyNewsReviewDynamics = Utils.castView(view, R.id.rel_my_news_review_dynamics, "field 'relMyNewsReviewDynamics'", RelativeLayout.class);
        reviewDynamicsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });

        // These header views are needed only as fields, so they are looked up without listeners;
        // viewStatusBar stays a plain View.
        target.imvRight = Utils.findRequiredViewAsType(source, R.id.imv_right, "field 'imvRight'", ImageView.class);
        target.viewStatusBar = Utils.findRequiredView(source, R.id.view_status_bar, "field 'viewStatusBar'");
        target.relTheIncHead = Utils.findRequiredViewAsType(source, R.id.rel_the_inc_head, "field 'relTheIncHead'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MyNewsFragment target = this.target;
        // target is cleared before the fields, so a second unbind call throws here instead of
        // running again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imvHeadLeft = null;
        target.txvHeadLeftTitle = null;
        target.txvMyNewsSystemNewsName = null;
        target.txvMyNewsSystemNewsInfo = null;
        target.txvMyNewsReviewDynamicsName = null;
        target.txvMyNewsReviewDynamicsInfo = null;
        target.relMyNewsSystemNews = null;
        target.relMyNewsReviewDynamics = null;
        target.imvRight = null;
        target.viewStatusBar = null;
        target.relTheIncHead = null;
        // Each saved view has its listener removed and is then dropped, so this binding keeps no
        // reference to the layout.
        headLeftView.setOnClickListener(null);
        headLeftView = null;
        headTitleView.setOnClickListener(null);
        headTitleView = null;
        systemNewsView.setOnClickListener(null);
        systemNewsView = null;
        reviewDynamicsView.setOnClickListener(null);
        reviewDynamicsView = null;
    }
}
