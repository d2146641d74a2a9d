/*
 * Drives the Find tab and the course, micro-journal, audio and viewing-history screens against the
 * backend started in setUp, signed in as u1. setUp also makes the media player shadow report
 * one-minute tracks. Most tests launch a screen, act through support.AppRun taps and clicks, then
 * poll with waitUntil for text on screen or for server records, since results arrive after the
 * action. openFindTab opens MainActivity's Find tab and returns its list; row 0 of that list holds
 * the banner, the category shortcuts and the inner rcl_content_top list. Audio tests call
 * bindPlayService before launching, so the play service binding reaches a real PlayService binder.
 */
package com.garteno.spic.activities.find;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static support.AppRun.rowShowing;
import static support.AppRun.dragUp;
import static support.AppRun.click;
import static support.AppRun.clickInRow;
import static support.AppRun.clickMenu;
import static support.AppRun.followStarted;
import static support.AppRun.idle;
import static support.AppRun.launch;
import static support.AppRun.row;
import static support.AppRun.showsText;
import static support.AppRun.signIn;
import static support.AppRun.startBackend;
import static support.AppRun.tap;
import static support.AppRun.waitUntil;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.garteno.spic.R;
import com.garteno.spic.activities.common.WebActivity;
import com.garteno.spic.activities.main.MainActivity;
import com.garteno.spic.music.activity.AudioActivityListActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.youth.banner.Banner;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import server.BackendServer;

/** The Find tab, courses and micro-journals, signed in as the seeded mentee (u1). */
@RunWith(RobolectricTestRunner.class)
public class FindTest {

