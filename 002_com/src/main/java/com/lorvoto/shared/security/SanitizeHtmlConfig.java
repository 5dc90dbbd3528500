/*
 * Modes that a @SanitizeHtml setter passes to XssUtil.stripXSS.
 */
package com.lorvoto.shared.security;

public enum SanitizeHtmlConfig {
    DEFAULT,
    LOG_ONLY,
    LOG_AND_SANITIZE;
}
