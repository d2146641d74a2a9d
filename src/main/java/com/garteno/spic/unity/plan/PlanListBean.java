/*
 * Carries one plan row. Every flag except addPlan is kept as the text received, so checks such as
 * isSystem against "1" are string comparisons made outside this class.
 */
package com.garteno.spic.unity.plan;

import com.garteno.spic.unity.PlanMainMultiItemEntiry;

/**
 * A plan entry. isSystem "1" for the daily plan; status "1" done, "2" open; addPlan is a local flag.
 */
public class PlanListBean extends PlanMainMultiItemEntiry {

    private String id;
    private String title;
    private String descp;
    private String type;
    private String isFirst;
    private String isSystem;
    private String status;
    /**
     * A boolean, so it starts false on every new bean until setAddPlan changes it.
     */
    private boolean addPlan;

    /** Shown as a plan row (item type 4) of the plan list. */
    public PlanListBean() {
        // Runs on every construction, so any bean made through this constructor is already item
        // type 4 without further setup.
        setItemType(4);
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescp() {
        return descp;
    }

    public void setDescp(String descp) {
        this.descp = descp;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getIsFirst() {
        return isFirst;
    }

    public void setIsFirst(String isFirst) {
        this.isFirst = isFirst;
    }

    public String getIsSystem() {
        return isSystem;
    }

    public void setIsSystem(String isSystem) {
        this.isSystem = isSystem;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public boolean isAddPlan() {
        return addPlan;
    }

    public void setAddPlan(boolean addPlan) {
        this.addPlan = addPlan;
    }
}
