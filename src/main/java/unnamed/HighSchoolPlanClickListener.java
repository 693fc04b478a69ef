/*
 * Switches the membership purchase screen to plan type 2. It highlights the getHighSchoolText tab,
 * dims the getJuniorHighText tab, and shows the g-series monthly, half-year and year prices. It
 * then recomputes the total for the current duration type, subtracts the discount amount, and
 * passes the result to setPrice_total. JuniorPlanClickListener is the mirror case for type 1.
 */
package unnamed;

import android.graphics.Color;
import android.view.View;

import com.example.dezhiwkc.FragmentMember;
import com.example.dezhiwkc.R;

public class HighSchoolPlanClickListener implements View.OnClickListener {
    
    final FragmentMember fragment;
    
    public HighSchoolPlanClickListener(FragmentMember member) {
        fragment = member;
        
    }

    @Override
    public void onClick(View v) {
        
        FragmentMember.getHighSchoolText(fragment).setTextColor(Color.WHITE);
        FragmentMember.getHighSchoolText(fragment).setBackgroundDrawable(fragment.getResources().getDrawable(R.drawable.top2_1));

        FragmentMember.getJuniorHighText(fragment).setTextColor(Color.rgb(136, 136, 136));
        FragmentMember.getJuniorHighText(fragment).setBackgroundDrawable(fragment.getResources().getDrawable(R.drawable.top3_2));

        // Type id 2 is what PlanTypeCheckedListener checks later to pick the g prices when the
        // duration radio changes.
        FragmentMember.setTypeId(fragment, 2);
        FragmentMember.getMonthlyPriceView(fragment).setText(
                FragmentMember.price_g_m + "元");
        FragmentMember.getHalfYearPriceView(fragment).setText(
                FragmentMember.price_g_hy + "元");
        FragmentMember.getYearPriceView(fragment).setText(
                FragmentMember.price_g_y + "元");

        // Duration type 1 multiplies the monthly price by the spinner position plus one. For
        // example, if price_g_m were 30, position 2 gives 90. Types 2 and 3 take the flat
        // half-year and year prices.
        switch (FragmentMember.getDurationType(fragment)) {

        case 1:
            FragmentMember.setTotalPrice(fragment, FragmentMember.price_g_m
                    * (FragmentMember.getDurationSpinner(fragment).getSelectedItemPosition() + 1));
            break;
        case 2:
            FragmentMember.setTotalPrice(fragment, FragmentMember.price_g_hy);
            break;
        case 3:
            FragmentMember.setTotalPrice(fragment, FragmentMember.price_g_y);
            break;
        default:
            break;

        }

        // The discount is subtracted after the base price is chosen, and the result is both stored
        // in the fragment and passed to setPrice_total.
        FragmentMember.setTotalPrice(fragment, FragmentMember.getTotalPrice(fragment) - FragmentMember.getDiscountAmount(fragment));
        fragment.setPrice_total(FragmentMember.getTotalPrice(fragment));
    }

    
}
