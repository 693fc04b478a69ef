/*
 * Starts a LoginPostTask for the sorted login parameters; the nested ICallBack receives the result
 * string on success or an Integer code on failure.
 */
package com.example.dezhiwkc.net;

import java.util.TreeMap;

import unnamed.LoginPostTask;

/**
 * @explain AsyncTask 异步
 */
public class PostManagerForLogin {

    public PostManagerForLogin() {
        super();
    }

    public void doInBackground(TreeMap<String, String> mapParams,
                               ICallBack callBack) {
        LoginPostTask task = new LoginPostTask(this, mapParams, callBack);
        task.execute();
    }

    public interface ICallBack {
        void onSuccess(String result);

        void onFailed(Integer code);
    }

}
