/*
 * Lets the user pay an unpaid charging fee, optionally with a coupon, through one of two payment
 * routes. The arguments attr1 and attr2 go into the payment request. attr2 also serves as the
 * record id for the coupon lookup, and attr3 is shown as the amount text. Tapping the coupon row
 * opens SelectCouponFragment with request 408; the returned coupon is kept in couponId/useCoupon
 * and priced by a tag 66 request. The confirm button then posts tag 58 or 59 depending on the
 * selected method view. A successful payment callback queues message 5 on handler, which leaves
 * the screen through goBack.
 */
package com.bralatec.weima.frg.user;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.text.InputFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bralatec.weima.act.PersonalCenterActivity;
import com.bralatec.weima.aliply.AliPayListener;
import com.bralatec.weima.aliply.AliPlyUtil;
import com.bralatec.weima.base.BaseFragment;
import com.bralatec.weima.entity.Bean_Pay_Money_Partners;
import com.bralatec.weima.entity.WxpayEntity;
import com.bralatec.weima.entity.response.RPAliPlyReChargeEntity;
import com.bralatec.weima.entity.response.RPWxApiEntity;
import com.bralatec.weima.helper.GsonHelper;
import com.bralatec.weima.helper.HttpJSonHelper;
import com.bralatec.weima.listener.WxApiPayListener;
import com.bralatec.weima.module.util.MoneyInputFilter;
import com.bralatec.weima.module.util.ToastUtil_Old;
import com.bralatec.weima.util.JsonMananger;
import com.bralatec.weima.volley1.VolleyUtils;

import net.garlato.zhwstation.R;
import net.garlato.zhwstation.wxapi.WxApiPayUtil;

import org.json.JSONObject;

/**
 *付款给合伙人
 */
public class PayToPartnersFragment extends BaseFragment implements View.OnClickListener, WxApiPayListener {
    @BindView(R.id.imv_head_left)
    ImageView imvHeadLeft;
    @BindView(R.id.txv_account_wechat_check)
    TextView txvAccountWechatCheck;
    @BindView(R.id.txv_account_alipay_check)
    TextView txvAccountAlipayCheck;
    @BindView(R.id.btn_account_confirm_charge)
    Button btnAccountConfirmCharge;
    @BindView(R.id.txv_head_left_title)
    TextView txvHeadLeftTitle;
    @BindView(R.id.txv_account_charge_money)
    TextView tvMessage1;
    @BindView(R.id.ll_quan)
    LinearLayout ll_quan;
    @BindView(R.id.tv_to_select_coupon)
    TextView tvSelect;
    @BindView(R.id.view_status_bar)
    View viewStatusBar;
    @BindView(R.id.rel_the_inc_head)
    RelativeLayout relTheIncHead;
    @BindView(R.id.txv_account_selected_200)
    TextView tvMessage2;
    @BindView(R.id.tv_to_select_coupon_clear)
    TextView tvclear;
    @BindView(R.id.tv_to_select_after)
    TextView tvMoneyAfter;

    /**
     * Holds the ButterKnife binding made in onCreateView; onDestroyView releases it, after which
     * the bound view fields are null.
     */
    Unbinder unbinder;
    /**
     * Set from the coupon screen's result and cleared by the clear view; sent with the payment
     * request so the server knows whether couponId applies.
     */
    private boolean useCoupon;
    /**
     * 0 means no coupon: it is the initial value, the value after clearing, and the fallback when
     * the result intent lacks the extra.
     */
    private int couponId;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The inflated layout is shared; its texts are replaced with this screen's labels in
        // onActivityCreated.
        View view = inflater.inflate(R.layout.fragment_deposit, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews();
    }
    @Override
    public void onResume() {
        super.onResume();
        // Dismisses any loading dialog left by showLoading when the screen returns to the
        // foreground, for example after the external payment screen closes.
        hideLoading();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Views are bound by this point, so the layout's default texts can be overwritten here.
        btnAccountConfirmCharge.setText("支付");
        txvHeadLeftTitle.setText(R.string.my_nopay);
        tvMessage1.setText("您有充电费用未支付");
        initStatusBar(viewStatusBar);
        // Preselects the first method, so a confirm tap with no choice made takes the tag 59
        // route.
        txvAccountWechatCheck.setSelected(true);
        InputFilter[] filters = new InputFilter[1];
        filters[0] = new MoneyInputFilter();
        tvMessage2.setTextSize(18);
        // getArguments() must be non-null here; a missing attr3 only leaves the text empty.
        tvMessage2.setText(getArguments().getString("attr3"));
        ll_quan.setVisibility(View.VISIBLE);
    }


