package chatdb;

import android.content.Context;

/**
 * The application context that the chat member store works in.
 */
public class DbHelper {

    private final Context context;

    public DbHelper(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }
}
