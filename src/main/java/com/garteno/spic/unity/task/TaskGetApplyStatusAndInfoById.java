/*
 * Holds task details and apply state for one task: result, taskDesc, studyDatetime, applyStatus,
 * taskStatus, myRemark, hasComment and hasApply, every one a string. Each field is reached through
 * its own getter and setter, which store and return the value with no checks or conversion.
 */
package com.garteno.spic.unity.task;

public class TaskGetApplyStatusAndInfoById {

    private String result;

    private String taskDesc;

    private String studyDatetime;

    private String applyStatus;

    private String taskStatus;
    
    /**
	 * 任务理由备注
	 */
	private String myRemark;

    private String hasComment;

    private String hasApply;

    /**
     * This pair sits apart from the other accessors but works the same way, storing and returning
     * myRemark unchanged.
     */
    public String getMyRemark() {
		return myRemark;
	}

	public void setMyRemark(String myRemark) {
		this.myRemark = myRemark;
	}
    
    

    public void setResult(String result){
        this.result = result;
    }

    public String getResult(){
        return result;
    }

    public void setTaskDesc(String taskDesc){
        this.taskDesc = taskDesc;
    }

    public String getTaskDesc(){
        return taskDesc;
    }

    public void setStudyDatetime(String studyDatetime){
        this.studyDatetime = studyDatetime;
    }

    public String getStudyDatetime(){
        return studyDatetime;
    }

    public void setApplyStatus(String applyStatus){
        this.applyStatus = applyStatus;
    }

    public String getApplyStatus(){
        return applyStatus;
    }

    public void setTaskStatus(String taskStatus){
        this.taskStatus = taskStatus;
    }

    public String getTaskStatus(){
        return taskStatus;
    }

    @Override
    public String toString() {
        // Prints the five fields from result to taskStatus, with null shown as 'null'; myRemark,
        // hasComment and hasApply are read only through their accessors.
        return "TaskGetApplyStatusAndInfoById{" +
                "result = '" + result + '\'' +
                ",taskDesc = '" + taskDesc + '\'' +
                ",studyDatetime = '" + studyDatetime + '\'' +
                ",applyStatus = '" + applyStatus + '\'' +
                ",taskStatus = '" + taskStatus + '\'' +
                "}";
    }

    public String getHasApply() {
        return hasApply;
    }

    public void setHasApply(String hasApply) {
        this.hasApply = hasApply;
    }

    public String getHasComment() {
        return hasComment;
    }

    public void setHasComment(String hasComment) {
        this.hasComment = hasComment;
    }
}
