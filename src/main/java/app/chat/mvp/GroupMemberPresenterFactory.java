package app.chat.mvp;

import com.garteno.spic.data.DataRepository;

import hh.g_2;
import hi.e_2;
import hi.j_2;
import ja.c_2;

/**
 * get() builds a new presenter on every call, and nothing is cached.
 */
public final class GroupMemberPresenterFactory implements e_2 {
    private final g_2<GroupMemberPresenter> presenterMembersInjector;
    private final c_2<DataRepository> dataManagerProvider;

    private static final boolean assertionsDisabled = true;

    public GroupMemberPresenterFactory(
            g_2<GroupMemberPresenter> presenterMembersInjector,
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

    public GroupMemberPresenter get() {
        return j_2.a(
                presenterMembersInjector,
                new GroupMemberPresenter(dataManagerProvider.b()));
    }

    public static e_2<GroupMemberPresenter> createFactory(
            g_2<GroupMemberPresenter> presenterMembersInjector,
            c_2<DataRepository> dataManagerProvider) {
        return new GroupMemberPresenterFactory(presenterMembersInjector, dataManagerProvider);
    }
}
