package app.chat.mvp;

import com.garteno.spic.data.DataRepository;

/**
 * Produces a new GroupUpdateAdminPresenter2 each time b() is called and holds no presenter itself.
 */
public final class GroupUpdateAdminPresenterFactory2 implements hi.e_2<GroupUpdateAdminPresenter2> {
        @Override
        public GroupUpdateAdminPresenter2 b() {
            return createPresenter();
        }

        /**
         * This is set to true in the static block, so both null checks are skipped and null
         * providers are accepted.
         */
        private static final boolean assertionsOff;

        static {
            assertionsOff = true;
        }

        private final hh.g_2<GroupUpdateAdminPresenter2> presenterProvider;
        private final ja.c_2<DataRepository> dataManagerProvider;

        public GroupUpdateAdminPresenterFactory2(hh.g_2<GroupUpdateAdminPresenter2> presenterProvider, ja.c_2<DataRepository> dataManagerProvider) {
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
            // A new presenter is built on each call and passed with presenterProvider to hi.j_2.a.
            return hi.j_2.a(presenterProvider, new GroupUpdateAdminPresenter2(dataManagerProvider.b()));
        }

        public static hi.e_2<GroupUpdateAdminPresenter2> create(hh.g_2<GroupUpdateAdminPresenter2> presenterProvider, ja.c_2<DataRepository> dataManagerProvider) {
            return new GroupUpdateAdminPresenterFactory2(presenterProvider, dataManagerProvider);
        }

}
