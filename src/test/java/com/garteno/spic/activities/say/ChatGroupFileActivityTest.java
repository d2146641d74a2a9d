package com.garteno.spic.activities.say;

import static org.junit.Assert.assertEquals;
import static support.AppRun.clickInRow;
import static support.AppRun.launch;
import static support.AppRun.listShows;
import static support.AppRun.repository;
import static support.AppRun.startBackend;
import static support.AppRun.waitUntil;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import app.common.FileUploadMvpView;
import app.common.FileUploadPresenter;

import com.garteno.spic.R;
import com.garteno.spic.unity.common.BaseEntity;
import com.garteno.spic.unity.common.FileUpload;
import com.garteno.spic.unity.chat.ResourceList;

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

/** J86: a group's files; an admin deletes one. */
@RunWith(RobolectricTestRunner.class)
public class ChatGroupFileActivityTest {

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
    public void adminDeletesAGroupFile() throws Exception {
        String groupId = ChatGroupSettingActivityTest.groupOf("m1", "m2", "王芳、李明");
        storedFile("方案.pdf", "groupId", groupId);
        ChatGroupFileActivity files = launch(ChatGroupFileActivity.class, new Intent()
                .putExtra(ChatGroupFileActivity.MESSAGE_ID, groupId)
                .putExtra(ChatGroupFileActivity.TYPE, ChatGroupFileActivity.TYPE_GROUP)
                .putExtra(ChatGroupFileActivity.MESSAGE_ADMINE, true));
        RecyclerView list = files.findViewById(R.id.rv_member_list);
        waitUntil(() -> listShows(list, "方案.pdf"));

        clickInRow(list, 0, R.id.right);
        waitUntil(() -> list.getAdapter().getItemCount() == 0);
        Map<String, String> query = new HashMap<>(); // the server's list of the group's files
        query.put("objId", groupId);
        query.put("pageIndex", "1");
        query.put("pageSize", "20");
        BaseEntity<?> left = (BaseEntity<?>) repository().getResourceList(query).toBlocking().single();
        assertEquals(0, ((ResourceList) left.getData()).getResourceList().size());
    }

    /** Uploads a file and keeps it where the chat screen keeps files (key: groupId, or userId for my resources). */
    static void storedFile(String name, String key, String owner) throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write("计划书".getBytes("UTF-8"));
        }
        FileUpload[] uploaded = new FileUpload[1];
        FileUploadPresenter upload = new FileUploadPresenter(repository());
        upload.attachView(new FileUploadMvpView() {
            @Override public void uploadSuccess(FileUpload fileUrl) { uploaded[0] = fileUrl; }
            @Override public void showProgress(boolean active, boolean pullToRefresh) { }
            @Override public void showError(String message) { throw new AssertionError(message); }
        });
        upload.uploadFile(file.getPath(), "2");
        waitUntil(() -> uploaded[0] != null);
        Map<String, String> params = new HashMap<>();
        params.put(key, owner);
        params.put("resourcesId", uploaded[0].getShowUrl());
        params.put("resourcesName", name);
        repository().saveMsgResource(params).toBlocking().single();
    }
}
