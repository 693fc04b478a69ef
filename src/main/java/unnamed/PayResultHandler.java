/*
 * Turns AliPay results posted to the member fragment into UI actions. For what 1, it calls
 * updateMember when the result status is 9000 and otherwise toasts the result text. For what 2, it
 * always toasts the result text.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.example.dezhiwkc.FragmentMember;
import com.example.dezhiwkc.alipay.Result;

public class PayResultHandler extends Handler {
    
    final FragmentMember fragment;
    
    public PayResultHandler(FragmentMember member) {
        fragment = member;

    }

    @Override
    public void handleMessage(Message msg) {
        // The Result is built from msg.obj before the switch, so any message sent here must carry
        // a String in obj, even when its code is ignored.
        Result resultObj = new Result((String) msg.obj);

        switch (msg.what) {
        case 1:
            String resultStatus = resultObj.getResultStatus();

            // 判断resultStatus 为“9000”则代表支付成功
            if ("9000".equals(resultStatus)) {
                fragment.updateMember();

            } else {
                // 其他值显示返回的结果信息
                Toast.makeText(fragment.getActivity(), resultObj.getResult(),
                        Toast.LENGTH_SHORT).show();
            }
            break;
        case 2:
            Toast.makeText(fragment.getActivity(), resultObj.getResult(),
                    Toast.LENGTH_SHORT).show();
            break;
        default:
            break;
        }
    }

    
}