    @Override
    public void onResponse(Object tag, JSONObject response) {
        super.onResponse(tag, response);

        // The tag is the int passed to postJsonObjectRequest, and each case parses its own
        // response type. Code 10000 counts as success in every case; any other code shows the
        // server's message.
        switch ((int)tag){
            case 58://支付宝充值
                RPAliPlyReChargeEntity data_ali = GsonHelper.getGson().fromJson(response.toString(),RPAliPlyReChargeEntity.class);
                if (data_ali != null){
                    if(data_ali.getCode()==10000){
                        showLoading("获取支付参数");
                        // The record's parameter string goes straight to AliPlyUtil; the outcome
                        // comes back through aliPayListener, not through onResponse.
                        AliPlyUtil.getInstance().pay(getActivity(),data_ali.getRecord().getStrParams(),aliPayListener);
                    }
                    else{
                        ToastUtil_Old.showDefaultToast(getContext(),data_ali.getMessage());
                    }
                }
                break;
            case 59://微信充值
                RPWxApiEntity data_wechat = GsonHelper.getGson().fromJson(response.toString(),RPWxApiEntity.class);
                if(data_wechat !=null){
                    if (data_wechat.getCode()==10000){
                        WxpayEntity wxpayEntity = data_wechat.getRecord();
                        // A missing record or an empty appid skips payment with no toast.
                        if ( wxpayEntity != null && wxpayEntity.getAppid() != null && !wxpayEntity.getAppid().equals("")){
                            WxApiPayUtil wxApiPayUtil = WxApiPayUtil.getInstance(getContext(),wxpayEntity.getAppid());
                            // Only a device where isPaySupported is true gets the pay call;
                            // otherwise a toast reports the client is not installed.
                            if (wxApiPayUtil.isPaySupported()){
                               showLoading("获取支付参数");
                               wxApiPayUtil.pay(wxpayEntity);
                            }
                            else{
                                ToastUtil_Old.showDefaultToast(getContext(),"您未安装微信客户端");
                            }
                        }

                    }else {
                        ToastUtil_Old.showDefaultToast(getContext(),data_wechat.getMessage());
                    }
                }
                break;
            case 66:
                // This case parses with JsonMananger rather than Gson; a null result ends here
                // with no feedback.
                Bean_Pay_Money_Partners pay_money_partners = JsonMananger.fromJson(response.toString(),Bean_Pay_Money_Partners.class);

                if(pay_money_partners == null){
                    return;
                }
                    if(pay_money_partners.getCode() == 10000){
                        tvMoneyAfter.setVisibility(View.VISIBLE);
                        // getRecord carries the post-coupon price, shown after a fixed prefix;
                        // clearing the coupon hides it again.
                        tvMoneyAfter.setText("用券后价格："+pay_money_partners.getRecord());
                    }else{
                        ToastUtil_Old.showDefaultToast(activity,pay_money_partners.getMessage());
                    }


        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Removes a pending message 5 so goBack is not run after the view is gone, and cancels
        // outstanding requests before unbind so no response reaches the null view fields.
        handler.removeMessages(5);
        VolleyUtils.getInstance(getContext()).cancelRequests(39);
        VolleyUtils.getInstance(getContext()).cancelRequests(40);
        VolleyUtils.getInstance(getContext()).cancelRequests(58);
        VolleyUtils.getInstance(getContext()).cancelRequests(59);
        VolleyUtils.getInstance(getContext()).cancelRequests(66);
        unbinder.unbind();
    }

    /**
     * Every listed id is wired to this method by PayToPartnersFragment_ViewBinding.
     */
    @OnClick({R.id.imv_head_left, R.id.txv_head_left_title, R.id.txv_account_wechat_check, R.id.txv_account_alipay_check, R.id.btn_account_confirm_charge,R.id.tv_to_select_coupon,R.id.tv_to_select_coupon_clear})
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.imv_head_left:
            case R.id.txv_head_left_title:
                goBack();
                break;
            //选择微信支付
            case R.id.txv_account_wechat_check:
                //设置微信选中，支付宝没选中
                v.setSelected(true);
                txvAccountAlipayCheck.setSelected(false);
                break;
            //选择支付宝支付
            case R.id.txv_account_alipay_check:
                //设置支付宝选种，微信没选中
                v.setSelected(true);
                txvAccountWechatCheck.setSelected(false);
                break;
            //点击支付
            case R.id.btn_account_confirm_charge:
                String params;

                // Coupon state comes from the last selection result; with no coupon chosen,
                // useCoupon false and couponId 0 are sent.
                params = HttpJSonHelper.buildChargePaymentJson(getContext(),getArguments().getString("attr1"),getArguments().getString("attr2"),useCoupon,couponId);
                // The tag records which route was chosen, so onResponse knows how to start
                // payment; any state other than the alipay view being selected uses 59.
                if(txvAccountAlipayCheck.isSelected()){
                    VolleyUtils.getInstance(getContext()).postJsonObjectRequest(58,params,this);
                }
                else{
                    VolleyUtils.getInstance(getContext()).postJsonObjectRequest(59,params,this);
                }

                break;
            case R.id.tv_to_select_coupon:
                Bundle bundle =  new Bundle();
                // attr2 must be a decimal number; Long.parseLong throws NumberFormatException
                // otherwise, for example on "12a".
                bundle.putLong("recordId",Long.parseLong(getArguments().getString("attr2")));
                // Request code 408 is what onActivityResult matches to recognise the coupon
                // result.
                openActivityForResult(PersonalCenterActivity.class,408, SelectCouponFragment.class.getName(),bundle);
                break;
            case R.id.tv_to_select_coupon_clear:
                // Returns to the no-coupon state without a request; the discounted price is just
                // hidden.
                couponId = 0;
                useCoupon = false;
                tvSelect.setText("");
                tvSelect.setCompoundDrawablesWithIntrinsicBounds(null,null,null,null);
                tvMoneyAfter.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the request code is checked; any non-null intent returned for 408 is taken as a
        // coupon choice, whatever the result code.
        if (requestCode == 408){
            if (data != null){
                couponId = data.getIntExtra("couponId",0);
                useCoupon = data.getBooleanExtra("isUse",false);
                tvSelect.setText(data.getStringExtra("title"));

                Drawable drawable= getResources().getDrawable(R.mipmap.checkedmark);

                tvSelect.setCompoundDrawablesWithIntrinsicBounds(drawable,null,null,null);
                String params;
                // Fetches the post-coupon price (tag 66) right after selection; the reply fills
                // tvMoneyAfter.
                params = HttpJSonHelper.buildChargeCouponJson(activity,getArguments().getString("attr2"),couponId);
                VolleyUtils.getInstance(getContext()).postJsonObjectRequest(66,params,this);

            }
        }
    }

