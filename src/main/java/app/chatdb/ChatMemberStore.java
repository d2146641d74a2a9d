package app.chatdb;

import chatdb.DbHelper;

/**
 * The repository's store for chat members, over the DbHelper of the application graph.
 */
public class ChatMemberStore {

    private final DbHelper dbHelper;

    public ChatMemberStore(DbHelper dbHelper) {
        this.dbHelper = dbHelper;
    }

    public DbHelper getDbHelper() {
        return dbHelper;
    }
}
