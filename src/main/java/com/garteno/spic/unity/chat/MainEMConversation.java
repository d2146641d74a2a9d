/*
 * Pairs an EMConversation with a ChatMember so that both become one list item. getItemType
 * implements MultiItemEntity, so a multi-item adapter can choose a row type per item from the
 * itemType value.
 */
package com.garteno.spic.unity.chat;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.hyphenate.chat.EMConversation;

public class MainEMConversation implements MultiItemEntity {
    public final static int MAIN_EMCONVERSATION_ITEM_TYPE_NONE = 0;
    public final static int MAIN_EMCONVERSATION_ITEM_TYPE_NORMAL = 1;

    private EMConversation emConversation;
    private ChatMember chatMember;
    /**
     * Starts as NORMAL (1), so an item built without calling setItemType reports 1 to the adapter;
     * setting NONE (0) gives the row a different view type.
     */
    private int itemType = MAIN_EMCONVERSATION_ITEM_TYPE_NORMAL;

    public EMConversation getEmConversation() {
        return emConversation;
    }

    public void setEmConversation(EMConversation emConversation) {
        this.emConversation = emConversation;
    }

    public ChatMember getChatMember() {
        return chatMember;
    }

    public void setChatMember(ChatMember chatMember) {
        this.chatMember = chatMember;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }
}
