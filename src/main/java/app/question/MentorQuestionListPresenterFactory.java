/*
 * Builds a new MentorQuestionListPresenter for each get or createPresenter call. It hands the
 * constructor a DataRepository from repositoryProvider, then runs the members injector on that
 * instance before returning it. create wraps the constructor.
 */
package app.question;

import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.MembersInjector;
import javax.inject.Provider;
import com.garteno.spic.data.DataRepository;

public final class MentorQuestionListPresenterFactory
  implements Factory {
  private static final boolean assertionsOff;

  static {
    // Fixed at true, so passing a null provider to the constructor raises no AssertionError.
    assertionsOff = true;
  }

  @Override
  public Object get() {
    return createPresenter();
  }

  private final MembersInjector<MentorQuestionListPresenter> presenterProvider;

  private final Provider<DataRepository> repositoryProvider;

  public MentorQuestionListPresenterFactory(
    MembersInjector<MentorQuestionListPresenter> presenterProvider,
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

  public MentorQuestionListPresenter createPresenter()  {
    // Each call asks repositoryProvider for a repository and builds a separate presenter instance.
    return MembersInjectors.injectMembers(presenterProvider,
         new MentorQuestionListPresenter(repositoryProvider.get()));
  }

  public static Factory<MentorQuestionListPresenter> create(
    MembersInjector<MentorQuestionListPresenter> presenterProvider,
    Provider<DataRepository> repositoryProvider) {
    return new MentorQuestionListPresenterFactory(presenterProvider, repositoryProvider);
  }
}
