// Stand-in for the Hyphenate chat SDK's com.hyphenate.chat.EMMucSharedFile: a file shared in a
// group; the file stays at the local path it was uploaded from.
package com.hyphenate.chat;

public class EMMucSharedFile {
    private final String fileId;
    private final String fileName;
    private final String fileOwner;
    private final long updateTime;
    private final long fileSize;
    private final String localPath;

    EMMucSharedFile(String fileId, String fileName, String fileOwner, long updateTime, long fileSize, String localPath) {
        this.fileId = fileId;
        this.fileName = fileName;
        this.fileOwner = fileOwner;
        this.updateTime = updateTime;
        this.fileSize = fileSize;
        this.localPath = localPath;
    }

    public String getFileId() {
        return fileId;
    }

    public String getFileName() {
        return fileName;
    }

    public String getFileOwner() {
        return fileOwner;
    }

    public long getFileUpdateTime() {
        return updateTime;
    }

    public long getFileSize() {
        return fileSize;
    }

    String localPath() {
        return localPath;
    }
}
