/*
 * Posts login parameters to the fixed API endpoint on a background AsyncTask and reports to a
 * PostManagerForLogin callback. doInBackground runs postRequest, which returns 0 for a non-empty
 * reply or a nonzero code otherwise. onPostExecute passes that result to deliverResult, which
 * calls onSuccess with the stored response or onFailed with the code.
 */
package unnamed;

import android.os.AsyncTask;
import android.text.TextUtils;

import com.example.dezhiwkc.net.HttpConnection;
import com.example.dezhiwkc.net.PostManagerForLogin;
import com.example.dezhiwkc.net.PostManagerForLogin.ICallBack;

import java.util.TreeMap;

import org.apache.http.ParseException;

public class LoginPostTask extends AsyncTask {
    final PostManagerForLogin manager;
    private final ICallBack callback;
    /**
     * Written by postRequest on the background thread and read in deliverResult once the task has
     * finished.
     */
    String response = null;
    private final TreeMap params;

    public LoginPostTask(PostManagerForLogin manager, TreeMap params, ICallBack callback) {
        this.manager = manager;
        this.params = params;
        this.callback = callback;
    }

    /**
     * Result codes: 256 when params is null, the connection's response code when request() fails,
     * 516 when receive throws ParseException, 261 for a null or empty body, otherwise 0.
     */
    protected Integer postRequest(Void... v) {
        if (params != null) {
            HttpConnection connection = new HttpConnection();
            connection.openUrl("nothing", "https://app.example/api/androidmicro/index", params);
            if (!connection.request()) {
                connection.close();
                return connection.getResponseCode();
            }
            try {
                response = connection.receive("do nothing");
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
        // The base onPostExecute is still called after the callback has run.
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
