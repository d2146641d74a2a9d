/*
 * Fills MainActivity's four injected fields from Dagger providers. The constructor, or create,
 * takes one provider per field and keeps it. injectMembers then calls get on each provider in turn
 * and writes the result into the activity field of the same name: data repository first, then the
 * phone-info presenter, the user-info presenter and the error-log presenter. The static inject
 * methods each do the same for one field, with a provider passed in by the caller. Whether get
 * returns a shared or a new object depends on how each provider is bound.
 */
package com.garteno.spic.activities.main;

import app.chat.mvp.SaveLogErrorPresenter;

import app.common.PhoneInfoPresenter;

import app.user.UserInfoPresenter;

import com.garteno.spic.data.DataRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
	/**
	 * Each provider field feeds the activity field whose name it carries, minus the Provider
	 * suffix.
	 */
	private final Provider<DataRepository> mDataManagerProvider;

	private final Provider<PhoneInfoPresenter> splashPresenterProvider;

	private final Provider<UserInfoPresenter> presenterProvider;

	private final Provider<SaveLogErrorPresenter> saveLogErrorPresenterProvider;

	public MainActivity_MembersInjector(Provider<DataRepository> mDataManagerProvider,
										Provider<PhoneInfoPresenter> splashPresenterProvider,
										Provider<UserInfoPresenter> presenterProvider,
										Provider<SaveLogErrorPresenter> saveLogErrorPresenterProvider) {
		// These null checks are Java assertions, so they run only when assertions are enabled;
		// otherwise a null provider is stored and fails only when injectMembers calls get on it.
		assert mDataManagerProvider != null;
		this.mDataManagerProvider = mDataManagerProvider;
		assert splashPresenterProvider != null;
		this.splashPresenterProvider = splashPresenterProvider;
		assert presenterProvider != null;
		this.presenterProvider = presenterProvider;
		assert saveLogErrorPresenterProvider != null;
		this.saveLogErrorPresenterProvider = saveLogErrorPresenterProvider;
	}

	public static MembersInjector<MainActivity> create(
		Provider<DataRepository> mDataManagerProvider,
		Provider<PhoneInfoPresenter> splashPresenterProvider,
		Provider<UserInfoPresenter> presenterProvider,
		Provider<SaveLogErrorPresenter> saveLogErrorPresenterProvider) {
		return new MainActivity_MembersInjector(
			mDataManagerProvider,
			splashPresenterProvider,
			presenterProvider,
			saveLogErrorPresenterProvider);
	}

	@Override
	public void injectMembers(MainActivity instance) {
		// A null activity is rejected before any provider is asked for an object.
		if (instance == null) {
			throw new NullPointerException("Cannot inject members into a null reference");
		}
		// Fields are set in declaration order, so a provider that fails stops injection and leaves
		// the later fields unset.
		instance.mDataManager = mDataManagerProvider.get();
		instance.splashPresenter = splashPresenterProvider.get();
		instance.presenter = presenterProvider.get();
		instance.saveLogErrorPresenter = saveLogErrorPresenterProvider.get();
	}

	/**
	 * The single-field setters have no null check on instance, so the provider's get runs before
	 * the field write.
	 */
	public static void injectMDataManager(
		MainActivity instance, Provider<DataRepository> mDataManagerProvider) {
		instance.mDataManager = mDataManagerProvider.get();
	}

	public static void injectSplashPresenter(
		MainActivity instance, Provider<PhoneInfoPresenter> splashPresenterProvider) {
		instance.splashPresenter = splashPresenterProvider.get();
	}

	public static void injectPresenter(
		MainActivity instance, Provider<UserInfoPresenter> presenterProvider) {
		instance.presenter = presenterProvider.get();
	}

	public static void injectSaveLogErrorPresenter(
		MainActivity instance, Provider<SaveLogErrorPresenter> saveLogErrorPresenterProvider) {
		instance.saveLogErrorPresenter = saveLogErrorPresenterProvider.get();
	}
}
