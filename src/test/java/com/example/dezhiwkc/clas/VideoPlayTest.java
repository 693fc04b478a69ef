/*
 * Checks that playing a course, from a list row's play button or from its detail screen, opens the
 * player on that course's stream and sets the global current video id and name. A second test uses
 * up the account's free plays on the server and checks that a non-member then gets the membership
 * offer instead of the player, from either entry point.
 */
package com.example.dezhiwkc.clas;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.widget.ListView;

import com.example.dezhiwkc.AppHost;
import com.example.dezhiwkc.AppRunner;
import com.example.dezhiwkc.FragmentMember;
import com.example.dezhiwkc.MainActivity;
import com.example.dezhiwkc.R;
import com.example.dezhiwkc.entity.ClassInfo;
import com.example.dezhiwkc.entity.Global;
import com.example.dezhiwkc.left_right.FragmentClassList;

import org.junit.Test;
import org.junit.runner.RunWith;

import backend.Player;

/** Issue 7, job 2: play from the list or the detail; free plays for non-members. */
@RunWith(AppRunner.class)
public class VideoPlayTest {

    /**
     * FragmentClassList.data_list is static, so this reads the rows of the list loaded last.
     */
    private static ClassInfo course(int row) {
        return FragmentClassList.data_list.get(row);
    }

    private static void playsOn(ClassInfo c) {
        VideoViewPlayingActivity p = AppHost.waitFor(VideoViewPlayingActivity.class);
        assertEquals("http://app.example/video/" + c.getVideoid() + "/index.m3u8", p.getIntent().getDataString());
        assertEquals(c.getVideoid(), Global.VIDEOID);
        assertEquals(c.getVideoname(), Global.VIDEONAME);
        // The duration is read only after CourseScreens.player has seen the player prepared.
        assertEquals(30, VideoViewPlayingActivity.getVideoView(CourseScreens.player()).getDuration());
    }

    @Test
    public void playFromTheListAndFromTheDetail() {
        ListView list = CourseScreens.list(false);
        list.getChildAt(0).findViewById(R.id.play).performClick();
        playsOn(course(0));
        AppHost.back();
        AppHost.waitFor(MainActivity.class);

        // the detail of another course plays that course, not the one played before
        ClassInfo_Activity detail = CourseScreens.detail(list, 1);
        detail.findViewById(R.id.play_video).performClick();
        playsOn(course(1));
    }

    @Test
    public void pastTheFreePlaysANonMemberIsOfferedMembership() {
        ListView list = CourseScreens.list(false);
        // Setting the count to Player.FREE_PLAYS uses every free play, so the next play is over
        // the limit.
        Player.plays.put(CourseScreens.account, Player.FREE_PLAYS);
        CourseScreens.detail(list, 0).findViewById(R.id.play_video).performClick();
        AlertDialog offer = CourseScreens.alert();
        assertEquals("超出免费观看次数", shadowOf(offer).getTitle().toString());
        offer.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        MainActivity main = AppHost.waitFor(MainActivity.class);
        AppHost.waitFor(() -> main.getSupportFragmentManager().findFragmentById(R.id.content_frame) instanceof FragmentMember);

        // from the list too
        list = CourseScreens.list(false);
        Player.plays.put(CourseScreens.account, Player.FREE_PLAYS);
        list.getChildAt(0).findViewById(R.id.play).performClick();
        assertEquals("超出免费观看次数", shadowOf(CourseScreens.alert()).getTitle().toString());
    }
}
