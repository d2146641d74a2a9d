package share;

/**
 * Look of the one-key share dialog built by {@link BrowsePresenter}; ShareHelper asks for CLASSIC.
 */
public enum AnswerListView {
    CLASSIC
}
