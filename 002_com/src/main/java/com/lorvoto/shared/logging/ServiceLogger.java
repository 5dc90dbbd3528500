/*
 * Wraps each public non-static method of a type annotated with Spring's @Service or with
 * @LogEnabled. It runs the call, times it, and logs a line such as "find(id=5,password=***)
 * time=12 ms" under the target class's logger. A @ServiceLogLevel on the method picks INFO or
 * DEBUG output, and NONE skips logging. Parameters marked @Private, or named with "password", are
 * masked, and Map or List arguments show only their class name. The woven code obtains the aspect
 * through aspectOf, which returns a single static instance.
 */
package com.lorvoto.shared.logging;

import org.aspectj.lang.NoAspectBoundException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Method;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.Signature;
import org.aspectj.lang.annotation.Around;
import org.aspectj.lang.annotation.Aspect;
import org.aspectj.lang.annotation.Pointcut;
import org.aspectj.lang.reflect.MethodSignature;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.util.StopWatch;

@Aspect
public class ServiceLogger {

  @Pointcut("within(@com.lorvoto.shared.logging.LogEnabled *)")
  public void beanAnnotatedWithLogEnabled() {
  }

  @Pointcut("within(@org.springframework.stereotype.Service *)")
  public void beanAnnotatedWithService() {
  }

  @Pointcut("execution(public !static * *(..))")
  public void publicMethod() {
  }

  @Pointcut("publicMethod() &&(beanAnnotatedWithService() || beanAnnotatedWithLogEnabled())")
  public void publicMethodServiceBeans() {

  }

  @Around("publicMethodServiceBeans()")
  public Object logService(ProceedingJoinPoint joinPoint) throws Throwable {
    return logCall(joinPoint);
  }

  private Object logCall(ProceedingJoinPoint joinPoint) throws Throwable {
    StopWatch stopWatch = new StopWatch();
    stopWatch.start();

    // The target runs before anything is logged and there is no try/finally, so if it throws, the
    // exception propagates and no log line is written.
    Object retVal = joinPoint.proceed();

    stopWatch.stop();
    StringBuilder logMessage = new StringBuilder();
    logMessage.append(joinPoint.getSignature().getName());

    Signature signature = joinPoint.getStaticPart().getSignature();
    String logLevel = "INFO";

    if (signature instanceof MethodSignature) {
      MethodSignature methodSig = (MethodSignature) signature;
      String[] names = methodSig.getParameterNames();
      Method method = methodSig.getMethod();

      ServiceLogLevel serviceLogLevel = method.getAnnotation(ServiceLogLevel.class);
      if (serviceLogLevel != null) {

        // NONE returns the result without logging. Any other value that is not exactly "INFO",
        // such as "DEBUG" or "WARN", ends up at debug level in the check below.
        if ("NONE".equals(serviceLogLevel.level())) {
          return retVal;
        }
        logLevel = serviceLogLevel.level();
      }
      Annotation[][] annotations = method.getParameterAnnotations();
      Object[] args = joinPoint.getArgs();

      logMessage.append("(");
      logArguments(names, annotations, args, logMessage);

    }

    logMessage.append(")");
    logMessage.append(" time=");
    logMessage.append(stopWatch.getTotalTimeMillis()).append(" ms");

    // Using the target's class rather than this aspect's class means each line appears under the
    // service's own logger category and level settings.
    Logger log = LoggerFactory.getLogger(joinPoint.getTarget().getClass());
    if ("INFO".equals(logLevel)) {
      log.info(logMessage.toString());
    } else {
      log.debug(logMessage.toString());
    }

    return retVal;
  }

  private void logArguments(String[] names, Annotation[][] annotations, Object[] args, StringBuilder logMessage) {
    if (names.length > 0) {
      for (int i = 0; i < args.length; i++) {
        Object value = args[i];

        // masks @Private parameters and any parameter whose name mentions a password
        if (isPrivate(annotations[i]) || names[i].toLowerCase(Locale.ROOT).contains("password")) {
          value = "***";
        }
        // Masking is checked first, so a masked collection still shows "***". An unmasked
        // ArrayList prints as "ArrayList" rather than its contents.
        if (value instanceof Map || value instanceof List ){
          value = value.getClass().getSimpleName();
        }
        logMessage.append(names[i]).append("=").append(value).append(",");
      }
      // Drops the trailing comma, so "a=1,b=2," becomes "a=1,b=2". A method with no parameters
      // never appends one, which is why this runs only when names is non-empty.
      logMessage.deleteCharAt(logMessage.length() - 1);
    }
  }

  private boolean isPrivate(Annotation[] annotations) {
    for (Annotation annotation : annotations) {
      if (annotation instanceof Private) {
        return true;
      }
    }
    return false;
  }

    /**
     * The one instance that the woven calls use, made when the class loads; a failure is kept so
     * aspectOf can report its cause.
     */
    private static Throwable initFailureCause;
    public static ServiceLogger perSingletonInstance;
    static {
        try {
            perSingletonInstance = new ServiceLogger();
        } catch (Throwable t) {
            initFailureCause = t;
        }
    }

    /**
     * If the static constructor failed, this throws NoAspectBoundException carrying the saved
     * cause instead of returning null.
     */
    public static ServiceLogger aspectOf() {
        if (perSingletonInstance == null) {
            throw new NoAspectBoundException("com.lorvoto.shared.logging.ServiceLogger", initFailureCause);
        }
        return perSingletonInstance;
    }
}
