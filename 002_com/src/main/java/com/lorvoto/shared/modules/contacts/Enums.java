package com.lorvoto.shared.modules.contacts;

/**
 * Looks up enum constants from stored values.
 */
public final class Enums {

    private Enums() {
    }

    /**
     * The constant a stored value stands for: a number is the constant's index (ordinal), anything
     * else its name. Null for a null or blank value.
     */
    public static <E extends Enum<E>> E getByIndex(Class<E> type, String value) {
        if (value == null || value.isBlank()) {
            return null;
        }
        String trimmed = value.trim();
        if (trimmed.chars().allMatch(Character::isDigit)) {
            return type.getEnumConstants()[Integer.parseInt(trimmed)];
        }
        return Enum.valueOf(type, trimmed);
    }
}
