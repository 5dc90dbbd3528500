package com.lorvoto.shared.util;

import java.util.HashSet;
import java.util.Set;
import java.util.function.Function;
import java.util.function.Predicate;

/**
 * Helpers for streams.
 */
public final class StreamUtils {

    private StreamUtils() {
    }

    /**
     * A filter that lets through the first element of each key, in encounter order; for
     * sequential streams only (the seen keys are kept in a plain set).
     */
    public static <T> Predicate<T> sequentialDistinctByKey(Function<? super T, ?> keyExtractor) {
        Set<Object> seen = new HashSet<>();
        return t -> seen.add(keyExtractor.apply(t));
    }
}
