package com.lorvoto.shared.util;

import com.lorvoto.shared.modules.edi.HandledField;

/**
 * The Class ObjectMapperUtils.
 */
public class ObjectMapperUtils {
    
    /**
     * Instantiates a new object mapper utils.
     */
    private ObjectMapperUtils() {
        // Utility class should not have public constructor
    }

    /**
     * Copy all non null fields from objectFrom to objectTo.
     *
     * @param <T> generic object
     * @param <U> the generic type
     * @param objectTo the destination model
     * @param objectFrom the source model
     * @param fields the model fields
     */
    public static <T, U> void nullExclusionaryMap(T objectTo, T objectFrom, HandledField<T, U>[] fields) {
        for (HandledField<T, U> field : fields) {
            // A null source value leaves the destination field untouched, so this copy can never
            // clear a field. The getter runs twice per field, and an empty array copies nothing.
            if (field.handler().getter().apply(objectFrom) != null) {
                field.handler().setter().accept(objectTo, field.handler().getter().apply(objectFrom));
            }
        }
    }
}
