/*
 * Plain holder of the title, price, count, date, status and icon views of one coupon row, tied to
 * the FragmentMyPackage.SampleAdapter passed in.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.TextView;

import com.example.dezhiwkc.FragmentMyPackage;

public class CouponViewHolder {
    public TextView countView;
    public TextView dateView;
    public ImageView iconView;
    public TextView priceView;
    public TextView statusView;
    public TextView titleView;
    final FragmentMyPackage.SampleAdapter adapter;

    public CouponViewHolder(FragmentMyPackage.SampleAdapter adapter) {
        this.adapter = adapter;
    }
}
