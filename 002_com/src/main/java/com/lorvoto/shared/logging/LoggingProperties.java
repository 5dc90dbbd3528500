/*
 * Constant key strings such as rid and uid for logging context; the private constructor prevents
 * instantiation.
 */
package com.lorvoto.shared.logging;

public class LoggingProperties {

  public static final String REQUEST_ID = "rid";
  public static final String USER_ID = "uid";
  public static final String USER = "user";
  public static final String ANCHOR_ID = "anchorId";
  public static final String IS_EXAMEN = "isExamen";

  private LoggingProperties() {
  }

}
