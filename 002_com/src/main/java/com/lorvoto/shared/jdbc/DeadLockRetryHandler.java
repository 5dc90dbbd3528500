/*
 * AspectJ around-advice that reruns DAO calls which lose a database deadlock, pausing 250 ms
 * between tries. executeWithRetry loops over joinPoint.proceed, keeps the last deadlock exception,
 * and rethrows it once the retry budget is spent or the thread is interrupted; sleep restores the
 * interrupt flag so the loop condition sees it. A single instance is created when the class loads
 * and is handed out by aspectOf.
 */
package com.lorvoto.shared.jdbc;

import org.aspectj.lang.NoAspectBoundException;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.annotation.Around;
import org.aspectj.lang.annotation.Aspect;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.dao.DeadlockLoserDataAccessException;

@Aspect
public class DeadLockRetryHandler {

    /**
     * With 2, the call runs at most three times: the check passes after failed attempts 1 and 2
     * and fails after attempt 3.
     */
    private static final int MAX_RETRIES = 2;

    private static final Logger log = LoggerFactory.getLogger(DeadLockRetryHandler.class);

    /**
     * Wraps every method of classes whose names end in DAO under com.lorvoto. Only deadlock-loser
     * failures are retried; others propagate at once.
     */
    @Around("execution(* com.lorvoto..*.*DAO.*(..))")
    public Object executeWithRetry(ProceedingJoinPoint joinPoint) throws Throwable {
        DeadlockLoserDataAccessException deadLockException = null;
        var numAttempts = 0;
        do {
            numAttempts++;
            try {
                Object result = joinPoint.proceed();
                if (numAttempts > 1) {
                    log.info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                log.error(ex.getMessage(), ex);
                deadLockException = ex;
            }
            // The pause also follows the final failed attempt, so three failures cost about 750 ms
            // before the throw.
            sleep(250);
        } while (numAttempts <= MAX_RETRIES && !Thread.currentThread().isInterrupted());

        // Never null here: the loop exits only after a caught deadlock, because success returns
        // from inside it.
        throw deadLockException;
    }

    private void sleep(long ms) {
        try {
            Thread.sleep(ms);
        } catch (InterruptedException e) {
            // keep the interrupt status so the retry loop stops
            Thread.currentThread().interrupt();
        }
    }

    /**
     * Accessors through which the woven retry loops reach the private logger and sleep.
     */
    public static Logger ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log() {
        return log;
    }

    public static void ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(
            DeadLockRetryHandler handler, long ms) {
        handler.sleep(ms);
    }

    /**
     * Throws NoAspectBoundException, carrying any stored construction failure, if static
     * initialisation did not produce an instance.
     */
    public static DeadLockRetryHandler aspectOf() {
        if (perSingletonInstance == null) {
            throw new NoAspectBoundException("com.lorvoto.shared.jdbc.DeadLockRetryHandler",
                    initFailureCause);
        }
        return perSingletonInstance;
    }

    public static boolean hasAspect() {
        return perSingletonInstance != null;
    }

    private static void initPerSingletonInstance() {
        perSingletonInstance = new DeadLockRetryHandler();
    }

    public static DeadLockRetryHandler perSingletonInstance;
    private static Throwable initFailureCause;

    static {
        // A failure while constructing is kept rather than thrown, so class loading still succeeds
        // and aspectOf reports the failure.
        try {
            initPerSingletonInstance();
        } catch (Throwable t) {
            initFailureCause = t;
        }
    }
}
