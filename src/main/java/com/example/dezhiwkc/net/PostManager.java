/*
 * Starts an asynchronous POST task. The first method wraps the sorted parameters and the callback
 * in a SignedPostTask, the second in an RsaSignPostTask, and ICallBack receives either the result
 * string or an Integer failure code.
 */
package com.example.dezhiwkc.net;

import java.util.TreeMap;

import unnamed.RsaSignPostTask;
import unnamed.SignedPostTask;

/**
 * @explain AsyncTask 异步流水
 */
public class PostManager {

    public PostManager() {
        super();
    }

    public void doInBackground(TreeMap<String, String> mapParams,
                               ICallBack callBack) {

        SignedPostTask task = new SignedPostTask(this, mapParams, callBack);
        task.execute();
    }

    public void doInBackground_alipaysign(TreeMap<String, String> mapParams,
                                          ICallBack callBack) {
        RsaSignPostTask task = new RsaSignPostTask(this, mapParams, callBack);
        task.execute();
    }

    public interface ICallBack {
        void onSuccess(String result);

        void onFailed(Integer code);
    }

}
