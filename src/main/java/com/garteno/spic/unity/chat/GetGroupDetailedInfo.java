/*
 * Holds the details of one chat group as text fields plus the list of its admins, each an
 * AdminListBean. Every getter returns the stored value as is and every setter overwrites it with
 * no checks, so fields never set stay null. The yes/no flags and the member count are strings, so
 * callers compare or parse them themselves.
 */
package com.garteno.spic.unity.chat;

import java.util.List;

/**
 * Details of a chat group. isPublic, allowinvites and userIsExistGroup are "1" for yes.
 */
public class GetGroupDetailedInfo {

    private String id;
    private String name;
    private String groupDesc;
    private String createDatetime;
    /**
     * A count in text form; Integer.parseInt on it throws NumberFormatException for null or
     * non-numeric text.
     */
    private String affiliationsCount;
    private String isPublic;
    private String allowinvites;
    private String userIsExistGroup;
    /**
     * Null until set, not an empty list, so code that loops over it must check for null first.
     */
    private List<AdminListBean> adminList;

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

    public String getGroupDesc() {
        return groupDesc;
    }

    public void setGroupDesc(String groupDesc) {
        this.groupDesc = groupDesc;
    }

    public String getCreateDatetime() {
        return createDatetime;
    }

    public void setCreateDatetime(String createDatetime) {
        this.createDatetime = createDatetime;
    }

    public String getAffiliationsCount() {
        return affiliationsCount;
    }

    public void setAffiliationsCount(String affiliationsCount) {
        this.affiliationsCount = affiliationsCount;
    }

    public String getIsPublic() {
        return isPublic;
    }

    public void setIsPublic(String isPublic) {
        this.isPublic = isPublic;
    }

    public String getAllowinvites() {
        return allowinvites;
    }

    public void setAllowinvites(String allowinvites) {
        this.allowinvites = allowinvites;
    }

    public String getUserIsExistGroup() {
        return userIsExistGroup;
    }

    public void setUserIsExistGroup(String userIsExistGroup) {
        this.userIsExistGroup = userIsExistGroup;
    }

    public List<AdminListBean> getAdminList() {
        return adminList;
    }

    /**
     * Keeps a reference to the given list, so later changes to that list show through
     * getAdminList.
     */
    public void setAdminList(List<AdminListBean> adminList) {
        this.adminList = adminList;
    }

    /**
     * One admin of the group: two separate ids, id and userId, plus a name and an image url, all
     * stored as given.
     */
    public static class AdminListBean {

        private String id;
        private String userId;
        private String name;
        private String headimgUrl;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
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
    }
}
