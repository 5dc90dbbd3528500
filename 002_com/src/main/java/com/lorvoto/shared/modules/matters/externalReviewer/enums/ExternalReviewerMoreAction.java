/*
 * Lists the extra actions offered for an external reviewer, each with a display title; Jackson
 * writes each constant as an object exposing its title and name.
 */
package com.lorvoto.shared.modules.matters.externalReviewer.enums;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonFormat;

@JsonFormat(shape = JsonFormat.Shape.OBJECT)
public enum ExternalReviewerMoreAction {

    ACTIVATE("Activate"),
    DEACTIVATE("Deactivate"),
    ACTIVATE_LOGIN("Activate User Login"),
    DEACTIVATE_LOGIN("Deactivate User Login");

    private String title;

    ExternalReviewerMoreAction(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    public String getName() {
        return name();
    }

    /**
     * Looks up by exact, case-sensitive constant name, not by title; any unmatched or null string
     * yields null.
     */
    @JsonCreator
    public static ExternalReviewerMoreAction fromString(String string) {
        for (ExternalReviewerMoreAction actions : values()) {
            if (actions.name().equals(string))
                return actions;
        }
        return null;
    }
}
