/*
 * Callback for a finished delete-apply request, receiving the request's parameter map.
 */
package com.garteno.spic.fragments.mine;

import com.garteno.spic.base.MvpView;

import java.util.Map;

public interface DeleteApplyView extends MvpView
{
	void deleteApplyResponse(Map<String, String> map);
}
