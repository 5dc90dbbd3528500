/*
 * Marks a method parameter whose value ServiceLogger writes as *** instead of logging it.
 */
package com.lorvoto.shared.logging;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.PARAMETER)
public @interface Private {}
