/*
 * Binds AboutFragment's views to its fields and its click handler to the clickable views. The
 * constructor looks up each id in the inflated layout, type-checks and assigns it to the fragment,
 * and for clickable views attaches a listener that forwards to target.onClick. The clickable views
 * are also kept in fields here so that unbind can detach their listeners. ButterKnife.bind in the
 * fragment builds this object, and the fragment's single call to unbind releases everything; a
 * second call throws.
 */
package com.bralatec.weima.frg;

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

public class AboutFragment_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; null marks the bindings as already cleared.
     */
    private AboutFragment target;

    /**
     * References kept only so unbind can remove the click listeners from these views.
     */
    private android.view.View headLeftTitle;
    private android.view.View checkUpdates;
    private android.view.View explain;
    private android.view.View copyright;
    private android.view.View headLeft;
    private android.view.View upgrade;
    private android.view.View useAgreement;
    private android.view.View companyWebsite;
    private android.view.View companyPhone;
    private android.view.View followWechat;

    @UiThread
    public AboutFragment_ViewBinding(final AboutFragment target, android.view.View source) {
        this.target = target;

        // Reused for each clickable view: it is looked up once, then cast into the field, stored
        // and given its listener.
        View view;
        // findRequiredView throws if the id is missing from the layout, with a message naming the
        // field and the method that needed it.
        view = Utils.findRequiredView(source, R.id.txv_head_left_title, "field 'txvHeadLeftTitle' and method 'onClick'");
        // castView checks the view is a TextView before assigning, so a layout change to another
        // view type fails here rather than later.
        target.txvHeadLeftTitle = Utils.castView(view, R.id.txv_head_left_title, "field 'txvHeadLeftTitle'", TextView.class);
        headLeftTitle = view;
        // ButterKnife's debouncing listener drops clicks that follow another too closely, then
        // calls doClick, which passes the view to the fragment's switch on its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Views with no click binding are fetched and cast in one call, and nothing about them is
        // kept here.
        target.imvAboutLogo = Utils.findRequiredViewAsType(source, R.id.imv_about_logo, "field 'imvAboutLogo'", ImageView.class);
        target.txvAboutVersionName = Utils.findRequiredViewAsType(source, R.id.txv_about_version_name, "field 'txvAboutVersionName'", TextView.class);
        view = Utils.findRequiredView(source, R.id.txv_about_explain, "field 'txvAboutExplain' and method 'onClick'");
        target.txvAboutExplain = Utils.castView(view, R.id.txv_about_explain, "field 'txvAboutExplain'", TextView.class);
        explain = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.txv_about_copyright, "field 'txvAboutCopyright' and method 'onClick'");
        target.txvAboutCopyright = Utils.castView(view, R.id.txv_about_copyright, "field 'txvAboutCopyright'", TextView.class);
        copyright = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.txv_about_check_for_updates, "field 'txvAboutCheckForUpdates' and method 'onClick'");
        target.txvAboutCheckForUpdates = Utils.castView(view, R.id.txv_about_check_for_updates, "field 'txvAboutCheckForUpdates'", TextView.class);
        checkUpdates = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.txv_about_use_agreement, "field 'txvAboutUseAgreement' and method 'onClick'");
        target.txvAboutUseAgreement = Utils.castView(view, R.id.txv_about_use_agreement, "field 'txvAboutUseAgreement'", TextView.class);
        useAgreement = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.txv_about_company_website, "field 'txvAboutCompanyWebsite' and method 'onClick'");
        target.txvAboutCompanyWebsite = Utils.castView(view, R.id.txv_about_company_website, "field 'txvAboutCompanyWebsite'", TextView.class);
        companyWebsite = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.txv_about_company_phone, "field 'txvAboutCompanyPhone' and method 'onClick'");
        target.txvAboutCompanyPhone = Utils.castView(view, R.id.txv_about_company_phone, "field 'txvAboutCompanyPhone'", TextView.class);
        companyPhone = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.txvAboutAddress = Utils.findRequiredViewAsType(source, R.id.txv_about_address, "field 'txvAboutAddress'", TextView.class);
        view = Utils.findRequiredView(source, R.id.txv_about_follow_wechat_no, "field 'txvAboutFollowWechatNo' and method 'onClick'");
        target.txvAboutFollowWechatNo = Utils.castView(view, R.id.txv_about_follow_wechat_no, "field 'txvAboutFollowWechatNo'", TextView.class);
        followWechat = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.imv_head_left, "field 'imvHeadLeft' and method 'onClick'");
        target.imvHeadLeft = Utils.castView(view, R.id.imv_head_left, "field 'imvHeadLeft'", ImageView.class);
        headLeft = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Bound as a plain View, so no cast is made.
        target.viewStatusBar = Utils.findRequiredView(source, R.id.view_status_bar, "field 'viewStatusBar'");
        target.relTheIncHead = Utils.findRequiredViewAsType(source, R.id.rel_the_inc_head, "field 'relTheIncHead'", RelativeLayout.class);
        target.relHead = Utils.findRequiredViewAsType(source, R.id.rel_head, "field 'relHead'", RelativeLayout.class);
        // This view has a click binding but no field in the fragment, so only the local reference
        // in upgrade keeps it.
        view = Utils.findRequiredView(source, R.id.tv_ddsajdop2, "method 'onClick'");
        upgrade = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // The target is copied and the field nulled first, so a second unbind call hits the null
        // check and throws.
        AboutFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the fragment's fields means it holds no views after its view is destroyed; code
        // that touches them after this sees null.
        target.txvHeadLeftTitle = null;
        target.imvAboutLogo = null;
        target.txvAboutVersionName = null;
        target.txvAboutExplain = null;
        target.txvAboutCopyright = null;
        target.txvAboutCheckForUpdates = null;
        target.txvAboutUseAgreement = null;
        target.txvAboutCompanyWebsite = null;
        target.txvAboutCompanyPhone = null;
        target.txvAboutAddress = null;
        target.txvAboutFollowWechatNo = null;
        target.imvHeadLeft = null;
        target.viewStatusBar = null;
        target.relTheIncHead = null;
        target.relHead = null;

        // Each listener is removed before its reference is dropped, so the views stop forwarding
        // clicks to the fragment.
        headLeftTitle.setOnClickListener(null);
        headLeftTitle = null;
        explain.setOnClickListener(null);
        explain = null;
        copyright.setOnClickListener(null);
        copyright = null;
        checkUpdates.setOnClickListener(null);
        checkUpdates = null;
        useAgreement.setOnClickListener(null);
        useAgreement = null;
        companyWebsite.setOnClickListener(null);
        companyWebsite = null;
        companyPhone.setOnClickListener(null);
        companyPhone = null;
        followWechat.setOnClickListener(null);
        followWechat = null;
        headLeft.setOnClickListener(null);
        headLeft = null;
        upgrade.setOnClickListener(null);
        upgrade = null;
    }
}
