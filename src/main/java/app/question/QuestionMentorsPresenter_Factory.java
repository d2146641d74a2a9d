package app.question;

import com.garteno.spic.data.DataRepository;

/**
 * Each call builds a separate QuestionMentorsPresenter; the application scope is not applied here.
 */
public final class QuestionMentorsPresenter_Factory implements hi.e_2<QuestionMentorsPresenter> {
  private static final boolean assertionsOff;
  private final hh.g_2<QuestionMentorsPresenter> membersInjector;
  private final ja.c_2<DataRepository> dataManagerProvider;

  static {
    // Always true, so neither null check below ever throws; nulls pass straight into the fields.
    assertionsOff = true;
  }

  @Override
  public QuestionMentorsPresenter b() {
    return newInstance();
  }

  public QuestionMentorsPresenter_Factory(hh.g_2<QuestionMentorsPresenter> membersInjector, ja.c_2<DataRepository> dataManagerProvider) {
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
    // Constructs the presenter, then hands it with membersInjector to hi.j_2.a and returns that
    // result.
    return hi.j_2.a(membersInjector, new QuestionMentorsPresenter(dataManagerProvider.b()));
  }

  public static hi.e_2<QuestionMentorsPresenter> create(hh.g_2<QuestionMentorsPresenter> membersInjector, ja.c_2<DataRepository> dataManagerProvider) {
    return new QuestionMentorsPresenter_Factory(membersInjector, dataManagerProvider);
  }
}
