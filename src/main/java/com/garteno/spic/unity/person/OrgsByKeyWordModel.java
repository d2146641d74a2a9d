/*
 * Wraps a list of organisations, each an id and name pair in the nested OrgsListBean. Both levels
 * are plain holders with no filtering of their own.
 */
package com.garteno.spic.unity.person;

import java.util.List;

/**
 * Organisations whose name contains the key word.
 */
public class OrgsByKeyWordModel {

    /**
     * Null until set; the setter stores the list as given, without copying it.
     */
    private List<OrgsListBean> orgsList;

    public List<OrgsListBean> getOrgsList() {
        return orgsList;
    }

    public void setOrgsList(List<OrgsListBean> orgsList) {
        this.orgsList = orgsList;
    }

    public static class OrgsListBean {

        private String id;
        private String name;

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
    }
}
