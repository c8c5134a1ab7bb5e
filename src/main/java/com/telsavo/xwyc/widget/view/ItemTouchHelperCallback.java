/*
 * Reorders the picked media of a GridImageAdapter by dragging. It does this by moving entries in
 * the adapter's own data list and telling the adapter which row moved.
 */
package com.telsavo.xwyc.widget.view;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.telsavo.xwyc.ui.adapter.GridImageAdapter;

import java.util.Collections;

/**
 * Lets the picked media of a GridImageAdapter be reordered by dragging. The drag is started by
 * the adapter's long-click listener (ItemTouchHelper.startDrag); the trailing "+" cell neither
 * moves nor takes a drop. Nothing is swiped away.
 */
public class ItemTouchHelperCallback extends ItemTouchHelper.Callback {

    /**
     * The adapter whose data list onMove rearranges in place; the callback holds no copy of the
     * items.
     */
    private final GridImageAdapter mAdapter;

    public ItemTouchHelperCallback(Context context, GridImageAdapter adapter) {
        mAdapter = adapter;
    }

    @Override
    public boolean isLongPressDragEnabled() {
        // No drag starts from a long press detected here; a drag begins only when the owner calls
        // startDrag.
        return false;
    }

    @Override
    public boolean isItemViewSwipeEnabled() {
        return false;
    }

    @Override
    public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        // With zero flags the "+" cell cannot be picked up at all.
        if (viewHolder.getItemViewType() == GridImageAdapter.TYPE_CAMERA) {
            return 0;
        }
        int dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
        // The swipe flags are 0, so no direction counts as a swipe.
        return makeMovementFlags(dragFlags, 0);
    }

    @Override
    public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder,
                          @NonNull RecyclerView.ViewHolder target) {
        // Refusing the "+" cell as a target keeps it at the end of the list.
        if (target.getItemViewType() == GridImageAdapter.TYPE_CAMERA) {
            return false;
        }
        int from = viewHolder.getAbsoluteAdapterPosition();
        int to = target.getAbsoluteAdapterPosition();
        // Remove-then-insert shifts the items in between by one. For example, moving from 0 to 2
        // in [A,B,C,D] gives [B,C,D] and then [B,C,A,D].
        mAdapter.getData().add(to, mAdapter.getData().remove(from));
        // The list has already changed, so the adapter only animates the row from one slot to the
        // other instead of rebinding everything.
        mAdapter.notifyItemMoved(from, to);
        return true;
    }

    @Override
    public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
    }
}
