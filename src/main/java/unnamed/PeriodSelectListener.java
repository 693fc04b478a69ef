/*
 * Recomputes the total when a new item is picked, but only while the monthly radio button is
 * checked. Type id 2 uses price_g_m and type id 1 uses price_c_m; any other type id changes
 * nothing.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.example.dezhiwkc.FragmentMember;

public class PeriodSelectListener implements AdapterView.OnItemSelectedListener {
	
	final FragmentMember member;
	
	public PeriodSelectListener(FragmentMember member) {
		this.member = member;
	}

	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
		if (FragmentMember.getMonthlyRadio(member).isChecked()) { // 包月类型
			if(FragmentMember.getTypeId(member) ==2){
				// The price is multiplied by position plus one, then the stored discount is taken
				// off. For example, position 0 with a price of 20 and a discount of 5 stores 15.
				FragmentMember.setTotalPrice(member,FragmentMember.price_g_m * (position+1));
				FragmentMember.setTotalPrice(member, FragmentMember.getTotalPrice(member) - FragmentMember.getDiscountAmount(member));
				member.setPrice_total(FragmentMember.getTotalPrice(member));
			}else if(FragmentMember.getTypeId(member) ==1){ //初中包月
				FragmentMember.setTotalPrice(member,FragmentMember.price_c_m * (position+1));
				FragmentMember.setTotalPrice(member, FragmentMember.getTotalPrice(member) - FragmentMember.getDiscountAmount(member));
				member.setPrice_total(FragmentMember.getTotalPrice(member));
			}
		}
	}

	@Override
	public void onNothingSelected(AdapterView<?> parent) {
		
	}

}
