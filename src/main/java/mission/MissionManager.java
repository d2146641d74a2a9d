package mission;

import android.content.Context;
import android.content.Intent;

import com.garteno.spic.activities.version.UpdateService;

/**
 * Background missions of the app: the version check / update download runs in UpdateService.
 */
public class MissionManager {

    private static MissionManager instance;

    private MissionManager() {
    }

    public static synchronized MissionManager getInstance() {
        if (instance == null) {
            instance = new MissionManager();
        }
        return instance;
    }

    /**
     * Stops every running mission, i.e. the update service.
     */
    public void cancelAllMission(Context context) {
        context.stopService(new Intent(context, UpdateService.class));
    }
}
