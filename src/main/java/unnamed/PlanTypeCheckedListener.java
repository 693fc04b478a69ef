/*
 * Reprices the membership when the duration radio choice changes. The current type id picks the
 * price series: 2 uses the g prices and 1 uses the c prices. The checked radio then sets duration
 * type 1, 2 or 3 and the matching total. Afterwards the coupon spinner gets a new adapter over the
 * filtered coupon list and a new CouponSelectListener.
 */
package unnamed;

import android.widget.RadioGroup;

import com.example.dezhiwkc.FragmentMember;
import com.example.dezhiwkc.FragmentMember.SampleAdapter;

public class PlanTypeCheckedListener implements RadioGroup.OnCheckedChangeListener {
    
    final FragmentMember fragment;
    
    public PlanTypeCheckedListener(FragmentMember member) {
        fragment = member;

    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        
        // A type id other than 1 or 2 leaves duration and total unchanged, but the coupon spinner
        // is still rebuilt below.
        if (FragmentMember.getTypeId(fragment) == 2) {
            // The monthly total is the monthly price times the duration spinner's position plus
            // one, so position 0 means one month and position 5 means six.
            if (checkedId == FragmentMember.getMonthlyRadio(fragment).getId()) {
                FragmentMember.setDurationType(fragment, 1);
                FragmentMember.setTotalPrice(fragment, FragmentMember.price_g_m
                        * (FragmentMember.getDurationSpinner(fragment).getSelectedItemPosition() + 1));
                
            }
            if (checkedId == FragmentMember.getHalfYearRadio(fragment).getId()) {
                FragmentMember.setDurationType(fragment, 2);
                FragmentMember.setTotalPrice(fragment, FragmentMember.price_g_hy);
               
                
            }
            if (checkedId == FragmentMember.getYearRadio(fragment).getId()) {
                FragmentMember.setDurationType(fragment, 3);
                FragmentMember.setTotalPrice(fragment, FragmentMember.price_g_y);
               
                
            }
            
        } else if (FragmentMember.getTypeId(fragment) == 1) {
            // Same three radio checks as above, but priced with the c series for type id 1.
            if (checkedId == FragmentMember.getMonthlyRadio(fragment).getId()) {
                FragmentMember.setDurationType(fragment, 1);
                FragmentMember.setTotalPrice(fragment, FragmentMember.price_c_m
                        * (FragmentMember.getDurationSpinner(fragment).getSelectedItemPosition() + 1));
               
                
            }
            if (checkedId == FragmentMember.getHalfYearRadio(fragment).getId()) {
                FragmentMember.setDurationType(fragment, 2);
                FragmentMember.setTotalPrice(fragment, FragmentMember.price_c_hy);
               
                
            }
            if (checkedId == FragmentMember.getYearRadio(fragment).getId()) {
                FragmentMember.setDurationType(fragment, 3);
                FragmentMember.setTotalPrice(fragment, FragmentMember.price_c_y);
                
                
            }
        }
        // The spinner is rebuilt after the duration and total are set, so filterCoupons runs
        // against the updated fragment state.
        FragmentMember.getCouponSpinner(fragment).setAdapter(new SampleAdapter(fragment, FragmentMember
                .filterCoupons(fragment, FragmentMember.getCouponList(fragment))));
        FragmentMember.getCouponSpinner(fragment).setOnItemSelectedListener(new CouponSelectListener(fragment));
        
    }

}
