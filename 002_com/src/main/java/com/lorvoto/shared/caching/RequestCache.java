package com.lorvoto.shared.caching;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * This annotation specifies the annotated method should be cached.
 * 
 * 
 */
@Retention(RetentionPolicy.RUNTIME)
@Target({ ElementType.METHOD })
public @interface RequestCache {

    /**
     * the "family" of cache entries associated with this method; will be used as the cache key
     */
    String namespace() default Cache.DEFAULT_NAMESPACE;

    /** The number of seconds to retain the cached method results,defaulting to 1 minute. */
    int expiration() default CacheExpiration.ONE_MINUTE;
}
