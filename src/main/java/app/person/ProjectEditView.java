/*
 * Receives the Response of ProjectEditPresenter.requestProjectEdit after dataManager.addProject
 * succeeds.
 */
package app.person;

import com.garteno.spic.base.MvpView;
import com.garteno.spic.unity.common.Response;

/**
 * 项目编辑
 */
public interface ProjectEditView extends MvpView {
    void projectEditRespose(Response response);
}