    /**
     * Reached only through handler message 5, after a success callback.
     */
    private void onPayDone() {
        goBack();
    }

    private void initViews() {

    }

    @Override
    public void onPayResult(int resultCode) {
        hideLoading();
        switch (resultCode){
            case 0:
                //支付成功
                ToastUtil_Old.showDefaultToast(getContext(),"支付成功");
                // The 2-second delay keeps the success toast on screen before leaving;
                // onDestroyView removes the message if the view is destroyed first.
                handler.sendEmptyMessageDelayed(5, 2000);
                break;
            case -1:
                //支付失败
                ToastUtil_Old.showDefaultToast(getContext(),"支付失败");
                break;
            case -2:
                //用户取消支付
                ToastUtil_Old.showDefaultToast(getContext(),"已取消支付");
                break;
        }
    }

    /**
     * Callback for AliPlyUtil.pay; unlike onPayResult it sends message 5 at once, so the screen
     * closes without delay.
     */
    private AliPayListener aliPayListener = new AliPayListener() {
        @Override
        public void onSuccess() {
            hideLoading();
            ToastUtil_Old.showDefaultToast(getContext(),"支付成功");
            handler.sendEmptyMessage(5);
        }

        @Override
        public void onFailure(String s) {
           hideLoading();
           ToastUtil_Old.showDefaultToast(getContext(),"支付失败");
        }
    };

    /**
     * Runs on the looper of the thread that constructs the fragment; only what == 5 does anything,
     * calling onPayDone.
     */
    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 5:
                    onPayDone();
                    break;
            }
        }
    };
}
