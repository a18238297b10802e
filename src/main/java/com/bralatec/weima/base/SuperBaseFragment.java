/*
 * Base fragment that takes its layout from the @BindLayout annotation, wires any header back
 * button to goBack, and binds ButterKnife views. It then runs the three init hooks once the
 * activity exists. It stays registered with the shared bus from onCreate to onDestroy, and its
 * header helpers act on the inflated view.
 */
package com.bralatec.weima.base;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bralatec.weima.module.frg.ModuleFragment;
import com.bralatec.weima.util.dialog.LoadingDialog;
import com.bralatec.weima.util.rxbus.Bus;
import com.bralatec.weima.util.rxbus.BusProvider;

import net.garlato.zhwstation.R;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Inflates the layout named by the class's @BindLayout, binds it and then calls initViews,
 * initView and initData. Registered on the bus while it exists.
 */
public class SuperBaseFragment extends ModuleFragment {

    public Bus bus = BusProvider.getBus();
    protected boolean isLazyLoad = true;
    public LoadingDialog loadingDialog2 = new LoadingDialog();
    private Unbinder unbinder;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bus.register(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // A subclass without @BindLayout makes getAnnotation return null, and this line throws
        // NullPointerException, so every subclass must carry the annotation.
        View view = inflater.inflate(getClass().getAnnotation(BindLayout.class).layoutId(), container, false);
        View back = view.findViewById(R.id.imv_head_left);
        // Layouts without the header back button skip the listener.
        if (back != null) {
            back.setOnClickListener(v -> goBack());
        }
        // Binding happens after inflation; the unbinder is kept so that onDestroyView can release
        // the bound views.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The hooks run in this order after the activity is created, so all three can rely on
        // bound views.
        initViews();
        initView();
        initData();
    }

    public void initViews() {
    }

    public void initView() {
    }

    public void initData() {
    }

    /**
     * Empty or null rightText hides the right text; rightIconRes 0 hides the right icon.
     */
    public void setHeadTitle(String title, String rightText, int rightIconRes) {
        // getView is non-null only between onCreateView and onDestroyView, so the header helpers
        // must be called in that window, for example from initViews.
        View view = getView();
        ((TextView) view.findViewById(R.id.txv_head_title)).setText(title);
        TextView right = view.findViewById(R.id.txv_head_right);
        if (right != null) {
            right.setText(rightText);
            right.setVisibility(TextUtils.isEmpty(rightText) ? View.GONE : View.VISIBLE);
        }
        ImageView rightIcon = view.findViewById(R.id.imv_head_right);
        if (rightIcon != null) {
            // The image is set only for a non-zero resource, because 0 means "hide".
            if (rightIconRes != 0) rightIcon.setImageResource(rightIconRes);
            rightIcon.setVisibility(rightIconRes == 0 ? View.GONE : View.VISIBLE);
        }
    }

    public void setHeadRightClickListener(View.OnClickListener listener) {
        getView().findViewById(R.id.txv_head_right).setOnClickListener(listener);
    }

    public void setupGridRecyclerView(RecyclerView recyclerView, RecyclerView.Adapter adapter, int spanCount) {
        // The grid has spanCount columns; for example, 3 lays items out three per row.
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), spanCount));
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    @Override
    public void onDestroy() {
        // This pairs with the register call in onCreate, so the fragment leaves the bus when it is
        // destroyed.
        bus.unregister(this);
        super.onDestroy();
    }
}
