/*
 * Lists the configuration states and looks one up by name.
 */
package com.lorvoto.shared.modules.customfields.section;

import java.util.Optional;

/**
 * The configuration status: published, unpublished, published deleted, or unpublished deleted
 */
public enum ConfigType {
    PUBLISHED,
    UNPUBLISHED,
    PUBDELETED,
    UNPDELETED;

    /**
     * Matches constant names ignoring case, so "published" gives PUBLISHED, while an unknown name
     * or null gives an empty Optional.
     */
    public static Optional<ConfigType> fromName(String name) {
        for (ConfigType type : ConfigType.values()) {
            if (type.name().equalsIgnoreCase(name)) {
                return Optional.of(type);
            }
        }
        return Optional.empty();
    }
}
