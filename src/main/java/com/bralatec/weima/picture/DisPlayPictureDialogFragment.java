/*
 * Full-screen dialog that pages through a list of pictures. Callers get an instance from
 * obtainInstance and fill it with setPictures and setCurrentPosition before its view is created.
 * onActivityCreated hands the pictures to a FrgPictureAdapter and keeps an "n/total" label current
 * as pages change, and onResume jumps to the chosen page. The dialog is registered on the shared
 * bus while its view exists, so a tap on any page, which posts "close", dismisses it.
 */
package com.bralatec.weima.picture;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bralatec.weima.base.BaseDialogFragment;
import com.bralatec.weima.entity.ImgsEntity;
import com.bralatec.weima.util.rxbus.Bus;
import com.bralatec.weima.util.rxbus.BusProvider;
import com.bralatec.weima.util.rxbus.Subscribe;

import java.util.ArrayList;

import net.garlato.zhwstation.R;

/**
 * 图片浏览
 */
public class DisPlayPictureDialogFragment extends BaseDialogFragment {
    @BindView(R.id.hacky_view_pager_photo)
    HackyViewPager hackyViewPagerPhoto;
    @BindView(R.id.tv_picture_photo_index)
    TextView photoIndex;

    private FrgPictureAdapter pagerAdapter;

    private ArrayList<ImgsEntity> pictures = new ArrayList<>();
    Bus bus = BusProvider.getBus();
    Unbinder unbinder;
    private int currentPosition = 0;

    /**
     * Returns null when context is null. Otherwise it reuses a fragment the manager already holds
     * under this class's name as tag, or instantiates a new one. It then sets a title-less style
     * and blocks cancel on outside touch. The cast assumes whatever holds that tag is this class.
     */
    public static DisPlayPictureDialogFragment obtainInstance(Context context, FragmentManager manager) {
        DisPlayPictureDialogFragment frgDialog = null;
        Fragment frg = null;
        if (null != context) {
            String className = DisPlayPictureDialogFragment.class.getName();
            frg = manager.findFragmentByTag(className);
            if (null == frg) {
                frg = Fragment.instantiate(context, className);
            }
        }
        if (null != frg) {
            frgDialog = (DisPlayPictureDialogFragment) frg;
            frgDialog.setStyle(DialogFragment.STYLE_NO_TITLE, 0);
            frgDialog.setCanceledOnTouchOutside(false);
        }
        return frgDialog;
    }

    @Override
    public void onStart() {
        super.onStart();

        // Done in onStart because the dialog window exists by then. It stretches the window to
        // full screen, dims what lies behind by half, and makes the window background transparent
        // so only the layout shows.
        WindowManager.LayoutParams layoutParams = getDialog().getWindow().getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.gravity = Gravity.CENTER;
        layoutParams.alpha = 1f;
        layoutParams.dimAmount = 0.5f;
        getDialog().getWindow().setAttributes(layoutParams);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }


    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_dis_play_picture_dialog, container, false);
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        pagerAdapter = new FrgPictureAdapter(getChildFragmentManager(), getContext());
        hackyViewPagerPhoto.setAdapter(pagerAdapter);
        // setItems copies the list at this point, so pictures added through setPictures afterwards
        // do not reach the pager.
        pagerAdapter.setItems(pictures);
        getView().findViewById(R.id.tv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissDialog(v);
            }
        });

        hackyViewPagerPhoto.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // Updates during scrolling as well as on selection, so the label tracks the
                // leftmost visible page. Position is 0-based, so page 0 of 5 shows "1/5".
                photoIndex.setText(position + 1 + "/" + pictures.size());
            }

            @Override
            public void onPageSelected(int position) {
                photoIndex.setText(position + 1 + "/" + pictures.size());
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // 从子页面收到要返回前页
        bus.register(this);
    }


    private void dismissDialog(View v) {
        dismiss();
    }

    /**
     * Receives every String posted on the bus. Only "close", which a tapped picture page posts,
     * dismisses the dialog.
     */
    @Subscribe
    public void onEvent(String params) {
        if ("close".equals(params)) {
            dismiss();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Applied on every resume, so coming back to the dialog returns to currentPosition rather
        // than the page last viewed.
        hackyViewPagerPhoto.setCurrentItem(currentPosition);
    }

    @Override
    public void onDestroyView() {
        // 从子页面收到要返回前页
        bus.unregister(this);
        super.onDestroyView();
        // Runs after the bus unregister and the super call, and nulls the pager and label fields;
        // nothing may touch them after this.
        unbinder.unbind();
    }


    /**
     * Appends to the held list, clearing it first when isClearAll is true. A null argument makes
     * addAll throw.
     */
    public void setPictures(ArrayList<ImgsEntity> pictures, boolean isClearAll) {
        if (isClearAll) {
            this.pictures.clear();
        }
        this.pictures.addAll(pictures);
    }

    /**
     * Out-of-range positions fall back to 0: with 3 pictures, 2 is kept but 3 becomes 0. Call this
     * after setPictures, since the check uses the current size. Negative values pass through
     * unchanged.
     */
    public void setCurrentPosition(int position) {
        if (position + 1 > pictures.size()) {
            currentPosition = 0;
        } else {
            currentPosition = position;
        }
    }
}
