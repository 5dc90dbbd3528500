package com.lorvoto.shared.security;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Annotation you may use in addition to @SecurityObject to mark a secondary object
 * passed to the security access check. See SecurityAccessAdvice.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(value = {ElementType.PARAMETER})
public @interface SecondarySecurityObject {
}
