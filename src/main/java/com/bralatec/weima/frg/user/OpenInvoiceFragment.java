/*
 * Collects invoice details for an amount and a list of items passed in through the fragment
 * arguments, then sends them as one JSON request. ButterKnife binds the views in onCreateView.
 * onActivityCreated then shows the amount, stores the item list and builds the address picker, and
 * onViewClicked handles the radio toggles, the picker and submission. A picked address is written
 * into mEtInvoiceSheng, and the submit check reads that text back. On a successful reply the
 * fragment posts RX_Change_To_Invoice on the bus and finishes its activity; if any required field
 * is empty it shows a toast and sends nothing.
 */
package com.bralatec.weima.frg.user;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.qqtheme.framework.entity.City;
import cn.qqtheme.framework.entity.County;
import cn.qqtheme.framework.entity.Province;
import cn.qqtheme.framework.picker.AddressPicker;

import com.bralatec.weima.base.BaseFragment;
import com.bralatec.weima.entity.BaseBean;
import com.bralatec.weima.entity.Bean_OpenPiaoPost;
import com.bralatec.weima.entity.rxbus.RX_Change_To_Invoice;
import com.bralatec.weima.helper.HttpJSonHelper;
import com.bralatec.weima.helper.HttpUrlHelper;
import com.bralatec.weima.helper.Picker_Helper;
import com.bralatec.weima.module.controls.ClearEditText;
import com.bralatec.weima.module.util.ToastUtil_Old;
import com.bralatec.weima.util.http.HttpUtil;
import com.bralatec.weima.util.http.callBackListener;
import com.bralatec.weima.util.rxbus.BusProvider;
import com.yanzhenjie.nohttp.rest.Response;

import java.util.ArrayList;
import java.util.List;

import net.garlato.zhwstation.R;

