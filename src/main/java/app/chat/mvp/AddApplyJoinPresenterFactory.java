package app.chat.mvp;

import com.garteno.spic.data.DataRepository;

import hh.g_2;
import hi.e_2;
import hi.j_2;
import ja.c_2;

/**
 * get() returns GroupBtnInfoPresenter instances, and each call builds a new one.
 */
public final class AddApplyJoinPresenterFactory implements e_2 {
    private final g_2<GroupBtnInfoPresenter> presenterMembersInjector;
    private final c_2<DataRepository> dataManagerProvider;

    private static final boolean assertionsDisabled = true;

    public AddApplyJoinPresenterFactory(
            g_2<GroupBtnInfoPresenter> presenterMembersInjector,
            c_2<DataRepository> dataManagerProvider) {
        // assertionsDisabled is always true, so these checks never throw and a null argument is
        // stored as given.
        if(!assertionsDisabled && presenterMembersInjector == null) {
            throw new AssertionError();
        }
        this.presenterMembersInjector = presenterMembersInjector;
        if(!assertionsDisabled && dataManagerProvider == null) {
            throw new AssertionError();
        }
        this.dataManagerProvider = dataManagerProvider;
    }

    /**
     * This only forwards to get().
     */
    @Override
    public Object b() {
        return get();
    }

    public GroupBtnInfoPresenter get() {
        return j_2.a(
                presenterMembersInjector,
                new GroupBtnInfoPresenter(dataManagerProvider.b()));
    }

    public static e_2<GroupBtnInfoPresenter> createFactory(
            g_2<GroupBtnInfoPresenter> presenterMembersInjector,
            c_2<DataRepository> dataManagerProvider) {
        return new AddApplyJoinPresenterFactory(presenterMembersInjector, dataManagerProvider);
    }
}
