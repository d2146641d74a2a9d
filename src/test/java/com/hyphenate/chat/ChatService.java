package com.hyphenate.chat;

/**
 * Test support for the in-process chat stand-in, whose ChatServer lives as long as the JVM:
 * starts it afresh (no accounts, groups or messages), as BackendServer.start() does the backend.
 * Log the chat user out first.
 */
public final class ChatService {

    private ChatService() {
    }

    public static void reset() {
        ChatServer.INSTANCE.clear();
    }
}
