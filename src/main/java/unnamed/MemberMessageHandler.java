/*
 * Runs the member fragment's payment and coupon steps on the handler's thread, selected by message
 * code. Code 99 asks the fragment to request a signature for the current order number. Code 100
 * appends that signature and its sign type to the pay parameters and starts AliPayThread. Code 365
 * opens LoginActivity and finishes the current activity. Code 500 rebuilds the coupon spinner from
 * the filtered coupon list.
 */
package unnamed;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.widget.Toast;

import com.example.dezhiwkc.FragmentMember;
import com.example.dezhiwkc.FragmentMember.SampleAdapter;
import com.example.dezhiwkc.R;
import com.example.dezhiwkc.login.LoginActivity;

public class MemberMessageHandler extends Handler {

    final FragmentMember fragment;

    public MemberMessageHandler(FragmentMember member) {
        fragment = member;

    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {

        case 100:

            String orderInfo = null;
            // Any exception while building the order string or starting the thread is printed and
            // shown as the remote-call-failed toast, and the handler carries on.
            try {
                // 完整的符合支付宝参数规范的订单信息
                orderInfo = FragmentMember.getPayParams(fragment) + "&sign=\""
                        + FragmentMember.getSign(fragment) + "\"&" + "sign_type=\""
                        + FragmentMember.getSignType(fragment) + "\"";

                Log.i("ExternalPartner", "start pay");
                // start the pay.

                AliPayThread aliPayThread = new AliPayThread(this, orderInfo);
                aliPayThread.start();

            } catch (Exception ex) {
                ex.printStackTrace();
                Toast.makeText(fragment.getActivity(), R.string.remote_call_failed, Toast.LENGTH_SHORT)
                        .show();
            }
            break;
        case 99:
            fragment.requestSign(FragmentMember.getOrderNo(fragment));
            break;
        case 365:

            Intent intent = new Intent(fragment.getActivity(), LoginActivity.class);
            fragment.startActivity(intent);
            // Finishing the activity after starting login removes it from the back stack, so Back
            // does not return to it.
            fragment.getActivity().finish();
            break;
        case 500:
            FragmentMember.getCouponSpinner(fragment).setAdapter(new SampleAdapter(fragment, FragmentMember
                    .filterCoupons(fragment, FragmentMember.getCouponList(fragment))));
            // A new CouponSelectListener is attached each time the adapter is replaced.
            FragmentMember.getCouponSpinner(fragment).setOnItemSelectedListener(new CouponSelectListener(fragment));
            break;
        }
        super.handleMessage(msg);
    }

}
