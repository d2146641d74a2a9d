package com.hyphenate.chatuidemo.domain;

/**
 * A friend request, group application or group invitation kept in the local invite table
 * (InviteMessgeDao). from is the applicant/inviter; for a group invitation it is the group id and
 * groupInviter is the person who invited. The display fields (name, headimgUrl, from...) are
 * filled from the server's profile lookup and are not stored.
 */
public class InviteMessage {

    /**
     * Stored in the invite table by ordinal: keep the order.
     */
    public enum InviteMessageStatus {
        /** somebody asked to be my friend */
        BEINVITEED,
        /** my friend request was declined / I declined the friend request */
        BEREFUSED,
        /** my friend request was accepted / I accepted the friend request */
        BEAGREED,
        /** somebody applied to join a group I manage */
        BEAPPLYED,
        /** I accepted the application */
        AGREED,
        /** I declined the application */
        REFUSED,
        /** I was invited to a group */
        GROUPINVITATION,
        /** the group invitation was accepted */
        GROUPINVITATION_ACCEPTED,
        /** the group invitation was declined */
        GROUPINVITATION_DECLINED
    }

    private int id;
    private String from;
    private long time;
    private String reason;
    private InviteMessageStatus status;
    private String groupId;
    private String groupName;
    private String groupInviter;

    private String localID;
    private String name;
    private String headimgUrl;
    private String isMentor;
    private String job;
    private String jobTitle;
    private String company;
    private String fromName;
    private String fromHeadimgUrl;
    private String fromIsMentor;
    private String fromJob;
    private String fromJobTitle;
    private String fromCompany;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getFrom() {
        return from;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public InviteMessageStatus getStatus() {
        return status;
    }

    public void setStatus(InviteMessageStatus status) {
        this.status = status;
    }

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public String getGroupInviter() {
        return groupInviter;
    }

    public void setGroupInviter(String groupInviter) {
        this.groupInviter = groupInviter;
    }

    /** The server id of the profile entry matched to this message (user or group). */
    public String getLocalID() {
        return localID;
    }

    public void setLocalID(String localID) {
        this.localID = localID;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getHeadimgUrl() {
        return headimgUrl;
    }

    public void setHeadimgUrl(String headimgUrl) {
        this.headimgUrl = headimgUrl;
    }

    public void setIsMentor(String isMentor) {
        this.isMentor = isMentor;
    }

    public void setJob(String job) {
        this.job = job;
    }

    public void setJobTitle(String jobTitle) {
        this.jobTitle = jobTitle;
    }

    public String getCompany() {
        return company;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public String getFromName() {
        return fromName;
    }

    public void setFromName(String fromName) {
        this.fromName = fromName;
    }

    public String getFromHeadimgUrl() {
        return fromHeadimgUrl;
    }

    public void setFromHeadimgUrl(String fromHeadimgUrl) {
        this.fromHeadimgUrl = fromHeadimgUrl;
    }

    public void setFromIsMentor(String fromIsMentor) {
        this.fromIsMentor = fromIsMentor;
    }

    public void setFromJob(String fromJob) {
        this.fromJob = fromJob;
    }

    public void setFromJobTitle(String fromJobTitle) {
        this.fromJobTitle = fromJobTitle;
    }

    public void setFromCompany(String fromCompany) {
        this.fromCompany = fromCompany;
    }
}
