package app.task;

import com.garteno.spic.base.MvpView;
import com.garteno.spic.unity.task.TaskSignUpModel;

public interface TaskSignUpPersonsView extends MvpView {
    /**
     * Called with the model returned by getTaskBaseAndMember for the task's sign-up list.
     */
    void showSignUpPersonsList(TaskSignUpModel taskSignUpModel);
}
