/*
 * Calls AliPay's pay() on a worker thread with the order string it was given, then posts the raw
 * result string to the member fragment's messageHandler as message 1.
 */
package unnamed;

import android.os.Message;

import com.alipay.android.app.sdk.AliPay;
import com.example.dezhiwkc.utils.P;

class AliPayThread extends Thread {
    
    final MemberMessageHandler owner;
    
    private final String params;

    AliPayThread(MemberMessageHandler owner, String params) {
        super();
        this.owner = owner;
        this.params = params;
    }

    @Override
    public void run() {
        AliPay alipay = new AliPay(owner.fragment.getActivity(),
                owner.fragment.messageHandler);
        // 调用支付接口
        String result = alipay.pay(params);
        P.systemOut("result => "+result);
        // pay() runs on this worker thread, so its result is posted back through the handler
        // instead of being used here.
        Message message = new Message();
        message.what = 1;
        message.obj = result;
        owner.fragment.messageHandler.sendMessage(message);
    }
    
    
}
