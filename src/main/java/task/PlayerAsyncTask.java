/*
 * Wraps an Android AsyncTask so that subclasses only override hooks. execute() builds the
 * MusicInfo on the thread pool and routes the result back through onExecuteSuccess or
 * onExecuteFail on the main thread.
 */
package task;

import android.content.Context;
import android.os.AsyncTask;
import android.text.TextUtils;

import model.MusicInfo;
import model.MusicInfoBuilder;

/**
 * Builds the track to play off the main thread and reports back on it: onPreExecute first, then
 * onExecuteSuccess with the track, or onExecuteFail when the builder has no audio url.
 */
public abstract class PlayerAsyncTask {

    private final Context context;
    private final MusicInfoBuilder builder;

    public PlayerAsyncTask(Context context, MusicInfoBuilder builder) {
        // Keeps the application context so that a running task holds no Activity.
        this.context = context.getApplicationContext();
        this.builder = builder;
    }

    public void onPreExecute() {
    }

    public abstract void onExecuteSuccess(MusicInfo music);

    public abstract void onExecuteFail(Exception e);

    public Context getContext() {
        return context;
    }

    public void execute() {
        // A fresh AsyncTask per call, since one AsyncTask runs only once; it uses
        // THREAD_POOL_EXECUTOR, so several builds may run in parallel.
        new AsyncTask<Void, Void, Object>() {
            @Override
            protected void onPreExecute() {
                PlayerAsyncTask.this.onPreExecute();
            }

            @Override
            protected Object doInBackground(Void... voids) {
                if (builder == null || TextUtils.isEmpty(builder.getSongId())) {
                    // Returned, not thrown, so the failure crosses to onPostExecute as the result.
                    return new IllegalArgumentException("no audio url");
                }
                return builder.build();
            }

            @Override
            protected void onPostExecute(Object result) {
                // The result's type picks the branch: a MusicInfo means success, and anything else
                // is the exception from doInBackground.
                if (result instanceof MusicInfo) {
                    onExecuteSuccess((MusicInfo) result);
                } else {
                    onExecuteFail((Exception) result);
                }
            }
        }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }
}
