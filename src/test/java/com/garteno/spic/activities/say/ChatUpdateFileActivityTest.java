/*
 * Tests the picker of my stored files. Both tests store a file under the "userId" key with
 * storedFile and open the picker in TYPE_MY_RESOUCE mode. The first presses send with nothing
 * picked, expecting a toast and an open picker, then picks row 0 and expects RESULT_OK with the
 * local copy's path in the "files" extra. The second deletes the row with a swipe and a tap.
 */
package com.garteno.spic.activities.say;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;
import static support.AppRun.chatLogin;
import static support.AppRun.click;
import static support.AppRun.clickInRow;
import static support.AppRun.launch;
import static support.AppRun.listShows;
import static support.AppRun.signIn;
import static support.AppRun.startBackend;
import static support.AppRun.waitUntil;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.garteno.spic.R;
import com.hyphenate.util.PathUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Arrays;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import server.BackendServer;

/** Pick one of my stored files to attach; nothing picked keeps the picker open. */
@RunWith(RobolectricTestRunner.class)
public class ChatUpdateFileActivityTest {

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
    public void pickedStoredFileIsHandedBack() throws Exception {
        chatLogin("m1");
        signIn("m1", "");
        ChatGroupFileActivityTest.storedFile("周报.doc", "userId", "m1");
        // A copy with the same name is written into PathUtil's file folder, so the stored file
        // counts as already downloaded; the result below must carry this path.
        File local = new File(PathUtil.getInstance().getFilePath(), "周报.doc"); // already downloaded
        try (FileOutputStream out = new FileOutputStream(local)) {
            out.write("计划书".getBytes("UTF-8"));
        }
        ChatUpdateFileActivity picker = launch(ChatUpdateFileActivity.class,
                new Intent().putExtra(ChatUpdateFileActivity.TYPE, ChatUpdateFileActivity.TYPE_MY_RESOUCE));
        RecyclerView list = picker.findViewById(R.id.rv_member_list);
        waitUntil(() -> listShows(list, "周报.doc"));

        // Send with no selection: a toast and no finish.
        click(picker, R.id.tv_right);
        assertEquals("请选择发送文件", ShadowToast.getTextOfLatestToast());
        assertFalse(picker.isFinishing());

        // Tapping the row's content selects it before the second send.
        clickInRow(list, 0, R.id.content);
        click(picker, R.id.tv_right);
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        // The "files" extra holds exactly one entry, the absolute path of the local copy.
        assertEquals(Arrays.asList(local.getAbsolutePath()),
                shadowOf(picker).getResultIntent().getStringArrayListExtra("files"));
    }

    /** A swipe on one of my files reveals its delete button; a tap deletes it. */
    @Test
    public void swipedFileIsDeleted() throws Exception {
        signIn("m1", "");
        ChatGroupFileActivityTest.storedFile("周报.doc", "userId", "m1");
        ChatUpdateFileActivity picker = launch(ChatUpdateFileActivity.class,
                new Intent().putExtra(ChatUpdateFileActivity.TYPE, ChatUpdateFileActivity.TYPE_MY_RESOUCE));
        RecyclerView list = picker.findViewById(R.id.rv_member_list);
        waitUntil(() -> listShows(list, "周报.doc"));
        android.view.View row = list.findViewHolderForAdapterPosition(0).itemView;
        // A left swipe reveals the delete button, then the tap deletes.
        support.AppRun.swipeLeft(row);
        support.AppRun.tap(row.findViewById(R.id.right));
        // Only the adapter emptying is checked here; the server's list is not queried.
        waitUntil(() -> list.getAdapter().getItemCount() == 0);
    }
}
