package com.lorvoto.shared.security;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a String setter whose argument SanitizeHtmlAdvice cleans before the setter runs (also
 * written on parameters and on DTO classes).
 */
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE, ElementType.METHOD, ElementType.PARAMETER})
public @interface SanitizeHtml {
	SanitizeHtmlType type() default SanitizeHtmlType.DEFAULT;

	SanitizeHtmlConfig config() default SanitizeHtmlConfig.DEFAULT;
}
