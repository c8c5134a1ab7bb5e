/*
 * Backs a grid of picked media with a trailing add cell. While fewer than selectMax items are
 * held, getItemCount counts one extra slot, which binds as TYPE_CAMERA and forwards taps to
 * openPicture. Media cells show a thumbnail or audio placeholder, a 1-based number, a duration and
 * a delete button. A delete first calls onDeleteClick and then removes the item and sends the
 * notifications.
 */
package com.telsavo.xwyc.ui.adapter;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.telsavo.xwyc.R;
import com.luck.picture.lib.adapter.holder.PreviewGalleryAdapter;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.utils.DateUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * @description 一个自定义的适配器
 */
public class GridImageAdapter extends RecyclerView.Adapter<GridImageAdapter.ViewHolder> {
    public static final String TAG = "PictureSelector";
    /**
     * TYPE_CAMERA marks the trailing add cell and TYPE_PICTURE marks every media cell; the two
     * values only need to differ.
     */
    public static   final  int TYPE_CAMERA      = 1;
    public static final int TYPE_PICTURE        = 2;
    private final ArrayList<LocalMedia> list    = new ArrayList<>();
    private final LayoutInflater        mInflater;
    private       OnItemClickListener   mItemClickListener;
    /**
     * Example with the default of 9: holding 8 items gives 9 cells including the add cell, and
     * holding 9 gives 9 media cells with no add cell.
     */
    private       int                   selectMax = 9;
    private PreviewGalleryAdapter.OnItemLongClickListener mItemLongClickListener;

