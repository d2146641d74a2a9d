/*
 * Base class for the app's support fragments that gives each one a FragmentComponent, keeping its
 * ComponentBuilder across configuration changes through a static map keyed by a fragment id. The
 * id is written in onSaveInstanceState and read back in onCreate; onDestroy removes the map entry
 * unless the host activity is being recreated. Helpers set up the host activity's toolbar and
 * title from the fragment's root view, and showError reports a message and stops refresh layouts
 * directly under that root view.
 */
package com.garteno.spic.base;

import app.component.ComponentBuilder;
import app.component.DaggerAppComponent;
import app.component.FragmentComponent;
import app.dialog.SnackbarUtils;
import app.di.FragmentModule;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;
import android.support.v4.app.Fragment;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.util.LongSparseArray;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.garteno.spic.BoilerplateApplication;
import com.garteno.spic.R;
import com.garteno.spic.tools.ToastUtils;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

import java.util.concurrent.atomic.AtomicLong;

import timber.log.Timber;

/**
 * Base fragment. It handles creation of Dagger components and makes sure that instances of
 * {@link ComponentBuilder} are kept across configuration changes.
 */
public class BaseFragment extends Fragment implements Toolbar.OnMenuItemClickListener {

    private static final String KEY_FRAGMENT_ID = "KEY_FRAGMENT_ID";
    /**
     * Separate from the maps in BaseActivity and BasePagerFragment, so equal ids in those classes
     * do not clash.
     */
    private static final LongSparseArray<ComponentBuilder> componentsMap = new LongSparseArray<>();
    private static final AtomicLong nextId = new AtomicLong(0);
    private FragmentComponent component;
    private long fragmentId;
    public int totalPage = 0;   //列表总页数

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Lets this fragment add to the host activity's options menu.
        setHasOptionsMenu(true);
        // Create the FragmentComponent and reuses cached ConfigPersistentComponent if this is
        // being called after a configuration change.
        fragmentId = savedInstanceState != null ? savedInstanceState.getLong(KEY_FRAGMENT_ID) : nextId.getAndIncrement();
        ComponentBuilder componentBuilder;
        // A restored id with no entry, as in a fresh process, gets a new builder stored under that
        // id; getActivity must already be attached here.
        if (componentsMap.indexOfKey(fragmentId) < 0) {
            Timber.d("Creating new ConfigPersistentComponent id=%d", fragmentId);
            componentBuilder = DaggerAppComponent.builder()
                    .initialize(BoilerplateApplication.from(getActivity()).getComponent())
                    .build();
            componentsMap.put(fragmentId, componentBuilder);
        } else {
            Timber.d("Reusing ConfigPersistentComponent id=%d", fragmentId);
            componentBuilder = componentsMap.get(fragmentId);
        }
        // Built anew on every onCreate because the module holds this fragment; only the builder is
        // reused.
        component = componentBuilder.createFragmentComponent(new FragmentModule(this));
    }

    public FragmentComponent getComponent() {
        return component;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // onCreate reads this back after recreation to find the same builder.
        outState.putLong(KEY_FRAGMENT_ID, fragmentId);
    }

    @Override
    public void onDestroy() {
        // Without an activity there is no rotation to wait for, so the entry is removed; during a
        // configuration change it is kept for the new instance.
        if (getActivity() == null || !getActivity().isChangingConfigurations()) {
            Timber.d("Clearing ConfigPersistentComponent id=%d", fragmentId);
            componentsMap.remove(fragmentId);
        }
        super.onDestroy();
    }



    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * 设置标题
     */
    public  void setTitleText(View rootView, String charsequece) {
        // Only sets the text when the view has a tv_title TextView; unlike setTitleRes it does not
        // set up the toolbar.
        View mToolBar = rootView.findViewById(R.id.tv_title);
        if (mToolBar instanceof TextView) {
            TextView title = (TextView) rootView.findViewById(R.id.tv_title);
            title.setText(charsequece);
        }
    }


    /**
     * 设置后退 (如果定义后退键，需覆盖该方法，添加finish方法)
     */
    public void initToolbar(View rootView) {
        View toolbar = rootView.findViewById(R.id.toolbar);
        if (toolbar instanceof Toolbar) {
            Toolbar mToolBar = (Toolbar) toolbar;
            ((AppCompatActivity) getActivity()).setSupportActionBar(mToolBar);
            ActionBar bar = ((AppCompatActivity) getActivity()).getSupportActionBar();
            if (bar != null) {

                bar.setDisplayHomeAsUpEnabled(true);
                bar.setDisplayShowHomeEnabled(false);
                bar.setDisplayShowTitleEnabled(false);
                bar.setHomeButtonEnabled(true);
            }
        }
    }

    public void setTitleRes(View rootView, @StringRes int charsequeceRs) {
        View mToolBar = rootView.findViewById(R.id.tv_title);
        // Sets up the toolbar before the title, as BaseActivity.setToolBarText does.
        initToolbar(rootView);
        if (mToolBar instanceof TextView) {
            TextView title = (TextView) rootView.findViewById(R.id.tv_title);
            String tt = getResources().getString(charsequeceRs);
            title.setText(tt);
        }
    }


    @Override
    public boolean onMenuItemClick(MenuItem item) {
        return false;
    }

    public void disableHomeAsUp() {
        // Turns off the up arrow and home button that initToolbar enables on the host's action
        // bar.
        ActionBar bar = ((AppCompatActivity) getActivity()).getSupportActionBar();
        if (bar != null) {

            bar.setDisplayHomeAsUpEnabled(false);
            bar.setDisplayShowHomeEnabled(false);
            bar.setDisplayShowTitleEnabled(false);
            bar.setHomeButtonEnabled(false);
        }
    }

    /**
     * Empty here; subclasses override it to show progress.
     */
    public void showProgress(boolean flag, boolean isCliceable) {
    }

    public void showError(String errorMsg) {
        // The snackbar needs the activity's window; when there is none a toast shows the message
        // instead.
        if (getActivity() != null && getActivity().getWindow() != null) {
            SnackbarUtils.showActivityMessage(getActivity(), errorMsg).show();
        } else { //有时getActivity().getWindow()为null
            ToastUtils.showShort(errorMsg);
        }

        if (errorMsg != null) {
            Log.e(getClass().getSimpleName(), errorMsg);
        }

        finishRefreshLayouts(getView());
    }

    private void finishRefreshLayouts(View view) {
        if (view == null) return;
        ViewGroup viewGroup = (ViewGroup) view;
        // Only direct children of the root view are checked, so a refresh layout nested deeper
        // keeps animating.
        for (int i = 0; i < viewGroup.getChildCount(); i++) {
            View child = viewGroup.getChildAt(i);
            if (child instanceof TwinklingRefreshLayout) {
                ((TwinklingRefreshLayout) child).finishLoadmore();
                ((TwinklingRefreshLayout) child).finishRefreshing();
            }
        }
    }

    @Override
    public Context getContext() {
        // Falls back to the application context when the fragment is not attached, so callers get
        // a Context here instead of null.
        final Context context = super.getContext();
        if (context != null) {
            return context;
        }
        return BoilerplateApplication.getAppContext();
    }
}
