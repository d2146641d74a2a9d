package com.garteno.spic.unity.event;

import com.garteno.spic.unity.chat.ChatMember;

import java.util.List;

/**
 * Posted by the member picker: type says what to do with chatMembers (0/1 add/remove members,
 * 2/3 add/remove admins, 4 members of a new group).
 */
public class ChangeMember {

    private int type;
    private List<ChatMember> chatMembers;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public List<ChatMember> getChatMembers() {
        return chatMembers;
    }

    public void setChatMembers(List<ChatMember> chatMembers) {
        this.chatMembers = chatMembers;
    }
}
