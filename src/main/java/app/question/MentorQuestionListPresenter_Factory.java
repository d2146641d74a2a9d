package app.question;

import com.garteno.spic.data.DataRepository;

/**
 * Despite its name, this factory builds MentorQuestionListPresenter2, a new instance on each call.
 */
public final class MentorQuestionListPresenter_Factory implements hi.e_2<MentorQuestionListPresenter2> {
  private static final boolean assertionsOff;
  private final hh.g_2<MentorQuestionListPresenter2> membersInjector;
  private final ja.c_2<DataRepository> dataManagerProvider;

  static {
    // Always true, so the constructor's null checks are skipped and null providers are kept.
    assertionsOff = true;
  }

  @Override
  public MentorQuestionListPresenter2 b() {
    return newInstance();
  }

  public MentorQuestionListPresenter_Factory(hh.g_2<MentorQuestionListPresenter2> membersInjector, ja.c_2<DataRepository> dataManagerProvider) {
    if (!assertionsOff && membersInjector == null) {
      throw new AssertionError();
    }
    this.membersInjector = membersInjector;
    if (!assertionsOff && dataManagerProvider == null) {
      throw new AssertionError();
    }
    this.dataManagerProvider = dataManagerProvider;
  }

  public MentorQuestionListPresenter2 newInstance() {
    // The new presenter and membersInjector go to hi.j_2.a; its return value is what callers get.
    return hi.j_2.a(membersInjector, new MentorQuestionListPresenter2(dataManagerProvider.b()));
  }

  public static hi.e_2<MentorQuestionListPresenter2> create(hh.g_2<MentorQuestionListPresenter2> membersInjector, ja.c_2<DataRepository> dataManagerProvider) {
    return new MentorQuestionListPresenter_Factory(membersInjector, dataManagerProvider);
  }
}
