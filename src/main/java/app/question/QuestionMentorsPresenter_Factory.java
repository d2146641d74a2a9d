package app.question;

import com.garteno.spic.data.DataRepository;

/**
 * Each call builds a separate QuestionMentorsPresenter; the application scope is not applied here.
 */
public final class QuestionMentorsPresenter_Factory implements dagger.internal.Factory<QuestionMentorsPresenter> {
  private static final boolean assertionsOff;
  private final dagger.MembersInjector<QuestionMentorsPresenter> membersInjector;
  private final javax.inject.Provider<DataRepository> dataManagerProvider;

  static {
    // Always true, so neither null check below ever throws; nulls pass straight into the fields.
    assertionsOff = true;
  }

  @Override
  public QuestionMentorsPresenter get() {
    return newInstance();
  }

  public QuestionMentorsPresenter_Factory(dagger.MembersInjector<QuestionMentorsPresenter> membersInjector, javax.inject.Provider<DataRepository> dataManagerProvider) {
    if (!assertionsOff && membersInjector == null) {
      throw new AssertionError();
    }
    this.membersInjector = membersInjector;
    if (!assertionsOff && dataManagerProvider == null) {
      throw new AssertionError();
    }
    this.dataManagerProvider = dataManagerProvider;
  }

  public QuestionMentorsPresenter newInstance() {
    // Constructs the presenter, then hands it with membersInjector to dagger.internal.MembersInjectors.injectMembers and returns that
    // result.
    return dagger.internal.MembersInjectors.injectMembers(membersInjector, new QuestionMentorsPresenter(dataManagerProvider.get()));
  }

  public static dagger.internal.Factory<QuestionMentorsPresenter> create(dagger.MembersInjector<QuestionMentorsPresenter> membersInjector, javax.inject.Provider<DataRepository> dataManagerProvider) {
    return new QuestionMentorsPresenter_Factory(membersInjector, dataManagerProvider);
  }
}
