/*
 * Robolectric tests that drive the group-file screen against a backend started fresh for each
 * test. One test seeds a file for a group, opens the list as an admin, swipes and deletes the row,
 * then asks the repository directly whether the server's list for the group is empty. The other
 * sends a file through the group chat's file button and expects it in the group's list. storedFile
 * is shared with other tests: it uploads a cache file through FileUploadPresenter, then registers
 * the returned show URL under an owner key with saveMsgResource.
 */
package com.garteno.spic.activities.say;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static support.AppRun.idle;
import static support.AppRun.launch;
import static support.AppRun.listShows;
import static support.AppRun.repository;
import static support.AppRun.startBackend;
import static support.AppRun.waitUntil;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;

import app.common.FileUploadMvpView;
import app.common.FileUploadPresenter;

import com.garteno.spic.R;
import com.garteno.spic.unity.common.BaseEntity;
import com.garteno.spic.unity.common.FileUpload;
import com.garteno.spic.unity.chat.ResourceList;
import com.hyphenate.chatuidemo.ui.ChatActivity;
import com.hyphenate.chatuidemo.ui.ChatActivityTest;

import java.io.File;
import java.io.FileOutputStream;
import java.util.HashMap;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.BackendServer;

/** A group's files; an admin deletes one. */
@RunWith(RobolectricTestRunner.class)
public class ChatGroupFileActivityTest {

    /**
     * Started in setUp and stopped in tearDown; the second test reads its "resources" records to
     * learn when the chat screen has stored an upload.
     */
    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        server = startBackend();
    }

    @After
    public void tearDown() {
        // App state is cleared first and the backend stopped after; JUnit runs this method even
        // when the test fails.
        support.AppRun.cleanUp();
        server.stop();
    }

    @Test
    public void adminDeletesAGroupFile() throws Exception {
        // groupOf makes m1 and m2 chat friends, signs m1 in as owner and returns the new group's
        // id.
        String groupId = ChatGroupSettingActivityTest.groupOf("m1", "m2", "王芳、李明");
        // The file is on the server before the screen opens, so the first load already contains
        // it.
        storedFile("方案.pdf", "groupId", groupId);
        ChatGroupFileActivity files = launch(ChatGroupFileActivity.class, new Intent()
                .putExtra(ChatGroupFileActivity.MESSAGE_ID, groupId)
                .putExtra(ChatGroupFileActivity.TYPE, ChatGroupFileActivity.TYPE_GROUP)
                .putExtra(ChatGroupFileActivity.MESSAGE_ADMINE, true));
        RecyclerView list = files.findViewById(R.id.rv_member_list);
        waitUntil(() -> listShows(list, "方案.pdf"));

        // Position 0 is the only row, the file seeded above.
        View row = list.findViewHolderForAdapterPosition(0).itemView;
        support.AppRun.swipeLeft(row);   // a swipe reveals the delete button
        support.AppRun.tap(row.findViewById(R.id.right));
        // The adapter emptying shows the screen dropped the row after the delete call.
        waitUntil(() -> list.getAdapter().getItemCount() == 0);
        Map<String, String> query = new HashMap<>(); // the server's list of the group's files
        query.put("objId", groupId);
        query.put("pageIndex", "1");
        query.put("pageSize", "20");
        // The repository call blocks for its single emitted value, so the check reads the server
        // and not the screen; page 1 of size 20 covers the one seeded file.
        BaseEntity<?> left = (BaseEntity<?>) repository().getResourceList(query).toBlocking().single();
        // Zero entries in the ResourceList means the delete reached the backend, not just the
        // adapter.
        assertEquals(0, ((ResourceList) left.getData()).getResourceList().size());
    }

    /** A file sent in the group chat is among the group's files. */
    @Test
    public void fileSentInTheGroupIsAmongItsFiles() throws Exception {
        String groupId = ChatGroupSettingActivityTest.groupOf("m1", "m2", "王芳、李明");
        // The group id goes in as "userId" with chatType 2, the extras this chat screen is opened
        // with here.
        ChatActivity chat = launch(ChatActivity.class, new Intent().putExtra("userId", groupId).putExtra("chatType", 2));
        // ChatFragment's private groupInfo is read by reflection, the only signal the test has
        // that the group's details have loaded.
        java.lang.reflect.Field groupInfo = com.hyphenate.chatuidemo.ui.ChatFragment.class.getDeclaredField("groupInfo");
        groupInfo.setAccessible(true);
        Object fragment = chat.getSupportFragmentManager().findFragmentById(R.id.container);
        waitUntil(() -> groupInfo.get(fragment) != null);   // the group's details, under whose id the upload is kept
        View root = chat.findViewById(android.R.id.content);
        // Clicking the button labelled "文件" starts a picker for a result, which the shadow
        // captures as the next started activity.
        ChatActivityTest.find(root, Button.class, "文件").performClick();
        idle();
        Intent pick = shadowOf(chat).getNextStartedActivityForResult().intent;
        // A real file is written to the app cache so the picker result can point at it by file
        // URI.
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "纪要.pdf");
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write("会议纪要".getBytes("UTF-8"));
        }
        // Delivering RESULT_OK with the file URI is what makes the chat screen send and store the
        // file.
        shadowOf(chat).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        waitUntil(() -> !server.records("resources").isEmpty());   // the chat screen has kept it
        // Opened without the admin extra; listing the group's files does not depend on it.
        ChatGroupFileActivity files = launch(ChatGroupFileActivity.class, new Intent()
                .putExtra(ChatGroupFileActivity.MESSAGE_ID, groupId)
                .putExtra(ChatGroupFileActivity.TYPE, ChatGroupFileActivity.TYPE_GROUP));
        RecyclerView list = files.findViewById(R.id.rv_member_list);
        waitUntil(() -> listShows(list, "纪要.pdf"));
    }

    /** Uploads a file and keeps it where the chat screen keeps files (key: groupId, or userId for my resources). */
    static void storedFile(String name, String key, String owner) throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write("计划书".getBytes("UTF-8"));
        }
        // A one-element array lets the anonymous view hand the result back, since it can only
        // capture effectively final locals.
        FileUpload[] uploaded = new FileUpload[1];
        FileUploadPresenter upload = new FileUploadPresenter(repository());
        upload.attachView(new FileUploadMvpView() {
            @Override public void uploadSuccess(FileUpload fileUrl) { uploaded[0] = fileUrl; }
            @Override public void showProgress(boolean active, boolean pullToRefresh) { }
            // Any error reported to the view is thrown as an AssertionError instead of being
            // ignored.
            @Override public void showError(String message) { throw new AssertionError(message); }
        });
        upload.uploadFile(file.getPath(), "2");
        // Polls until uploadSuccess has filled the slot.
        waitUntil(() -> uploaded[0] != null);
        Map<String, String> params = new HashMap<>();
        params.put(key, owner);
        // The upload's show URL is saved as resourcesId, with the given name as the displayed
        // name.
        params.put("resourcesId", uploaded[0].getShowUrl());
        params.put("resourcesName", name);
        // Blocks until the save is answered, so callers can open a screen that lists the file at
        // once.
        repository().saveMsgResource(params).toBlocking().single();
    }
}
