/*
 * Stand-in for the share SDK's one-key share dialog (cn.sharesdk.onekeyshare.OnekeyShare), not the
 * real SDK: only the members the app calls. show() shows the content to be shared in a plain
 * dialog; nothing is sent outside, so the platform, sign-in and link settings are ignored.
 */
package cn.sharesdk.onekeyshare;

import android.app.AlertDialog;
import android.content.Context;

public class OnekeyShare {

    private int icon;
    private String title;
    private String text;

    public void disableSSOWhenAuthorize() {
    }

    public void setSilent(boolean silent) {
    }

    public void setDialogMode() {
    }

    /**
     * Title is ignored; the icon marks the dialog rather than a notification.
     */
    public void setNotification(int icon, String title) {
        this.icon = icon;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTitleUrl(String titleUrl) {
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setImageUrl(String imageUrl) {
    }

    public void setUrl(String url) {
    }

    public void setSite(String site) {
    }

    public void setSiteUrl(String siteUrl) {
    }

    /** Shows what would be shared; no platform is reached. */
    public void show(Context context) {
        new AlertDialog.Builder(context)
                .setIcon(icon)
                .setTitle(title)
                .setMessage(text)
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }
}
