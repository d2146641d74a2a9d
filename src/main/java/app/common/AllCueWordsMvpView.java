/*
 * Receives the AllSysCueWordsByCondationCueWords that AllCueWordsPresenter loads by module type
 * and type.
 */
package app.common;

import com.garteno.spic.base.MvpView;
import com.garteno.spic.unity.common.AllSysCueWordsByCondationCueWords;

public interface AllCueWordsMvpView extends MvpView {
    void cueWordsMvpView(AllSysCueWordsByCondationCueWords cueWords);
}
