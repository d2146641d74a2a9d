/*
 * Carries only the id of the saved question, as text.
 */
package com.garteno.spic.unity.question;

/**
 * The question just saved.
 */
public class AddQuestionModel {

    private String id;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
