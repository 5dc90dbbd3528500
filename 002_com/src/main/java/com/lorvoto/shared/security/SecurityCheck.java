/*
 * Marks a method for SecurityAccessAdvice's pre-call check; its type and roles are copied into a
 * SecurityCheckDTO.
 */
package com.lorvoto.shared.security;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(value = {ElementType.METHOD})
public @interface SecurityCheck {
    SecurityType type();

    String[] role() default {};
}
