package com.lorvoto.shared.jdbc;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a DAO method that is retried when it loses a deadlock. The retry itself is woven in by
 * DeadLockRetryHandler (every DAO method); the values here state the policy that it applies.
 */
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface DeadLockRetry {
	long sleepTimeInMillis() default 250L;

	int maxAttempts() default 3;
}
