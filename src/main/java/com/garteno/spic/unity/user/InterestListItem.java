/*
 * Holds one interest entry, with interestTitle, interestId and interestDescp as strings. Because
 * it implements Serializable and holds only String fields, an instance can be written and read
 * back with Java serialization.
 */
package com.garteno.spic.unity.user;

import java.io.Serializable;

public class InterestListItem implements Serializable {

    private String interestTitle;

    private String interestId;

    private String interestDescp;

    public void setInterestTitle(String interestTitle){
        this.interestTitle = interestTitle;
    }

    public String getInterestTitle(){
        return interestTitle;
    }

    public void setInterestId(String interestId){
        this.interestId = interestId;
    }

    public String getInterestId(){
        return interestId;
    }

    public void setInterestDescp(String interestDescp){
        this.interestDescp = interestDescp;
    }

    public String getInterestDescp(){
        return interestDescp;
    }

    @Override
    public String toString() {
        // Null fields print as the text null between quotes, for example interestId = 'null'.
        return "InterestListItem{" +
                "interestTitle = '" + interestTitle + '\'' +
                ",interestId = '" + interestId + '\'' +
                ",interestDescp = '" + interestDescp + '\'' +
                "}";
    }
}
