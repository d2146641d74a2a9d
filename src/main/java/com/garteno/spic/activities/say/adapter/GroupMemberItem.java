package com.garteno.spic.activities.say.adapter;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * A cell of the group member grid (GroupMemberAdapter): getItemType is 0 for the remove tile, 1 for
 * the add tile and 2 for a member, which is a ChatMember.
 */
public interface GroupMemberItem extends MultiItemEntity {
}
