/*
 * Wraps the user's plan-status result as a list of PlanListItem entries, kept by reference and
 * null until set; toString embeds the list's own toString inside quotes.
 */
package com.garteno.spic.unity.plan;

import java.util.List;

/**
 * 规划中心 我的计划 我的规划状态
 */
public class PlanGetUserMyPlanStatu {

    private List<PlanListItem> planList;

    public void setPlanList(List<PlanListItem> planList) {
        this.planList = planList;
    }

    public List<PlanListItem> getPlanList() {
        return planList;
    }

    @Override
    public String toString() {
        return
                "PlanGetUserMyPlanStatu{" +
                        "planList = '" + planList + '\'' +
                        "}";
    }
}
