/*
 * Shows one picture inside the viewer pager. onActivityCreated reads the arguments built by
 * FrgPictureAdapter: url, the file flag "b", the 1-based position and the total. It shows
 * "position/total" and loads the image with Glide. Tapping the photo posts "close" on the shared
 * bus, which the dialog's onEvent handles by dismissing.
 */
package com.bralatec.weima.picture;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bralatec.weima.GlideApp;
import com.bralatec.weima.base.BasePageFragment;
import com.bralatec.weima.helper.HttpJSonHelper;
import com.bralatec.weima.module.helper.LogHelper;
import com.bralatec.weima.util.rxbus.BusProvider;

import net.garlato.zhwstation.R;

import uk.co.senab.photoview.PhotoView;
import uk.co.senab.photoview.PhotoViewAttacher;

/**
 * 显示一张图片
 */
public class DisPlayPictureFragment extends BasePageFragment {
    private View rootView;
    @BindView(R.id.picture_photo_view)
    PhotoView picturePhotoView;
    @BindView(R.id.picture_loading_gif)
    ProgressBar pictureLoadingGif;
    @BindView(R.id.tv_picture_photo_index)
    TextView mIndex;
    Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             Bundle savedInstanceState) {
        if (null == rootView) {
            rootView = inflater.inflate(R.layout.fragment_dis_play_picture, container, false);
        }
        // The cached rootView may still be attached to the container from an earlier view
        // creation. A view can have only one parent, so returning it while still attached would
        // make the pager's addView throw.
        ViewGroup viewGroup = (ViewGroup) rootView.getParent();
        if (null != viewGroup) {
            viewGroup.removeView(rootView);
        }
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        Bundle bundle = getArguments();
        String url = bundle.getString("url", "");
        boolean isFile = bundle.getBoolean("b", false);
        LogHelper.getInstance().debug(getClass().getName(), url);

        // Already 1-based here, so the first of three pictures shows "1/3".
        int position = bundle.getInt("position", 0);
        int total = bundle.getInt("all", 0);
        mIndex.setText(position + "/" + total);

        // File paths load as given, while other urls pass through HttpJSonHelper.buildRequestUrl
        // first. Failed loads show charge_car, and the memory cache is skipped on every load.
        GlideApp.with(this)
                .load(isFile ? url :HttpJSonHelper.buildRequestUrl(url)   )
                .error(R.mipmap.charge_car)
                .skipMemoryCache(true)
                .into(picturePhotoView);

        picturePhotoView.setOnPhotoTapListener(new PhotoViewAttacher.OnPhotoTapListener() {
            @Override
            public void onPhotoTap(View view, float x, float y) {
                // Reaches the hosting dialog only through the bus, which needs the dialog
                // registered at tap time.
                BusProvider.getBus().post(new String("close"));
            }

            public void onOutsidePhotoTap() {

            }
        });
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

}
