package app.person;

import com.garteno.spic.data.DataRepository;

import hh.g_2;
import hi.e_2;
import hi.j_2;
import ja.c_2;

/**
 * Builds ProjectEditPresenter instances around the DataRepository that dataManagerProvider
 * supplies. b() returns the same as get().
 */
public final class ProjectEditPresenterFactory implements e_2 {
  private static final boolean assertionsOff = true;
  private final g_2<ProjectEditPresenter> presenterProvider;
  private final c_2<DataRepository> dataManagerProvider;

  @Override
  public Object b() {
    return get();
  }

  public ProjectEditPresenterFactory(
      g_2<ProjectEditPresenter> presenterProvider,
      c_2<DataRepository> dataManagerProvider) {
    // assertionsOff is always true, so these checks never throw and null providers are stored
    // unchanged.
    if (!assertionsOff && presenterProvider == null) {
      throw new AssertionError();
    }
    this.presenterProvider = presenterProvider;
    if (!assertionsOff && dataManagerProvider == null) {
      throw new AssertionError();
    }
    this.dataManagerProvider = dataManagerProvider;
  }

  public ProjectEditPresenter get() {
    // Each call makes a new presenter and passes it to j_2.a.
    return j_2.a(
        presenterProvider, new ProjectEditPresenter(dataManagerProvider.b()));
  }

  public static e_2<ProjectEditPresenter> create(
      g_2<ProjectEditPresenter> presenterProvider,
      c_2<DataRepository> dataManagerProvider) {
    return new ProjectEditPresenterFactory(presenterProvider, dataManagerProvider);
  }
}
