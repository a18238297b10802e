/*
 * Shows a withdrawal screen with a bank name, an editable bank card number, an amount field and a
 * balance line. onCreateView inflates the layout and binds its views; onActivityCreated then fills
 * the status bar, title and balance text; onDestroyView releases the bindings. One onClick handles
 * the back controls and a modify button that toggles whether the card number can be edited.
 */
package com.bralatec.weima.frg.user;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bralatec.weima.base.BaseFragment;

import net.garlato.zhwstation.R;

public class WithdrawalsFragment extends BaseFragment {

    @BindView(R.id.txv_head_left_title)
    TextView txvHeadLeftTitle;
    /**
     * Returned by ButterKnife.bind in onCreateView and used once in onDestroyView to clear the
     * bound fields.
     */
    Unbinder unbinder;
    @BindView(R.id.txv_account_withdrawals_bank_name)
    TextView txvAccountWithdrawalsBankName;
    @BindView(R.id.btn_account_withdrawals_modify)
    Button btnAccountWithdrawalsModify;
    @BindView(R.id.edt_account_withdrawals_bank_card_no)
    EditText edtAccountWithdrawalsBankCardNo;
    @BindView(R.id.edt_account_withdrawals_money)
    EditText edtAccountWithdrawalsMoney;
    @BindView(R.id.txv_account_withdrawals_balance)
    TextView txvAccountWithdrawalsBalance;
    @BindView(R.id.view_status_bar)
    View viewStatusBar;
    @BindView(R.id.rel_the_inc_head)
    RelativeLayout relTheIncHead;
    @BindView(R.id.view_divider)
    View viewDivider;
    @BindView(R.id.btn_account_withdrawals_confirm)
    Button btnAccountWithdrawalsConfirm;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_account_withdraw, container, false);
        // Binding must happen right after inflation so the annotated fields are set before
        // onViewCreated and onActivityCreated read them.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initData();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // By this point the views are bound; the balance text comes from a format string resource
        // with the amount passed as its argument.
        initStatusBar(viewStatusBar);
        txvHeadLeftTitle.setText(R.string.withdraw);
        txvAccountWithdrawalsBalance.setText(getString(R.string.account_withdraw_balance, "1999"));
    }

    private void initData(){

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding after the view is destroyed nulls the annotated fields, so no code may use
        // them past this point.
        unbinder.unbind();
    }

    @OnClick({R.id.imv_head_left, R.id.txv_head_left_title, R.id.btn_account_withdrawals_modify, R.id.btn_account_withdrawals_confirm})
    public void onClick(View view){

        switch (view.getId()){
            // The back arrow and the title text share one case, so either returns to the previous
            // screen.
            case R.id.imv_head_left:
            case R.id.txv_head_left_title:
                goBack();
                break;
            case R.id.btn_account_withdrawals_modify:
                // Toggle between editing and saving the bank card number
                view.setSelected(!view.isSelected());
                ((Button)view).setText(view.isSelected() ? R.string.modify : R.string.preservation);

                edtAccountWithdrawalsBankCardNo.setEnabled(!view.isSelected());

                break;
        }
    }
}
