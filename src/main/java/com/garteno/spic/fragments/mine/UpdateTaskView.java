/*
 * View contract whose single callback, updateTaskSuccess, takes a string map.
 */
package com.garteno.spic.fragments.mine;

import com.garteno.spic.base.MvpView;

import java.util.Map;

public interface UpdateTaskView extends MvpView {
    void updateTaskSuccess(Map<String,String> map);
}
