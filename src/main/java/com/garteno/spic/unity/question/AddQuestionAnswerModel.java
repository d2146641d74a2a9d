/*
 * Carries only the id of the saved answer, as text; it is null until set.
 */
package com.garteno.spic.unity.question;

/**
 * The answer just saved.
 */
public class AddQuestionAnswerModel {

    private String id;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
