/*
 * Drives the course screen of a logged-in MainActivity under Robolectric, covering the course
 * list, the period and subject picker, the knowledge tree and the cover images. Each test starts
 * from a fresh login with the saved pick reset, and the pick is reset again afterwards. The
 * helpers fetch the course ListView and build rows straight from its adapter. pick() changes the
 * content fragment by opening the secondary sliding menu, choosing a tab and then a subject. The
 * tests then read rows, toasts, alerts and fragments, and wait on AppHost until asynchronous loads
 * have finished.
 */
package com.example.dezhiwkc.left_right;

import static com.example.dezhiwkc.MainActivityTest.alert;
import static com.example.dezhiwkc.MainActivityTest.click;
import static com.example.dezhiwkc.MainActivityTest.content;
import static com.example.dezhiwkc.MainActivityTest.frame;
import static com.example.dezhiwkc.MainActivityTest.login;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.graphics.Color;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.example.dezhiwkc.AppHost;
import com.example.dezhiwkc.AppRunner;
import com.example.dezhiwkc.FragmentMember;
import com.example.dezhiwkc.MainActivity;
import com.example.dezhiwkc.MainActivityTest;
import com.example.dezhiwkc.R;
import com.example.dezhiwkc.login.LoginActivity;
import com.example.dezhiwkc.utils.FileCache;
import com.example.dezhiwkc.utils.ImageLoader;

import java.io.File;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowToast;

import backend.Backend;

/** Issue 6: the course list, the period and subject picker, the knowledge tree and the covers. */
@RunWith(AppRunner.class)
public class CoursesTest {

    /**
     * Activity returned by login(); start() assigns a new one before every test.
     */
    private MainActivity main;

    @Before
    public void start() {
        // The reset runs before login so the activity opens on the pick the first test expects: a
        // header of 初中  化学 with three courses.
        new MainActivityTest().resetPick();
        main = login();
    }

    @After
    public void resetPick() {
        // Clears any pick a test made through pick(), so it does not carry over to later tests.
        new MainActivityTest().resetPick();
    }

    /**
     * Returns null while no content fragment view holds this id, which is why the picker test
     * checks for null before counting.
     */
    private ListView courses() {
        return (ListView) main.findViewById(0x7f180003);
    }

