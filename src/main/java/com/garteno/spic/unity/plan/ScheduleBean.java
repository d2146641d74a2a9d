/*
 * Holds stage-progress data: the date range, days elapsed and total days, and a list of
 * NodeListBean nodes for reports, help requests and stage completions. Every value is a String,
 * and the nested class supplies constants for comparing its two type codes.
 */
package com.garteno.spic.unity.plan;

import java.util.List;

/**
 * 阶段进度 请求成功数据
 */
public class ScheduleBean {

    private String maxDatetime;
    private String minDatetime;
    /**
     * pastDay and totalDay stay as text. For a progress fraction a caller parses both (for example
     * "3" and "10" give 0.3) and must guard against a "0" or null totalDay.
     */
    private String pastDay;
    private String totalDay;
    private List<NodeListBean> nodeList;

    public String getMaxDatetime() {
        return maxDatetime;
    }

    public void setMaxDatetime(String maxDatetime) {
        this.maxDatetime = maxDatetime;
    }

    public String getMinDatetime() {
        return minDatetime;
    }

    public void setMinDatetime(String minDatetime) {
        this.minDatetime = minDatetime;
    }

    public String getPastDay() {
        return pastDay;
    }

    public void setPastDay(String pastDay) {
        this.pastDay = pastDay;
    }

    public String getTotalDay() {
        return totalDay;
    }

    public void setTotalDay(String totalDay) {
        this.totalDay = totalDay;
    }

    public List<NodeListBean> getNodeList() {
        return nodeList;
    }

    public void setNodeList(List<NodeListBean> nodeList) {
        this.nodeList = nodeList;
    }

    public static class NodeListBean {
        private String coachType;//教练类型  1：汇报点  2：阶段完成
        private String content;
        private String createDatetime;
        private String id;
        private String otherContent;//教练评语
        /**
         * percent is a string such as "40", and nothing here keeps it within 0 to 100.
         */
        private String percent;//进度百分比
        private String talkType;//汇报类型   1：阶段汇报  2：阶段求助
        /**
         * Compare coachType and talkType with equals against these constants. Both fields use "1"
         * and "2", so COACH_TYPE_REPORT equals TALK_TYPE_REPORT as text, and only the field being
         * read tells them apart.
         */
        public static final String COACH_TYPE_REPORT = "1";//教练 汇报点
        public static final String COACH_TYPE_COMPLETE = "2";//阶段完成
        public static final String TALK_TYPE_REPORT = "1";//阶段汇报
        public static final String TALK_TYPE_HELP = "2";//阶段求助

        public String getCoachType() {
            return coachType;
        }

        public void setCoachType(String coachType) {
            this.coachType = coachType;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getCreateDatetime() {
            return createDatetime;
        }

        public void setCreateDatetime(String createDatetime) {
            this.createDatetime = createDatetime;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getOtherContent() {
            return otherContent;
        }

        public void setOtherContent(String otherContent) {
            this.otherContent = otherContent;
        }

        public String getPercent() {
            return percent;
        }

        public void setPercent(String percent) {
            this.percent = percent;
        }

        public String getTalkType() {
            return talkType;
        }

        public void setTalkType(String talkType) {
            this.talkType = talkType;
        }
    }
}