public class OpenInvoiceFragment extends BaseFragment {
    @BindView(R.id.imv_head_left)
    ImageView mImvHeadLeft;
    @BindView(R.id.txv_head_left_title)
    TextView mTxvHeadLeftTitle;
    @BindView(R.id.txv_head_title)
    TextView mTxvHeadTitle;
    @BindView(R.id.txv_head_right)
    TextView mTxvHeadRight;
    @BindView(R.id.imv_head_right)
    ImageView mImvHeadRight;
    @BindView(R.id.imv_head_right_two)
    ImageView mImvHeadRightTwo;
    @BindView(R.id.rel_the_inc_head)
    RelativeLayout mRelTheIncHead;
    @BindView(R.id.rb_invoice_1)
    RadioButton mRbInvoice1;
    @BindView(R.id.rb_invoice_2)
    RadioButton mRbInvoice2;
    @BindView(R.id.et_invoice_head)
    ClearEditText mEtInvoiceHead;
    @BindView(R.id.et_invoice_discern_num)
    ClearEditText mEtInvoiceDiscernNum;
    @BindView(R.id.et_invoice_discern_money)
    TextView mEtInvoiceDiscernMoney;
    @BindView(R.id.et_invoice_ems_type)
    TextView mEtInvoiceEmsType;
    @BindView(R.id.et_invoice_realname)
    ClearEditText mEtInvoiceRealname;
    @BindView(R.id.et_invoice_phone)
    ClearEditText mEtInvoicePhone;
    @BindView(R.id.et_invoice_sheng)
    TextView mEtInvoiceSheng;
    @BindView(R.id.et_invoice_shi)
    TextView mEtInvoiceShi;
    @BindView(R.id.et_invoice_address)
    ClearEditText mEtInvoiceAddress;
    @BindView(R.id.bt_invoice)
    Button mBtInvoice;
    @BindView(R.id.view_status_bar)
    View mViewStatusBar;
    @BindView(R.id.rel_inc_head_title)
    RelativeLayout mRelIncHeadTitle;
    @BindView(R.id.v_head_bottom)
    View mVHeadBottom;
    /**
     * Holds the binding returned by ButterKnife.bind. onDestroyView calls unbind on it, and a
     * second unbind on the same binding throws.
     */
    Unbinder unbinder;
    @BindView(R.id.ll_shuihao)
    LinearLayout mShuiHao;
    /**
     * Starts empty, but onActivityCreated replaces it with the parcelable list stored under the
     * argument key. The list is then passed unchanged into the request JSON.
     */
    private List<Bean_OpenPiaoPost> invoiceItems = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_open_invoice, container, false);
        // Binding has to happen before the view is returned, so that the bound fields and click
        // listeners already exist when onActivityCreated runs.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mTxvHeadLeftTitle.setText("填写开票信息");
        // The label shows the amount with a currency prefix. Submission reads the raw argument
        // string again, not this label.
        mEtInvoiceDiscernMoney.setText("¥ " + getArguments().getString("CDZcx3"));
        invoiceItems = getArguments().getParcelableArrayList("CDZS3");
        // The picker is built here, after binding, so it exists before any click on
        // mEtInvoiceSheng reaches addressPicker.show().
        addressPicker = Picker_Helper.createAddressPicker(activity);
        addressPicker.setOnAddressPickListener(new AddressPicker.OnAddressPickListener() {
            @Override
            public void onAddressPicked(Province province, City city, County county) {
                setAddressText(province, city, county);
            }
        });
        // The back arrow is wired by hand rather than through @OnClick, and it reaches goBack
        // through onBackClick.
        mImvHeadLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackClick(v);
            }
        });
    }

    /**
     * Shared between onActivityCreated, which builds and wires the picker, and onViewClicked,
     * which shows it.
     */
    private AddressPicker addressPicker;

    /**
     * Joins the three area names with single spaces, so names A, B and C give "A B C". This
     * replaces the text that the submit check compares against its fixed literal.
     */
    private void setAddressText(Province province, City city, County county) {
        mEtInvoiceSheng.setText(province.getAreaName() + " " + city.getAreaName() + " " + county.getAreaName());
    }

    private void onBackClick(View v) {
        goBack();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears every bound field and click listener. After this the view fields stay null until
        // onCreateView binds again.
        unbinder.unbind();
    }

    /**
     * The generated binding calls this for the five listed ids. The radio cases only change the
     * visibility of the tax-number row, and submission reads mRbInvoice1.isChecked() to choose the
     * invoice type.
     */
    @OnClick({R.id.rb_invoice_1, R.id.rb_invoice_2, R.id.et_invoice_ems_type, R.id.et_invoice_sheng, R.id.bt_invoice})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rb_invoice_1:
                // The tax-number row is shown only for the first invoice type, matching the rule
                // that taxId is required only then.
                mShuiHao.setVisibility(View.VISIBLE);
                break;
            case R.id.rb_invoice_2:
                mShuiHao.setVisibility(View.GONE);
                break;
            case R.id.et_invoice_ems_type:
                break;
            case R.id.et_invoice_sheng:
                addressPicker.show();
                break;
            case R.id.bt_invoice:
                // Every value is read at click time, so edits made just before tapping submit are
                // included.
                String companyName = mEtInvoiceHead.getText().toString();
                // getString returns null when the key is absent, and TextUtils.isEmpty treats null
                // as empty, so a missing amount blocks submission.
                String money = getArguments().getString("CDZcx3");
                String taxId = mEtInvoiceDiscernNum.getText().toString();
                String recipientName = mEtInvoiceRealname.getText().toString();
                String recipientPhone = mEtInvoicePhone.getText().toString();
                // The area text comes from the picker. The check rejects it while it still equals
                // the fixed literal, so an address has to be picked first.
                String area = mEtInvoiceSheng.getText().toString();
                String contactDetail = mEtInvoiceAddress.getText().toString();
                // The tax number is only required for the first invoice type
                if (!TextUtils.isEmpty(companyName)
                        && !TextUtils.isEmpty(money)
                        && !TextUtils.isEmpty(recipientName)
                        && (!mRbInvoice1.isChecked() || (mRbInvoice1.isChecked() && !TextUtils.isEmpty(taxId)))
                        && !TextUtils.isEmpty(recipientPhone)
                        && !"点击选择".equals(area)
                        && !TextUtils.isEmpty(contactDetail)) {
                    // The invoice type is 1 when the first radio is checked and 2 otherwise. For
                    // type 2, taxId may be empty.
                    String encode = HttpJSonHelper.buildInvoiceApplyJson(activity,"", mRbInvoice1.isChecked() ? 1 : 2,
                            companyName, taxId,  money + "",  "1",
                            recipientName,  recipientPhone, area,  contactDetail, invoiceItems);
                    // Sends the JSON to the invoice-save endpoint. Only the onState10000 callback
                    // is overridden here, and it receives the reply parsed as BaseBean.
                    HttpUtil.sendRequest(this, true, true, HttpUrlHelper.getApiUrl(HttpUrlHelper.HttpUrlCode.url_memberInvoice_1_0_save), encode, BaseBean.class, new callBackListener() {
                        @Override
                        protected void onState10000(int what, Response response, Object t) {
                            // The cast depends on BaseBean.class being passed as the response type
                            // to sendRequest above.
                            BaseBean data = (BaseBean) t;
                            onInvoiceResult(what, response, data);
                        }

                        protected void onInvoiceResult(int what, Response response, BaseBean baseBean) {
                            // The event is posted before finish so that subscribers hear of the
                            // saved invoice while this screen closes. The fields of the response
                            // body are not read.
                            BusProvider.getBus().post(new RX_Change_To_Invoice(0L));
                            activity.finish();
                        }
                    });
                } else {
                    // Reached when any required field is empty or no area has been picked; no
                    // request is sent.
                    ToastUtil_Old.showShortToast(activity, "请不要留空!");
                }
                break;
        }
    }
}
