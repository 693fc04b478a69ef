package com.example.dezhiwkc.left_right;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.example.dezhiwkc.R;

/**
 * Middle-school subject grid. The item with index czSelected is drawn highlighted.
 */
public class FragmentPeriod$Adapter_CZ extends BaseAdapter {
    final FragmentPeriod period;

    public FragmentPeriod$Adapter_CZ(FragmentPeriod fragmentperiod) {
        super();
        period = fragmentperiod;
    }

    public int getCount() {
        return period.czItems.size();
    }

    public Object getItem(int i) {
        return ((String)period.czItems.get(i));
    }

    public long getItemId(int i) {
        // The id comes from the label's hash, so identical labels share an id.
        return (long)((String)period.czItems.get(i)).hashCode();
    }

    public View getView(int i, View view, ViewGroup viewgroup) {
        TextView textview;
        if (view == null) {
            view = period.inflater.inflate(R.layout.classitem_period_cz, viewgroup, false);
            textview = (TextView)view.findViewById(2133065728);
            // The TextView is cached in the tag so recycled views skip findViewById.
            view.setTag(textview);
        } else {
            textview = (TextView)view.getTag();
        }
        textview.setText((CharSequence)period.czItems.get(i));
        // Every row sets both colours, because recycled views keep the previous row's state.
        if (i == period.czSelected) {
            textview.setTextColor(Color.WHITE);
            textview.setBackgroundColor(Color.RED);
        } else {
            textview.setTextColor(Color.GRAY);
            textview.setBackgroundColor(Color.WHITE);
        }
        return view;
    }
}