    /**
     * These titles are what the tests look for on screen. openCourse waits for COURSE, so it only
     * suits a course with that title.
     */
    static final String COURSE = "高效沟通的五个习惯";
    static final String AUDIO_COURSE = "电站项目管理入门";
    static final String JOURNAL = "带教新人的第一周";

    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        server = startBackend();
        signIn("u1", "");
        // Audio plays as on a device: every track a minute long, ready at once
        org.robolectric.shadows.ShadowMediaPlayer.setMediaInfoProvider(source -> new org.robolectric.shadows.ShadowMediaPlayer.MediaInfo(60000, 0));
    }

    @After
    public void tearDown() {
        support.AppRun.cleanUp();
        server.stop();
    }

    // Recommended courses and hot questions under the banner
    @Test
    public void findTabShowsCoursesAndQuestions() throws Exception {
        RecyclerView find = openFindTab();
        // Row 0 of the Find list is the header that holds the inner list of recommended items.
        RecyclerView top = row(find, 0).findViewById(R.id.rcl_content_top);
        // rowShowing returns a row index, or a negative number when the text is absent. The
        // question must sit at row 1 or later, below the header row.
        waitUntil(() -> rowShowing(top, COURSE) >= 0 && rowShowing(find, "刚当上组长") > 0);
    }

    // With no question to list, the Find tab's refresh still stops spinning
    @Test
    public void findTabRefreshEndsWithoutQuestions() throws Exception {
        // The question is deleted through the API before the tab opens, so the tab's load does not
        // find q1.
        support.AppRun.answer(support.AppRun.api().deleteQuestionById(new java.util.HashMap<String, Object>(params("quesitonId", "q1"))));
        // The list's parent is the refresh layout, whose spinner must stop.
        ViewGroup refresh = (ViewGroup) openFindTab().getParent();
        waitUntil(() -> !support.AppRun.spinning(refresh));
    }

    // The Find banner's course item counts the click and opens that course
    @Test
    public void bannerOpensItsCourse() throws Exception {
        RecyclerView find = openFindTab();
        tapBanner(find, 0);
        Activity course = followStarted();
        assertTrue(course instanceof CourseDetailActivity);
        // The course id must reach the detail screen through its COURSE_ID extra.
        assertEquals("d1", course.getIntent().getStringExtra(CourseDetailActivity.COURSE_ID));
        // The click count is checked by polling, because the counting request can arrive after the
        // course screen has opened.
        waitUntil(() -> server.records("carousels").stream().anyMatch(c -> "c3".equals(c.get("id")) && "1".equals(c.get("clicks"))));
    }

    @Test
    public void specialsListOpensTheSpecialsPage() throws Exception {
        Activity list = launch(ActivityListActivity.class, new Intent());
        RecyclerView rows = list.findViewById(R.id.rcl_comment);
        waitUntil(() -> rowShowing(rows, "新员工成长营") >= 0);
        // The index found by rowShowing chooses which row is clicked.
        clickInRow(rows, rowShowing(rows, "新员工成长营"), 0);
        Intent web = shadowNext();
        assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
        assertTrue(web.getStringExtra(WebActivity.URL).contains("special/camp.html"));
    }

    // Courses by category; picking a parent category narrows the list to it
    @Test
    public void courseListShowsCourses() throws Exception {
        Activity list = launch(CourseListActivity.class, new Intent());
        RecyclerView rows = list.findViewById(R.id.rcv_course);
        waitUntil(() -> rowShowing(rows, COURSE) >= 0 && rowShowing(rows, AUDIO_COURSE) >= 0);
        RecyclerView parents = list.findViewById(R.id.rcv_parent_tag);
        // Tapping the tag row's ll_bg selects that parent category.
        clickInRow(parents, rowShowing(parents, "专业能力"), R.id.ll_bg);
        // After filtering, COURSE must be gone (negative index) while AUDIO_COURSE stays listed.
        waitUntil(() -> rowShowing(rows, COURSE) < 0 && rowShowing(rows, AUDIO_COURSE) >= 0);
    }

    // On a phone the tags' answer comes over the network after the sort spinner's first selection; the list still loads
    @Test
    public void courseListLoadsWhenItsTagsComeAfterTheFirstFrame() throws Exception {
        // Reflection reaches the server's private store field so that its monitor can be held
        // while the screen starts.
        java.lang.reflect.Field data = BackendServer.class.getDeclaredField("store");
        data.setAccessible(true);
        Activity list;
        synchronized (data.get(server)) {   // the stand-in answers nothing while the test holds its data
            list = launch(CourseListActivity.class, new Intent());
            // Advances the main looper by one second of frames while the lock is still held.
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));   // the first frames: the spinner selects
        }
        RecyclerView rows = list.findViewById(R.id.rcv_course);
        // Once the block has released the lock, the list must still fill with COURSE.
        waitUntil(() -> rowShowing(rows, COURSE) >= 0);
    }

    // The course detail shows the video course; like it
    @Test
    @Config(qualifiers = "w360dp-h780dp-xxhdpi")
    public void courseDetailShowsTheCourseAndTakesALike() throws Exception {
        Activity course = openCourse("d1");
        // A visible play area marks d1 as the video course.
        assertEquals(View.VISIBLE, course.findViewById(R.id.rl_play).getVisibility());
        View intro = course.findViewById(R.id.rl_admire);
        // The like count starts at "0", so the tap must raise it to "1".
        assertTrue(showsText(course.findViewById(R.id.tv_Admire_num), "0"));
        tap(intro);
        waitUntil(() -> showsText(course.findViewById(R.id.tv_Admire_num), "1"));
    }

    // Comment on a course in its comments page; the page's list shows it
    @Test
    @Config(qualifiers = "w360dp-h780dp-xxhdpi")
    public void courseCommentShowsInItsCommentPage() throws Exception {
        Activity course = openCourse("d1");
        ((ViewPager) course.findViewById(R.id.viewPager)).setCurrentItem(1, false);   // the comments page
        idle();
        ((EditText) course.findViewById(R.id.et_comment)).setText("五个习惯很实用");
        tap(course.findViewById(R.id.tv_operation));
        RecyclerView rows = course.findViewById(R.id.rcl_comment);
        waitUntil(() -> rowShowing(rows, "五个习惯很实用") >= 0);
    }

    // Sharing a course opens the share popup once its cover has come from the file server
    @Test
    public void courseShareOpensThePopup() throws Exception {
        Activity course = openCourse("d1");
        java.io.File cover = new java.io.File(com.garteno.spic.tools.FileDownloader.getDownloadedFilePath(course, "course-1", "course-1.jpg"));
        // The share action is tried only after the cover file exists on disk.
        waitUntil(cover::isFile);
        clickMenu(course, R.id.toolbar, R.id.action_right);
        // The most recent popup must be the share popup.
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() instanceof app.popup.SimpleSharePopup);
    }

    // Comment on a micro-journal; the comment list shows it
    @Test
    public void commentShowsInTheCommentList() throws Exception {
        Activity comments = launch(MicroJournalCommentListActivity.class,
                new Intent().putExtra(MicroJournalCommentListActivity.OBJECT_ID, "d3"));
        ((EditText) comments.findViewById(R.id.et_comment)).setText("第一周先建立信任，说得对。");
        click(comments, R.id.tv_operation);
        RecyclerView rows = comments.findViewById(R.id.rcl_comment);
        waitUntil(() -> rowShowing(rows, "说得对") >= 0);
    }

    // Once more comments have come, a refresh lets the list load the page after the first
    @Test
    @Config(qualifiers = "w360dp-h780dp-xxhdpi")
    public void refreshedCommentListLoadsItsNextPage() throws Exception {
        comment("d3", "第一条评论");
        Activity comments = launch(MicroJournalCommentListActivity.class,
                new Intent().putExtra(MicroJournalCommentListActivity.OBJECT_ID, "d3"));
        RecyclerView rows = comments.findViewById(R.id.rcl_comment);
        BaseQuickAdapter<?, ?> list = (BaseQuickAdapter<?, ?>) rows.getAdapter();
        // A single comment fills only part of the first page.
        waitUntil(() -> list.getData().size() == 1);
        // With one page only, pulling up ends load-more.
        dragUp(rows);   // the last page: load-more ends
        // Ten more comments, numbered 2 to 11, bring the total to 11.
        for (int i = 2; i <= 11; i++) comment("d3", "第" + i + "条评论");
        ((TwinklingRefreshLayout) comments.findViewById(R.id.trl_refresh)).startRefresh();
        // The refresh reloads the first page, which holds 10 of the 11 comments.
        waitUntil(() -> list.getData().size() == 10);
        // Scrolls to the last row and pulls up again on each poll until the eleventh comment, the
        // second page, has arrived.
        waitUntil(() -> {
            if (list.getData().size() == 11) return true;
            rows.scrollToPosition(list.getData().size() - 1);
            idle();
            dragUp(rows);
            return false;
        });
    }

    private static void comment(String objId, String content) {
        // toBlocking().first() waits for the request to answer, so the comment exists before the
        // test goes on.
        support.AppRun.api().addDiscoverComment(params("objId", objId, "content", content, "createUser", "m1")).toBlocking().first();
    }

    private static java.util.Map<String, String> params(String... kv) {
        java.util.Map<String, String> m = new java.util.HashMap<>();
        // Reads the arguments as key-value pairs: ("objId", "d3", "content", "x") gives {objId=d3,
        // content=x}. An odd number of arguments throws ArrayIndexOutOfBoundsException.
        for (int i = 0; i < kv.length; i += 2) m.put(kv[i], kv[i + 1]);
        return m;
    }

    // The audio course's menu opens its audio list; play takes its audio track
    @Test
    public void audioCourseShowsItsTitle() throws Exception {
        // Registered before the launch, so the screen's bindService receives this binder.
        bindPlayService();
        Activity course = launch(CourseDetailActivity.class, new Intent().putExtra(CourseDetailActivity.COURSE_ID, "d2"));
        waitUntil(() -> showsText(course.getWindow().getDecorView(), AUDIO_COURSE));
        // Rebuilding the menu after the course has loaded lets the audio item's visibility follow
        // the loaded data.
        course.invalidateOptionsMenu();
        idle();
        assertTrue(((android.support.v7.widget.Toolbar) course.findViewById(R.id.toolbar)).getMenu().findItem(R.id.action_audio).isVisible());
        clickMenu(course, R.id.toolbar, R.id.action_audio);
        Activity audio = followStarted();
        assertTrue(audio instanceof AudioActivityListActivity);
        waitUntil(() -> showsText(audio.findViewById(R.id.tv_title_text), AUDIO_COURSE));
        support.AppRun.tap(audio.findViewById(R.id.iv_play));
        com.garteno.spic.music.service.MusicServiceManager player = com.garteno.spic.music.service.MusicServiceManager.getInstance();
        // Waits until the player's current track belongs to course d2.
        waitUntil(() -> player.getCurrentMusic() != null && "d2".equals(player.getCurrentMusic().getClassID()));
        // The track's song id is a URL; opening it must report an audio content type.
        assertTrue(new java.net.URL(player.getCurrentMusic().getSongId()).openConnection().getContentType().startsWith("audio/"));
    }

    // An audio screen left while its course plays lets go of the play service and of the player:
    // a pause from the next audio screen does not reach the closed one
    @Test
    public void closedAudioScreenLetsGo() throws Exception {
        bindPlayService();
        com.garteno.spic.music.service.MusicServiceManager player = com.garteno.spic.music.service.MusicServiceManager.getInstance();
        AudioActivityListActivity first = launch(AudioActivityListActivity.class, new Intent().putExtra(AudioActivityListActivity.COURSE_ID, "d2"));
        waitUntil(() -> showsText(first.findViewById(R.id.tv_title_text), AUDIO_COURSE));
        if (player.isPlaying()) tap(first.findViewById(R.id.iv_play));   // paused first, as left by an earlier play
        // From the paused state, this tap starts playback.
        tap(first.findViewById(R.id.iv_play));
        waitUntil(player::isPlaying);
        assertFalse(first.findViewById(R.id.iv_play).isSelected());   // shows pause
        support.AppRun.close(first);
        // Closing the screen must leave no service connection bound on the application.
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getBoundServiceConnections().isEmpty());
        AudioActivityListActivity next = launch(AudioActivityListActivity.class, new Intent().putExtra(AudioActivityListActivity.COURSE_ID, "d2"));
        waitUntil(() -> showsText(next.findViewById(R.id.tv_title_text), AUDIO_COURSE));
        tap(next.findViewById(R.id.iv_play));
        // On the next screen the player is playing, so this tap pauses it.
        waitUntil(() -> !player.isPlaying());
        // The closed screen's button must keep its earlier state, showing it received no pause.
        assertFalse(first.findViewById(R.id.iv_play).isSelected());
    }

    private static void bindPlayService() {
        android.app.Application app = RuntimeEnvironment.getApplication();
        // Creates a real PlayService through Robolectric and takes the binder its onBind returns.
        android.os.IBinder binder = org.robolectric.Robolectric.buildService(com.garteno.spic.music.service.PlayService.class)
                .create().get().onBind(new Intent());
        // Any bindService call for PlayService's component then connects to that binder.
        org.robolectric.Shadows.shadowOf(app).setComponentNameAndServiceForBindService(
                new android.content.ComponentName(app, com.garteno.spic.music.service.PlayService.class), binder);
    }

    // An article course shows a picture that opens the H5 reader; a like there shows on the course page
    @Test
    public void articleCoursePictureOpensTheReader() throws Exception {
        Activity course = launch(CourseDetailActivity.class, new Intent().putExtra(CourseDetailActivity.COURSE_ID, "d4"));
        waitUntil(() -> showsText(course.getWindow().getDecorView(), "工作周报怎么写"));
        // The article course's picture is what opens the reader.
        support.AppRun.tap(course.findViewById(R.id.iv_showImage));
        Activity reader = followStarted();
        assertTrue(reader instanceof MicroJournalDetailsActivity);
        android.widget.ImageView liked = course.findViewById(R.id.iv_select);
        // The like icon starts from the unselected drawable, checked by its resource id.
        assertEquals(R.mipmap.coursedetails_thumbup_unselect, shadowOf(liked.getDrawable()).getCreatedFromResId());
        click(reader, R.id.ll_click_like);
        // A like in the reader must switch the course page's icon to the selected drawable.
        waitUntil(() -> shadowOf(liked.getDrawable()).getCreatedFromResId() == R.mipmap.coursedetails_thumbup_select);
    }

    // Read a journal and like it
    @Test
    public void journalTakesALike() throws Exception {
        Activity journal = launch(MicroJournalDetailsActivity.class, new Intent()
                .putExtra(MicroJournalDetailsActivity.COURSE_ID, "d3")
                .putExtra(MicroJournalDetailsActivity.DATA_TYPE, "1"));
        // The journal's like count starts at "0".
        waitUntil(() -> showsText(journal.findViewById(R.id.tv_admire), "0"));
        click(journal, R.id.ll_click_like);
        waitUntil(() -> showsText(journal.findViewById(R.id.tv_admire), "1"));
    }

    // A journal or audio course opened by an id the server doesn't know stays open; its like,
    // comments and play do nothing, before the answer and after it
    @Test
    public void unknownJournalAndAudioCourseTakeNoTaps() throws Exception {
        Activity journal = launch(MicroJournalDetailsActivity.class, new Intent()
                .putExtra(MicroJournalDetailsActivity.COURSE_ID, "nope")
                .putExtra(MicroJournalDetailsActivity.DATA_TYPE, "1"));
        bindPlayService();
        // The current track is saved so the test can prove the taps below change nothing.
        Object playing = com.garteno.spic.music.service.MusicServiceManager.getInstance().getCurrentMusic();
        Activity audio = launch(AudioActivityListActivity.class, new Intent().putExtra(AudioActivityListActivity.COURSE_ID, "nope"));
        // Runs the taps twice. Each round waits until the latest dialog is no longer showing, so
        // the taps are tried both before and after it closes.
        for (int i = 0; i < 2; i++) {
            click(journal, R.id.ll_click_like);
            click(journal, R.id.tv_comments);
            tap(audio.findViewById(R.id.iv_play));
            waitUntil(() -> !org.robolectric.shadows.ShadowDialog.getLatestDialog().isShowing());
        }
        // None of the taps may start a screen.
        assertEquals(null, shadowOf(journal).getNextStartedActivity());
        // The play tap on the unknown course must leave the current track as it was.
        assertEquals(playing, com.garteno.spic.music.service.MusicServiceManager.getInstance().getCurrentMusic());
    }

    // The Find tab lists the journals; a like on a row counts
    @Test
    public void findTabListsJournalsAndTakesALike() throws Exception {
        RecyclerView top = row(openFindTab(), 0).findViewById(R.id.rcl_content_top);
        waitUntil(() -> rowShowing(top, COURSE) >= 0 && rowShowing(top, JOURNAL) >= 0);
        // Likes the journal's own row, found by its title.
        clickInRow(top, rowShowing(top, JOURNAL), R.id.ll_click_like);
        waitUntil(() -> showsText(row(top, rowShowing(top, JOURNAL)).findViewById(R.id.tv_admire), "1"));
    }

    // The journals' "more" on the Find tab opens their list
    @Test
    public void journalListShowsJournals() throws Exception {
        RecyclerView top = row(openFindTab(), 0).findViewById(R.id.rcl_content_top);
        waitUntil(() -> rowShowing(top, COURSE) >= 0 && rowShowing(top, JOURNAL) >= 0);
        // The "more" link sits in the row just before the journal's first row.
        clickInRow(top, rowShowing(top, JOURNAL) - 1, R.id.tv_more);
        Activity list = followStarted();
        assertTrue(list instanceof MicroJournalListActivity);
        // laidOutShows is needed because rows below the fold are only laid out on a tall screen.
        waitUntil(() -> laidOutShows(list, JOURNAL));
    }

    // A course watched shows in my viewing history; ticked in edit mode, it is deleted
    @Test
    public void viewedCourseShowsInHistory() throws Exception {
        openCourse("d1");
        // Opening the course must create a browse record linking d1 and u1.
        waitUntil(() -> server.records("browsers").stream().anyMatch(b -> "d1".equals(b.get("objId")) && "u1".equals(b.get("userId"))));
        Activity seen = launch(CourseSeenActivity.class, new Intent());
        ((android.support.design.widget.TabLayout) seen.findViewById(R.id.tablayout)).getTabAt(1).select();
        waitUntil(() -> laidOutShows(seen, COURSE));

        // tv_right switches the history to edit mode.
        click(seen, R.id.tv_right);
        // The delete button belongs to the micro-course history fragment, so that fragment's view
        // is looked up.
        View courses = ((android.support.v4.app.FragmentActivity) seen).getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof com.garteno.spic.fragments.find.CourseSeenMicroCourseFragment).findFirst().get().getView();
        RecyclerView list = courses.findViewById(R.id.rl_content);
        clickInRow(list, rowShowing(list, COURSE), R.id.ll_mrcroblogging);
        courses.findViewById(R.id.tv_delete).performClick();
        // Success means the server no longer holds any browse record for d1.
        waitUntil(() -> server.records("browsers").stream().noneMatch(b -> "d1".equals(b.get("objId"))));
    }

    // The online-discussion shortcut opens its H5 page; the fourth shortcut shows its own icon
    @Test
    public void onlineDiscussionShortcutOpensItsPage() throws Exception {
        RecyclerView find = openFindTab();
        RecyclerView categories = row(find, 0).findViewById(R.id.rcl_category);
        // The shortcut at position 3 is the fourth one, whose icon is checked.
        android.widget.ImageView evaluation = categories.getLayoutManager().findViewByPosition(3).findViewById(R.id.iv_head);
        // Polls until the icon is loaded and is no longer the fallback head drawable.
        waitUntil(() -> evaluation.getDrawable() != null && shadowOf(evaluation.getDrawable()).getCreatedFromResId() != R.mipmap.common_defualt_head);   // not the missing-picture head
        // The shortcut at position 2 is the online-discussion entry.
        clickInRow(categories, 2, 0);
        Intent web = shadowNext();
        assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
        assertTrue(web.getStringExtra(WebActivity.URL).contains("onlineDiscussion/index.html"));
    }

    // --- rules ---

    @Test
    public void webBannerOpensItsLink() throws Exception {
        RecyclerView find = openFindTab();
        // Banner page 1 is the web-link item.
        tapBanner(find, 1);
        Intent web = shadowNext();
        assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
        assertTrue(web.getStringExtra(WebActivity.URL).contains("activity/index.html"));
    }

    @Test
    public void courseWithoutIdClosesAtOnce() {
        Activity course = launch(CourseDetailActivity.class, new Intent());
        // A launch without COURSE_ID must already be finishing when launch returns.
        assertTrue(course.isFinishing());
    }

    @Test
    public void emptyCommentIsNotSent() throws Exception {
        Activity comments = launch(MicroJournalCommentListActivity.class,
                new Intent().putExtra(MicroJournalCommentListActivity.OBJECT_ID, "d3"));
        ((EditText) comments.findViewById(R.id.et_comment)).setText("   ");
        click(comments, R.id.tv_operation);
        waitUntil(() -> "请输入评论内容".equals(ShadowToast.getTextOfLatestToast()));   // the refusal
        // Nothing may have reached the server's comment records.
        assertTrue(server.records("comments").isEmpty());
        Activity again = launch(MicroJournalCommentListActivity.class,
                new Intent().putExtra(MicroJournalCommentListActivity.OBJECT_ID, "d3"));
        RecyclerView rows = again.findViewById(R.id.rcl_comment);
        // Reopening the screen confirms the empty first page came back from the server.
        waitUntil(() -> support.AppRun.listShows(rows, "暂无数据"));   // its first page has come, empty
        // A result of -1 means no row shows the spaces.
        assertEquals(-1, rowShowing(rows, "   "));
    }

    /** Home's Find tab, as a finger opens it, once its list has come. */
    public static RecyclerView openFindTab() throws Exception {
        Activity home = launch(MainActivity.class, new Intent());
        tap(home.findViewById(R.id.rb_ac_index_find));
        RecyclerView find = null;
        for (android.support.v4.app.Fragment f : ((MainActivity) home).getSupportFragmentManager().getFragments()) {
            // Only the FindFragment's view is searched for the list.
            if (f instanceof com.garteno.spic.fragments.main.FindFragment) find = f.getView().findViewById(R.id.rv_content);
        }
        // Copied into a final variable so the lambda below can capture it.
        final RecyclerView list = find;
        // More than one item means rows have arrived below the header row.
        waitUntil(() -> list.getAdapter().getItemCount() > 1);
        return list;
    }

    private Activity openCourse(String id) throws Exception {
        Activity course = launch(CourseDetailActivity.class, new Intent().putExtra(CourseDetailActivity.COURSE_ID, id));
        // Waits for COURSE's title, so callers must pass an id whose title is COURSE.
        waitUntil(() -> showsText(course.getWindow().getDecorView(), COURSE));
        return course;
    }

    private static void tapBanner(RecyclerView find, int page) throws Exception {
        // The banner must be visible and its inner pager must have an adapter before any page can
        // be clicked.
        waitUntil(() -> ((Banner) row(find, 0).findViewById(R.id.banner)).getVisibility() == View.VISIBLE
                && pagerOf(row(find, 0).findViewById(R.id.banner)).getAdapter() != null);
        ViewPager pager = pagerOf(row(find, 0).findViewById(R.id.banner));
        pager.getChildAt(page).performClick(); // pages 0 and 1 are made first, in order
        idle();
    }

    private static ViewPager pagerOf(View banner) {
        // Searches depth-first and returns the first ViewPager found inside the banner, or null
        // when there is none.
        if (banner instanceof ViewPager) return (ViewPager) banner;
        if (banner instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) banner).getChildCount(); i++) {
                ViewPager p = pagerOf(((ViewGroup) banner).getChildAt(i));
                if (p != null) return p;
            }
        }
        return null;
    }

    private static Intent shadowNext() {
        return org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Lays the screen out as a tall screen would, then looks for the text. */
    static boolean laidOutShows(Activity activity, String text) {
        View root = activity.getWindow().getDecorView();
        // 1080 pixels is 360 dp at xxhdpi (3 × 360). The 20000-pixel height lets a long list lay
        // out all its rows.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 20000);
        return showsText(root, text);
    }
}
