/*
 * Holds the outcome of applying to join a school's in-school verification: an invitation id, an
 * authentication id and a status code, all kept as strings and set and read through plain
 * accessors.
 */
package com.garteno.spic.unity.person;

/**
 * 校内认证：是否申请认证
 */
public class AddApplyJoinInner {
    private String invitId,//邀请Id
            authId,//认证id（学校加入有审核机制。只有审核通过才有值）
            hasApplyInfo;//校内验证状态 0：校内身份认证失败，需要学校审核 1：申请成功，学校审核中 2：申请失败，申请信息已提交，不能重复申请

    /**
     * Returns the raw status code, which callers compare as text against "0", "1" or "2"; it is
     * null until the setter has been called.
     */
    public String getHasApplyInfo() {
        return hasApplyInfo;
    }

    public void setHasApplyInfo(String hasApplyInfo) {
        this.hasApplyInfo = hasApplyInfo;
    }

    public void setInvitId(String invitId) {
        this.invitId = invitId;
    }

    public String getInvitId() {
        return invitId;
    }

    public void setAuthId(String authId) {
        this.authId = authId;
    }

    public String getAuthId() {
        return authId;
    }

    @Override
    public String toString() {
        return
                "AddApplyJoinInner{" +
                        "invitId = '" + invitId + '\'' +
                        ",authId = '" + authId + '\'' +
                        "}";
    }
}
