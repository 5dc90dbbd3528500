package com.lorvoto.shared.caching;

import com.google.code.ssm.api.CacheOperation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * This annotation specifies that calling the annotated method should invalidate a cache entry.
 * 
 * 
 */
@Retention(RetentionPolicy.RUNTIME)
@Target({ ElementType.METHOD })
// also required for ssm to intercept annotation
@CacheOperation({ CacheOperation.Type.INVALIDATE, CacheOperation.Type.SINGLE })
public @interface InvalidateCache {

    /**
     * the "family" of cache entries associated with this method; will be used as the cache key
     */
    String namespace();
}
