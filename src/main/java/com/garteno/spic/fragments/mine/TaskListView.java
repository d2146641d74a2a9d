/*
 * View contract with one callback, getBeanList, taking a UserGetUserTaskByTypeModel.
 */
package com.garteno.spic.fragments.mine;

import com.garteno.spic.base.MvpView;
import com.garteno.spic.unity.user.UserGetUserTaskByTypeModel;

public interface TaskListView extends MvpView {
    void getBeanList(UserGetUserTaskByTypeModel beanList);
}
