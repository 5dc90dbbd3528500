/*
 * Defines the fixed choices for what a document can be related to, each with an id, a display
 * description and a search tip, and builds the per-request dropdown list from them. fromString
 * also serves as the Jackson creator and maps an incoming string back to a constant.
 * getDocumentRelatedToOptions builds an ordered list from the data class, whether the user is a
 * client user, and two feature flags.
 */
package com.lorvoto.shared.modules.documents;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonFormat;
import com.lorvoto.shared.modules.common.DataClass;
import com.lorvoto.shared.security.SecurityContext;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Options for the related to dropdown in Document Management.
 */
@JsonFormat(shape = JsonFormat.Shape.OBJECT)
public enum DocumentRelatedToOptions {

    /**
     * For every constant the id equals the enum name, so fromString matches either form.
     */
    MATTER("MATTER", "Matter", "Matter Title, Matter Number, or Law Office Matter Id"),
    INVOICE("INVOICE", "Invoice", "CounselLink Invoice Id or Law Firm Invoice Id"),
    FEE_OFFER("FEE_OFFER", "Fee Offer", "CounselLink Fee Offer Id"),
    LAW_FIRM("LAW_FIRM", "Law Firm", "Law Firm Name or Law Firm ID"),
    INTAKE("INTAKE", "Intake", " Intake Title, Matter Number"),
    OTHER("OTHER", "Other", "Other"),
    GUIDELINE_SUPPLEMENT("GUIDELINE_SUPPLEMENT", "Guideline Supplement", "Guideline Supplement");

    private String description;
    private String searchTip;
    private String id;

    DocumentRelatedToOptions(final String id, final String description, final String searchTip) {
        this.id = id;
        this.description = description;
        this.searchTip = searchTip;
    }

    public String getDescription() {
        return this.description;
    }

    public String getSearchTip() {
        return this.searchTip;
    }

    public String getId() {
        return this.id;
    }

    public String getName() {
        return name();
    }

    /**
     * Returns a RelatedToOption from a literal string matching getDescription(), name() or getId(),
     * or null if none matches.
     */
    @JsonCreator
    public static DocumentRelatedToOptions fromString(String text) {
        for (DocumentRelatedToOptions relatedTo : DocumentRelatedToOptions.values()) {
            // Matching is exact and case-sensitive, and a null text matches nothing because
            // equals(null) is false; for example "Fee Offer" and "FEE_OFFER" both give FEE_OFFER,
            // while "fee offer" gives null.
            if (relatedTo.getDescription().equals(text) || relatedTo.name().equals(text)
                || relatedTo.getId().equals(text)) {
                return relatedTo;
            }
        }
        return null;
    }

    /**
     * Retrieves the Document Management modal related to options for a given Data Class name.
     */
    public static List<DocumentRelatedToOptions> getDocumentRelatedToOptions(String dataClassName, SecurityContext user,
                                                                             boolean isDocumentSharingEnabled,
                                                                             boolean isIntakeFeatureFlagEnabled) {
        List<DocumentRelatedToOptions> dropdown;
        if (dataClassName == null || DataClass.LPLGBL == DataClass.fromString(dataClassName)
                || DataClass.LPMTTR == DataClass.fromString(dataClassName)) {
            dropdown =
                Arrays.asList(MATTER, INVOICE);
        } else {
            dropdown =
                Arrays.asList(MATTER, INVOICE, FEE_OFFER);
        }

        // Copied into an ArrayList because Arrays.asList returns a fixed-size list, and add on it
        // would throw UnsupportedOperationException.
        List<DocumentRelatedToOptions> options = new ArrayList<>(dropdown);
        // user must be non-null. Options are appended in a fixed order; for example, a client user
        // with data class LPMTTR, the intake flag on and sharing on gets MATTER, INVOICE, INTAKE,
        // OTHER, LAW_FIRM, while a non-client with another data class and sharing off gets MATTER,
        // INVOICE, FEE_OFFER.
        if (user.isClientUser()) {
            if (isIntakeFeatureFlagEnabled) {
                options.add(INTAKE);
            }
            options.add(OTHER);
            //Guideline Supplement is not offered for the LPLGBL and LPMTTR data classes
            if (!(DataClass.LPLGBL == DataClass.fromString(dataClassName)
                || DataClass.LPMTTR == DataClass.fromString(dataClassName))) {
                options.add(DocumentRelatedToOptions.GUIDELINE_SUPPLEMENT);
            }
        }

        if (isDocumentSharingEnabled) {
            options.add(DocumentRelatedToOptions.LAW_FIRM);
        }

        return options;
    }

}
