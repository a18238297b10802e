/*
 * Looks up the user-info screen's views in an inflated view tree, casts each to its expected
 * widget type and stores it in the matching field of a UserInfoFragment. Eleven of those views
 * also get a click listener that forwards to the fragment's single onClick method, and this object
 * keeps its own references to those eleven. The constructor must run before the fragment touches
 * any bound field. unbind must be called exactly once afterwards: it nulls the fragment's fields
 * and detaches the eleven listeners.
 */
package com.bralatec.weima.frg.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.garlato.zhwstation.R;

public class UserInfoFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound; unbind sets it to null, which is how a second unbind call is
   * detected.
   */
  private UserInfoFragment target;

  /**
   * Each view-prefixed field keeps one clickable view only so unbind can remove its listener;
   * views that merely fill a fragment field are not kept here.
   */
  private View viewHeadLeftTitle;

  private View viewUserInfoHead;

  private View viewUserInfoMale;

  private View viewUserInfoFemale;

  private View viewUserInfoCardId;

  private View viewUserInfoBirthDate;

  private View viewUserInfoMobile;

  private View viewUserInfoPreservation;

  private View viewHeadLeft;

  private View viewUserInfoBirthday;

  private View viewUserInfoAddress;

  /**
   * Binding touches views and sets listeners, so it has to run on the UI thread, typically right
   * after the layout is inflated.
   */
  @UiThread
  public UserInfoFragment_ViewBinding(final UserInfoFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an IllegalStateException when the id is absent from source; the
    // description string names the field and method so that error points at what failed.
    view = Utils.findRequiredView(source, R.id.txv_head_left_title, "field 'txvHeadLeftTitle' and method 'onClick'");
    // castView checks that the found view is a TextView and throws with the same kind of message
    // if it is not.
    target.txvHeadLeftTitle = Utils.castView(view, R.id.txv_head_left_title, "field 'txvHeadLeftTitle'", TextView.class);
    viewHeadLeftTitle = view;
    // The debouncing listener drops a click that arrives while an earlier click is still being
    // handled, then calls the fragment's shared onClick, which tells views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.imv_user_info_head, "field 'imvUserInfoHead' and method 'onClick'");
    target.imvUserInfoHead = Utils.castView(view, R.id.imv_user_info_head, "field 'imvUserInfoHead'", ImageView.class);
    viewUserInfoHead = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The nickname field is not clickable, so lookup and cast are done in one call and no
    // reference is kept for unbinding.
    target.edtUserInfoNickname = Utils.findRequiredViewAsType(source, R.id.edt_user_info_nickname, "field 'edtUserInfoNickname'", EditText.class);
    view = Utils.findRequiredView(source, R.id.txv_user_info_male, "field 'txvUserInfoMale' and method 'onClick'");
    target.txvUserInfoMale = Utils.castView(view, R.id.txv_user_info_male, "field 'txvUserInfoMale'", TextView.class);
    viewUserInfoMale = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.txv_user_info_female, "field 'txvUserInfoFemale' and method 'onClick'");
    target.txvUserInfoFemale = Utils.castView(view, R.id.txv_user_info_female, "field 'txvUserInfoFemale'", TextView.class);
    viewUserInfoFemale = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.txv_user_info_card_id, "field 'txvUserInfoCardId' and method 'onClick'");
    target.txvUserInfoCardId = Utils.castView(view, R.id.txv_user_info_card_id, "field 'txvUserInfoCardId'", TextView.class);
    viewUserInfoCardId = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.txv_user_info_birth_date, "field 'txvUserInfoBirthDate' and method 'onClick'");
    target.txvUserInfoBirthDate = Utils.castView(view, R.id.txv_user_info_birth_date, "field 'txvUserInfoBirthDate'", TextView.class);
    viewUserInfoBirthDate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.txv_user_info_mobile, "field 'txvUserInfoMobile' and method 'onClick'");
    target.txvUserInfoMobile = Utils.castView(view, R.id.txv_user_info_mobile, "field 'txvUserInfoMobile'", TextView.class);
    viewUserInfoMobile = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_user_info_Preservation, "field 'btnUserInfoPreservation' and method 'onClick'");
    target.btnUserInfoPreservation = Utils.castView(view, R.id.btn_user_info_Preservation, "field 'btnUserInfoPreservation'", Button.class);
    viewUserInfoPreservation = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.scrollViewUserInfo = Utils.findRequiredViewAsType(source, R.id.scroll_view_user_info, "field 'scrollViewUserInfo'", ScrollView.class);
    view = Utils.findRequiredView(source, R.id.imv_head_left, "field 'imvHeadLeft' and method 'onClick'");
    target.imvHeadLeft = Utils.castView(view, R.id.imv_head_left, "field 'imvHeadLeft'", ImageView.class);
    viewHeadLeft = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // viewStatusBar is typed as a plain View, so no cast is needed.
    target.viewStatusBar = Utils.findRequiredView(source, R.id.view_status_bar, "field 'viewStatusBar'");
    target.relTheIncHead = Utils.findRequiredViewAsType(source, R.id.rel_the_inc_head, "field 'relTheIncHead'", RelativeLayout.class);
    // txv_user_info_birthday is a separate view from txv_user_info_birth_date above; both are
    // clickable and both reach the same onClick.
    view = Utils.findRequiredView(source, R.id.txv_user_info_birthday, "field 'mtvBirthday' and method 'onClick'");
    target.mtvBirthday = Utils.castView(view, R.id.txv_user_info_birthday, "field 'mtvBirthday'", TextView.class);
    viewUserInfoBirthday = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.txv_user_info_address, "field 'mTvAddress' and method 'onClick'");
    target.mTvAddress = Utils.castView(view, R.id.txv_user_info_address, "field 'mTvAddress'", TextView.class);
    viewUserInfoAddress = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // relHead is cast to LinearLayout, so the layout element with this id must be a LinearLayout
    // or subclass or castView throws.
    target.relHead = Utils.findRequiredViewAsType(source, R.id.rel_head, "field 'relHead'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying target to a local and nulling the field first makes any later unbind call hit the
    // null check and throw.
    UserInfoFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the sixteen fragment fields stops the fragment from holding views of a hierarchy
    // that is being torn down.
    target.txvHeadLeftTitle = null;
    target.imvUserInfoHead = null;
    target.edtUserInfoNickname = null;
    target.txvUserInfoMale = null;
    target.txvUserInfoFemale = null;
    target.txvUserInfoCardId = null;
    target.txvUserInfoBirthDate = null;
    target.txvUserInfoMobile = null;
    target.btnUserInfoPreservation = null;
    target.scrollViewUserInfo = null;
    target.imvHeadLeft = null;
    target.viewStatusBar = null;
    target.relTheIncHead = null;
    target.mtvBirthday = null;
    target.mTvAddress = null;
    target.relHead = null;

    // Each listener captures the fragment, so removing it breaks the link from a still-alive view
    // back to the fragment before the reference itself is dropped.
    viewHeadLeftTitle.setOnClickListener(null);
    viewHeadLeftTitle = null;
    viewUserInfoHead.setOnClickListener(null);
    viewUserInfoHead = null;
    viewUserInfoMale.setOnClickListener(null);
    viewUserInfoMale = null;
    viewUserInfoFemale.setOnClickListener(null);
    viewUserInfoFemale = null;
    viewUserInfoCardId.setOnClickListener(null);
    viewUserInfoCardId = null;
    viewUserInfoBirthDate.setOnClickListener(null);
    viewUserInfoBirthDate = null;
    viewUserInfoMobile.setOnClickListener(null);
    viewUserInfoMobile = null;
    viewUserInfoPreservation.setOnClickListener(null);
    viewUserInfoPreservation = null;
    viewHeadLeft.setOnClickListener(null);
    viewHeadLeft = null;
    viewUserInfoBirthday.setOnClickListener(null);
    viewUserInfoBirthday = null;
    viewUserInfoAddress.setOnClickListener(null);
    viewUserInfoAddress = null;
  }
}
