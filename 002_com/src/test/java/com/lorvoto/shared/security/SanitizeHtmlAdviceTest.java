package com.lorvoto.shared.security;

import static com.lorvoto.shared.TestFields.get;
import static com.lorvoto.shared.TestFields.set;
import static org.junit.Assert.assertEquals;

import com.lorvoto.shared.modules.common.AddressDTO;

import org.junit.Test;

/**
 * The woven setters of a DTO pass their value through SanitizeHtmlAdvice.
 */
public class SanitizeHtmlAdviceTest {

    @Test
    public void onlyAnnotatedSettersAreSanitized() throws Exception {
        SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
        Object before = get(advice, "xssConfigValue");
        try {
            set(advice, "xssConfigValue", "HTML_LOG_AND_FILTER");
            AddressDTO address = new AddressDTO();
            address.setCity("<b>Paris</b><script>x()</script>");   // @SanitizeHtml
            address.setState("<b>Ohio</b>");                        // not annotated
            assertEquals("Paris", address.getCity());
            assertEquals("<b>Ohio</b>", address.getState());

            // Unset, the setting reads as OFF and values are stored unchanged.
            set(advice, "xssConfigValue", null);
            address.setCity("<b>Paris</b>");
            assertEquals("<b>Paris</b>", address.getCity());
        } finally {
            set(advice, "xssConfigValue", before);
        }
    }
}
