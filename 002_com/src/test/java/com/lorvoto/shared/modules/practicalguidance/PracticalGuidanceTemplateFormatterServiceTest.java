/*
 * Checks that formatTemplate turns a parsed contract template into an HTML string with four kinds
 * of clutter stripped: download titles, drafting notes, the table of contents and empty list
 * items. Embedded links that carry a document path are rewritten to open the product in a new tab,
 * and CSS rules are copied into style attributes. Each test builds the service through service(),
 * which either lets init() load the shipped style sheet or injects a style sheet string. It then
 * parses the output again with Jsoup so that assertions can use selectors and ids.
 */
package com.lorvoto.shared.modules.practicalguidance;

import static com.lorvoto.shared.TestFields.set;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.junit.Test;

/**
 * Formatting a contract template: clutter removed, embedded links pointed at the product, and the
 * style sheet written inline with an element's own style kept in front.
 */
public class PracticalGuidanceTemplateFormatterServiceTest {

    /**
     * One fixture covers every case: the removable SS_ blocks, a list item with a child element
     * beside one with nothing, an embedded link with data-docfullpath beside one without, a
     * paragraph with its own style, and a bare h1 for a style rule to reach.
     */
    private static final String TEMPLATE = "<html><body>"
            + "<div class='SS_DownloadTitle'>Download</div>"
            + "<div class='SS_DraftingNotes' id='notes'><p>Drafting note</p></div>"
            + "<div class='SS_DocTOC' id='toc'><p>1. Parties</p></div>"
            + "<ul><li id='full'><p>Clause</p></li><li id='empty'></li></ul>"
            + "<a class='SS_EmbeddedLink' id='linked' href='#doc' data-docfullpath='/shared/document/1'>Lease</a>"
            + "<a class='SS_EmbeddedLink' id='nopath' href='#doc2'>Other</a>"
            + "<p class='Normal' id='own' style='color:red'>Own style</p>"
            + "<h1 id='title'>Title</h1>"
            + "</body></html>";

    /**
     * A null css makes init() run so the shipped sheet is read. Any other value, including the
     * empty string, is set as cssStyles directly and init() is skipped. The base URL is set on
     * both paths because the rewritten link href starts with it.
     */
    private static PracticalGuidanceTemplateFormatterService service(String css) throws Exception {
        PracticalGuidanceTemplateFormatterService service = new PracticalGuidanceTemplateFormatterService();
        set(service, "productPickerBaseUrl", "https://product.example/");
        if (css == null) {
            service.init();
        } else {
            set(service, "cssStyles", css);
        }
        return service;
    }

    private static Document format(PracticalGuidanceTemplateFormatterService service) {
        // formatTemplate returns a string, so it is parsed again before the assertions run.
        return Jsoup.parse(service.formatTemplate(Jsoup.parse(TEMPLATE)));
    }

    @Test
    public void clutterIsRemovedAndEmbeddedLinksPointAtTheProduct() throws Exception {
        Document doc = format(service(null));

        assertTrue(doc.select(".SS_DownloadTitle").isEmpty());
        assertNull(doc.getElementById("notes"));
        assertNull(doc.getElementById("toc"));
        assertFalse(doc.text(), doc.text().contains("Drafting note"));
        // list items with neither child elements nor text go
        assertNotNull(doc.getElementById("full"));
        assertNull(doc.getElementById("empty"));

        Element linked = doc.getElementById("linked");
        // Only a link with data-docfullpath is rewritten and given target _blank; the nopath link
        // checked below covers the other branch, where href stays as it was.
        assertEquals("https://product.example/document/?pddocfullpath=/shared/document/1", linked.attr("href"));
        assertEquals("_blank", linked.attr("target"));
        Element noPath = doc.getElementById("nopath");
        assertEquals("#doc2", noPath.attr("href"));
        assertFalse(noPath.hasAttr("target"));

        // the shipped style sheet is read and inlined
        assertTrue(doc.getElementById("title").attr("style").contains("font-weight:bold"));
    }

    @Test
    public void inlineStylesKeepTheElementsOwnStyleLastAndSkipBadSelectors() throws Exception {
        // Three rules. p.Normal gets color:blue. The group h1, p[bad holds an invalid selector.
        // The last group styles both h1 and p.Normal. For #own, declarations are appended in rule
        // order with its own color:red last, which gives color:blue;font-size:20px;color:red.
        Document doc = format(service("p.Normal{color:blue}h1, p[bad{margin:0}h1, p.Normal{font-size:20px;}"));

        assertEquals("color:blue;font-size:20px;color:red", doc.getElementById("own").attr("style"));
        // the bad selector ends its group after h1 was styled; the next rule still applies
        assertEquals("margin:0;font-size:20px;", doc.getElementById("title").attr("style"));
    }

    @Test
    public void listItemWithOnlyTextIsKept() throws Exception {
        // An empty style sheet is injected, so init() is skipped and no styles are added. The li
        // has text but no child element, and it must still survive the removal of empty items.
        Document doc = Jsoup.parse(service("").formatTemplate(Jsoup.parse("<ul><li id='text'>Plain clause</li></ul>")));

        assertNotNull(doc.getElementById("text"));
    }

    @Test
    public void laterRuleWinsAndEmptyRuleKeepsThePairing() throws Exception {
        // p{} has an empty body and adds nothing, yet selectors and bodies must stay paired. So h1
        // still gets color:red and then color:blue, in source order.
        Document doc = format(service("p{}h1{color:red}h1{color:blue}"));

        assertEquals("color:red;color:blue", doc.getElementById("title").attr("style"));
    }
}
