/*
 * Holds the my-plan list result: a completed count, a plan count and a list of PlanListBean
 * entries. Both counts are strings, so a caller must parse them before doing arithmetic, for
 * example reading "2" and "5" as two of five plans completed.
 */
package com.garteno.spic.unity.plan;

import java.util.List;

/**
 * 规划列表 my_plan_list
 */
public class PlanGetMyPlanList {
    private String completeCount;
    private String planCount;
    private List<PlanListBean> planList;
    public String getCompleteCount() {
        return completeCount;
    }
    public void setCompleteCount(String completeCount) {
        this.completeCount = completeCount;
    }

    public String getPlanCount() {
        return planCount;
    }

    public void setPlanCount(String planCount) {
        this.planCount = planCount;
    }

    public List<PlanListBean> getPlanList() {
        return planList;
    }

    public void setPlanList(List<PlanListBean> planList) {
        this.planList = planList;
    }
}
