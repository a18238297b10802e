/*
 * Backs a list of picture slots, where each StationInfoErrorEntity holds a file path and a bitmap
 * decoded from that file at half scale, and a slot with no bitmap shows a placeholder image.
 * setSinglePicture and insertPicture fill the list, and the clear icon on a row removes that row;
 * each change calls notifyDataSetChanged so getView redraws the rows. showPictures passes the
 * paths of slots that have bitmaps to a picture dialog, which is created on first use from the
 * owning fragment's context and fragment manager and then reused.
 */
package com.bralatec.weima.adpter;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bralatec.weima.base.BaseFragment;
import com.bralatec.weima.entity.ImgsEntity;
import com.bralatec.weima.entity.StationInfoErrorEntity;
import com.bralatec.weima.picture.DisPlayPictureDialogFragment;
import com.bralatec.weima.util.http.ToastUtil;

import java.util.ArrayList;

import net.garlato.zhwstation.R;

public class StationInfoErrorAdapter extends BaseAdapter {
    /**
     * The owning fragment supplies the context for inflating rows and the fragment manager for the
     * picture dialog.
     */
    private BaseFragment fragment;
    private ArrayList<StationInfoErrorEntity> entities;
    /**
     * Created on the first showPictures call and reused on every later call.
     */
    private DisPlayPictureDialogFragment dialogFragment;

    public StationInfoErrorAdapter(BaseFragment fragment) {
        this.entities = new ArrayList<>();
        this.fragment = fragment;
    }

    @Override
    public int getCount() {
        return entities.size();
    }

    public StationInfoErrorEntity getEntity(int position) {
        return entities.get(position);
    }

    @Override
    public Object getItem(int position) {
        return getEntity(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // Rows are recycled: a new row is inflated and its holder stored as the view tag, while a
        // recycled row returns the holder stored earlier, so the tag of these rows must always
        // hold a ViewHolder.
        if (convertView == null) {
            convertView = LayoutInflater.from(fragment.getContext())
                    .inflate(R.layout.item_station_error_info_picture, parent, false);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        StationInfoErrorEntity entity = getEntity(position);
        // A null entry in the list leaves the row as it was last bound.
        if (entity == null) {
            return convertView;
        }
        Bitmap bitmap = entity.getBitmap();
        // A decoded bitmap shows the picture together with its clear icon. A null bitmap, meaning
        // nothing was decoded, hides the clear icon and shows the placeholder resource.
        if (bitmap != null) {
            viewHolder.ivClear.setVisibility(View.VISIBLE);
            viewHolder.imvPicture.setImageBitmap(bitmap);
        } else {
            viewHolder.ivClear.setVisibility(View.GONE);
            viewHolder.imvPicture.setImageResource(R.mipmap.tinajia);
        }
        // The listener captures this row's position. Every removal calls notifyDataSetChanged, so
        // rows are rebound and receive listeners with the current positions.
        viewHolder.ivClear.setOnClickListener(v -> removeItem(position, v));
        return convertView;
    }

    /**
     * Removes by index, which shifts later entries down by one; the view argument is not used.
     */
    private void removeItem(int position, View view) {
        entities.remove(position);
        notifyDataSetChanged();
    }

    /**
     * Replaces the whole list with one entry, decoding the file the same way insertPicture does.
     */
    public void setSinglePicture(String picture){
        entities.clear();
        StationInfoErrorEntity entity = new StationInfoErrorEntity();
        entity.setImagePath(picture);
        entity.setBitmap(loadBitmap(picture));
        entities.add(entity);
        notifyDataSetChanged();
    }

    /**
     * 向列表中插入一条数据
     *
     * @param position 指定位置
     * @param pic      图片路径
     */
    public void insertPicture(int position, String pic) {
        // A null path only shows a toast and leaves the list unchanged.
        if (pic == null) {
            ToastUtil.showShort("获取图片地址失败");
            return;
        }
        // The entry at position is replaced unless position is the last index, where the new entry
        // goes in front of it. With 3 entries, position 0 removes entry 0 and adds the new one at
        // 0, leaving 3 entries; position 2 keeps the old entry, which moves to index 3, giving 4.
        // A position past the last index makes getEntity throw IndexOutOfBoundsException.
        if (position != getCount() - 1 && getEntity(position) != null) {
            entities.remove(position);
        }
        StationInfoErrorEntity entity = new StationInfoErrorEntity();
        entity.setImagePath(pic);
        entity.setBitmap(loadBitmap(pic));
        entities.add(position, entity);
        notifyDataSetChanged();
    }

    /**
     * 加载图片
     */
    public Bitmap loadBitmap(String path) {
        // A sample size of 2 decodes at half width and half height. decodeFile returns null when
        // the file cannot be decoded, and getView then shows the placeholder.
        Bitmap bitmap = BitmapFactory.decodeFile(path, createOptions(2));
        return bitmap;
    }

    public ArrayList<StationInfoErrorEntity> getEntities() {
        return entities;
    }

    /**
     * 创建BitmapFactory.Options参数
     *
     * @param sampleSize 图片将被缩小的倍数
     */
    private BitmapFactory.Options createOptions(int sampleSize) {
        System.gc();
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inPurgeable = true;
        options.inSampleSize = sampleSize;
        return options;
    }

    public void showPictures(int position) {
        ArrayList<ImgsEntity> picturePaths = new ArrayList<>();
        // Only entries with a bitmap are passed, each marked as a local file. The position is
        // passed on unchanged, so the dialog counts it from the start of this filtered list.
        for (int i = 0; i < entities.size(); i++) {
            if (entities.get(i).getBitmap() != null) {
                ImgsEntity entity = new ImgsEntity();
                entity.setVisitPath(entities.get(i).getImagePath());
                entity.setIsFile(true);
                picturePaths.add(entity);
            }
        }
        if (dialogFragment == null) {
            dialogFragment = DisPlayPictureDialogFragment
                    .obtainInstance(fragment.getContext(),fragment.getFragmentManager());
        }
        dialogFragment.setPictures(picturePaths, true);
        dialogFragment.setCurrentPosition(position);
        dialogFragment.show(fragment.getFragmentManager(),
                DisPlayPictureDialogFragment.class.getName());
    }

    /**
     * Holds the picture and clear image views of one row; ButterKnife binds them from the layout
     * in the constructor.
     */
    public class ViewHolder {
        @BindView(R.id.imv_station_error_info_picture) ImageView imvPicture;
        @BindView(R.id.imv_station_error_info_clear) ImageView ivClear;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
