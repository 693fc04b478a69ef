package com.example.dezhiwkc.left_right;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.example.dezhiwkc.R;

/**
 * High-school subject grid. The item with index gzSelected is drawn highlighted.
 */
public class FragmentPeriod$Adapter_GZ extends BaseAdapter {
    final FragmentPeriod period;

    public FragmentPeriod$Adapter_GZ(FragmentPeriod fragmentperiod) {
        super();
        period = fragmentperiod;
    }

    public int getCount() {
        return period.gzItems.size();
    }

    public Object getItem(int i) {
        return ((String)period.gzItems.get(i));
    }

    public long getItemId(int i) {
        // The id comes from the label's hash, so identical labels share an id.
        return (long)((String)period.gzItems.get(i)).hashCode();
    }

    public View getView(int i, View view, ViewGroup viewgroup) {
        TextView textview;
        if (view == null) {
            view = period.inflater.inflate(R.layout.classitem_period_gz, viewgroup, false);
            textview = (TextView)view.findViewById(2133196800);
            // The TextView is cached in the tag so recycled views skip findViewById.
            view.setTag(textview);
        } else {
            textview = (TextView)view.getTag();
        }
        textview.setText((CharSequence)period.gzItems.get(i));
        // Every row sets both colours, because recycled views keep the previous row's state.
        if (i == period.gzSelected) {
            textview.setTextColor(Color.WHITE);
            textview.setBackgroundColor(Color.RED);
        } else {
            textview.setTextColor(Color.GRAY);
            textview.setBackgroundColor(Color.WHITE);
        }
        return view;
    }
}
