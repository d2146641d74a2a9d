/*
 * Holds one reply: its id, a pReplyId with a matching PReplyUserObj, a UserObj, the text content,
 * a list of AttachMent resources, hasAdmire and admiresNum, and create and update times. Apart
 * from the two user objects and the list, every field is a string. Plain getters and setters store
 * and return each value unchanged, with no checks.
 */
package com.garteno.spic.unity.question;

import com.garteno.spic.unity.plan.AttachMent;

import java.util.List;

public class ReplysListItem {
    private String createDatetime;

    private PReplyUserObj pReplyUserObj;

    private UserObj userObj;

    /**
     * hasAdmire and admiresNum are strings stored as received, so any test or arithmetic on them
     * is left to the caller.
     */
    private String hasAdmire;

    private String id;

    private String pReplyId;

    private String content;

    private String admiresNum;

    /**
     * The setter keeps the caller's list reference, so the list is shared with the caller rather
     * than copied.
     */
    private List<AttachMent> resources;

    private String updateDatetime;

    public List<AttachMent> getResources() {
        return resources;
    }

    public void setResources(List<AttachMent> resources) {
        this.resources = resources;
    }

    public String getUpdateDatetime() {
        return updateDatetime;
    }

    public void setUpdateDatetime(String updateDatetime) {
        this.updateDatetime = updateDatetime;
    }

    public void setCreateDatetime(String createDatetime){
        this.createDatetime = createDatetime;
    }

    public String getCreateDatetime(){
        return createDatetime;
    }

    /**
     * These accessors write the p in upper case, so the JavaBeans property name derived from
     * getPReplyUserObj is PReplyUserObj, while the field itself is pReplyUserObj.
     */
    public void setPReplyUserObj(PReplyUserObj pReplyUserObj){
        this.pReplyUserObj = pReplyUserObj;
    }

    public PReplyUserObj getPReplyUserObj(){
        return pReplyUserObj;
    }

    public void setUserObj(UserObj userObj){
        this.userObj = userObj;
    }

    public UserObj getUserObj(){
        return userObj;
    }

    public void setHasAdmire(String hasAdmire){
        this.hasAdmire = hasAdmire;
    }

    public String getHasAdmire(){
        return hasAdmire;
    }

    public void setId(String id){
        this.id = id;
    }

    public String getId(){
        return id;
    }

    public void setPReplyId(String pReplyId){
        this.pReplyId = pReplyId;
    }

    public String getPReplyId(){
        return pReplyId;
    }

    public void setContent(String content){
        this.content = content;
    }

    public String getContent(){
        return content;
    }

    public void setAdmiresNum(String admiresNum){
        this.admiresNum = admiresNum;
    }

    public String getAdmiresNum(){
        return admiresNum;
    }

    @Override
    public String toString() {
        // Prints the eight fields from createDatetime to admiresNum; resources and updateDatetime
        // are read only through their accessors.
        return "ReplysListItem{" +
                "createDatetime = '" + createDatetime + '\'' +
                ",pReplyUserObj = '" + pReplyUserObj + '\'' +
                ",userObj = '" + userObj + '\'' +
                ",hasAdmire = '" + hasAdmire + '\'' +
                ",id = '" + id + '\'' +
                ",pReplyId = '" + pReplyId + '\'' +
                ",content = '" + content + '\'' +
                ",admiresNum = '" + admiresNum + '\'' +
                "}";
    }
}
