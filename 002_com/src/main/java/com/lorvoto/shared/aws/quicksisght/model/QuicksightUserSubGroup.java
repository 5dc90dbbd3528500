/*
 * Two user subgroups, each carrying its own name as its description, which fromDescription looks
 * up case-insensitively.
 */
package com.lorvoto.shared.aws.quicksisght.model;

public enum QuicksightUserSubGroup {
    CLIENT("CLIENT"),
    PSO("PSO");

    private final String description;

    QuicksightUserSubGroup(String description) {
        this.description = description;
    }

    public String getDescription() {
        return description;
    }

    public static QuicksightUserSubGroup fromDescription(String value) {
        for (QuicksightUserSubGroup group : QuicksightUserSubGroup.values()) {
            if (group.description.equalsIgnoreCase(value)) {
                return group;
            }
        }
        // Reached when nothing matches, including null input, since equalsIgnoreCase(null) is
        // false; by contrast "pso" returns PSO.
        throw new IllegalArgumentException("Unknown QuickSight user subgroup: " + value);
    }
}
