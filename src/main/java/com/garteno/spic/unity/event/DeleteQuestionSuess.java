/*
 * Event carrying one success flag, stored under addSuccess, for a question deletion.
 */
package com.garteno.spic.unity.event;

public class DeleteQuestionSuess {

    private boolean addSuccess;

    public boolean isAddSuccess() {
        return addSuccess;
    }

    public void setAddSuccess(boolean addSuccess) {
        this.addSuccess = addSuccess;
    }
}
