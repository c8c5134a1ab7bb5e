package com.telsavo.xwyc.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.telsavo.xwyc.R;
import com.wx.wheelview.adapter.BaseWheelAdapter;

/**
 * Supplies the rows of a wheel picker: each string in the inherited `mList` is shown in a single
 * text row. Rows are recycled by keeping a small holder in the row view's tag, so only a freshly
 * inflated row needs a view lookup.
 */
public class MyWheelAdapter extends BaseWheelAdapter<String> {

    private Context mContext;

    public MyWheelAdapter(Context context) {
        mContext = context;
    }

    @Override
    protected View bindView(int position, View view, ViewGroup parent) {
        ViewHolder viewHolder = null;
        // A recycled view already carries its holder in the tag, so only a new row is inflated and
        // searched.
        if (view == null) {
            viewHolder = new ViewHolder();
            // Inflating with a null parent means the layout parameters declared on the item's root
            // are not applied.
            view = LayoutInflater.from(mContext).inflate(R.layout.item_wheel_list, null);
            viewHolder.textView = (TextView) view.findViewById(R.id.item_name);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }

        // `mList` belongs to `BaseWheelAdapter`; `position` indexes straight into it.
        String info = mList.get(position);
        viewHolder.textView.setText(info);

        return view;
    }

    static class ViewHolder {
        TextView textView;
    }
}
