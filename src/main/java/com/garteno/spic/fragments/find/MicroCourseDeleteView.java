/*
 * MVP view contract with one callback, deleteSuccess, which receives a CountBean once a delete
 * succeeds.
 */
package com.garteno.spic.fragments.find;

import com.garteno.spic.base.MvpView;
import com.garteno.spic.unity.find.CountBean;

public interface MicroCourseDeleteView extends MvpView {

    void  deleteSuccess(CountBean countBean);


}
