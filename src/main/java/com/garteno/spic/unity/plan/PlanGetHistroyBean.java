/*
 * Wraps plan history as a list of HistoryListItem entries; the list is stored and returned as the
 * same reference, so changes made through the getter affect this bean, and it is null until set.
 */
package com.garteno.spic.unity.plan;

import java.util.List;

/**
 * 规划中心 计划历史(已完成任务中)
 */
public class PlanGetHistroyBean {

    private List<HistoryListItem> historyList;

    public void setHistoryList(List<HistoryListItem> historyList) {
        this.historyList = historyList;
    }

    public List<HistoryListItem> getHistoryList() {
        return historyList;
    }

    @Override
    public String toString() {
        return
                "PlanGetHistroyBean{" +
                        "historyList = '" + historyList + '\'' +
                        "}";
    }
}
