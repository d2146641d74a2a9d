/*
 * Dagger factory that yields GroupAdminPresenter objects. createPresenter takes a repository from
 * dataManagerProvider, constructs the presenter with it and applies the stored MembersInjector.
 * get() simply calls createPresenter. The static create() is a wrapper over the constructor that
 * returns the Factory interface type.
 */
package app.chat.mvp;

import com.garteno.spic.data.DataRepository;

/**
 * Creates a new GroupAdminPresenter every time get() runs.
 */
public final class GroupAdminPresenterFactory implements dagger.internal.Factory<GroupAdminPresenter> {
        @Override
        public GroupAdminPresenter get() {
            return createPresenter();
        }

        /**
         * The static block makes this true, so the constructor accepts null arguments without
         * throwing.
         */
        private static final boolean assertionsOff;

        static {
            assertionsOff = true;
        }

        /**
         * Runs member injection on each presenter once it has been constructed.
         */
        private final dagger.MembersInjector<GroupAdminPresenter> presenterProvider;
        private final javax.inject.Provider<DataRepository> dataManagerProvider;

        public GroupAdminPresenterFactory(dagger.MembersInjector<GroupAdminPresenter> presenterProvider, javax.inject.Provider<DataRepository> dataManagerProvider) {
            if (!assertionsOff && presenterProvider == null) {
                throw new AssertionError();
            }
            this.presenterProvider = presenterProvider;
            if (!assertionsOff && dataManagerProvider == null) {
                throw new AssertionError();
            }
            this.dataManagerProvider = dataManagerProvider;
        }

        public GroupAdminPresenter createPresenter() {
            // A new presenter is constructed per call and handed with presenterProvider to
            // dagger.internal.MembersInjectors.injectMembers.
            return dagger.internal.MembersInjectors.injectMembers(presenterProvider, new GroupAdminPresenter(dataManagerProvider.get()));
        }

        /**
         * Returns a new factory as its interface type.
         */
        public static dagger.internal.Factory<GroupAdminPresenter> create(dagger.MembersInjector<GroupAdminPresenter> presenterProvider, javax.inject.Provider<DataRepository> dataManagerProvider) {
            return new GroupAdminPresenterFactory(presenterProvider, dataManagerProvider);
        }

}
