/*
 * Lays out a grid of image paths or URLs, followed by one trailing "add" tile while fewer than
 * `selectMax` images are held. `getItemCount`, `getItemViewType` and `isShowAddItem` agree that
 * the position equal to `list.size()` is that tile. Binding loads each image with Glide and shows
 * its 1-based number and a delete button. Tapping delete reports the item to the listener and then
 * removes it through `delete`, which also issues the RecyclerView notifications. The same `list`
 * instance is exposed publicly and through `getData`.
 */
package com.telsavo.xwyc.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.telsavo.xwyc.R;
import com.luck.picture.lib.adapter.holder.PreviewGalleryAdapter;

import java.util.ArrayList;

public class GridUrlImageAdapter extends RecyclerView.Adapter<GridUrlImageAdapter.ViewHolder> {
    public static final String TAG = "PictureSelector";

    private final LayoutInflater mInflater;
    /**
     * Marks the trailing add tile; `TYPE_PICTURE` marks an image. Both types inflate the same
     * layout and differ only in how they are bound.
     */
    public final static int TYPE_CAMERA = 1;
    public final static int TYPE_PICTURE = 2;

    /**
     * Changing this list directly, or through `remove`, does not notify the RecyclerView, so the
     * caller must refresh the adapter itself.
     */
    public final ArrayList<String> list = new ArrayList<>();
    /**
     * Once the list holds this many entries, `getItemCount` drops the add tile.
     */
    public int selectMax = 9;
    /**
     * Controls whether image items show their delete button and number. A change is seen only on
     * the next bind.
     */
    public boolean show = true;
    private OnItemClickListener mItemClickListener;

    public void setShow(boolean show) {
        this.show = show;
    }

    /**
     * -1 and out-of-range indexes are ignored. The range refresh rebinds the items that follow, so
     * their 1-based numbers shift down; a full grid gets its add tile back.
     */
    public void delete(int d){
        try{
            if(d!=-1&&list.size()>d){
                list.remove(d);
                notifyItemRemoved(d);
                // For example, with `selectMax` 9 and a full list of 9, removing one leaves 8,
                // which equals 8, so the add tile is inserted at position 8 and the item count
                // stays at 9.
                if (list.size() == selectMax - 1) notifyItemInserted(list.size()); // the add tile comes back
                notifyItemRangeChanged(d, list.size());
            }
        }catch (Exception e){
            // Any exception from the list or the notifications is printed and swallowed, so
            // callers are never told that a delete failed.
            e.printStackTrace();
        }
    }

    public void setSelectMax(int selectMax) {
        this.selectMax = selectMax;
    }

    public int getSelectMax() {
        return selectMax;
    }

    public ArrayList<String> getData() {
        return list;
    }

    public GridUrlImageAdapter(Context context) {
        mInflater = LayoutInflater.from(context);
    }

    /**
     * Only the list changes here; nothing is notified, unlike `delete`.
     */
    public void remove(int position) {
        if (position < list.size()) {
            list.remove(position);
        }
    }

    @Override
    public int getItemCount() {
        // For example, with `selectMax` 9, three images give 4 items (3 images plus the add tile),
        // and nine images give 9 items with no tile.
        return list.size() < selectMax ? list.size() + 1 : list.size();
    }

    @Override
    public int getItemViewType(int position) {
        if (isShowAddItem(position)) {
            return TYPE_CAMERA;
        } else {
            return TYPE_PICTURE;
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.gv_filter_url_image, parent, false);
        return new ViewHolder(view);
    }

    /**
     * 是否添加了相机item
     */
    private boolean isShowAddItem(int position) {
        // Given `getItemCount`, this position exists only while the list is below `selectMax`.
        return position == list.size();
    }

    /**
     * 点击相机回调接口
     */
    public interface OnItemClickListener {
        void openPicture();

        void onItemClick(View v, int position);

        void onDeleteClick(View v, int position);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        if (getItemViewType(position) == TYPE_CAMERA) {
            holder.mImg.setImageResource(R.mipmap.bg_settled_logo);
            // The picker listener is attached to the image view rather than the item view, so only
            // the picture area reacts.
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
            if (show) {
                holder.mIvDel.setVisibility(View.VISIBLE);
                holder.mTvMun.setVisibility(View.VISIBLE);
            } else {
                holder.mIvDel.setVisibility(View.GONE);
                holder.mTvMun.setVisibility(View.GONE);
            }
            holder.mIvDel.setOnClickListener(view -> {
                // The position is read at click time rather than captured at bind time, because
                // earlier deletions shift items without necessarily rebinding this holder.
                int index = holder.getAbsoluteAdapterPosition();
                // 这里有时会返回-1造成数据下标越界
                if (index != RecyclerView.NO_POSITION && list.size() > index) {
                    if (mItemClickListener != null) {
                        // The listener is told before the removal, so `index` still points at the
                        // same entry in `list`. Without a listener, nothing is deleted.
                        mItemClickListener.onDeleteClick(view,index);
                        delete(index);
                    }
                }
            });
            // The displayed number is 1-based, so position 0 shows "1".
            holder.mTvMun.setText(""+(position+1));
            String path = list.get(position);
            Glide.with(holder.itemView.getContext())
                    .load(path)
                    .centerCrop()
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(holder.mImg);
            //itemView 的点击事件
            if (mItemClickListener != null) {
                holder.itemView.setOnClickListener(v -> {
                    int adapterPosition = holder.getAbsoluteAdapterPosition();
                    mItemClickListener.onItemClick(v, adapterPosition);
                });
            }
            if (mItemLongClickListener != null) {
                holder.itemView.setOnLongClickListener(v -> {
                    int adapterPosition = holder.getAbsoluteAdapterPosition();
                    mItemLongClickListener.onItemLongClick(holder, adapterPosition, v);
                    // Returning true consumes the long press, so no click fires after it.
                    return true;
                });
            }
        }
    }


    public static class ViewHolder extends RecyclerView.ViewHolder {
         ImageView mImg;
         TextView mIvDel;
         TextView mTvMun;

        public ViewHolder(View itemView) {
            super(itemView);
            mImg = itemView.findViewById(R.id.fiv);
            mIvDel = itemView.findViewById(R.id.iv_del);
            mTvMun = itemView.findViewById(R.id.tv_num);
        }
    }

    public void setOnItemClickListener(OnItemClickListener l) {
        this.mItemClickListener = l;
    }
    /**
     * Borrowed from the picture-selector library's preview adapter. It receives the holder, its
     * current position and the view.
     */
    private PreviewGalleryAdapter.OnItemLongClickListener mItemLongClickListener;

    public void setItemLongClickListener(PreviewGalleryAdapter.OnItemLongClickListener mItemLongClickListener) {
        this.mItemLongClickListener = mItemLongClickListener;
    }
}
