package com.lorvoto.shared.caching;

import com.google.code.ssm.aop.CacheBase;
import com.google.code.ssm.aop.support.AnnotationData;
import com.google.code.ssm.aop.support.AnnotationDataBuilder;
import com.google.code.ssm.aop.support.PertinentNegativeNull;

import java.lang.annotation.Annotation;
import java.lang.reflect.Method;

import org.apache.commons.lang3.StringUtils;
import org.aspectj.lang.ProceedingJoinPoint;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * Base class for cache advices.
 * 
 */
public abstract class BaseCacheAdvice {

    /** The logger. */
    private static final Logger log = LoggerFactory.getLogger(BaseCacheAdvice.class);

    /** The annotation type. */
    private Class<? extends Annotation> annotationType;
    
    /** The Constant PARAM_NULL, which replaces null parameters in cache keys. */
    private static final String PARAM_NULL = "PARAM_NULL";

    /** The Constant PARAM_EMPTY, which replaces empty parameters in cache keys. */
    private static final String PARAM_EMPTY = "PARAM_EMPTY";

    /** The cache base, which provides access to the underlying caching solution. Populated via auto-wiring. */
    @Autowired
    private CacheBase cacheBase;

    /**
     * Default constructor.
     */
    public BaseCacheAdvice() {
    }

    /**
     * Instantiates a new base cache advice.
     *
     * @param annotationType
     *            the annotation type
     */
    public BaseCacheAdvice(Class<? extends Annotation> annotationType) {
        this.annotationType = annotationType;
    }

    /**
     * Gets the cacheBase implementation.
     * 
     * @return the cacheBase
     */
    public CacheBase getCacheBase() {
        return this.cacheBase;
    }

    /**
     * Retrieve cached result of method, or insert result into the cache.
     *
     * @param joinPoint
     *            the pjp
     * @return the cached result
     * @throws Throwable
     *             the throwable
     */
    protected Object getCachedResult(final ProceedingJoinPoint joinPoint) throws Throwable {
        // Computed before the try block so that every log line, including those after a failed
        // lookup, can name the method.
        final String methodExecution = joinPoint.toShortString();
        AnnotationData data = null;
        Object result;
        String cacheKey = null;

        // Retrieve cached result (if present)
        try {
            // Use method from the implementation class if it's not an interface to avoid annotation resolution issues
            final Method method = cacheBase.getMethodToCache(joinPoint);

            // Get cache parameters
            final Annotation annotation = method.getAnnotation(annotationType);
            // data stays set even if the lookup below fails, so the result can still be written to
            // the cache after the method runs.
            data = AnnotationDataBuilder.buildAnnotationData(annotation, annotationType, method);
            if (Cache.DEFAULT_NAMESPACE.equals(data.getNamespace())) {
                // Methods without an explicit namespace get one of the form
                // SimpleClassName.methodName, for example UserService.find.
                data.setNamespace(method.getDeclaringClass().getSimpleName() + "."
                        + method.getName());
            }

            // Retrieve cached result
            Object cachedResult = null;
            cacheKey = buildCacheKey(data, joinPoint.getArgs(), method.toString());
            // An empty key skips both the lookup and the later write, so the method always runs
            // uncached.
            if (StringUtils.isNotEmpty(cacheKey)) {
                cachedResult = cacheBase.getCache(data).get(cacheKey, null);
            }

            // Return cached result
            if (cachedResult != null) {
                log.debug("Cache HIT for method:{} with key: {}", methodExecution, cacheKey);
                // A stored null comes back as PertinentNegativeNull and is turned back into null,
                // so cached null results still count as hits.
                return getResult(cachedResult);
            }
        } catch (Exception ex) {
            log.warn("An error occurred while attempting to retrieve the cached result of method: {} {}",
                    methodExecution, ex.getMessage());
        }

        log.debug("Cache MISS for method: {} with key: {}", methodExecution, cacheKey);

        // Execute method
        result = joinPoint.proceed();

        // Save result to cache
        try {
            // The write is skipped when building the annotation data failed, or when no key could
            // be built.
            if (data != null && !StringUtils.isEmpty(cacheKey)) {
                cacheBase.getCache(data).set(cacheKey, data.getExpiration(), getSubmission(result), null);
                log.debug("Cached result of method: {} with key: {}", methodExecution, cacheKey);
            }
        } catch (Exception ex) {
            log.error("An error occurred while attempting to cache the result of method: "
                    + methodExecution, ex);
        }

        return result;
    }

    /**
     * Build the cache key.
     * 
     * @param data
     *            the annotation data
     * @param methodArguments
     *            the method arguments
     * @param methodDescription
     *            the method description (used as default key)
     * @return the cache key
     * @throws Exception
     *             the exception
     */
    protected String buildCacheKey(AnnotationData data, Object[] methodArguments,
            String methodDescription) throws Exception {
        
        /*
         * As the cache key will consist of some toString combination of the arguments, check each of the arguments, 
         * and convert null arguments and empty arguments to specific string values.
         */
        for(int i = 0; i < methodArguments.length; i++) {
            if (methodArguments[i] == null) {
                methodArguments[i] = PARAM_NULL;
            }
            else if (StringUtils.isEmpty(methodArguments[i].toString())) {
                methodArguments[i] = PARAM_EMPTY;                
            }
        }

        final String cacheKey = cacheBase.getCacheKeyBuilder().getCacheKey(data, methodArguments,
                methodDescription);
        // Spaces in the built key become underscores. For example, "find a b" becomes "find_a_b".
        return StringUtils.replace(cacheKey, " ", "_");
    }

    /**
     * Gets the result from a cache retrieval.
     * 
     * @param cachedResult
     *            the cached result
     * @return the result
     */
    private Object getResult(final Object cachedResult) {
        return cachedResult instanceof PertinentNegativeNull ? null : cachedResult;
    }

    /**
     * Gets the value to submit to the cache (null values not supported). 
     * 
     * @param result
     *            the result value
     * @return the submission
     */
    private Object getSubmission(final Object result) {
        // The cache cannot hold null, so a null result is stored as a marker that getResult turns
        // back into null.
        return (result == null) ? PertinentNegativeNull.NULL : result;
    }
    
}
