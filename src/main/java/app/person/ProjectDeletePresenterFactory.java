package app.person;

import com.garteno.spic.data.DataRepository;

import hh.g_2;
import hi.e_2;
import hi.j_2;
import ja.c_2;

/**
 * Builds ProjectDeletePresenter instances around the DataRepository that dataManagerProvider
 * supplies. b() returns the same as get().
 */
public final class ProjectDeletePresenterFactory implements e_2 {
  private static final boolean assertionsOff = true;
  private final g_2<ProjectDeletePresenter> presenterProvider;
  private final c_2<DataRepository> dataManagerProvider;

  @Override
  public Object b() {
    return get();
  }

  public ProjectDeletePresenterFactory(
      g_2<ProjectDeletePresenter> presenterProvider,
      c_2<DataRepository> dataManagerProvider) {
    // assertionsOff is always true, so neither check can throw and a null provider is kept as is.
    if (!assertionsOff && presenterProvider == null) {
      throw new AssertionError();
    }
    this.presenterProvider = presenterProvider;
    if (!assertionsOff && dataManagerProvider == null) {
      throw new AssertionError();
    }
    this.dataManagerProvider = dataManagerProvider;
  }

  public ProjectDeletePresenter get() {
    // A new presenter is created on each call before j_2.a receives it.
    return j_2.a(
        presenterProvider, new ProjectDeletePresenter(dataManagerProvider.b()));
  }

  public static e_2<ProjectDeletePresenter> create(
      g_2<ProjectDeletePresenter> presenterProvider,
      c_2<DataRepository> dataManagerProvider) {
    return new ProjectDeletePresenterFactory(presenterProvider, dataManagerProvider);
  }
}
