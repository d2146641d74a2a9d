/*
 * Returns a newly constructed DeleteAnswerPresenter on each get or createPresenter call. The
 * constructor receives a DataRepository from repositoryProvider, then the members injector runs on
 * the instance. The static create method simply calls the constructor.
 */
package app.question;

import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.MembersInjector;
import javax.inject.Provider;
import com.garteno.spic.data.DataRepository;

public final class DeleteAnswerPresenterFactory
  implements Factory {
  private static final boolean assertionsOff;

  static {
    // Constant true, so the AssertionError branches below are never taken and null providers pass
    // through.
    assertionsOff = true;
  }

  @Override
  public Object get() {
    return createPresenter();
  }

  private final MembersInjector<DeleteAnswerPresenter> presenterProvider;

  private final Provider<DataRepository> repositoryProvider;

  public DeleteAnswerPresenterFactory(
    MembersInjector<DeleteAnswerPresenter> presenterProvider,
    Provider<DataRepository> repositoryProvider) {
    if (!assertionsOff && presenterProvider == null) {
      throw new AssertionError();
    }
    this.presenterProvider = presenterProvider;
    if (!assertionsOff && repositoryProvider == null) {
      throw new AssertionError();
    }
    this.repositoryProvider = repositoryProvider;
  }

  public DeleteAnswerPresenter createPresenter()  {
    // Constructor injection happens first; member injection then completes the same object, which
    // is what gets returned.
    return MembersInjectors.injectMembers(presenterProvider,
         new DeleteAnswerPresenter(repositoryProvider.get()));
  }

  public static Factory<DeleteAnswerPresenter> create(
    MembersInjector<DeleteAnswerPresenter> presenterProvider,
    Provider<DataRepository> repositoryProvider) {
    return new DeleteAnswerPresenterFactory(presenterProvider, repositoryProvider);
  }
}
