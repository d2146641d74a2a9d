// Stand-in for Hyphenate EaseUI's com.hyphenate.easeui.domain.EaseUser (as extended by this app):
// a chat user with nick and avatar plus the app's profile fields (id, name, company, job, ...).
package com.hyphenate.easeui.domain;

public class EaseUser {
    private final String username;
    private String nick;
    private String avatar;
    private String initialLetter;
    private String id;
    private String name;
    private String company;
    private String job;
    private String jobTitle;
    private String headimgUrl;
    private String isMentor;
    private String easemobGroupId;

    /** username is the chat user name; it is also the initial id. */
    public EaseUser(String username) {
        this.username = username;
        this.id = username;
    }

    public String getUsername() {
        return username;
    }

    /** The nick, or the user name when no nick is set. */
    public String getNick() {
        return nick == null ? username : nick;
    }

    public void setNick(String nick) {
        this.nick = nick;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getInitialLetter() {
        // The kit derives this letter through pinyin, so a Chinese nick gives its Latin initial
        // and a non-letter gives "#". This stub returns the first character, upper-cased as it is,
        // and never stores it.
        if (initialLetter == null) {
            String n = getNick();
            return n == null || n.isEmpty() ? "#" : n.substring(0, 1).toUpperCase();
        }
        return initialLetter;
    }

    public void setInitialLetter(String initialLetter) {
        this.initialLetter = initialLetter;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCompany() {
        return company;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public String getJob() {
        return job;
    }

    public void setJob(String job) {
        this.job = job;
    }

    public String getJobTitle() {
        return jobTitle;
    }

    public void setJobTitle(String jobTitle) {
        this.jobTitle = jobTitle;
    }

    public String getHeadimgUrl() {
        return headimgUrl;
    }

    public void setHeadimgUrl(String headimgUrl) {
        this.headimgUrl = headimgUrl;
    }

    public String getIsMentor() {
        return isMentor;
    }

    public void setIsMentor(String isMentor) {
        this.isMentor = isMentor;
    }

    public String getEasemobGroupId() {
        return easemobGroupId;
    }

    public void setEasemobGroupId(String easemobGroupId) {
        this.easemobGroupId = easemobGroupId;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof EaseUser && username != null && username.equals(((EaseUser) o).username);
    }

    @Override
    public int hashCode() {
        return username == null ? 0 : username.hashCode();
    }

    @Override
    public String toString() {
        return getNick();
    }
}
