/*
 * Handles the submit-order click. It fills in the fragment's VIP type and subject, then requests
 * an order number for that VIP type, so setViptype has to run before getViptype is read.
 */
package unnamed;

import android.view.View;

import com.example.dezhiwkc.FragmentMember;

public class OrderSubmitClickListener implements View.OnClickListener {
    
    final FragmentMember fragment;
    
    public OrderSubmitClickListener(FragmentMember member) {
        fragment = member;

    }

    @Override
    public void onClick(View v) {
        fragment.setViptype();
        fragment.setSubject();
        // 获得流水号

        fragment.requestOrderNo(FragmentMember.getViptype(fragment));

    }

    
}
