/*
 * Shows a messages screen with two entries, system news and review dynamics, under a header whose
 * back icon can be hidden through the fragment arguments. ButterKnife binds the views in
 * onCreateView, onActivityCreated fills in the title, the red markers and the entry texts, and
 * taps arrive in onClick. Tapping the system news entry navigates to SystemNewsFragment, and the
 * back icon or the title goes back. onDestroyView releases the bindings.
 */
package com.bralatec.weima.frg.user;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bralatec.weima.base.BaseFragment;
import com.bralatec.weima.frg.system.SystemNewsFragment;

import net.garlato.zhwstation.R;

public class MyNewsFragment extends BaseFragment implements View.OnClickListener {
    Unbinder unbinder;
    @BindView(R.id.view_status_bar)
    View viewStatusBar;
    @BindView(R.id.rel_the_inc_head)
    RelativeLayout relTheIncHead;
    @BindView(R.id.txv_my_news_system_news_name)
    TextView txvMyNewsSystemNewsName;
    @BindView(R.id.txv_my_news_system_news_info)
    TextView txvMyNewsSystemNewsInfo;
    @BindView(R.id.txv_my_news_review_dynamics_name)
    TextView txvMyNewsReviewDynamicsName;
    @BindView(R.id.txv_my_news_review_dynamics_info)
    TextView txvMyNewsReviewDynamicsInfo;
    @BindView(R.id.rel_my_news_system_news)
    RelativeLayout relMyNewsSystemNews;
    @BindView(R.id.rel_my_news_review_dynamics)
    RelativeLayout relMyNewsReviewDynamics;
    @BindView(R.id.imv_head_left)
    ImageView imvHeadLeft;
    @BindView(R.id.txv_head_left_title)
    TextView txvHeadLeftTitle;
    @BindView(R.id.imv_right)
    ImageView imvRight;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_my_news, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initStatusBar(viewStatusBar);
        // getArguments() is dereferenced directly, so the fragment must be created with arguments.
        // A missing "hideback" key reads as false, and the back icon then stays visible.
        boolean hideback = getArguments().getBoolean("hideback");
        if (hideback) {
            // INVISIBLE keeps the icon's space, so the title does not move.
            imvHeadLeft.setVisibility(View.INVISIBLE);
        }
        txvHeadLeftTitle.setText(R.string.my_news);
        // The third argument puts the red oval at the right end of each entry name; the zeros
        // leave the other sides empty.
        txvMyNewsSystemNewsName.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.shape_oval_red, 0);
        txvMyNewsReviewDynamicsName.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.shape_oval_red, 0);
        txvMyNewsSystemNewsInfo.setText("啊啦啦啦啦");
        txvMyNewsReviewDynamicsInfo.setText("啊啦啦啦啦");
    }

    @Override
    @OnClick({R.id.imv_head_left, R.id.txv_head_left_title, R.id.rel_my_news_system_news, R.id.rel_my_news_review_dynamics})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.imv_head_left:
            // Both the back icon and the title go back.
            case R.id.txv_head_left_title:
                goBack();
                break;
            case R.id.rel_my_news_system_news:
                // This is the only entry that opens another screen; the review dynamics entry has
                // no action.
                navigate(SystemNewsFragment.class.getName(), null, true);
                break;
            case R.id.rel_my_news_review_dynamics:
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding sets every @BindView field to null, so nothing may touch them after this call.
        unbinder.unbind();
    }
}
