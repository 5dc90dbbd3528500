package com.lorvoto.shared.logging;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Changes the level for this method. By default uses INFO. Other possible options DEBUG, NONE.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.METHOD})
public @interface ServiceLogLevel {

  // Compared case-sensitively. Only "NONE" suppresses the line and only "INFO" logs at info. Every
  // other string logs at debug.
  String level() default "INFO";
}
