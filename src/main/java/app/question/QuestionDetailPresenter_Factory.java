package app.question;

import com.garteno.spic.data.DataRepository;

/**
 * Builds a new QuestionDetailPresenter on every call; nothing is cached in this factory.
 */
public final class QuestionDetailPresenter_Factory implements hi.e_2<QuestionDetailPresenter> {
  private static final boolean assertionsOff;
  private final hh.g_2<QuestionDetailPresenter> membersInjector;
  private final ja.c_2<DataRepository> dataManagerProvider;

  static {
    // Always true, so the null checks in the constructor never run and null arguments are stored
    // as given.
    assertionsOff = true;
  }

  @Override
  public QuestionDetailPresenter b() {
    return newInstance();
  }

  public QuestionDetailPresenter_Factory(hh.g_2<QuestionDetailPresenter> membersInjector, ja.c_2<DataRepository> dataManagerProvider) {
    if (!assertionsOff && membersInjector == null) {
      throw new AssertionError();
    }
    this.membersInjector = membersInjector;
    if (!assertionsOff && dataManagerProvider == null) {
      throw new AssertionError();
    }
    this.dataManagerProvider = dataManagerProvider;
  }

  public QuestionDetailPresenter newInstance() {
    // The presenter is built first, then passed with membersInjector to hi.j_2.a, whose result is
    // returned.
    return hi.j_2.a(membersInjector, new QuestionDetailPresenter(dataManagerProvider.b()));
  }

  public static hi.e_2<QuestionDetailPresenter> create(hh.g_2<QuestionDetailPresenter> membersInjector, ja.c_2<DataRepository> dataManagerProvider) {
    return new QuestionDetailPresenter_Factory(membersInjector, dataManagerProvider);
  }
}
