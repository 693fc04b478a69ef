/*
 * Posts a parameter map to the rsa_sign endpoint on a background AsyncTask and reports to a
 * PostManager callback. doInBackground calls postRequest, whose Integer result reaches
 * deliverResult through onPostExecute. deliverResult then calls onSuccess with the stored response
 * when the result is 0, and onFailed with the code otherwise. A null callback silently drops the
 * result.
 */
package unnamed;

import android.os.AsyncTask;
import android.text.TextUtils;

import com.example.dezhiwkc.net.HttpConnection;
import com.example.dezhiwkc.net.PostManager;

import java.util.TreeMap;

import org.apache.http.ParseException;

public class RsaSignPostTask extends AsyncTask {
    final PostManager manager;
    private final PostManager.ICallBack callback;
    String response = null;
    private final TreeMap params;

    public RsaSignPostTask(PostManager manager, TreeMap params,
                           PostManager.ICallBack callback) {
        this.manager = manager;
        this.params = params;
        this.callback = callback;
    }

    /**
     * Result codes: 256 when params is null, the connection's response code when request() fails,
     * 516 on ParseException, 261 for a null or empty body, and 0 on success.
     */
    protected Integer postRequest(Void... arg0) {
        if (params != null) {
            HttpConnection connection = new HttpConnection();
            connection.openUrl(
                    "https://app.example/alipay/rsa_sign.php", params);
            if (!connection.request()) {
                connection.close();
                return connection.getResponseCode();
            }
            try {
                response = connection.receive();
            } catch (ParseException e) {
                e.printStackTrace();
                return 516;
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
        // Called after the callback, so the base onPostExecute sees the same Integer.
        super.onPostExecute(result);
    }

    @Override
    protected Object doInBackground(Object... arg0) {
        return postRequest();
    }

    @Override
    protected void onPostExecute(Object result) {
        deliverResult((Integer) result);
    }
}
