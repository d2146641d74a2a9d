/*
 * Holds a list of ChatMember objects under resultObj, which callers read and replace whole through
 * the getter and setter.
 */
package com.garteno.spic.unity.chat;

import java.util.List;

public class BatGetObjInfo {

    private List<ChatMember> resultObj;

    public List<ChatMember> getResultObj() {
        return resultObj;
    }

    public void setResultObj(List<ChatMember> resultObj) {
        this.resultObj = resultObj;
    }
}
