/*
 * Supplies ResourceSavePresenter objects through Dagger's Factory interface. It keeps a
 * MembersInjector and a DataRepository provider. Every get() delegates to createPresenter, which
 * combines one repository from the provider with member injection on the new presenter. The static
 * create() is a thin wrapper over the constructor.
 */
package app.chat.mvp;

import com.garteno.spic.data.DataRepository;

/**
 * Builds a new ResourceSavePresenter on each get() call and keeps no presenter of its own.
 */
public final class ResourceSavePresenterFactory implements dagger.internal.Factory<ResourceSavePresenter> {
        @Override
        public ResourceSavePresenter get() {
            return createPresenter();
        }

        /**
         * True from the static block onward, so both null checks in the constructor are skipped.
         */
        private static final boolean assertionsOff;

        static {
            assertionsOff = true;
        }

        /**
         * Holds a MembersInjector; each newly constructed presenter is passed through it.
         */
        private final dagger.MembersInjector<ResourceSavePresenter> presenterProvider;
        private final javax.inject.Provider<DataRepository> dataManagerProvider;

        public ResourceSavePresenterFactory(dagger.MembersInjector<ResourceSavePresenter> presenterProvider, javax.inject.Provider<DataRepository> dataManagerProvider) {
            if (!assertionsOff && presenterProvider == null) {
                throw new AssertionError();
            }
            this.presenterProvider = presenterProvider;
            if (!assertionsOff && dataManagerProvider == null) {
                throw new AssertionError();
            }
            this.dataManagerProvider = dataManagerProvider;
        }

        /**
         * A fresh presenter is constructed on every call, then handed with presenterProvider to
         * dagger.internal.MembersInjectors.injectMembers.
         */
        public ResourceSavePresenter createPresenter() {
            return dagger.internal.MembersInjectors.injectMembers(presenterProvider, new ResourceSavePresenter(dataManagerProvider.get()));
        }

        /**
         * Returns the factory typed as dagger.internal.Factory.
         */
        public static dagger.internal.Factory<ResourceSavePresenter> create(dagger.MembersInjector<ResourceSavePresenter> presenterProvider, javax.inject.Provider<DataRepository> dataManagerProvider) {
            return new ResourceSavePresenterFactory(presenterProvider, dataManagerProvider);
        }

}
