/*
 * Pages advertisement images in a ViewPager. Each page inflates a picture layout and loads the
 * entry's visit path into its ImageView with Glide, tied to the host fragment. Tapping a page
 * opens the entry's url in a web page. The returned page view is its own key, so isViewFromObject
 * compares by identity and destroyItem removes that same view. The list is held by reference, so
 * the count and click lookups follow whatever the caller's list holds at that moment.
 */
package com.bralatec.weima.picture;

import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bralatec.weima.act.UrlActivity;
import com.bralatec.weima.entity.AdvertisementListEntity;
import com.bralatec.weima.frg.web.CurrencyWebFragment;
import com.bralatec.weima.helper.KeyHelper;
import com.bralatec.weima.module.frg.ModuleFragment;
import com.bralatec.weima.module.util.ToastUtil_Old;
import com.bralatec.weima.util.StringUtils;

import java.util.ArrayList;

import net.garlato.zhwstation.R;

/**
 * 广告
 */
public class AdvertisementAdapter extends PagerAdapter {
    private ArrayList<AdvertisementListEntity> advertisements;
    private ModuleFragment moduleFragment;
    private RequestOptions requestOptions;

    /**
     * The fragment supplies the context for inflation, the lifecycle that Glide requests follow,
     * and the activity launch on click.
     */
    public AdvertisementAdapter(ModuleFragment moduleFragment, ArrayList<AdvertisementListEntity> advertisements) {
        this.moduleFragment = moduleFragment;
        this.advertisements = advertisements;
        this.requestOptions = new RequestOptions();
    }

    @Override
    public int getCount() {
        return advertisements.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // Inflated with attachToRoot false so the view can be added below with an explicit
        // MATCH_PARENT size.
        View view = LayoutInflater.from(moduleFragment.getContext()).inflate(R.layout.item_picture_dis_play, container, false);
        ViewHolder viewHolder = new ViewHolder(view, position);
        String visitPath = advertisements.get(position).getVisitPath();
        // Binding Glide to the fragment pauses or clears the request when the fragment stops or is
        // destroyed.
        Glide.with(moduleFragment)
                .load(visitPath)
                .apply(requestOptions)
                .into(viewHolder.imageView);
        container.addView(view, FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView(((View) object));
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    /**
     * Keeps the page position from creation time. The entity is looked up again on each click, so
     * a tap uses whatever the list holds at that index then.
     */
    private class ViewHolder implements View.OnClickListener {
        private ImageView imageView;
        private int position;

        public ViewHolder(View viewItem, int position) {
            this.imageView = viewItem.findViewById(R.id.imv_find_advertisement_picture);
            this.position = position;

            imageView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.imv_find_advertisement_picture: {
                    AdvertisementListEntity advertisementListEntity = advertisements.get(position);

                    if (null != advertisementListEntity) {
                        String url = advertisementListEntity.getUrl();
                        // The web page opens only when StringUtils.isUrl accepts the url. Otherwise
                        // a path error toast is shown.
                        if (StringUtils.isUrl(url)) {
                            Bundle bundle = new Bundle();
                            bundle.putString(KeyHelper.getKeyName(4), url);
                            // Hands the url, under the key from KeyHelper.getKeyName(4), to
                            // CurrencyWebFragment hosted inside UrlActivity.
                            moduleFragment.openActivityWithName(UrlActivity.class, CurrencyWebFragment.class.getName(), bundle);
                        } else {
                            ToastUtil_Old.showDefaultToast(moduleFragment.getContext(), "路径错误");
                        }
                    }
                }
            }
        }
    }

}
