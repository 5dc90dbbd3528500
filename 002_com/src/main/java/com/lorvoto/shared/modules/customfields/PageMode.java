/*
 * Lists the page modes VIEW, EDIT and ADD, each with an id equal to its constant name and a
 * display description. The OBJECT shape makes Jackson write a mode as an object of its properties
 * instead of a bare name, and PageModeDeserializer reads that object back through its pageModeId.
 */
package com.lorvoto.shared.modules.customfields;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonFormat;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import java.util.Arrays;

@JsonFormat(shape = JsonFormat.Shape.OBJECT)
@JsonDeserialize(using = PageModeDeserializer.class)
public enum PageMode {
    VIEW("VIEW", "View"),
    EDIT("EDIT", "Edit"),
    ADD("ADD", "Add");

    private final String pageModeId;
    private final String description;

    PageMode(final String pageModeId, final String description) {
        this.pageModeId = pageModeId;
        this.description = description;
    }

    public String getPageModeId() {
        return pageModeId;
    }

    public String getDescription() {
        return description;
    }

    @JsonCreator
    public static PageMode fromString(String pageModeId) {
        return Arrays.stream(PageMode.values())
                .filter(pm -> pm.getPageModeId().equals(pageModeId))
                .findFirst().orElse(null);
    }
}