    /**
     * Builds a new row from the adapter with no recycled view, so the row reflects the adapter's
     * current data even before the list is laid out.
     */
    private View row(int position) {
        return courses().getAdapter().getView(position, null, courses());
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /**
     * True while the cover's drawable was created from R.drawable.ic_launcher, which is how the
     * tests tell the placeholder from a loaded image.
     */
    private static boolean placeholder(ImageView cover) {
        return shadowOf(cover.getDrawable()).getCreatedFromResId() == R.drawable.ic_launcher;
    }

    /** Picks a period tab (tab1 高中, tab2 初中, tab3 小学) and the subject at position in the secondary menu; the menu closes. */
    private void pick(int tab, int list, int position) {
        // Keeps the current content fragment so the wait below can tell when the pick has replaced
        // it.
        Fragment before = content(main);
        main.getSlidingMenu().showSecondaryMenu();
        main.findViewById(tab).performClick();
        click((AbsListView) main.findViewById(list), position);
        // Waits for both a new content fragment and a closed menu, so views read afterwards belong
        // to the new list.
        AppHost.waitFor(() -> content(main) != before && !main.getSlidingMenu().isMenuShowing());
    }

    @Test
    public void listShowsTheCoursesOfThePickAndChecksMembershipForDownloads() {
        // The header puts two spaces between the period and the subject.
        assertEquals("初中  化学", ((TextView) main.findViewById(R.id.classlist_period)).getText().toString());
        assertEquals(3, courses().getCount());
        View row = row(0);
        assertEquals("化学：分子和原子精讲", text(row, R.id.course));
        assertEquals("李明", text(row, R.id.teacher));
        assertEquals("特级教师", text(row, R.id.rank));

        // The logged-in account is not a member, so the download button opens the 无法下载 dialog, and
        // its positive button leads to FragmentMember.
        row.findViewById(R.id.download).performClick();
        assertEquals("无法下载", shadowOf(alert()).getTitle());
        alert().getButton(DialogInterface.BUTTON_POSITIVE).performClick(); // 购买会员
        AppHost.waitFor(() -> content(main) instanceof FragmentMember);
    }

    @Test
    public void emptyPickFailedRequestAndLostSessionShowTheirMessages() {
        pick(R.id.tab1, 0x7f250000, 5); // 高中 生物: nothing offered
        AppHost.waitFor(() -> ShadowToast.showedToast("暂无相关课程"));

        // With the backend stopped, the request fails with the network toast; finally restarts it
        // through AppHost.backend() even if the wait fails.
        Backend.stop();
        try {
            pick(R.id.tab2, 0x7f230000, 0);
            AppHost.waitFor(() -> ShadowToast.showedToast("网络连接失败，请检查网络"));
        } finally {
            AppHost.backend();
        }

        pick(R.id.tab2, 0x7f230000, 0); // the new server does not know the session
        // The restarted backend rejects the old session, so an alert appears and its positive
        // button returns to LoginActivity.
        AppHost.waitFor(() -> alert() != null);
        assertEquals("登录超时", shadowOf(alert()).getMessage());
        alert().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppHost.waitFor(LoginActivity.class);
    }

    @Test
    public void pickerShowsAnotherPeriodAndSubject() {
        TextView primary = (TextView) main.findViewById(R.id.tab3);
        TextView middle = (TextView) main.findViewById(R.id.tab2);
        // White marks the selected tab and gray the others; tab2 is selected before the pick.
        assertEquals(Color.WHITE, middle.getCurrentTextColor());
        pick(R.id.tab3, 0x7f270000, 1); // 小学 英语  听说读写综合训练
        assertEquals(Color.WHITE, primary.getCurrentTextColor());
        assertEquals(Color.GRAY, middle.getCurrentTextColor());
        // Checks for null first because the list view belongs to the fragment that the pick
        // replaces.
        AppHost.waitFor(() -> courses() != null && courses().getCount() == 3
                && text(row(0), R.id.course).equals("自然拼读"));
        assertEquals("小学  英语  听说读写综合训练", ((TextView) main.findViewById(R.id.classlist_period)).getText().toString());
        FragmentTree tree = (FragmentTree) frame(main, R.id.menu_frame);
        // For this period, the tree fragment in menu_frame shows a single text child instead of a
        // tree.
        assertEquals("小学课程没有知识点", ((TextView) FragmentTree.getRootLayout(tree).getChildAt(0)).getText().toString());

        // a new picker (as on a later start) highlights the chosen item as well
        main.getSupportFragmentManager().beginTransaction().replace(R.id.menu_frame_two, FragmentPeriod.getInstance(main)).commit();
        main.getSupportFragmentManager().executePendingTransactions();
        // This FragmentPeriod was never clicked, so the white row 1 and the gray row 0 show that
        // the highlight comes from the saved pick.
        ListView items = (ListView) main.findViewById(0x7f270000);
        assertEquals(Color.WHITE, ((TextView) items.getAdapter().getView(1, null, items).findViewById(0x7f280000)).getCurrentTextColor());
        assertEquals(Color.GRAY, ((TextView) items.getAdapter().getView(0, null, items).findViewById(0x7f280000)).getCurrentTextColor());

        // the same picker shown again (as back from the back stack) lists each subject once
        Fragment period = frame(main, R.id.menu_frame_two);
        // Detaching and attaching recreates the same fragment's view, and a count of 4 shows the
        // subject list was not filled twice.
        main.getSupportFragmentManager().beginTransaction().detach(period).commit();
        main.getSupportFragmentManager().executePendingTransactions();
        main.getSupportFragmentManager().beginTransaction().attach(period).commit();
        main.getSupportFragmentManager().executePendingTransactions();
        assertEquals(4, ((ListView) main.findViewById(0x7f270000)).getAdapter().getCount());
    }

    @Test
    public void treeExpandsCollapsesAndALeafNarrowsTheList() {
        FragmentTree tree = (FragmentTree) frame(main, R.id.menu_frame);
        // The tree loads asynchronously, so the test waits until the TreeListView exists.
        AppHost.waitFor(() -> FragmentTree.getTreeListView(tree) != null);
        TreeListView nodes = FragmentTree.getTreeListView(tree);
        // Two top-level nodes at first; clicking node 0 expands it to four rows with its children
        // at positions 1 and 2, and clicking it again collapses it to two.
        assertEquals(2, nodes.getCount());
        click(nodes, 0);
        assertEquals(4, nodes.getCount());
        assertEquals("元素", ((Node) nodes.getItemAtPosition(2)).getText());
        click(nodes, 0);
        assertEquals(2, nodes.getCount());

        // Expands node 0 again so 元素 is back at position 2; clicking that leaf replaces the list
        // with one holding a single course.
        click(nodes, 0);
        Fragment before = content(main);
        click(nodes, 2); // 元素
        AppHost.waitFor(() -> content(main) != before && courses().getCount() == 1);
        assertEquals("化学：元素精讲", text(row(0), R.id.course));
    }

    @Test
    public void coversLoadIntoTheCacheWithAPlaceholderMeanwhileAndForNoImage() {
        ImageView cover = (ImageView) row(0).findViewById(R.id.cover);
        // Row 0 has a cover that loads, while row 2 has no image and keeps the placeholder.
        AppHost.waitFor(() -> !placeholder(cover));
        assertTrue("no image", placeholder((ImageView) row(2).findViewById(R.id.cover)));

        // DisplayImage shows the placeholder at once and loads in the background. The file is
        // cached under String.valueOf(url.hashCode()) in FileCache's directory.
        ImageLoader loader = FragmentClassList.getImageLoader((FragmentClassList) content(main));
        String url = "http://data.lessons.example/covers/1001.png";
        ImageView fresh = new ImageView(main);
        loader.DisplayImage(url, fresh, false);
        assertTrue("placeholder while loading", placeholder(fresh));
        AppHost.waitFor(() -> !placeholder(fresh));
        assertTrue(new File(new FileCache(main).getCacheDir(), String.valueOf(url.hashCode())).isFile());

        ImageView missing = new ImageView(main);
        loader.DisplayImage("http://data.lessons.example/covers/none.png", missing, false);
        // A failed load changes nothing the test can wait on, so it steps the app 20 times and
        // then checks that the placeholder is still there.
        for (int i = 0; i < 20; i++) {
            AppHost.step();
        }
        assertTrue("a cover that fails keeps the placeholder", placeholder(missing));
    }
}
