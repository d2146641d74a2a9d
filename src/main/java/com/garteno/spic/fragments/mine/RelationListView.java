/*
 * Callback through which RelationListPresenter delivers each successfully loaded page of relation
 * users.
 */
package com.garteno.spic.fragments.mine;

import com.garteno.spic.base.MvpView;
import com.garteno.spic.unity.user.UserGetRelationUserInfos;

/**
 * <p>我的老师、我的学生</p>
 */
public interface RelationListView extends MvpView
{
	void getBeanList(UserGetRelationUserInfos relationUserInfos);
}
