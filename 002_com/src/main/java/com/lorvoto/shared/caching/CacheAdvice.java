/*
 * Around advice that routes every public method annotated with @Cache through the read-through
 * caching in BaseCacheAdvice. A static singleton is created when the class loads and is handed out
 * by aspectOf. If that creation threw, aspectOf throws NoAspectBoundException carrying the
 * recorded cause.
 */
package com.lorvoto.shared.caching;

import com.lorvoto.shared.config.CacheEnabledCondition;

import org.aspectj.lang.NoAspectBoundException;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.annotation.Around;
import org.aspectj.lang.annotation.Aspect;
import org.springframework.context.annotation.Conditional;

/**
 * Advice for custom cache annotation which sets the cacheBase implementation.
 * 
 * 
 */
@Conditional(CacheEnabledCondition.class)
@Aspect
public class CacheAdvice extends BaseCacheAdvice {

    public CacheAdvice() {
        // Passing Cache.class tells the base class which annotation to read the namespace and
        // expiration from.
        super(Cache.class);
    }

    @Around("execution(@Cache public * *(..))")
    public Object cache(final ProceedingJoinPoint joinPoint) throws Throwable {
        return super.getCachedResult(joinPoint);
    }

    private static Throwable initFailureCause;
    public static CacheAdvice perSingletonInstance;
    static {
        try {
            postClinit();
        } catch (Throwable t) {
            initFailureCause = t;
        }
    }

    public static CacheAdvice aspectOf() {
        if (CacheAdvice.perSingletonInstance == null) {
            throw new NoAspectBoundException(
                    "com.lorvoto.shared.caching.CacheAdvice",
                    CacheAdvice.initFailureCause);
        }
        return CacheAdvice.perSingletonInstance;
    }

    public static boolean hasAspect() {
        return CacheAdvice.perSingletonInstance != null;
    }

    private static void postClinit() {
        perSingletonInstance = new CacheAdvice();

    }
}
