/*
 * Two section kinds, each holding an id and a display description. toString returns the id and
 * getName returns the constant name. fromString matches a string against either form and returns
 * null when nothing matches.
 */
package com.lorvoto.shared.modules.customfields;

public enum SectionType {

    CUSTOM_SECTION("CUSTOM_SECTION","Custom Section"),
    DEFAULT_SECTION("DEFAULT_SECTION", "Default Section");

    private String id;
    private String description;

    SectionType(String id, String description) {
        this.id = id;
        this.description = description;
    }
    /**
     * Both tests succeed for the same strings here, since each id equals its constant name. A null
     * status matches nothing and yields null.
     */
    public static SectionType fromString(String status) {
        for(SectionType sectionType : SectionType.values()) {
            if(sectionType.toString().equals(status) || sectionType.getName().equals(status)) {
                return sectionType;
            }
        }
        return null;
    }

    public String getId(){
        return this.id;
    }

    public String getDescription(){
        return this.description;
    }

    public String toString(){
        return this.id;
    }

    public String getName(){
        return this.name();
    }
}
