/*
 * Recomputes the order total when a coupon is picked. It stores the chosen coupon's id and amount
 * on FragmentMember, then rebuilds the base price from the duration type and type id. Finally it
 * subtracts the coupon amount and passes the result to setPrice_total.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.example.dezhiwkc.FragmentMember;

// 选择优惠券
public class CouponSelectListener implements AdapterView.OnItemSelectedListener {
	
	final FragmentMember member;

	CouponSelectListener(FragmentMember member) {
		this.member = member;
	}
	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
		// position indexes getUsableCoupons directly, so the spinner's items must be in the same
		// order as that list.
		FragmentMember.setSelectedCouponId(member, FragmentMember.getUsableCoupons(member).get(position).getId());
		// getMoney must hold a plain integer string; anything else makes Integer.parseInt throw
		// NumberFormatException.
		FragmentMember.setDiscountAmount(member, Integer.parseInt(FragmentMember.getUsableCoupons(member).get(position).getMoney()));
		// 重新计算总价
		switch (FragmentMember.getDurationType(member)) {
		case 1:
			// The monthly price is multiplied by the duration spinner position plus one. For
			// example, position 2 with type id 1 gives three times price_c_m. Any type id other
			// than 1 uses the g prices.
			FragmentMember.setTotalPrice(member, (FragmentMember.getTypeId(member) == 1 ? FragmentMember.price_c_m : FragmentMember.price_g_m) * (FragmentMember.getDurationSpinner(member).getSelectedItemPosition() + 1));
			break;
		case 2:
			FragmentMember.setTotalPrice(member, (FragmentMember.getTypeId(member) == 1 ? FragmentMember.price_c_hy : FragmentMember.price_g_hy));
			break;
		case 3:
			FragmentMember.setTotalPrice(member, (FragmentMember.getTypeId(member) == 1 ? FragmentMember.price_c_y : FragmentMember.price_g_y));
			break;
		}
		// For example, a base of 30 with a coupon of 5 stores 25.
		FragmentMember.setTotalPrice(member, FragmentMember.getTotalPrice(member) - FragmentMember.getDiscountAmount(member));
		member.setPrice_total(FragmentMember.getTotalPrice(member));
	}

	@Override
	public void onNothingSelected(AdapterView<?> parent) {
		
	}
	
}
