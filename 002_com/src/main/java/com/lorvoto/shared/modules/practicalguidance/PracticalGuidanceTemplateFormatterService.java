package com.lorvoto.shared.modules.practicalguidance;

import com.lorvoto.shared.logging.ServiceLogLevel;

import java.io.IOException;
import java.nio.charset.StandardCharsets;

import javax.annotation.PostConstruct;

import org.apache.commons.io.IOUtils;
import org.apache.commons.lang3.StringUtils;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Evaluator;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;

/**
 * Formatter used for getting rid of sections of the PG template matter document that are not
 * relevant or just clutter the document further (drafting notes, form buttons, table of contents etc.)
 */
@Service
public class PracticalGuidanceTemplateFormatterService {

    /**
     * jsoup matches class names case-insensitively.
     */
    private static final Evaluator DOWNLOAD_LINK = new Evaluator.Class("SS_DownloadTitle");
    private static final Evaluator DRAFTING_NOTES = new Evaluator.Class("SS_DraftingNotes");
    private static final Evaluator FORM_BUTTONS = new Evaluator.Class("SS_FormButtons");
    private static final Evaluator SUMMARY_SECTION = new Evaluator.Class("SS_EditorialContent");
    private static final Evaluator ALTERNATE_CLAUSES = new Evaluator.Class("SS_AlternateClause");
    private static final Evaluator OPTIONAL_CLAUSES = new Evaluator.Class("SS_OptionalClause");
    private static final Evaluator TABLE_OF_CONTENTS = new Evaluator.Class("SS_DocTOC");
    private String cssStyles;
    private static final Logger log = LoggerFactory.getLogger(PracticalGuidanceTemplateFormatterService.class);


    /**
     * The value must end with "/", because "document/" is appended directly.
     */
    @Value("${lexis.plus.baseURL:https://product.example/}")
    private String productPickerBaseUrl;

    /**
     * Method that formats the entire contract template - removes unneeded sections and rewrites embedded links, then uses
     * a helper inliner to insert CSS styles and properties in the right places
     */
    @ServiceLogLevel(level = "NONE")
    public String formatTemplate(Document template) {
        // Unwanted sections are dropped and links rewritten before inlining, so no styles are
        // written onto content being removed.
        removeElements(template);
        refactorLinks(template);
        // If the CSS failed to load in init, cssStyles is null, and this call throws
        // NullPointerException.
        InlineCssConverter.convertToInlineCss(template, cssStyles);
        return template.toString();
    }

    private void removeElements(Document template) {
        template.select(DOWNLOAD_LINK).remove();
        template.select(DRAFTING_NOTES).clear();
        template.select(FORM_BUTTONS).clear();
        template.select(SUMMARY_SECTION).clear();
        template.select(ALTERNATE_CLAUSES).clear();
        template.select(OPTIONAL_CLAUSES).clear();
        template.select(TABLE_OF_CONTENTS).clear();
        template.select("li").removeIf(element -> element.children().isEmpty() && !element.hasText());
    }

    /**
     * Embedded links are pointed at the document view of the product
     */
    private void refactorLinks(Document template) {
        template.select(".SS_EmbeddedLink").forEach(this::refactorEmbeddedLink);
    }

    private void refactorEmbeddedLink(Element link) {
        String href = link.attr("href");
        String documentLocation = link.attr("data-docfullpath");
        // Links missing either the href or the document path are left unchanged.
        if (StringUtils.isNotBlank(href) && StringUtils.isNotBlank(documentLocation)) {
            link.attr("href", productPickerBaseUrl + "document/?pddocfullpath=" + documentLocation);
            link.attr("target", "_blank");
        }
    }


    /**
     * Service initializes upon load, reading in CSS file to be used later on
     */
    @PostConstruct
    public void init() {
        try {
            // The resource name has no leading slash and resolves from the classpath root.
            cssStyles = IOUtils
                    .resourceToString(
                            "practical-guidance/PracticalGuidanceCSS.css",
                            StandardCharsets.UTF_8,
                            InlineCssConverter.class.getClassLoader());
        } catch (IOException e) {
            // The failure is only logged, and startup continues with cssStyles left null.
            log.error("Error reading CSS file: {}", e.getMessage(), e);
        }
    }
}
