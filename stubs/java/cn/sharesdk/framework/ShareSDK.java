/*
 * Stand-in for the share SDK's entry point (cn.sharesdk.framework.ShareSDK), not the real SDK:
 * only the member the app calls. There are no share platforms to set up here.
 */
package cn.sharesdk.framework;

import android.content.Context;

public class ShareSDK {

    /**
     * Empty here; the real SDK initializes itself on this call.
     */
    public static void initSDK(Context context) {
    }
}
