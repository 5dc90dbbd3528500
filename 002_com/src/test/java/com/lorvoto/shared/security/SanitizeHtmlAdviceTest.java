package com.lorvoto.shared.security;

import static org.junit.Assert.assertEquals;

import com.lorvoto.shared.modules.common.AddressDTO;

import java.lang.reflect.Field;

import org.junit.Test;

/**
 * The woven setters of a DTO pass their value through SanitizeHtmlAdvice.
 */
public class SanitizeHtmlAdviceTest {

    @Test
    public void onlyAnnotatedSettersAreSanitized() throws Exception {
        Field config = SanitizeHtmlAdvice.class.getDeclaredField("xssConfigValue");
        config.setAccessible(true);
        SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
        Object before = config.get(advice);
        try {
            config.set(advice, "HTML_LOG_AND_FILTER");
            AddressDTO address = new AddressDTO();
            address.setCity("<b>Paris</b><script>x()</script>");   // @SanitizeHtml
            address.setState("<b>Ohio</b>");                        // not annotated
            assertEquals("Paris", address.getCity());
            assertEquals("<b>Ohio</b>", address.getState());

            // Unset, the setting reads as OFF and values are stored unchanged.
            config.set(advice, null);
            address.setCity("<b>Paris</b>");
            assertEquals("<b>Paris</b>", address.getCity());
        } finally {
            config.set(advice, before);
        }
    }
}
