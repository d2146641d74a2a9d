/*
 * Receives the CueWords that CueWordsPresenter loads for its view.
 */
package app.common;

import com.garteno.spic.base.MvpView;
import com.garteno.spic.unity.common.CueWords;

public interface CueWordsMvpView extends MvpView {
    void cueWordsMvpView(CueWords cueWords);
}
