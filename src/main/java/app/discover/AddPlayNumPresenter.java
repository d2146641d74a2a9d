/*
 * Presenter that sends an addPlayNum request and gives the CountBean to addPlanNumSuccess. Its
 * single subscription field is replaced on each loadAddPlayNum call and unsubscribed when the view
 * detaches.
 */
package app.discover;

import com.garteno.spic.base.BasePresenter;
import com.garteno.spic.data.DataRepository;
import com.garteno.spic.tools.CountdownUtils;
import com.garteno.spic.unity.find.CountBean;

import java.util.Map;

import network.Request2;
import network.RequestExecutor;
import network.ResponseCallback;
import rx.Observable;
import rx.Subscription;

/**
 * 类描述：增加播放量
 */

public class AddPlayNumPresenter extends BasePresenter<AddPlayNumView> {
    /**
     * The repository is set once in the constructor and used for every request.
     */
    private final DataRepository repository;

    @javax.inject.Inject
    public AddPlayNumPresenter(DataRepository repository) {
        this.repository = repository;
    }
    @Override
    public void attachView(AddPlayNumView view) {
        super.attachView(view);
    }
    @Override
    public void detachView() {
        super.detachView();
        // The field is null until loadAddPlayNum has run at least once.
        if (subscription != null) {
            subscription.unsubscribe();
        }
    }
    private Subscription subscription;
    /**
     * Sends an addPlayNum request with the given map and passes the CountBean on.
     */
    public void loadAddPlayNum(Map<String, String> map) {
        checkViewAttached();
        // The old handle is given to CountdownUtils before a new one replaces it.
        CountdownUtils.unsubscribe(subscription);
        Observable<CountBean> countsList = repository.addPlayNum(map);
        // No base view or loading flag is set here; the request carries only the success callback.
        subscription = RequestExecutor.execute(new Request2.ApiRequest<>(countsList, new ResponseCallback<CountBean>() {
            @Override
            public void onSuc(CountBean playNumBean) {
                getMvpView().addPlanNumSuccess(playNumBean);
            }
        }));
    }
}
