/*
 * Switches the membership purchase screen to plan type 1. It highlights the getJuniorHighText tab,
 * dims the getHighSchoolText tab, and shows the c-series monthly, half-year and year prices. It
 * then recomputes the total for the current duration type, subtracts the discount amount, and
 * passes the result to setPrice_total.
 */
package unnamed;

import android.graphics.Color;
import android.view.View;

import com.example.dezhiwkc.FragmentMember;
import com.example.dezhiwkc.R;

public class JuniorPlanClickListener implements View.OnClickListener {

    final FragmentMember fragment;

    public JuniorPlanClickListener(FragmentMember member) {
        fragment = member;
    }

    @Override
    public void onClick(View v) {
        
        FragmentMember.getHighSchoolText(fragment).setTextColor(Color.rgb(136, 136, 136));
        FragmentMember.getHighSchoolText(fragment).setBackgroundDrawable(fragment.getResources().getDrawable(R.drawable.top2_2));

        FragmentMember.getJuniorHighText(fragment).setTextColor(Color.WHITE);
        FragmentMember.getJuniorHighText(fragment).setBackgroundDrawable(fragment.getResources().getDrawable(R.drawable.top3_1));

        // Type id 1 is what PlanTypeCheckedListener checks later to pick the c prices when the
        // duration radio changes.
        FragmentMember.setTypeId(fragment, 1);
        FragmentMember.getMonthlyPriceView(fragment).setText(
                FragmentMember.price_c_m + "元");
        FragmentMember.getHalfYearPriceView(fragment).setText(
                FragmentMember.price_c_hy + "元");
        FragmentMember.getYearPriceView(fragment).setText(
                FragmentMember.price_c_y + "元");

        // Duration type 1 multiplies price_c_m by the spinner position plus one, so position 0 is
        // one month and position 11 is twelve. Types 2 and 3 take the flat half-year and year
        // prices.
        switch (FragmentMember.getDurationType(fragment)) {

        case 1:
            FragmentMember.setTotalPrice(fragment, FragmentMember.price_c_m
                    * (FragmentMember.getDurationSpinner(fragment).getSelectedItemPosition() + 1));
            break;
        case 2:
            FragmentMember.setTotalPrice(fragment, FragmentMember.price_c_hy);
            break;
        case 3:
            FragmentMember.setTotalPrice(fragment, FragmentMember.price_c_y);
            break;
        default:
            break;

        }

        // The discount comes off after the base price is set, and the net total is both stored and
        // passed to setPrice_total.
        FragmentMember.setTotalPrice(fragment, FragmentMember.getTotalPrice(fragment) - FragmentMember.getDiscountAmount(fragment));
        fragment.setPrice_total(FragmentMember.getTotalPrice(fragment));
    }

}
