package app.chat.mvp;

import com.garteno.spic.data.DataRepository;

/**
 * Builds a new ResourceSavePresenter on each b() call and keeps no presenter of its own.
 */
public final class ResourceSavePresenterFactory implements hi.e_2<ResourceSavePresenter> {
        @Override
        public ResourceSavePresenter b() {
            return createPresenter();
        }

        /**
         * This is set to true once in the static block, so the null checks below never throw and
         * null providers are stored as given.
         */
        private static final boolean assertionsOff;

        static {
            assertionsOff = true;
        }

        private final hh.g_2<ResourceSavePresenter> presenterProvider;
        private final ja.c_2<DataRepository> dataManagerProvider;

        public ResourceSavePresenterFactory(hh.g_2<ResourceSavePresenter> presenterProvider, ja.c_2<DataRepository> dataManagerProvider) {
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
         * hi.j_2.a.
         */
        public ResourceSavePresenter createPresenter() {
            return hi.j_2.a(presenterProvider, new ResourceSavePresenter(dataManagerProvider.b()));
        }

        public static hi.e_2<ResourceSavePresenter> create(hh.g_2<ResourceSavePresenter> presenterProvider, ja.c_2<DataRepository> dataManagerProvider) {
            return new ResourceSavePresenterFactory(presenterProvider, dataManagerProvider);
        }

}
