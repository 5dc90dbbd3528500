package com.lorvoto.shared.security;

import static org.junit.Assert.assertEquals;

import com.lorvoto.shared.security.XssUtil.Config;

import org.junit.Test;

/**
 * What the request filters' XSS stripping removes and keeps.
 */
public class XssUtilTest {

    private static final String PAGE = "/restapi/invoices/42";

    @Test
    public void patternFilterRemovesScriptOnlyWhenFiltering() {
        String script = "hi<script>alert(1)</script>";
        assertEquals("hi", XssUtil.stripXSS(PAGE, "name", script, Config.LOG_AND_FILTER));
        assertEquals("<a href=\"go()\">x</a>",
                XssUtil.stripXSS(PAGE, "name", "<a href=\"javascript:go()\">x</a>", Config.LOG_AND_FILTER));
        // Text with no pattern is kept as it is, markup included.
        assertEquals("Smith & Sons <b>x</b>",
                XssUtil.stripXSS(PAGE, "name", "Smith & Sons <b>x</b>", Config.LOG_AND_FILTER));
        // LOG_ONLY changes nothing, nor does the allowed page.
        assertEquals(script, XssUtil.stripXSS(PAGE, "name", script, Config.LOG_ONLY));
        assertEquals(script, XssUtil.stripXSS("/lawfirm/LawFirmOfficeRole.serv", "name", script, Config.LOG_AND_FILTER));
    }

    @Test
    public void htmlSanitizerKeepsWhatTheTypeAllows() {
        Config filter = Config.HTML_LOG_AND_FILTER;
        String html = "<b>bold</b> <a href=\"http://x.com\" onclick=\"go()\">l</a><script>x()</script>";
        assertEquals("bold l", XssUtil.stripXSS(PAGE, "body", html, filter, SanitizeHtmlType.DEFAULT, SanitizeHtmlConfig.DEFAULT));
        assertEquals("<b>bold</b> <a href=\"http://x.com\">l</a>",
                XssUtil.stripXSS(PAGE, "body", html, filter, SanitizeHtmlType.RICH_TEXT, SanitizeHtmlConfig.DEFAULT));
        // Entity-encoded markup is decoded before it is judged.
        assertEquals("ok", XssUtil.stripXSS(PAGE, "body", "&lt;script&gt;x()&lt;/script&gt;ok", filter,
                SanitizeHtmlType.DEFAULT, SanitizeHtmlConfig.DEFAULT));
        // Plain text with markup characters and e-mail addresses in angle brackets is not changed.
        assertEquals("Smith & Sons < 5 <john.doe@acme.com>", XssUtil.stripXSS(PAGE, "body",
                "Smith & Sons < 5 <john.doe@acme.com>", filter, SanitizeHtmlType.DEFAULT, SanitizeHtmlConfig.DEFAULT));
        // An escaped dollar sign is decoded as text, not as a group reference.
        assertEquals("Fee \\u0024 5", XssUtil.stripXSS(PAGE, "body", "Fee \\u0024 5", filter, SanitizeHtmlType.DEFAULT, SanitizeHtmlConfig.DEFAULT));
        // Only logged: the LOG_ONLY setter config, HTML_LOG_ONLY and allowed params.
        String bold = "<b>bold</b>";
        assertEquals(bold, XssUtil.stripXSS(PAGE, "body", bold, filter, SanitizeHtmlType.DEFAULT, SanitizeHtmlConfig.LOG_ONLY));
        assertEquals(bold, XssUtil.stripXSS(PAGE, "body", bold, Config.HTML_LOG_ONLY, SanitizeHtmlType.DEFAULT, SanitizeHtmlConfig.DEFAULT));
        assertEquals(bold, XssUtil.stripXSS(PAGE, "header[referer]", bold, filter, SanitizeHtmlType.DEFAULT, SanitizeHtmlConfig.DEFAULT));
        // A page/param table picks the type per parameter.
        XssUtil.PageParamConfig[] table = { XssUtil.PageParamConfig.build("^/restapi/invoices",
                XssUtil.ParamConfig.build("^description$", SanitizeHtmlConfig.DEFAULT, SanitizeHtmlType.RICH_TEXT)) };
        assertEquals(bold, XssUtil.stripXSS(table, PAGE, "description", bold + "<script>x()</script>", filter));
        assertEquals("bold", XssUtil.stripXSS(table, PAGE, "title", bold, filter));
    }
}
