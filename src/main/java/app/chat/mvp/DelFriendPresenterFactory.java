/*
 * Supplies DelFriendPresenter objects to Dagger. For every get() it delegates to createPresenter.
 * That method fetches a repository from dataManagerProvider, builds the presenter around it and
 * runs the stored MembersInjector on it. The static create() wraps the constructor and returns the
 * Factory interface type.
 */
package app.chat.mvp;

import com.garteno.spic.data.DataRepository;

/**
 * Builds a new DelFriendPresenter each time get() is called.
 */
public final class DelFriendPresenterFactory implements dagger.internal.Factory<DelFriendPresenter> {
        @Override
        public DelFriendPresenter get() {
            return createPresenter();
        }

        /**
         * Forced to true in the static block, so neither constructor check can throw
         * AssertionError.
         */
        private static final boolean assertionsOff;

        static {
            assertionsOff = true;
        }

        /**
         * Holds a MembersInjector rather than a Provider; it runs on each presenter after
         * construction.
         */
        private final dagger.MembersInjector<DelFriendPresenter> presenterProvider;
        private final javax.inject.Provider<DataRepository> dataManagerProvider;

        public DelFriendPresenterFactory(dagger.MembersInjector<DelFriendPresenter> presenterProvider, javax.inject.Provider<DataRepository> dataManagerProvider) {
            if (!assertionsOff && presenterProvider == null) {
                throw new AssertionError();
            }
            this.presenterProvider = presenterProvider;
            if (!assertionsOff && dataManagerProvider == null) {
                throw new AssertionError();
            }
            this.dataManagerProvider = dataManagerProvider;
        }

        public DelFriendPresenter createPresenter() {
            // Each call constructs a new presenter and passes it with presenterProvider to
            // dagger.internal.MembersInjectors.injectMembers.
            return dagger.internal.MembersInjectors.injectMembers(presenterProvider, new DelFriendPresenter(dataManagerProvider.get()));
        }

        /**
         * Static shortcut for the constructor.
         */
        public static dagger.internal.Factory<DelFriendPresenter> create(dagger.MembersInjector<DelFriendPresenter> presenterProvider, javax.inject.Provider<DataRepository> dataManagerProvider) {
            return new DelFriendPresenterFactory(presenterProvider, dataManagerProvider);
        }

}
