package com.lorvoto.shared.security;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a String setter whose argument SanitizeHtmlAdvice cleans before the setter runs.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.METHOD, ElementType.PARAMETER})
public @interface SanitizeHtml {
	SanitizeHtmlType type() default SanitizeHtmlType.DEFAULT;

	SanitizeHtmlConfig config() default SanitizeHtmlConfig.DEFAULT;
}
