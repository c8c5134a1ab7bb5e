/*
 * Feeds a RecyclerView from a list. The adapter holds the items and the RecyclerView it is
 * attached to, and each inner ViewHolder inflates its row against that RecyclerView and binds
 * itself by position, so onBindViewHolder only forwards the position.
 */
package com.telsavo.xwyc.app;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * A RecyclerView adapter over a list of items. Subclasses make their {@link ViewHolder} from a
 * layout and fill it in {@link ViewHolder#onBindView(int)}.
 */
public abstract class AppAdapter<T> extends RecyclerView.Adapter<AppAdapter<?>.ViewHolder> {

    private final Context mContext;
    /**
     * Set while attached and used as the inflation parent of rows; null otherwise.
     */
    private RecyclerView mRecyclerView;
    /**
     * Starts empty, so getItemCount is 0 before any setData.
     */
    private List<T> mData = new ArrayList<>();

    public AppAdapter(Context context) {
        mContext = context;
    }

    public Context getContext() {
        return mContext;
    }

    public void setData(List<T> data) {
        // The given list is kept as is, not copied. Null becomes a new empty list, so getItemCount
        // never meets null.
        mData = data == null ? new ArrayList<>() : data;
        notifyDataSetChanged();
    }

    public List<T> getData() {
        return mData;
    }

    public T getItem(int position) {
        return mData.get(position);
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    @Override
    public void onBindViewHolder(@NonNull AppAdapter<?>.ViewHolder holder, int position) {
        holder.onBindView(position);
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        mRecyclerView = recyclerView;
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        mRecyclerView = null;
    }

    /** A row inflated from a layout into the adapter's RecyclerView. */
    public abstract class ViewHolder extends RecyclerView.ViewHolder {

        public ViewHolder(@LayoutRes int id) {
            // Inflating against the RecyclerView without attaching gives the row layout params
            // from it. Before attach the parent is null, and the row's layout_ attributes are
            // dropped.
            this(LayoutInflater.from(mContext).inflate(id, mRecyclerView, false));
        }

        public ViewHolder(View itemView) {
            super(itemView);
        }

        public final <V extends View> V findViewById(@IdRes int id) {
            return itemView.findViewById(id);
        }

        public abstract void onBindView(int position);
    }
}
