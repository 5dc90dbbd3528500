package com.lorvoto.shared.caching;

import org.aspectj.lang.NoAspectBoundException;
import com.google.code.ssm.aop.support.AnnotationData;

import org.apache.commons.lang3.StringUtils;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.annotation.Around;
import org.aspectj.lang.annotation.Aspect;
import org.slf4j.MDC;

@Aspect
public class RequestCacheAdvice extends BaseCacheAdvice {

    public RequestCacheAdvice() {
        super(RequestCache.class);
    }

    @Around("execution(@RequestCache public * *(..))")
    public Object cache(ProceedingJoinPoint joinPoint) throws Throwable {
        return super.getCachedResult(joinPoint);
    }

    // Only caches within a request: without a request id the key is empty.
    @Override
    protected String buildCacheKey(AnnotationData data, Object[] methodArguments, String methodDescription) throws Exception {
        StringBuilder cacheKey = new StringBuilder();

        // The request id comes from the logging MDC, so it must be set on the calling thread
        // before the method runs.
        String rid = MDC.get("rid");

        if (StringUtils.isNotEmpty(rid)) {
            cacheKey.append(super.buildCacheKey(data, methodArguments, methodDescription));
            // The request id suffix scopes each entry to one request, e.g. base key "k" and rid
            // "42" give "k/42".
            cacheKey.append("/");
            cacheKey.append(rid);
        }

        return cacheKey.toString();
    }

    /**
     * The one instance that the woven calls use, made when the class loads; a failure is kept so
     * aspectOf can report its cause.
     */
    private static Throwable initFailureCause;
    public static RequestCacheAdvice perSingletonInstance;
    static {
        try {
            perSingletonInstance = new RequestCacheAdvice();
        } catch (Throwable t) {
            initFailureCause = t;
        }
    }

    public static RequestCacheAdvice aspectOf() {
        if (perSingletonInstance == null) {
            throw new NoAspectBoundException("com.lorvoto.shared.caching.RequestCacheAdvice", initFailureCause);
        }
        return perSingletonInstance;
    }
}
