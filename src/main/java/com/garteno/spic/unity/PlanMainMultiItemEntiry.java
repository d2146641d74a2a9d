/*
 * Row model for a multi-type list adapter: getItemType returns the stored itemType, which picks
 * the row layout, alongside a title string and a change flag, all with plain accessors.
 */
package com.garteno.spic.unity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class PlanMainMultiItemEntiry implements MultiItemEntity
{
	private boolean isChange;
	public boolean isChange() {
		return isChange;
	}

	public void setChange(boolean change) {
		isChange = change;
	}

	@Override
	public int getItemType() {
		return itemType;
	}

	public void setItemType(int itemType) {
		this.itemType = itemType;
	}

	private int itemType;

	public String getTitle_content() {
		return title_content;
	}

	public void setTitle_content(String title_content) {
		this.title_content = title_content;
	}

	private String title_content;
}
