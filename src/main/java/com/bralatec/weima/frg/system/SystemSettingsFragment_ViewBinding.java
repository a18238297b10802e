/*
 * Connects SystemSettingsFragment's view fields and click handler to views found in an inflated
 * layout, following the ButterKnife binding pattern. The constructor looks up each view by id and
 * assigns the fragment's fields. It gives each clickable view a DebouncingOnClickListener that
 * forwards to target.onClick. unbind reverses this by setting the fields to null and removing the
 * listeners. It can succeed only once per instance.
 */
package com.bralatec.weima.frg.system;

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

public class SystemSettingsFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the bindings as already released.
   */
  private SystemSettingsFragment target;

  /**
   * Kept so that unbind can detach their click listeners, including those of the about, deposit
   * and update rows, which have no fragment field to reach them through.
   */
  private View viewSkinPeeler;
  private View viewClearCache;
  private View viewModifyPassword;
  private View viewLogout;
  private View viewHeadLeft;
  private View viewMsgNotificationCheck;
  private View viewAbout;
  private View viewYajin;
  private View viewUpdate;

  @UiThread
  public SystemSettingsFragment_ViewBinding(final SystemSettingsFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent, so a layout missing any of these views fails
    // at bind time instead of leaving a null field.
    target.viewStatusBar = Utils.findRequiredView(source, R.id.view_status_bar, "field 'viewStatusBar'");
    target.txvHeadLeftTitle = Utils.findRequiredViewAsType(source, R.id.txv_head_left_title, "field 'txvHeadLeftTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.txv_setting_skin_peeler, "field 'txvSettingSkinPeeler' and method 'onClick'");
    target.txvSettingSkinPeeler = Utils.castView(view, R.id.txv_setting_skin_peeler, "field 'txvSettingSkinPeeler'", TextView.class);
    viewSkinPeeler = view;
    // DebouncingOnClickListener ignores repeated clicks in quick succession, so a double tap does
    // not, for example, start two cache-clearing tasks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.txvSettingCacheCount = Utils.findRequiredViewAsType(source, R.id.txv_setting_cache_count, "field 'txvSettingCacheCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rel_setting_clear_cache, "field 'relSettingClearCache' and method 'onClick'");
    target.relSettingClearCache = Utils.castView(view, R.id.rel_setting_clear_cache, "field 'relSettingClearCache'", RelativeLayout.class);
    viewClearCache = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.txv_setting_modify_password, "field 'txvSettingModifyPassword' and method 'onClick'");
    target.txvSettingModifyPassword = Utils.castView(view, R.id.txv_setting_modify_password, "field 'txvSettingModifyPassword'", TextView.class);
    viewModifyPassword = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.txv_setting_out_account, "field 'txvLogout' and method 'onClick'");
    target.txvLogout = Utils.castView(view, R.id.txv_setting_out_account, "field 'txvLogout'", TextView.class);
    viewLogout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.imv_head_left, "field 'imvHeadLeft' and method 'onClick'");
    target.imvHeadLeft = Utils.castView(view, R.id.imv_head_left, "field 'imvHeadLeft'", ImageView.class);
    viewHeadLeft = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.imv_msg_notification_check, "field 'imvMsgNotificationCheck' and method 'onClick'");
    target.imvMsgNotificationCheck = Utils.castView(view, R.id.imv_msg_notification_check, "field 'imvMsgNotificationCheck'", ImageView.class);
    viewMsgNotificationCheck = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.relTheIncHead = Utils.findRequiredViewAsType(source, R.id.rel_the_inc_head, "field 'relTheIncHead'", RelativeLayout.class);
    // These three rows are bound for clicks only. The fragment has no field for them, so the error
    // text names just the method.
    view = Utils.findRequiredView(source, R.id.txv_setting_about, "method 'onClick'");
    viewAbout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.txv_setting_yajin, "method 'onClick'");
    viewYajin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.txv_setting_update, "method 'onClick'");
    viewUpdate = view;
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
    SystemSettingsFragment target = this.target;
    // A second unbind throws instead of passing silently, because the first one set target to
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewStatusBar = null;
    target.txvHeadLeftTitle = null;
    target.txvSettingSkinPeeler = null;
    target.txvSettingCacheCount = null;
    target.relSettingClearCache = null;
    target.txvSettingModifyPassword = null;
    target.txvLogout = null;
    target.imvHeadLeft = null;
    target.imvMsgNotificationCheck = null;
    target.relTheIncHead = null;

    // Listeners are removed so that the released views no longer call into the fragment once its
    // bindings are dropped.
    viewSkinPeeler.setOnClickListener(null);
    viewSkinPeeler = null;
    viewClearCache.setOnClickListener(null);
    viewClearCache = null;
    viewModifyPassword.setOnClickListener(null);
    viewModifyPassword = null;
    viewLogout.setOnClickListener(null);
    viewLogout = null;
    viewHeadLeft.setOnClickListener(null);
    viewHeadLeft = null;
    viewMsgNotificationCheck.setOnClickListener(null);
    viewMsgNotificationCheck = null;
    viewAbout.setOnClickListener(null);
    viewAbout = null;
    viewYajin.setOnClickListener(null);
    viewYajin = null;
    viewUpdate.setOnClickListener(null);
    viewUpdate = null;
  }
}
