package app.chat.mvp;

import com.garteno.spic.data.DataRepository;

/**
 * Creates a new GroupAdminPresenter every time b() runs.
 */
public final class GroupAdminPresenterFactory implements hi.e_2<GroupAdminPresenter> {
        @Override
        public GroupAdminPresenter b() {
            return createPresenter();
        }

        /**
         * This is set to true in the static block, so null providers pass both checks and are
         * stored.
         */
        private static final boolean assertionsOff;

        static {
            assertionsOff = true;
        }

        private final hh.g_2<GroupAdminPresenter> presenterProvider;
        private final ja.c_2<DataRepository> dataManagerProvider;

        public GroupAdminPresenterFactory(hh.g_2<GroupAdminPresenter> presenterProvider, ja.c_2<DataRepository> dataManagerProvider) {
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
            // hi.j_2.a.
            return hi.j_2.a(presenterProvider, new GroupAdminPresenter(dataManagerProvider.b()));
        }

        public static hi.e_2<GroupAdminPresenter> create(hh.g_2<GroupAdminPresenter> presenterProvider, ja.c_2<DataRepository> dataManagerProvider) {
            return new GroupAdminPresenterFactory(presenterProvider, dataManagerProvider);
        }

}
