package com.lorvoto.shared.modules.practicalguidance;

import java.util.StringTokenizer;

import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;
import org.jsoup.select.Selector;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Static-only utility; the private constructor blocks instantiation.
 */
public class InlineCssConverter {

    private static final String STYLE_TAG = "style";

    private InlineCssConverter() {
    }

    private static final Logger log = LoggerFactory.getLogger(InlineCssConverter.class);

    /**
     * Method that converts CSS rules into inline style attributes for each of the matching elements of the document
     * This is used to style the elements of the final HTML documents correctly
     * @param doc contains the entire template
     * @param cssStyles containing all the styles for the HTML
     */
    public static void convertToInlineCss(Document doc, String cssStyles) {
        // For example, "p.Normal{color:red}h1{margin:0}" yields "p.Normal", "color:red", "h1" and
        // "margin:0".
        String[] tokens = cssStyles.split("[{}]", -1); //tokens alternating between selectors like "p.Normal", "ol.ol0" and style properties
        // Only full selector/properties pairs are processed; a trailing token without a partner is
        // ignored. Rules run last to first and each goes in front of what is there, so a later rule
        // wins over an earlier one and the element's own style wins over both.
        for (int i = tokens.length / 2 * 2 - 2; i >= 0; i -= 2) {
            String selector = tokens[i];
            String properties = tokens[i + 1];
            final StringTokenizer selectorTokens = new StringTokenizer(selector, ",");  //could contain multiple selectors like "p.Normal, h1"
            while (selectorTokens.hasMoreTokens()) {
                try {
                    convertStyleRuleToInlineStyle(doc, selectorTokens, properties);
                } catch (Selector.SelectorParseException e) {
                    log.warn("Could not parse selector, skipping: {}", selector);
                    // The remaining selectors of this comma group are skipped as well; processing
                    // continues with the next rule.
                    break;
                }
            }
        }
    }

    /**
     * selector-properties pair is turned into an inline CSS rule
     */
    private static void convertStyleRuleToInlineStyle(Document doc,
                                                      StringTokenizer selectorTokens, String properties) throws Selector.SelectorParseException {
        // Trim strips the spaces that follow commas, as in " h1".
        final String sel = selectorTokens.nextToken().trim();
        final Elements selectedElements = doc.select(sel);
        for (Element selElem : selectedElements) {
            String oldProperties = selElem.attr(STYLE_TAG);
            selElem.attr(STYLE_TAG,
                    !oldProperties.isEmpty() ? concatenateProperties(oldProperties, properties): properties); //do not concatenate in case there is no old style
        }
    }

    private static String concatenateProperties(String oldProp, String newProp) {
        oldProp = oldProp.trim();
        if (!newProp.endsWith(";")) {
            newProp = newProp+";"; //so it can merge with existing style
        }
        // With old "color:red" and new "color:blue", the result is "color:blue;color:red". The
        // later declaration wins, so the element keeps red.
        return newProp + oldProp; //old CSS rule always takes precedence!
    }

}
