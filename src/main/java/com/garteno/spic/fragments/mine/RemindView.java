/*
 * View callback receiving the parameter map once a remind request succeeds.
 */
package com.garteno.spic.fragments.mine;

import com.garteno.spic.base.MvpView;

import java.util.Map;

public interface RemindView extends MvpView {
    void RemindSuccess( Map<String,String> map);
}
