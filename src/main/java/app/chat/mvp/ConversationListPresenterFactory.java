/*
 * Provides ConversationListPresenter objects through Dagger's Factory interface. It holds a
 * MembersInjector and a DataRepository provider. createPresenter pulls one repository, constructs
 * the presenter with it and runs member injection on the result. The static create method is the
 * entry point that returns the factory as its interface type.
 */
package app.chat.mvp;

import com.garteno.spic.data.DataRepository;

/**
 * Produces a new ConversationListPresenter each time get() is called and keeps no instance.
 */
public final class ConversationListPresenterFactory implements dagger.internal.Factory<ConversationListPresenter> {
        @Override
        public ConversationListPresenter get() {
            return createPresenter();
        }

        /**
         * The static block sets this to true, so the constructor's null checks never throw and
         * null arguments are stored unchanged.
         */
        private static final boolean assertionsOff;

        static {
            assertionsOff = true;
        }

        /**
         * Applied to each presenter right after construction, in createPresenter.
         */
        private final dagger.MembersInjector<ConversationListPresenter> presenterProvider;
        private final javax.inject.Provider<DataRepository> dataManagerProvider;

        public ConversationListPresenterFactory(dagger.MembersInjector<ConversationListPresenter> presenterProvider, javax.inject.Provider<DataRepository> dataManagerProvider) {
            if (!assertionsOff && presenterProvider == null) {
                throw new AssertionError();
            }
            this.presenterProvider = presenterProvider;
            if (!assertionsOff && dataManagerProvider == null) {
                throw new AssertionError();
            }
            this.dataManagerProvider = dataManagerProvider;
        }

        public ConversationListPresenter createPresenter() {
            // A fresh presenter is built on every call and passed with presenterProvider to
            // dagger.internal.MembersInjectors.injectMembers.
            return dagger.internal.MembersInjectors.injectMembers(presenterProvider, new ConversationListPresenter(dataManagerProvider.get()));
        }

        /**
         * Same as calling the constructor; callers get back the Factory interface type.
         */
        public static dagger.internal.Factory<ConversationListPresenter> create(dagger.MembersInjector<ConversationListPresenter> presenterProvider, javax.inject.Provider<DataRepository> dataManagerProvider) {
            return new ConversationListPresenterFactory(presenterProvider, dataManagerProvider);
        }

}
