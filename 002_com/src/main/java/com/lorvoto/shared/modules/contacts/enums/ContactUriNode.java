/*
 * Short lower-case tokens, one per node kind, such as CONTACT_GROUP → "cgroup" and
 * CONTACT_MATTER_RELATIONSHIP → "cmr", read through getDescription.
 */
package com.lorvoto.shared.modules.contacts.enums;

public enum ContactUriNode {
    CLIENT("client"),
    ADMIN("admin"),
    LFUSER("lfuser"),
    USER("user"),

    CONTACT("contact"),
    CONTACT_GROUP("cgroup"),
    CONTACT_MATTER_RELATIONSHIP("cmr");

    private final String description;

    ContactUriNode(String description) {
        this.description = description;
    }

    public String getDescription() {
        return description;
    }
}
