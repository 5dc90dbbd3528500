package com.lorvoto.shared.security;

/**
 * Levels of sanitizing applied to user input.
 */
public enum SanitizeHtmlType {
    /**
     * Taken from the annotation's type() and passed unchanged to XssUtil.stripXSS.
     */
    DEFAULT,
    RICH_TEXT,
    NONE,
  ;
}
