/*
 * View callback receiving the task ids once a delete request succeeds.
 */
package com.garteno.spic.fragments.mine;

import com.garteno.spic.base.MvpView;

import java.util.List;

public interface TaskDeleteView extends MvpView {
    void deleteItem(List<String> taskIds);
}
