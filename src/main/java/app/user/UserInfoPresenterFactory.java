package app.user;

import com.garteno.spic.data.DataRepository;

import hh.g_2;
import hi.e_2;
import hi.j_2;
import ja.c_2;

/**
 * Builds UserInfoPresenter instances around the DataRepository that dataManagerProvider supplies.
 * b() returns whatever get() returns.
 */
public final class UserInfoPresenterFactory implements e_2 {
  private static final boolean assertionsOff = true;
  private final g_2<UserInfoPresenter> presenterProvider;
  private final c_2<DataRepository> dataManagerProvider;

  @Override
  public Object b() {
    return get();
  }

  public UserInfoPresenterFactory(
      g_2<UserInfoPresenter> presenterProvider,
      c_2<DataRepository> dataManagerProvider) {
    // assertionsOff is always true, so these checks never throw and a null provider is stored as
    // given.
    if (!assertionsOff && presenterProvider == null) {
      throw new AssertionError();
    }
    this.presenterProvider = presenterProvider;
    if (!assertionsOff && dataManagerProvider == null) {
      throw new AssertionError();
    }
    this.dataManagerProvider = dataManagerProvider;
  }

  public UserInfoPresenter get() {
    // Every call constructs a new presenter before j_2.a receives it.
    return j_2.a(
        presenterProvider, new UserInfoPresenter(dataManagerProvider.b()));
  }

  public static e_2<UserInfoPresenter> create(
      g_2<UserInfoPresenter> presenterProvider,
      c_2<DataRepository> dataManagerProvider) {
    return new UserInfoPresenterFactory(presenterProvider, dataManagerProvider);
  }
}
