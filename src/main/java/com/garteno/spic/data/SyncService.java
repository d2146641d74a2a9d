package com.garteno.spic.data;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.garteno.spic.BoilerplateApplication;

import javax.inject.Inject;

/**
 * A service that the application graph injects with the shared DataRepository.
 */
public class SyncService extends Service {

    @Inject
    DataRepository dataManager;

    @Override
    public void onCreate() {
        super.onCreate();
        BoilerplateApplication.getInstance().getComponent().inject(this);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
