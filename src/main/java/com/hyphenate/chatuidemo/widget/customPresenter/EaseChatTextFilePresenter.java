/*
 * Renders file-message rows and, on a tap, opens the file. A file this side sent opens from its
 * original local path if that file still exists. Otherwise the copy saved in the SDK file
 * directory opens, or a download dialog fetches it first. Tapping an unacknowledged received
 * one-to-one message also sends a read receipt.
 */
package com.hyphenate.chatuidemo.widget.customPresenter;

import android.content.Context;
import android.view.View;
import android.widget.BaseAdapter;

import com.garteno.spic.tools.FileDownloader;
import com.garteno.spic.tools.proxy.glide.GlideImageLoader3;
import com.garteno.spic.tools.StringUtils;
import com.garteno.spic.view.dialog.DownloadDialog2;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chatuidemo.widget.customPresenter.chatRow.EaseChatRowTextFile;
import com.hyphenate.easeui.utils.CompatUtils;
import com.hyphenate.easeui.widget.chatrow.EaseChatRow;
import com.hyphenate.easeui.widget.presenter.EaseChatRowPresenter;
import com.hyphenate.exceptions.HyphenateException;
import com.hyphenate.util.PathUtil;

import java.io.File;
import java.util.Map;

public class EaseChatTextFilePresenter extends EaseChatRowPresenter {

    @Override
    protected EaseChatRow onCreateChatRow(Context cxt, EMMessage message, int position, BaseAdapter adapter) {
        return new EaseChatRowTextFile(cxt, message, position, adapter);
    }

    @Override
    public void onBubbleClick(View view, EMMessage message) {
        Map<String, Object> ext = message.ext();
        String fileName = localFileName((String) ext.get("fileName"));
        String fileSize = (String) ext.get("fileSize");
        final String fileUrl = (String) ext.get("fileUrl");
        final String fileNameLocal = (String) ext.get("fileNameLocal");

        final File file;
        // Only outgoing messages check fileNameLocal, the sender's own path, so incoming messages
        // always go down the saved-copy or download path.
        if (message.direct() == EMMessage.Direct.SEND && !StringUtils.isEmpty(fileNameLocal)) {
            file = new File(fileNameLocal);
        } else {
            file = null;
        }
        if (file != null && file.exists() && file.isFile()) {
            CompatUtils.openFile(view.getContext(), file);
        } else {
            // The dialog receives this resolved address, while FileDownloader is given the raw
            // fileUrl.
            String fileDownloadUrl = GlideImageLoader3.resolveImageUrl(fileUrl);
            FileDownloader.getDownloadedFilePath(getContext(), fileUrl, fileName);
            // The saved copy is looked up by bare file name alone, so two different files with the
            // same name share one local path.
            final File saveFile = new File(PathUtil.getInstance().getFilePath(), fileName);
            if (saveFile.exists()) {
                CompatUtils.openFile(view.getContext(), saveFile);
            } else {
                DownloadDialog2 downloadDialog = new DownloadDialog2(getContext(), fileDownloadUrl, fileName, 100L, "打开");
                // The callback ignores the path it receives and opens saveFile, the same location
                // checked above.
                downloadDialog.setOnOpenFileListener(filePath -> CompatUtils.openFile(view.getContext(), saveFile));
                downloadDialog.show();
            }

        }
        // 发送已读回执
        if(message.direct() == EMMessage.Direct.RECEIVE && !message.isAcked() && message.getChatType() == EMMessage.ChatType.Chat){
            // Group chats are skipped, and a failed acknowledgement is only printed, so it cannot
            // affect opening the file.
            try {
                EMClient.getInstance().chatManager().ackMessageRead(message.getFrom(), message.getMsgId());
            } catch (HyphenateException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Keeps only the last path component, so "docs/a/report.pdf" becomes "report.pdf" and "../x"
     * becomes "x". A bare "." or ".." becomes "_" or "__" so the name cannot point at the
     * directory or its parent. Null passes through as null.
     */
    private static String localFileName(String fileName) {
        if (fileName == null) {
            return null;
        }
        String name = new File(fileName).getName();
        if (".".equals(name) || "..".equals(name)) {
            name = name.replace('.', '_');
        }
        return name;
    }
}
