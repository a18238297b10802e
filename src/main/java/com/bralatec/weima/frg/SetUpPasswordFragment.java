/*
 * Shows a screen with two password fields and a submit button, under a header whose back icon and
 * title both go back. onCreateView inflates the layout and binds the annotated fields through
 * ButterKnife.bind, keeping the returned Unbinder. onActivityCreated then sets up the status bar
 * spacer and the title, and onDestroyView releases the bindings. Submitting checks that both
 * fields are non-empty and equal, and shows a toast when either check fails.
 */
package com.bralatec.weima.frg;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bralatec.weima.base.BaseFragment;
import com.bralatec.weima.module.controls.ClearEditText;
import com.bralatec.weima.module.util.ToastUtil_Old;
import com.bralatec.weima.util.TextUtil;

import net.garlato.zhwstation.R;

import org.json.JSONObject;

public class SetUpPasswordFragment extends BaseFragment implements View.OnClickListener{


    /**
     * Set in onCreateView so that onDestroyView can clear the view references; it is null before
     * the view exists.
     */
    Unbinder unbinder;

    @BindView(R.id.imv_head_left)
    ImageView imvHeadLeft;
    @BindView(R.id.txv_head_left_title)
    TextView txvHeadLeftTitle;
    @BindView(R.id.edt_set_up_password_new)
    ClearEditText edtSetUpPasswordNew;
    @BindView(R.id.edt_set_up_password_confirm)
    ClearEditText edtSetUpPasswordConfirm;
    @BindView(R.id.btn_submit)
    Button btnSubmit;
    @BindView(R.id.view_status_bar)
    View viewStatusBar;



    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_set_up_password, container, false);
        unbinder=ButterKnife.bind(this,view);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // This uses views bound in onCreateView, which runs before onActivityCreated in the
        // fragment lifecycle.
        initStatusBar(viewStatusBar);
        txvHeadLeftTitle.setText(R.string.set_up_password);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void onResponse(Object tag, JSONObject response) {
        super.onResponse(tag, response);

    }

    @Override
    @OnClick({R.id.imv_head_left, R.id.txv_head_left_title, R.id.btn_submit})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.imv_head_left:
            // Falls through, so a tap on either the icon or the title calls goBack.
            case R.id.txv_head_left_title:
                goBack();
                break;
            case R.id.btn_submit:
                String mSetUpPasswordNew=edtSetUpPasswordNew.getText().toString();
                String mSetUpPasswordConfirm=edtSetUpPasswordConfirm.getText().toString();
                // The empty check runs first, so "" and "abc" show the empty-password toast rather
                // than the mismatch toast.
                if(TextUtil.isEmpty(mSetUpPasswordNew)||TextUtil.isEmpty(mSetUpPasswordConfirm)){
                    ToastUtil_Old.showDefaultToast(getContext(),"密码不能为空");
                    break;
                }else {
                    // This is an exact String comparison that is case- and whitespace-sensitive,
                    // so "abc" and "abc " show the mismatch toast.
                    if(!mSetUpPasswordNew.equals(mSetUpPasswordConfirm)){
                        ToastUtil_Old.showDefaultToast(getContext(),"密码不一致");
                        break;
                    }
                    break;
                }

        }
    }
}
