/*
 * Names the kinds of events recorded in a contact group's history, each with a stored id and a
 * display description. getDescriptionFromId turns a stored id back into the text shown to users.
 */
package com.lorvoto.shared.modules.contacts.contactgroups.enums;

import java.util.Arrays;

public enum ContactGroupHistoryEventType {

    INSERT("INSERT", "Initial Setup"),
    UPDATE("UPDATE", "Contact Group Updated"),
    REMOVE("REMOVE", "Contact Group Deleted"),

    ADD_CONTACT("ADD_CONTACT", "Contact Assigned to Group"),
    ADD_AS_CHILD_GROUP("ADD_AS_CHILD_GROUP", "Contact Group assigned to Group"),
    /**
     * The ids of the three DELETE_ constants are shortened to DEL_ and differ from the constant
     * names, so valueOf on a stored id would fail; match on getId instead.
     */
    DELETE_CONTACT("DEL_CONTACT", "Contact Removed from Group"),
    DELETE_GROUP("DEL_GROUP", "Removed from Group"),
    DELETE_SUBGROUP("DEL_SUBGROUP", "Group Removed from Group"),

    ACTIVATE("ACTIVATE", "Contact Group Activated"),
    INACTIVATE("INACTIVATE", "Contact Group Inactivated"),

    FIELD_UPDATED("FIELD_UPDATED", "Field Updated"),
    FIELD_ADDED("FIELD_ADDED", "Field Added");

    private final String id;
    private final String description;

    ContactGroupHistoryEventType(String id, String description) {
        this.id = id;
        this.description = description;
    }

    /**
     * Streams the constants, takes the first whose id equals the argument and maps it to its
     * description. An unmatched or null id yields null, for example "DEL_GROUP" gives "Removed
     * from Group" but "DELETE_GROUP" gives null.
     */
    public static String getDescriptionFromId(String id) {

        return Arrays.stream(ContactGroupHistoryEventType.values()).filter(v -> v.getId().equals(id)).findFirst().map(ContactGroupHistoryEventType::getDescription).orElse(null);
    }

    public String getId() {
        return id;
    }

    public String getDescription() {
        return description;
    }
}
