/*
 * Drives two popups inside a Robolectric activity with a backend started per test. The first test
 * follows SelectImagePopup from its gallery option to the pick intent, then resolves a real JPEG's
 * file Uri to a path. The second shares a course through SimpleSharePopup to a friend and follows
 * the forward list, the confirm dialog and the chat screen. It then logs in as the friend to read
 * the card's course id from the chat client. Activities opened along the way are taken in order
 * with followStarted.
 */
package app.popup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static support.AppRun.chatFriends;
import static support.AppRun.chatLogin;
import static support.AppRun.clickInRow;
import static support.AppRun.followStarted;
import static support.AppRun.idle;
import static support.AppRun.launch;
import static support.AppRun.showsText;
import static support.AppRun.signIn;
import static support.AppRun.startBackend;
import static support.AppRun.waitUntil;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garteno.spic.R;
import com.garteno.spic.activities.say.ChatGroupForwardMessageActivity;
import com.garteno.spic.activities.common.WebActivity;
import com.garteno.spic.unity.ShareBean;
import com.garteno.spic.unity.chat.ChatMember;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chatuidemo.ui.ChatActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.BackendServer;

/** Pick a photo from the gallery, share a course into a chat. */
@RunWith(RobolectricTestRunner.class)
public class PopupsTest {

    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        server = startBackend();
    }

    @After
    public void tearDown() {
        support.AppRun.cleanUp();
        server.stop();
    }

    @Test
    public void photoPickedFromTheGalleryComesBackAsAFile() throws Exception {
        // WebActivity serves as the host activity; both popups are anchored on its R.id.toolbar.
        Activity host = launch(WebActivity.class, new Intent());
        SelectImagePopup popup = new SelectImagePopup(host, R.id.toolbar, false);
        popup.showPopup();
        popup.getContentView().findViewById(R.id.tv_select_pic_from_photos).performClick();
        // Runs pending main-looper work so the started pick activity is recorded on the host's
        // shadow.
        idle();
        Intent pick = shadowOf(host).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());

        // A real 40 by 30 JPEG in the cache dir, so the resolved path can point at an existing
        // file.
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "photo.jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // Feeds the picker's result back directly with request code 100 and RESULT_OK; the
        // assertion message is the returned path.
        String path = popup.resolveResultPath(100, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)), false);
        assertTrue(path, new File(path).isFile());
    }

    @Test
    public void courseSharedToAFriendArrivesAsACard() throws Exception {
        // m1 and m2 become friends and m1 is signed in, so m2 appears in m1's forward list and m1
        // is the sender.
        chatFriends("m1", "m2");
        signIn("m1", "");
        ShareBean course = new ShareBean();
        course.setTitle("领导力第一课");
        course.setShareType(0);
        // The course id travels on the chat card as the shareCourseID attribute checked at the
        // end.
        course.setShareCourseID("course-1");
        Activity host = launch(WebActivity.class, new Intent());
        SimpleSharePopup share = new SimpleSharePopup(host, R.id.toolbar, course);
        share.showPopup();
        share.getContentView().findViewById(R.id.ll_layout_owner).performClick();
        idle();

        Activity forward = followStarted();
        assertTrue(forward instanceof ChatGroupForwardMessageActivity);
        RecyclerView list = forward.findViewById(R.id.rv_member_list);
        // The member list loads asynchronously; waits until m2's row is present.
        waitUntil(() -> indexOf(rows(list), "m2") >= 0);
        clickInRow(list, indexOf(rows(list), "m2"), R.id.ll_mrcroblogging);
        // Clicking the row opens a confirm dialog; confirming starts the chat activity.
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.tv_comfirm).performClick();
        idle();
        Activity chat = followStarted();
        assertTrue(chat instanceof ChatActivity);
        assertTrue(showsText(chat.findViewById(android.R.id.content), "领导力第一课"));

        // Logs in as m2; the last message in the conversation with m1 must carry the shared course
        // id.
        chatLogin("m2");
        EMMessage card = EMClient.getInstance().chatManager().getConversation("m1").getLastMessage();
        assertEquals("course-1", card.getStringAttribute("shareCourseID", null));
    }

    /**
     * The rows are the BaseQuickAdapter's data list, which backs the RecyclerView.
     */
    private static List<?> rows(RecyclerView list) {
        return ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData();
    }

    /**
     * Index of the ChatMember with the given id, or -1 when no row has it.
     */
    private static int indexOf(List<?> rows, String id) {
        for (int i = 0; i < rows.size(); i++) {
            if (id.equals(((ChatMember) rows.get(i)).getId())) return i;
        }
        return -1;
    }
}
