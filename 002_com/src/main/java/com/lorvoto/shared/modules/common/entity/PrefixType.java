package com.lorvoto.shared.modules.common.entity;

import java.util.Arrays;
import java.util.List;

/**
 * The name prefixes offered on a user profile, with the text shown for each.
 */
public enum PrefixType {
    MR("Mr."),
    MRS("Mrs."),
    MS("Ms."),
    MISS("Miss"),
    DR("Dr.");

    private final String description;

    PrefixType(String description) {
        this.description = description;
    }

    public String getDescription() {
        return description;
    }

    public static List<PrefixType> getPrefixTypes() {
        return Arrays.asList(values());
    }
}
