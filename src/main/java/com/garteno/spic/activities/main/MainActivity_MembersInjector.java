package com.garteno.spic.activities.main;

import app.chat.mvp.SaveLogErrorPresenter;

import app.common.PhoneInfoPresenter;

import app.user.UserInfoPresenter;

import com.garteno.spic.data.DataRepository;

import hh.g_2;

import ja.c_2;

public final class MainActivity_MembersInjector implements g_2<MainActivity> {
	private final c_2<DataRepository> mDataManagerProvider;

	private final c_2<PhoneInfoPresenter> splashPresenterProvider;

	private final c_2<UserInfoPresenter> presenterProvider;

	private final c_2<SaveLogErrorPresenter> saveLogErrorPresenterProvider;

	public MainActivity_MembersInjector(c_2<DataRepository> mDataManagerProvider,
										c_2<PhoneInfoPresenter> splashPresenterProvider,
										c_2<UserInfoPresenter> presenterProvider,
										c_2<SaveLogErrorPresenter> saveLogErrorPresenterProvider) {
		assert mDataManagerProvider != null;
		this.mDataManagerProvider = mDataManagerProvider;
		assert splashPresenterProvider != null;
		this.splashPresenterProvider = splashPresenterProvider;
		assert presenterProvider != null;
		this.presenterProvider = presenterProvider;
		assert saveLogErrorPresenterProvider != null;
		this.saveLogErrorPresenterProvider = saveLogErrorPresenterProvider;
	}

	public static g_2<MainActivity> create(
		c_2<DataRepository> mDataManagerProvider,
		c_2<PhoneInfoPresenter> splashPresenterProvider,
		c_2<UserInfoPresenter> presenterProvider,
		c_2<SaveLogErrorPresenter> saveLogErrorPresenterProvider) {
		return new MainActivity_MembersInjector(
			mDataManagerProvider,
			splashPresenterProvider,
			presenterProvider,
			saveLogErrorPresenterProvider);
	}

	@Override
	public void injectMembers(MainActivity instance) {
		if (instance == null) {
			throw new NullPointerException("Cannot inject members into a null reference");
		}
		instance.mDataManager = mDataManagerProvider.b();
		instance.splashPresenter = splashPresenterProvider.b();
		instance.presenter = presenterProvider.b();
		instance.saveLogErrorPresenter = saveLogErrorPresenterProvider.b();
	}

	public static void injectMDataManager(
		MainActivity instance, c_2<DataRepository> mDataManagerProvider) {
		instance.mDataManager = mDataManagerProvider.b();
	}

	public static void injectSplashPresenter(
		MainActivity instance, c_2<PhoneInfoPresenter> splashPresenterProvider) {
		instance.splashPresenter = splashPresenterProvider.b();
	}

	public static void injectPresenter(
		MainActivity instance, c_2<UserInfoPresenter> presenterProvider) {
		instance.presenter = presenterProvider.b();
	}

	public static void injectSaveLogErrorPresenter(
		MainActivity instance, c_2<SaveLogErrorPresenter> saveLogErrorPresenterProvider) {
		instance.saveLogErrorPresenter = saveLogErrorPresenterProvider.b();
	}
}
