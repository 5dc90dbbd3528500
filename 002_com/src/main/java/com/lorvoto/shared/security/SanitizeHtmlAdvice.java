/*
 * Wraps every void setter that takes one String argument. When the setter carries @SanitizeHtml,
 * the argument goes through XssUtil.stripXSS, using the mode named by xss.util.config and the
 * annotation's type and config, and the setter then runs with the result. Any change is logged
 * with the original input and the time taken. Woven calls reach the advice through the static
 * instance that aspectOf returns.
 */
package com.lorvoto.shared.security;

import org.aspectj.lang.NoAspectBoundException;
import java.lang.reflect.Method;

import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.annotation.Around;
import org.aspectj.lang.annotation.Aspect;
import org.aspectj.lang.reflect.MethodSignature;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.util.StopWatch;

@Aspect
public class SanitizeHtmlAdvice {

    private static final Logger log = LoggerFactory.getLogger(SanitizeHtmlAdvice.class);

    /**
     * Defaults to OFF when the property is absent. sanitize turns this text into an XssUtil.Config
     * through valueOf, so the value must name one of its constants exactly.
     */
    @Value("${xss.util.config:OFF}")
    private String xssConfigValue;

    /**
     * Sanitizes the String argument of setters annotated with @SanitizeHtml before they are invoked.
     */
    @Around("execution(void set*(String)) && args(newValue)")
    public void sanitizeHtml(ProceedingJoinPoint pjp, String newValue) throws Throwable {
        var stopWatch = new StopWatch();
        stopWatch.start();
        String oldValue = newValue;

        // A null field, as when nothing has injected it, falls back to OFF so that valueOf in
        // sanitize always gets a name.
        xssConfigValue = (xssConfigValue == null) ? "OFF" : xssConfigValue;

        MethodSignature signature = (MethodSignature) pjp.getSignature();
        Method method = signature.getMethod();
        String methodName = method.getName();
        String className = method.getDeclaringClass().getSimpleName();
        String param = className + "." + methodName;

        // The pointcut already limits the advice to void set*(String), so the annotation is the
        // real gate here; unannotated setters proceed with their argument unchanged.
        if (method.isAnnotationPresent(SanitizeHtml.class)
            && methodName.startsWith("set")
            && method.getParameterTypes().length == 1
            && method.getParameterTypes()[0] == String.class) {

            var annotation = method.getAnnotation(SanitizeHtml.class);

            newValue = sanitize(newValue, param, annotation.type(), annotation.config());
        }

        // The setter runs with the possibly replaced argument, and the timer keeps running through
        // the setter's own work.
        pjp.proceed(new Object[]{newValue});

        stopWatch.stop();

        // Logs only when sanitizing changed a non-null input, and then logs the input as it came
        // in; a null input or an unchanged value writes nothing.
        if (oldValue != null && !oldValue.equals(newValue)) {
            log.info(String.format("sanitizeMe() %s, name: %s, time: %s ms, value: '%s'",
                xssConfigValue, param, stopWatch.getTotalTimeMillis(), oldValue));
        }
    }

    public String sanitize(String value, String param, SanitizeHtmlType type, SanitizeHtmlConfig config) {
        return XssUtil.stripXSS("SanitizeMeAdvice", param, value, XssUtil.Config.valueOf(xssConfigValue), type, config);
    }

    /**
     * The one instance that the woven calls use, made when the class loads; a failure is kept so
     * aspectOf can report its cause.
     */
    private static Throwable initFailureCause;
    public static SanitizeHtmlAdvice perSingletonInstance;
    static {
        try {
            perSingletonInstance = new SanitizeHtmlAdvice();
        } catch (Throwable t) {
            initFailureCause = t;
        }
    }

    public static SanitizeHtmlAdvice aspectOf() {
        if (perSingletonInstance == null) {
            throw new NoAspectBoundException("com.lorvoto.shared.security.SanitizeHtmlAdvice", initFailureCause);
        }
        return perSingletonInstance;
    }
}
