/*
 * Calls PostManager.doInBackground directly with a signed map that holds only a commandid. The
 * callback stores the reply or Err's formatted error in result, and post() waits until either one
 * is set.
 */
package com.example.dezhiwkc.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.example.dezhiwkc.AppHost;
import com.example.dezhiwkc.AppRunner;
import com.example.dezhiwkc.entity.Global;
import com.example.dezhiwkc.utils.MyUtil;

import java.util.TreeMap;

import org.junit.Test;
import org.junit.runner.RunWith;

import backend.Backend;

@RunWith(AppRunner.class)
public class PostManagerTest {

    /**
     * Slot 0 holds the server reply and slot 1 the formatted error; JUnit makes a new instance for
     * each test, so both start null.
     */
    private final String[] result = new String[2];

    private void post(String commandid) {
        TreeMap<String, String> params = new TreeMap<String, String>();
        params.put("commandid", commandid);
        new PostManager().doInBackground(MyUtil.addSigned(params), new PostManager.ICallBack() {
            public void onSuccess(String reply) {
                result[0] = reply;
            }

            public void onFailed(Integer code) {
                result[1] = Err.formatError(code);
            }
        });
        AppHost.waitFor(() -> result[0] != null || result[1] != null);
    }

    @Test
    public void knownCommandGetsTheServersReply() {
        AppHost.backend();
        post(Global.METHOD_VERSION);
        assertTrue(result[0], result[0].contains("\"statuscode\":\"100\""));
        assertTrue(result[0], result[0].contains("\"version\""));
    }

    @Test
    public void unknownCommandOrUnreachableServerFailsWithErrsMessage() {
        AppHost.backend();
        post("nosuchcommand");
        // An unknown command gives Err.formatError(404). Slot 1 is cleared so the next wait does
        // not return on this value, and a stopped server then gives Err.formatError(-2).
        assertEquals(Err.formatError(404), result[1]);

        result[1] = null;
        Backend.stop();
        try {
            post(Global.METHOD_VERSION);
            assertEquals(Err.formatError(-2), result[1]);
        } finally {
            AppHost.backend();
        }
    }
}
