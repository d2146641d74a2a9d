/*
 * Holds one skill entry, with skillId, skillTitile and skillDescp as strings. Because it
 * implements Serializable and holds only String fields, an instance can be written and read back
 * with Java serialization.
 */
package com.garteno.spic.unity.user;

import java.io.Serializable;

public class SkillListItem implements Serializable {

    private String skillId;

    private String skillTitile;

    private String skillDescp;

    public void setSkillId(String skillId){
        this.skillId = skillId;
    }

    public String getSkillId(){
        return skillId;
    }

    /**
     * The accessor names match the field name skillTitile exactly, so callers and any mapping by
     * name use that form.
     */
    public void setSkillTitile(String skillTitile){
        this.skillTitile = skillTitile;
    }

    public String getSkillTitile(){
        return skillTitile;
    }

    public void setSkillDescp(String skillDescp){
        this.skillDescp = skillDescp;
    }

    public String getSkillDescp(){
        return skillDescp;
    }

    @Override
    public String toString() {
        return "SkillListItem{" +
                "skillId = '" + skillId + '\'' +
                ",skillTitile = '" + skillTitile + '\'' +
                ",skillDescp = '" + skillDescp + '\'' +
                "}";
    }
}
