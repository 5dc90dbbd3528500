/*
 * Lists the ways a user can be looked up, each with a display label and a not-found message
 * template. Jackson writes it as an object built from its getters and reads it back through
 * UserSearchTypeDeserializer.
 */
package com.lorvoto.shared.modules.integration;

import com.fasterxml.jackson.annotation.JsonFormat;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

@JsonFormat(shape = JsonFormat.Shape.OBJECT)
@JsonDeserialize(using = UserSearchTypeDeserializer.class)
public enum UserSearchType {
    NAME("Name (Last, First)", "User with Name (Last, First) '%s' not found"),
    LOGIN_ID("Login ID", "User with Login ID '%s' not found"),
    SSO_ID("SSO ID", "User with SSO ID '%s' not found");

    private String description;
    private String notFoundErrorMessage;

    private UserSearchType(String description, String notFoundErrorMessage) {
        this.description = description;
        this.notFoundErrorMessage = notFoundErrorMessage;
    }

    /**
     * Exposes the constant name, so the object form carries the value that valueOf needs when the
     * JSON is read back.
     */
    public String getName() {
        return this.name();
    }

    public String getDescription() {
        return description;
    }

    /**
     * Fills the template's single %s; for LOGIN_ID and "abc" it gives: User with Login ID 'abc'
     * not found.
     */
    public String getNotFoundErrorMessage(String searchString) {
        return notFoundErrorMessage.formatted(searchString);
    }
}
