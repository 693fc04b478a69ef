package com.example.dezhiwkc.left_right;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.example.dezhiwkc.R;

/**
 * Primary-school course list. The item with index xxSelected is drawn highlighted.
 */
public class FragmentPeriod$Adapter_XX extends BaseAdapter {
    final FragmentPeriod period;

    public FragmentPeriod$Adapter_XX(FragmentPeriod fragmentperiod) {
        super();
        period = fragmentperiod;
    }

    public int getCount() {
        return period.xxItems.size();
    }

    public Object getItem(int i) {
        return ((String)period.xxItems.get(i));
    }

    public long getItemId(int i) {
        // The id comes from the label's hash. xxItems holds two different 语文 entries, but they
        // have different labels and so different ids.
        return (long)((String)period.xxItems.get(i)).hashCode();
    }

    public View getView(int i, View view, ViewGroup viewgroup) {
        TextView textview;
        if (view == null) {
            view = period.inflater.inflate(R.layout.classitem_period_xx, viewgroup, false);
            textview = (TextView)view.findViewById(2133327872);
            // The TextView is cached in the tag so recycled views skip findViewById.
            view.setTag(textview);
        } else {
            textview = (TextView)view.getTag();
        }
        textview.setText((CharSequence)period.xxItems.get(i));
        // Every row sets both colours, because recycled views keep the previous row's state.
        if (i == period.xxSelected) {
            textview.setTextColor(Color.WHITE);
            textview.setBackgroundColor(Color.RED);
        } else {
            textview.setTextColor(Color.GRAY);
            textview.setBackgroundColor(Color.WHITE);
        }
        return view;
    }
}
