/*
 * Holds one page of replies: the paging values and a reply count, all kept as strings, plus the
 * list of ReplysListItem objects on that page. Each field is set and read only through its plain
 * setter and getter, and nothing is checked or converted.
 */
package com.garteno.spic.unity.question;

import java.util.List;

public class QuestionCommentRely {

    private String pageIndex;

    private String totalPage;

    private String pageSize;

    private String replysNum;

    private List<ReplysListItem> replysList;

    public void setPageIndex(String pageIndex){
        this.pageIndex = pageIndex;
    }

    public String getPageIndex(){
        return pageIndex;
    }

    public void setTotalPage(String totalPage){
        this.totalPage = totalPage;
    }

    public String getTotalPage(){
        return totalPage;
    }

    public void setPageSize(String pageSize){
        this.pageSize = pageSize;
    }

    public String getPageSize(){
        return pageSize;
    }

    public void setReplysNum(String replysNum){
        this.replysNum = replysNum;
    }

    public String getReplysNum(){
        return replysNum;
    }

    /**
     * Stores the caller's list reference, not a copy, so later changes to that list show through
     * getReplysList; the value is null until set.
     */
    public void setReplysList(List<ReplysListItem> replysList){
        this.replysList = replysList;
    }

    public List<ReplysListItem> getReplysList(){
        return replysList;
    }

    @Override
    public String toString() {
        // Null fields print as the text null inside the quotes, for example pageIndex = 'null',
        // and replysList prints through each item's own toString.
        return "QuestionCommentRely{" +
                "pageIndex = '" + pageIndex + '\'' +
                ",totalPage = '" + totalPage + '\'' +
                ",pageSize = '" + pageSize + '\'' +
                ",replysNum = '" + replysNum + '\'' +
                ",replysList = '" + replysList + '\'' +
                "}";
    }
}
