package app.chat.mvp;

import com.garteno.spic.data.DataRepository;

/**
 * Builds a new DelFriendPresenter each time b() is called.
 */
public final class DelFriendPresenterFactory implements hi.e_2<DelFriendPresenter> {
        @Override
        public DelFriendPresenter b() {
            return createPresenter();
        }

        /**
         * This is set to true once in the static block, so the null checks never throw and null
         * providers are stored.
         */
        private static final boolean assertionsOff;

        static {
            assertionsOff = true;
        }

        private final hh.g_2<DelFriendPresenter> presenterProvider;
        private final ja.c_2<DataRepository> dataManagerProvider;

        public DelFriendPresenterFactory(hh.g_2<DelFriendPresenter> presenterProvider, ja.c_2<DataRepository> dataManagerProvider) {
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
            // hi.j_2.a.
            return hi.j_2.a(presenterProvider, new DelFriendPresenter(dataManagerProvider.b()));
        }

        public static hi.e_2<DelFriendPresenter> create(hh.g_2<DelFriendPresenter> presenterProvider, ja.c_2<DataRepository> dataManagerProvider) {
            return new DelFriendPresenterFactory(presenterProvider, dataManagerProvider);
        }

}
