/*
 * Holds the fields read from one identity card as plain values set and read through accessors.
 * Nothing is checked or converted, so each getter returns exactly what its setter last received,
 * or null (0 for errorcode) if it was never set.
 */
package com.garteno.spic.unity.person;

import java.util.List;

/**
 * Result of reading an identity card: errorcode 0 on success, name_confidence_all the confidence of each
 * character of the name (0 to 100).
 */
public class IdCardBean {

    /**
     * An int defaults to 0, so a bean whose errorcode was never set reads the same as a successful
     * read.
     */
    private int errorcode;
    private String id;
    private String name;
    /**
     * Expected to have one entry per character of name; for example, a three-character name gives
     * three values. The class does not check that the two sizes match.
     */
    private List<Integer> name_confidence_all;
    private String sex;
    private String nation;
    private String birth;
    private String address;
    private String valid_date;

    public int getErrorcode() {
        return errorcode;
    }

    public void setErrorcode(int errorcode) {
        this.errorcode = errorcode;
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

    public List<Integer> getName_confidence_all() {
        return name_confidence_all;
    }

    public void setName_confidence_all(List<Integer> name_confidence_all) {
        this.name_confidence_all = name_confidence_all;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getNation() {
        return nation;
    }

    public void setNation(String nation) {
        this.nation = nation;
    }

    public String getBirth() {
        return birth;
    }

    public void setBirth(String birth) {
        this.birth = birth;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getValid_date() {
        return valid_date;
    }

    public void setValid_date(String valid_date) {
        this.valid_date = valid_date;
    }
}
