/*
 * Produces GroupUpdateAdminPresenter2 objects for Dagger. createPresenter asks dataManagerProvider
 * for a repository, passes it to the presenter constructor and then runs the stored
 * MembersInjector on the new presenter. get() delegates to that method, and the static create()
 * wraps the constructor while returning the Factory interface type.
 */
package app.chat.mvp;

import com.garteno.spic.data.DataRepository;

/**
 * Produces a new GroupUpdateAdminPresenter2 each time get() is called and holds no presenter itself.
 */
public final class GroupUpdateAdminPresenterFactory2 implements dagger.internal.Factory<GroupUpdateAdminPresenter2> {
        @Override
        public GroupUpdateAdminPresenter2 get() {
            return createPresenter();
        }

        /**
         * The static initializer fixes this at true, so the constructor never rejects a null
         * argument.
         */
        private static final boolean assertionsOff;

        static {
            assertionsOff = true;
        }

        /**
         * A MembersInjector applied to each presenter after it is constructed.
         */
        private final dagger.MembersInjector<GroupUpdateAdminPresenter2> presenterProvider;
        private final javax.inject.Provider<DataRepository> dataManagerProvider;

        public GroupUpdateAdminPresenterFactory2(dagger.MembersInjector<GroupUpdateAdminPresenter2> presenterProvider, javax.inject.Provider<DataRepository> dataManagerProvider) {
            if (!assertionsOff && presenterProvider == null) {
                throw new AssertionError();
            }
            this.presenterProvider = presenterProvider;
            if (!assertionsOff && dataManagerProvider == null) {
                throw new AssertionError();
            }
            this.dataManagerProvider = dataManagerProvider;
        }

        public GroupUpdateAdminPresenter2 createPresenter() {
            // A new presenter is built on each call and passed with presenterProvider to dagger.internal.MembersInjectors.injectMembers.
            return dagger.internal.MembersInjectors.injectMembers(presenterProvider, new GroupUpdateAdminPresenter2(dataManagerProvider.get()));
        }

        /**
         * Same result as the constructor, typed as the Factory interface.
         */
        public static dagger.internal.Factory<GroupUpdateAdminPresenter2> create(dagger.MembersInjector<GroupUpdateAdminPresenter2> presenterProvider, javax.inject.Provider<DataRepository> dataManagerProvider) {
            return new GroupUpdateAdminPresenterFactory2(presenterProvider, dataManagerProvider);
        }

}
