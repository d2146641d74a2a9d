/*
 * Collects a snapshot of device, SIM, display, memory and app-version details, plus the cached
 * user id, into one parameter map. It submits the map through the repository and tells the
 * SystemInfoMvpView when the call succeeds. The type argument travels in the same map, so one
 * method serves every report type the caller chooses. The subscription is kept so detachView can
 * cancel a report still in flight.
 */
package app.common;

import com.garteno.spic.BoilerplateApplication;
import com.garteno.spic.base.BasePresenter;
import com.garteno.spic.data.DataRepository;
import com.garteno.spic.unity.common.Response;

import java.util.HashMap;
import java.util.Map;

import device.DeviceInfo;

import network.Request2.ApiRequest;
import network.RequestExecutor;
import network.ResponseCallback;

import rx.Observable;
import rx.Subscription;

/**
 * 系统信息
 */

public class PhoneInfoPresenter extends BasePresenter<SystemInfoMvpView> {

    private final DataRepository dataManager;


    private Subscription subscription;

    @javax.inject.Inject
    public PhoneInfoPresenter(DataRepository dataManager) {
        this.dataManager = dataManager;
    }

    @Override
    public void attachView(SystemInfoMvpView mvpView) {
        super.attachView(mvpView);
    }

    @Override
    public void detachView() {
        super.detachView();
        if (subscription != null) subscription.unsubscribe();
    }

    /**
     * 上报手机相关信息
     */
    public void requestPhoneInfo(String type) {
        BoilerplateApplication ins = BoilerplateApplication.getInstance();
        Map params = new HashMap<>();
        // Prefixing with "" converts any returned value to its string form; for example, a height
        // of 1920 becomes "1920" and a null becomes "null". Entries without the prefix are stored
        // as returned.
        params.put("connectForm", "" + DeviceInfo.getConnectForm(ins));
        params.put("connectType", "" + DeviceInfo.getConnectType(ins));
        params.put("cpuInfo", DeviceInfo.getCpuInfo());
        // Reads the cached user id, falling back to the supplied default when none is stored.
        params.put("createUser", dataManager.getUserCache().getString("user_id", ""));
        params.put("deviceBrand", "" + DeviceInfo.getDeviceBrand());
        params.put("deviceModel",  DeviceInfo.getDeviceModel());
        params.put("displayHeight", "" + DeviceInfo.getDisplayHeight(ins));
        params.put("displayResolution",  DeviceInfo.getDisplayResolution(ins));
        params.put("displayWidth", "" + DeviceInfo.getDisplayWidth(ins));
        params.put("iccid",  DeviceInfo.getSimInfo((Object) ins,"iccid"));
        params.put("imei",  DeviceInfo.getSimInfo((Object) ins,"imei"));
        params.put("imsi",  DeviceInfo.getSimInfo((Object) ins,"imsi"));
        params.put("memorySize",  DeviceInfo.getMemorySize(ins));
        params.put("osVersion", "" + DeviceInfo.getOsVersion());
        params.put("platForm",  DeviceInfo.getPlatform());
        params.put("sdTotalSize", DeviceInfo.getSdTotalSize(ins));
        params.put("versionApp",  DeviceInfo.getAppVersion(ins));
        params.put("createTime", "");
        params.put("type", type);
        Observable loadConfigParams = dataManager.updatePassword(params);
        subscription = RequestExecutor.execute(new ApiRequest(loadConfigParams,new ResponseCallback<Response>() {
            @Override
            public void onSuc(Response response) {
                // Only a no-argument signal reaches the view; the Response content is not passed
                // on.
                getMvpView().responseConfigParams();
            }
        }).build());
    }


}