    /**
     * The items go into the adapter's own ArrayList, so later changes to the caller's list are not
     * seen here.
     */
    public GridImageAdapter(Context context, List<LocalMedia> list) {
        this.mInflater = LayoutInflater.from(context);
        this.list.addAll(list);
    }
    // Recyclerview删除数据
    public void delete(int position) {
        try {
            // Guards against NO_POSITION (-1) and against stale indexes at or past the end, either
            // of which would make remove throw.
            if (position != RecyclerView.NO_POSITION && list.size() > position) {
                list.remove(position);
                notifyItemRemoved(position);
                // Example: with selectMax 9 and a full list of 9 there is no add cell; after one
                // removal the size is 8, so the slot at index 8 is announced as inserted.
                if (list.size() == selectMax - 1) notifyItemInserted(list.size()); // the add cell comes back
                // Rebinds the cells from position onward, because their tv_num labels come from
                // position + 1 and must shift down.
                notifyItemRangeChanged(position, list.size());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Stores the cap only; no change notification is sent from here.
     */
    public void setSelectMax(int selectMax) {
        this.selectMax = selectMax;
    }

    public int getSelectMax() {
        return selectMax;
    }

    public ArrayList<LocalMedia> getData() {
        return list;
    }

    /**
     * Removes the item without notifying the adapter, and only acts on positions below the list
     * size.
     */
    public void remove(int position) {
        if (position < list.size()) {
            this.list.remove(position);
        }
    }

    @Override
    public int getItemCount() {
        return this.list.size() < selectMax ? list.size() + 1 : list.size();
    }

    @Override
    public int getItemViewType(int position) {
        return isShowAddItem(position) ? TYPE_CAMERA : TYPE_PICTURE;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.gv_filter_image, parent, false);
        return new ViewHolder(view);
    }


    /**
     * 判断最后一项是否显示+号
     *
     * @param position 当前位置和集合比较
     */
    private boolean isShowAddItem(int position) {
        // The add cell sits at index list.size(), one past the last media item.
        return position == list.size();
    }

    /**
     * @description 对image的一些设置
     */
    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        int viewType = getItemViewType(position);
        if (viewType == TYPE_CAMERA) {
            // The add cell reuses the media cell layout, so the delete button and number are
            // hidden here and shown again in the other branch; otherwise recycled holders would
            // keep the wrong visibility.
            holder.mImg.setImageResource(R.mipmap.ic_add_image);
            holder.mImg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mItemClickListener != null) {
                        mItemClickListener.openPicture();
                    }
                }
            });
            holder.mIvDel.setVisibility(View.GONE);
            holder.mTvMun.setVisibility(View.GONE);
        } else {
            holder.mIvDel.setVisibility(View.VISIBLE);
            holder.mTvMun.setVisibility(View.VISIBLE);
            holder.mIvDel.setOnClickListener(v -> {
                // The position is read when the click happens, because the position given at bind
                // time can be stale after removals.
                int index = holder.getAbsoluteAdapterPosition();
                if (index != RecyclerView.NO_POSITION && list.size() > index) {
                    if (mItemClickListener != null) {
                        // The listener is told while the item is still in the list at index. With
                        // no listener set, nothing is deleted.
                        mItemClickListener.onDeleteClick(v, index);
                        delete(index);
                    }
                }

            });
            holder.mTvMun.setText(String.valueOf(position + 1));
            LocalMedia media = list.get(position);
            int chooseModel = media.getChooseModel();
            String path = media.getAvailablePath();
            long duration = media.getDuration();
            // Audio items force the duration visible below and swap its icon; every other type
            // keeps the video icon, visible only for video.
            holder.tvDuration.setVisibility(PictureMimeType.isHasVideo(media.getMimeType()) ? View.VISIBLE : View.GONE);
            if (chooseModel == SelectMimeType.ofAudio()) {
                holder.tvDuration.setVisibility(View.VISIBLE);
                holder.tvDuration.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        R.mipmap.ps_ic_audio, 0, 0, 0);
            } else {
                holder.tvDuration.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        R.mipmap.ps_ic_video, 0, 0, 0);
            }
            holder.tvDuration.setText(DateUtils.formatDurationTime(duration));
            if (chooseModel == SelectMimeType.ofAudio()) {
                holder.mImg.setImageResource(R.drawable.ps_audio_placeholder);
            } else {
                // A content URI is loaded as a Uri unless the media was cut or compressed; in
                // those cases getAvailablePath is loaded as a plain string.
                Glide.with(holder.itemView.getContext())
                        .load(PictureMimeType.isContent(path) && !media.isCut() && !media.isCompressed() ? Uri.parse(path) : path)
                        .centerCrop()
                        .placeholder(R.color.color_fef5e4)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .into(holder.mImg);
            }
            // The click and long-click handlers are attached only if their listeners were set
            // before this bind.
            if (mItemClickListener != null) {
                holder.itemView.setOnClickListener(v -> {
                    int index = holder.getAbsoluteAdapterPosition();
                    mItemClickListener.onItemClick(v, index);
                });
            }

            if (mItemLongClickListener != null) {
                holder.itemView.setOnLongClickListener(v -> {
                    int index = holder.getAbsoluteAdapterPosition();
                    mItemLongClickListener.onItemLongClick(holder, index, v);
                    // Returning true consumes the long press, so no click follows it.
                    return true;
                });
            }
        }
    }

    public  static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView mImg;
        TextView  mIvDel, tvDuration, mTvMun;

        public ViewHolder(View view) {
            super(view);
            mImg = view.findViewById(R.id.fiv);
            mIvDel = view.findViewById(R.id.iv_del);
            mTvMun = view.findViewById(R.id.tv_num);
            tvDuration = view.findViewById(R.id.tv_duration);
        }
    }

    public void setOnItemClickListener(OnItemClickListener mItemClickListener) {
        this.mItemClickListener = mItemClickListener;
    }

    public void setItemLongClickListener(PreviewGalleryAdapter.OnItemLongClickListener mItemLongClickListener) {
        this.mItemLongClickListener = mItemLongClickListener;
    }



    /**
     * openPicture comes from the add cell, onDeleteClick from a media cell's delete button before
     * the item is removed, and onItemClick from a tap elsewhere on a media cell.
     */
    public  interface OnItemClickListener {
        void openPicture();

        void onDeleteClick(View v, int position);

        void onItemClick(View v, int position);

    }
}
