/*
 * Shows a driver's work screen: a vertical list of three fixed summary lines, a looping
 * three-frame image animation, and an order row that opens the orders map. Views are bound when
 * the layout is inflated, and the list and animation are built once the host activity exists. The
 * animation runs only between onResume and onPause. onDestroyView stops the animation, drops it
 * and then releases the bindings, in that order.
 */
package com.bralatec.weima.frg.taxi;

import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bralatec.weima.adpter.DriverWorkerAdapter;
import com.bralatec.weima.base.BaseFragment;
import com.bralatec.weima.controls.RecycleViewDivider;
import com.bralatec.weima.module.util.ObsoleteReplaceUntil;

import java.util.ArrayList;

import net.garlato.zhwstation.R;

public class DriverWorkerFragment extends BaseFragment implements View.OnClickListener {

    @BindView(R.id.imv_is_send_order)
    ImageView imvIsSendOrder;
    @BindView(R.id.recycler_view_driver_worker)
    RecyclerView recyclerViewDriverWorker;
    @BindView(R.id.view_status_bar)
    View viewStatusBar;
    @BindView(R.id.rel_orders_worker_head)
    RelativeLayout relHead;
    @BindView(R.id.rel_orders_worker_info)
    RelativeLayout relOrdersWorkerInfo;

    /**
     * Handle returned by binding. onDestroyView calls unbind on it, and a second unbind on the
     * same handle throws IllegalStateException.
     */
    Unbinder unbinder;

    private RecycleViewDivider divider;
    private LinearLayoutManager layoutManager;
    private DriverWorkerAdapter adapter;
    /**
     * Built lazily by initSendAnimation and reset to null in onDestroyView, so null means no
     * animation is attached to the current image view. onResume and onPause check for null before
     * starting or stopping it.
     */
    private AnimationDrawable sendAnimation;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_diver_worker, container, false);
        // Fills the annotated fields from this inflated view; every later use of those fields
        // depends on this having run first.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        initStatusBar(viewStatusBar);

        initViews();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        adapter = new DriverWorkerAdapter(getContext());
        layoutManager = new LinearLayoutManager(getContext());
        divider = new RecycleViewDivider(LinearLayoutManager.VERTICAL, 20, 0);

        recyclerViewDriverWorker.setLayoutManager(layoutManager);
        recyclerViewDriverWorker.addItemDecoration(divider);
        recyclerViewDriverWorker.setAdapter(adapter);

        initSendAnimation();


        // The list gets exactly the three fixed strings from getWorkerInfoList, one row each.
        ArrayList<String> infoList = getWorkerInfoList();
        adapter.setItems(infoList);
    }

    public ArrayList<String> getWorkerInfoList() {
        ArrayList<String> infoList = new ArrayList<>();
        infoList.add("今天已接: 8单");
        infoList.add("在线时长: 06:22:11");
        infoList.add("共计收入: 51.82元");
        return infoList;
    }

    @Override
    @OnClick({R.id.rel_driver_worker_order})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rel_driver_worker_order:
                navigateWithOptions(OrdersMapFragment.class.getName(), null, false, true);
                break;
        }
    }

    private void initViews() {

    }

    private void initSendAnimation() {
        // The null guard stops repeated calls from building a second animation; only the reset in
        // onDestroyView allows a rebuild.
        if (sendAnimation == null) {
            sendAnimation = new AnimationDrawable();

            // Three frames of 500 ms each give a 1.5 s cycle, and setOneShot(false) makes the
            // cycle repeat until stop is called.
            sendAnimation.addFrame(ObsoleteReplaceUntil.getDrawableCompat(getContext(), R.mipmap.diandiandaidan1), 500);
            sendAnimation.addFrame(ObsoleteReplaceUntil.getDrawableCompat(getContext(), R.mipmap.diandiandaidan2), 500);
            sendAnimation.addFrame(ObsoleteReplaceUntil.getDrawableCompat(getContext(), R.mipmap.diandiandaidan3), 500);
            sendAnimation.setOneShot(false);
            // This only attaches the drawable; playback starts in onResume.
            imvIsSendOrder.setImageDrawable(sendAnimation);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // The animation must be stopped before unbind, because unbind sets imvIsSendOrder to null
        // and clearAnimation would then throw NullPointerException.
        if (sendAnimation != null) {
            sendAnimation.stop();
            imvIsSendOrder.clearAnimation();
            sendAnimation = null;
        }

        unbinder.unbind();
    }

    @Override
    public void onResume() {
        super.onResume();

        if (sendAnimation != null) {
            sendAnimation.start();
        }
    }


    @Override
    public void onPause() {
        super.onPause();

        if (sendAnimation != null) {
            sendAnimation.stop();
        }
    }
}
