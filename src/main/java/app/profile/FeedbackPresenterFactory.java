package app.profile;

import com.garteno.spic.data.DataRepository;

import hh.g_2;
import hi.e_2;
import hi.j_2;
import ja.c_2;

/**
 * Builds a new FeedbackPresenter on every get() call and passes it through j_2.a with
 * presenterProvider.
 */
public final class FeedbackPresenterFactory implements e_2 {
  private final g_2<FeedbackPresenter> presenterProvider;

  private final c_2<DataRepository> dataManagerProvider;

  public FeedbackPresenterFactory(
      g_2<FeedbackPresenter> presenterProvider,
      c_2<DataRepository> dataManagerProvider) {
    // Asserts run only with -ea; otherwise a null provider is stored and fails later, in get().
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public Object b() {
    return get();
  }

  public FeedbackPresenter get() {
    // dataManagerProvider.b() is called again on each get(); nothing is cached.
    return j_2.a(
        presenterProvider, new FeedbackPresenter(dataManagerProvider.b()));
  }

  public static e_2<FeedbackPresenter> create(
      g_2<FeedbackPresenter> presenterProvider,
      c_2<DataRepository> dataManagerProvider) {
    return new FeedbackPresenterFactory(presenterProvider, dataManagerProvider);
  }
}
