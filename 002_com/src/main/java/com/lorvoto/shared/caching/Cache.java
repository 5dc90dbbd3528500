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
public @interface Cache {

    // When namespace is left at this value, BaseCacheAdvice replaces it with
    // SimpleClassName.methodName.
    String DEFAULT_NAMESPACE = "DEFAULT";

    /**
     * the "family" of cache entries associated with this method; will be used as the cache key
     */
    String namespace() default DEFAULT_NAMESPACE;

    /** The number of seconds to retain the cached method results,defaulting to 5 minutes. */
    int expiration() default CacheExpiration.DEFAULT_CACHE_EXPIRATION;
}
