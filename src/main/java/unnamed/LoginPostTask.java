package unnamed;

import android.os.AsyncTask;
import android.text.TextUtils;

import com.example.dezhiwkc.net.HttpConnection;
import com.example.dezhiwkc.net.PostManagerForLogin;
import com.example.dezhiwkc.net.PostManagerForLogin.ICallBack;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.TreeMap;

import org.apache.http.ParseException;
import org.apache.http.client.ClientProtocolException;

public class LoginPostTask extends AsyncTask {
    final PostManagerForLogin manager;
    private final ICallBack callback;
    String response = null;
    private final TreeMap params;

    public LoginPostTask(PostManagerForLogin manager, TreeMap params, ICallBack callback) {
        this.manager = manager;
        this.params = params;
        this.callback = callback;
    }

    protected Integer postRequest(Void... v) {
        if (params != null) {
            HttpConnection connection = new HttpConnection();
            try {
                connection.openUrl("nothing", "http://app.example/api/androidmicro/index", params);
            } catch (UnsupportedEncodingException e2) {
                e2.printStackTrace();
                return 513;
            }
            try {
                if (!connection.request()) {
                    return connection.getResponseCode();
                }
            } catch (ClientProtocolException e1) {
                e1.printStackTrace();
                return 514;
            } catch (IOException e) {
                e.printStackTrace();
                return 515;
            }
            try {
                response = connection.receive("do nothing");
            } catch (ParseException e) {
                e.printStackTrace();
                return 516;
            } catch (IOException e) {
                e.printStackTrace();
                return 517;
            }
            connection.close();
            if (TextUtils.isEmpty(response)) {
                return 261;
            }
            return 0;
        } else {
            return 256;
        }
    }

    protected void deliverResult(Integer result) {
        if (result == 0) {
            if (callback != null) {
                callback.onSuccess(response);
            }
        } else {
            if (callback != null) {
                callback.onFailed(result);
            }
        }
        super.onPostExecute(result);
    }

    @Override
    protected Object doInBackground(Object... arg0) {
        return postRequest((Void[]) arg0);
    }

    @Override
    protected void onPostExecute(Object result) {
        deliverResult((Integer) result);
    }
}
