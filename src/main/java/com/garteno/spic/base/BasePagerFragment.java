/*
 * Base class for pager fragments built on ScrollAbleFragment that keeps the same component scheme
 * as BaseFragment, with its own static map and id counter. The fragment id is saved in
 * onSaveInstanceState and read back in onCreate to reuse a ComponentBuilder across configuration
 * changes, and onDestroy removes it unless the host activity is being recreated. Toolbar and title
 * helpers act on the host AppCompatActivity, and showError reports a message without touching
 * refresh layouts.
 */
package com.garteno.spic.base;

import app.component.ComponentBuilder;
import app.component.DaggerAppComponent;
import app.component.FragmentComponent;
import app.dialog.SnackbarUtils;
import app.di.FragmentModule;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.util.LongSparseArray;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import com.garteno.spic.BoilerplateApplication;
import com.garteno.spic.R;
import com.garteno.spic.tools.ToastUtils;

import java.util.concurrent.atomic.AtomicLong;

import timber.log.Timber;

public abstract class BasePagerFragment extends ScrollAbleFragment implements Toolbar.OnMenuItemClickListener {

    private static final String KEY_FRAGMENT_ID = "KEY_FRAGMENT_ID";
    /**
     * Kept apart from BaseFragment's map and counter, so both classes can hand out the same id
     * numbers without clashing.
     */
    private static final LongSparseArray<ComponentBuilder> componentsMap = new LongSparseArray<>();
    private static final AtomicLong nextId = new AtomicLong(0);
    private FragmentComponent component;
    private long fragmentId;
    public int totalPage = 0;   //列表总页数

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
        // Create the FragmentComponent and reuses cached ConfigPersistentComponent if this is
        // being called after a configuration change.
        fragmentId = savedInstanceState != null ? savedInstanceState.getLong(KEY_FRAGMENT_ID) : nextId.getAndIncrement();
        ComponentBuilder componentBuilder;
        // A restored id with no entry, as in a fresh process, gets a new builder stored under that
        // id; getActivity must be attached at this point.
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
        // A fresh FragmentComponent is built each time because the module holds this instance.
        component = componentBuilder.createFragmentComponent(new FragmentModule(this));
    }

    public FragmentComponent getComponent() {
        return component;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Read back in onCreate so the recreated fragment finds its cached builder.
        outState.putLong(KEY_FRAGMENT_ID, fragmentId);
    }

    @Override
    public void onDestroy() {
        // The entry is removed when there is no host or the host is really finishing, and kept
        // while it is changing configurations.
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
        // Sets only the text; the toolbar is left as is.
        View mToolBar = rootView.findViewById(R.id.tv_title);
        if (mToolBar instanceof TextView) {
            TextView title = (TextView) rootView.findViewById(R.id.tv_title);
            title.setText(charsequece);
        }
    }


    /**
     * 设置后退(如果定义后退键，需覆盖该方法，添加finish方法)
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
        // Sets up the toolbar before writing the resource string into tv_title.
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
        // Turns off the up arrow and home button that initToolbar enables.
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
        // Falls back to a toast when the activity or its window is not available for a snackbar.
        if (getActivity() != null && getActivity().getWindow() != null) {
            SnackbarUtils.showActivityMessage(getActivity(), errorMsg).show();
        } else { //有时getActivity().getWindow()为null
            ToastUtils.showShort(errorMsg);
        }

        if (errorMsg != null) {
            Log.e(getClass().getSimpleName(), errorMsg);
        }
    }

}
