/*
 * Holds a timekeeper's id, name parts, alias, level code and level description. Jackson never
 * reads or writes the level code. Callers set it with setLevel and use it only through isPartner.
 */
package com.lorvoto.edi.restapi.v1.dto;

import com.fasterxml.jackson.annotation.JsonIgnore;

public class PaperProcessingTimekeeper {

    /**
     * The level code that isPartner treats as a partner.
     */
    public static final String DEFAULT_TIMEKEEPER_LEVEL_ID_PARTNER = "PARTNR";

    private Long id;
    private String alias;
    private String firstName;
    /**
     * Starts as an empty string rather than null, but the constructor and the setter can still
     * store null.
     */
    private String middleName = "";
    private String lastName;
    /**
     * Left out of JSON in both directions, and not set by either constructor. It stays null, and
     * isPartner returns false, until setLevel is called.
     */
    @JsonIgnore
    private String level;
    private String levelDesc;

    public PaperProcessingTimekeeper() {
    }

    public PaperProcessingTimekeeper(Long id, String alias, String firstName, String middleName, String lastName,
                                     String levelDesc) {
        this.id = id;
        this.alias = alias;
        this.firstName = firstName;
        this.middleName = middleName;
        this.lastName = lastName;
        this.levelDesc = levelDesc;
    }

    /**
     * Makes an exact, case-sensitive comparison against the partner code, and returns false when
     * the level is null. It is excluded from JSON output.
     */
    @JsonIgnore
    public boolean isPartner() {
        return level != null ? level.equals(DEFAULT_TIMEKEEPER_LEVEL_ID_PARTNER) : false;
    }

    public String getLevel() {
        return level;
    }

    public String getAlias() {
        return alias;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }

    public void setMiddleName(String middleName) {
        this.middleName = middleName;
    }

    public void setLevelDesc(String levelDesc) {
        this.levelDesc = levelDesc;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public String getLevelDesc() {
        return levelDesc;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getMiddleName() {
        return middleName;
    }
}
