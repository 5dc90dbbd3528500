/*
 * Maps three one-letter codes to enum constants. toString and getAutoGen both return the code, and
 * fromString looks a constant up by its code with an exact, case-sensitive match.
 */
package com.lorvoto.shared.modules.matters;

import java.util.Arrays;
import java.util.Objects;

public enum MatterNumber {
    CLIENT_MATTER_NUMBER_AUTOGEN_ALWAYS("A"),
    CLIENT_MATTER_NUMBER_AUTOGEN_NEVER("N"),
    CLIENT_MATTER_NUMBER_AUTOGEN_IF_BLANK("B");

    private String autoGen;

    MatterNumber(String eventType) {
        this.autoGen = eventType;
    }

    @Override
    public String toString() {
        return autoGen;
    }

    public String getAutoGen() {
        return autoGen;
    }

    /**
     * Returns null rather than throwing when no constant has the code, which includes null and
     * "a". For example, "B" gives CLIENT_MATTER_NUMBER_AUTOGEN_IF_BLANK.
     */
    public static MatterNumber fromString(String eventType) {
        return Arrays.stream(MatterNumber.values())
                .filter(it -> Objects.equals(eventType, it.getAutoGen()))
                .findFirst()
                .orElse(null);
    }
}
