package unnamed;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.widget.Toast;

import com.example.dezhiwkc.FragmentMember;
import com.example.dezhiwkc.FragmentMember.SampleAdapter;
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

            String orderInfo_ = null;
            try {
                // 完整的符合支付宝参数规范的订单信息
                orderInfo_ = FragmentMember.getPayParams(fragment) + "&sign=\""
                        + FragmentMember.getSelectedCouponName(fragment) + "\"&" + "sign_type=\""
                        + FragmentMember.getSelectedCouponExpiry(fragment) + "\"";

                Log.i("ExternalPartner", "start pay");
                // start the pay.

                AliPayThread aliPayThread = new AliPayThread(this, orderInfo_);
                aliPayThread.start();

            } catch (Exception ex) {
                ex.printStackTrace();
                Toast.makeText(fragment.getActivity(), 2131361923, Toast.LENGTH_SHORT)
                        .show();
            }
            break;
        case 99:
            fragment.getSign_(FragmentMember.getOrderNo(fragment));
            break;
        case 365:

            Intent intent2 = new Intent(fragment.getActivity(), LoginActivity.class);
            fragment.startActivity(intent2);
            fragment.getActivity().finish();
            break;
        case 500:
            FragmentMember.getCouponSpinner(fragment).setAdapter(new SampleAdapter(fragment, FragmentMember
                    .filterCoupons(fragment, FragmentMember.getCouponList(fragment))));
            FragmentMember.getCouponSpinner(fragment).setOnItemSelectedListener(new PackageSelectListener(fragment));
            break;
        }
        super.handleMessage(msg);
    }

}
