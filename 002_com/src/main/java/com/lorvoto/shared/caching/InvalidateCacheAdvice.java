/*
 * Around advice that deletes one cache entry each time a public method annotated with
 * @InvalidateCache runs. The key is usually built before the call from the namespace and the
 * method arguments. When the annotation data marks the return value as the key, it is built after
 * the call from the result instead. Errors during setup still let the method run, and errors while
 * deleting are only logged, so neither changes the method's result. Static accessors expose the
 * inherited key builder, the logger and the void check.
 */
package com.lorvoto.shared.caching;

import com.google.code.ssm.aop.support.AnnotationData;
import com.google.code.ssm.aop.support.AnnotationDataBuilder;

import java.lang.reflect.Method;
import java.security.InvalidParameterException;

import org.aspectj.lang.NoAspectBoundException;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.annotation.Around;
import org.aspectj.lang.annotation.Aspect;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Advice for {@link InvalidateCache} annotation.
 *
 */
@Aspect
public class InvalidateCacheAdvice extends BaseCacheAdvice {

    /** The logger. */
    private static final Logger log = LoggerFactory.getLogger(InvalidateCacheAdvice.class);

    public InvalidateCacheAdvice() {
        // No annotation type is stored, because this advice reads InvalidateCache directly instead
        // of going through getCachedResult.
        super();
    }

    @Around("execution(@InvalidateCache public * *(..))")
    public Object cacheInvalidateSingle(final ProceedingJoinPoint pjp) throws Throwable {
        String cacheKey = null;
        Method methodToCache;
        AnnotationData data;

        try {
            // Use method from the implementation class if it's not an interface to avoid annotation resolution issues
            methodToCache = getCacheBase().getMethodToCache(pjp);

            // Get cache parameters
            final InvalidateCache annotation = methodToCache.getAnnotation(InvalidateCache.class);
            data = AnnotationDataBuilder.buildAnnotationData(annotation, InvalidateCache.class, methodToCache);

            // Arguments form the key only when the return value is not the key; null and empty
            // arguments become PARAM_NULL and PARAM_EMPTY in the key.
            if (!data.isReturnKeyIndex()) {
                cacheKey = super.buildCacheKey(data, pjp.getArgs(), methodToCache.toString());
            }
        } catch (Exception ex) {
            log.warn("Caching on method {} and key [{}] aborted due to an error.", pjp.toShortString(), cacheKey, ex);
            // If setup fails, the method still runs and its result is returned, but nothing is
            // invalidated.
            return pjp.proceed();
        }
        // Because the catch above returns, data and methodToCache are definitely assigned here,
        // and the method runs exactly once.
        Object result = pjp.proceed();

        try {
            if (data.isReturnKeyIndex()) {
                // A void method gives no value to build a key from, so this throws
                // InvalidParameterException, which the catch below logs.
                verifyReturnTypeIsNoVoid(methodToCache, InvalidateCache.class); // must not be void
                cacheKey = super.getCacheBase().getCacheKeyBuilder().getCacheKey(result, data.getNamespace());
            }

            // Deletion happens only after the method returns normally; if proceed threw, this line
            // is never reached and the entry stays.
            super.getCacheBase().getCache(data).delete(cacheKey);
            log.debug("Invalidated cache for key [{}]", cacheKey);
        } catch (Exception ex) {
            log.warn("Caching on method {} and key [{}] aborted due to an error.", pjp.toShortString(), cacheKey, ex);
        }
        return result;
    }


    /**
     * Verifies that the annotated method does not have return type void.
     *
     * @param method annotated method
     * @param annotationClass name of annotation for error message
     */
    protected void verifyReturnTypeIsNoVoid(Method method, Class<?> annotationClass) {
        // This compares the declared return type with primitive void, so a method returning boxed
        // Void passes the check.
        if (method.getReturnType().equals(void.class)) {
            throw new InvalidParameterException(
                "Annotation [%s] is defined on void method  [%s]".formatted(annotationClass, method.getName())
            );
        }
    }

    /**
     * Accessors through which the woven invalidation bodies reach the inherited key builder, the
     * logger and the void check.
     */
    public String ajc$superDispatch$com_lorvoto_shared_caching_InvalidateCacheAdvice$buildCacheKey(AnnotationData data,
            Object[] methodArguments, String methodDescription) throws Exception {
        return super.buildCacheKey(data, methodArguments, methodDescription);
    }

    public static Logger ajc$inlineAccessFieldGet$com_lorvoto_shared_caching_InvalidateCacheAdvice$com_lorvoto_shared_caching_InvalidateCacheAdvice$log() {
        return log;
    }

    public static void ajc$inlineAccessMethod$com_lorvoto_shared_caching_InvalidateCacheAdvice$com_lorvoto_shared_caching_InvalidateCacheAdvice$verifyReturnTypeIsNoVoid(
            InvalidateCacheAdvice advice, Method method, Class<?> annotationClass) {
        // Delegates to the instance method on the given advice, so a null advice throws
        // NullPointerException.
        advice.verifyReturnTypeIsNoVoid(method, annotationClass);
    }

    public static InvalidateCacheAdvice perSingletonInstance;

    /**
     * Returns the singleton built when the class loaded; if that construction threw, the exception
     * carries that cause.
     */
    public static InvalidateCacheAdvice aspectOf() {
        if (InvalidateCacheAdvice.perSingletonInstance == null) {
            throw new NoAspectBoundException("com.lorvoto.shared.caching.InvalidateCacheAdvice",
                initFailureCause);
        }
        return InvalidateCacheAdvice.perSingletonInstance;
    }

    public static boolean hasAspect() {
        return InvalidateCacheAdvice.perSingletonInstance != null;
    }

    private static Throwable initFailureCause;

    static {
        try {
            // Any Throwable is kept instead of rethrown, so class loading succeeds and aspectOf
            // reports the failure later.
            postClinit();
        } catch (Throwable t) {
            initFailureCause = t;
        }
    }

    private static void postClinit() {
        perSingletonInstance = new InvalidateCacheAdvice();
    }
}
