// Stand-in for the Hyphenate chat SDK's com.hyphenate.chat.EMNormalFileMessageBody: a plain file
// attachment, kept as its local path.
package com.hyphenate.chat;

import java.io.File;

public class EMNormalFileMessageBody extends EMFileMessageBody {
    private long fileSize;

    public EMNormalFileMessageBody(File file) {
        super(file.getAbsolutePath());
        this.fileSize = file.length();
    }

    public long getFileSize() {
        return fileSize;
    }

    public void setFileLength(long fileSize) {
        this.fileSize = fileSize;
    }

    @Override
    public String toString() {
        return "normal file:" + getFileName() + "," + getLocalUrl();
    }
}
