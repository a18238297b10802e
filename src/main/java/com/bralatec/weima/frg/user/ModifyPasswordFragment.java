/*
 * Lets the user change their password. Views are bound in onCreateView and the header title is set
 * once the activity exists. The confirm button checks that all three fields are filled and that
 * the two new entries match, then posts a request with code 3. The reply comes back through
 * onResponse: a code of 10000 shows a success toast and closes the last activity, and any other
 * code shows the server's message. Destroying the view cancels requests tagged 3 before the views
 * are unbound.
 */
package com.bralatec.weima.frg.user;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bralatec.weima.base.BaseFragment;
import com.bralatec.weima.entity.base.BaseResponseEntity;
import com.bralatec.weima.helper.GsonHelper;
import com.bralatec.weima.helper.HttpJSonHelper;
import com.bralatec.weima.module.controls.ClearEditText;
import com.bralatec.weima.module.manager.AppManager;
import com.bralatec.weima.module.util.ToastUtil_Old;
import com.bralatec.weima.util.TextUtil;
import com.bralatec.weima.volley1.VolleyUtils;

import net.garlato.zhwstation.R;

import org.json.JSONObject;

public class ModifyPasswordFragment extends BaseFragment implements View.OnClickListener {
    @BindView(R.id.txv_head_left_title)
    TextView txvHeadLeftTitle;
    @BindView(R.id.edt_modify_password_ord)
    ClearEditText edtModifyPasswordOrd; //用户输入的旧密码
    @BindView(R.id.edt_modify_password_new)
    ClearEditText edtModifyPasswordNew; //用户输入的新密码
    @BindView(R.id.edt_modify_password_repeat)
    ClearEditText edtModifyPasswordRepeat; //用户再次输入的新密码，意在和前一次进行匹配
    @BindView(R.id.btn_modify_password_confirm_modify)
    Button btnModifyPasswordConfirmModify; //确认修改
    @BindView(R.id.imv_head_left)
    ImageView imvHeadLeft;
    //状态栏背景
    @BindView(R.id.view_status_bar)
    View viewStatusBar;
    @BindView(R.id.rel_the_inc_head)
    RelativeLayout relTheIncHead;
    /**
     * Holds the binding returned by ButterKnife.bind. It is released once in onDestroyView,
     * because a second unbind throws IllegalStateException.
     */
    Unbinder unbinder;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_modify_password, container, false);
        // Binding must happen here, before onViewCreated and onActivityCreated read the annotated
        // fields.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initStatusBar(viewStatusBar);
        init();
    }

    private void init() {

    }


    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Setting the title here works because the views were already bound in onCreateView, which
        // runs earlier in the fragment lifecycle.
        txvHeadLeftTitle.setText(R.string.modify_password);

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Request code 3 matches the one used when posting, so only this screen's password request
        // is cancelled, and it is cancelled before the fields are cleared.
        VolleyUtils.getInstance(getContext()).cancelRequests(3);
        unbinder.unbind();
    }

    @Override
    public void onResponse(Object requestCode, JSONObject response) {
        super.onResponse(requestCode, response);
        // The cast unboxes requestCode, so it must be an Integer. Replies with other codes are
        // left to the base class.
        if ((int) requestCode == 3) {
            BaseResponseEntity responseEntity = GsonHelper.getGson().fromJson(response.toString(), BaseResponseEntity.class);
            // A null parse result is dropped silently, with no toast.
            if (responseEntity != null) {
                // Only the code 10000 counts as success; any other value shows the message text
                // the server returned.
                if (responseEntity.getCode() == 10000) {
                    ToastUtil_Old.showDefaultToast(getContext(), "密码修改成功");
                    AppManager.getInstance().finishLastActivity();
                } else {
                    ToastUtil_Old.showDefaultToast(getContext(), responseEntity.getMessage());
                }
            }
        }
    }

    @Override
    @OnClick({R.id.btn_modify_password_confirm_modify, R.id.txv_head_left_title,R.id.imv_head_left})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_modify_password_confirm_modify:
                String ordPassword = edtModifyPasswordOrd.getText().toString();
                String newPassword = edtModifyPasswordNew.getText().toString();
                String repeatPassword = edtModifyPasswordRepeat.getText().toString();
                // Any blank field stops here. The break leaves the switch, so no request is built.
                if (TextUtil.isEmpty(ordPassword) || TextUtil.isEmpty(newPassword) || TextUtil.isEmpty(repeatPassword)) {
                    ToastUtil_Old.showDefaultToast(getContext(), "密码不能为空");
                    break;
                }
                // The match is exact and case-sensitive. For example, "abc" and "Abc" are
                // rejected. The old password is not compared with the new one.
                if (!newPassword.equals(repeatPassword)) {
                    ToastUtil_Old.showDefaultToast(getContext(), "新密码不一致");
                    break;
                }
                // Only the old and new passwords go into the request body; the repeated entry
                // serves just for the check above.
                String modifyPasswordJson = HttpJSonHelper.buildModifyPasswordJson(getContext(), ordPassword, newPassword);
                // Code 3 and this fragment as listener route the reply to onResponse and let
                // onDestroyView cancel it.
                VolleyUtils.getInstance(getContext()).postJsonObjectRequest(3, modifyPasswordJson, this);
                break;
            // The title text and the back icon both fall through to the same goBack call.
            case R.id.txv_head_left_title:
            case R.id.imv_head_left:
                goBack();
                break;
        }
    }
}
