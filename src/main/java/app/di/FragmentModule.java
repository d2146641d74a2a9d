/*
 * Dagger module that gives the graph one Fragment, and its host activity as a ForApplication
 * Context.
 */
package app.di;

import android.content.Context;
import android.support.v4.app.Fragment;

import app.di.annotation.ForApplication;
import dagger.Module;
import dagger.Provides;

@Module
public class FragmentModule {
    private Fragment fragment;

    public FragmentModule(Fragment fragment) {
        this.fragment = fragment;
    }

    @Provides
    Fragment provideFragment() {
        return fragment;
    }

    @ForApplication
    @Provides
    Context provideContext() {
        // getActivity() is null while the fragment is detached, and ProvideFragmentContextFactory
        // rejects that null.
        return fragment.getActivity();
    }
}
