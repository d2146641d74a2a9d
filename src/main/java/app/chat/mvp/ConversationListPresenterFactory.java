package app.chat.mvp;

import com.garteno.spic.data.DataRepository;

/**
 * Produces a new ConversationListPresenter each time b() is called and keeps no instance.
 */
public final class ConversationListPresenterFactory implements hi.e_2<ConversationListPresenter> {
        @Override
        public ConversationListPresenter b() {
            return createPresenter();
        }

        /**
         * This is assigned true in the static block, so both null checks are skipped and null
         * providers are kept.
         */
        private static final boolean assertionsOff;

        static {
            assertionsOff = true;
        }

        private final hh.g_2<ConversationListPresenter> presenterProvider;
        private final ja.c_2<DataRepository> dataManagerProvider;

        public ConversationListPresenterFactory(hh.g_2<ConversationListPresenter> presenterProvider, ja.c_2<DataRepository> dataManagerProvider) {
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
            // hi.j_2.a.
            return hi.j_2.a(presenterProvider, new ConversationListPresenter(dataManagerProvider.b()));
        }

        public static hi.e_2<ConversationListPresenter> create(hh.g_2<ConversationListPresenter> presenterProvider, ja.c_2<DataRepository> dataManagerProvider) {
            return new ConversationListPresenterFactory(presenterProvider, dataManagerProvider);
        }

}
