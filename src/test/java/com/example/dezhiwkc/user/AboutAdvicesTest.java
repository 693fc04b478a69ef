/*
 * Opens settings for a new account through FragmentSettingsTest, then checks two rows. The about
 * row opens About_Activity, which must come to show the backend's about.txt. The advice row opens
 * Advices_Activity, whose submit button shows a thank-you toast and returns to MainActivity.
 */
package com.example.dezhiwkc.user;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import com.example.dezhiwkc.AppHost;
import com.example.dezhiwkc.AppRunner;
import com.example.dezhiwkc.FragmentSettings;
import com.example.dezhiwkc.FragmentSettingsTest;
import com.example.dezhiwkc.MainActivity;
import com.example.dezhiwkc.R;
import com.example.dezhiwkc.StartSteps;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowToast;

/** Issue 10, job 3: about and advice, opened from settings. */
@RunWith(AppRunner.class)
public class AboutAdvicesTest {

    @Test
    public void aboutShowsTheServersText() throws Exception {
        FragmentSettings settings = FragmentSettingsTest.openSettings(StartSteps.newAccount("123456"), "123456");
        StartSteps.click(settings.getView().findViewById(R.id.layout_4));
        About_Activity a = AppHost.waitFor(About_Activity.class);
        // Reads about.txt from the backend's data as UTF-8 and trims it, then waits until
        // info_view shows exactly that text.
        String text = new String(Files.readAllBytes(AppHost.backend().data("about.txt").toPath()), StandardCharsets.UTF_8).trim();
        AppHost.waitFor(() -> text.equals(((TextView) a.findViewById(R.id.info_view)).getText().toString()));
    }

    /** As its class says: submitting thanks the user and closes, sending nothing. */
    @Test
    public void adviceSubmitThanksAndCloses() {
        FragmentSettings settings = FragmentSettingsTest.openSettings(StartSteps.newAccount("123456"), "123456");
        StartSteps.click(settings.getView().findViewById(R.id.layout_5));
        Advices_Activity a = AppHost.waitFor(Advices_Activity.class);
        // Submitting shows the thanks toast at once, and MainActivity then comes back to the top.
        StartSteps.click(a.findViewById(R.id.advices_submit_btn));
        assertEquals("提交成功,感谢您的宝贵意见", ShadowToast.getTextOfLatestToast());
        AppHost.waitFor(MainActivity.class);
    }
}
