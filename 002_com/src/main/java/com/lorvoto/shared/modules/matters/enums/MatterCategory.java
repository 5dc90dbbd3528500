/*
 * Classifies a free-text matter description into a practice category by keyword matching. Each
 * category carries an inclusion list and an exclusion list. findCategoryByKeywords lowercases the
 * text and returns the first category, in declaration order, that has at least one inclusion hit
 * and no exclusion hit, and falls back to OTHER. Because the order of the constants decides ties,
 * INSURANCE is tested before LITIGATION, and moving a constant can change results.
 */
package com.lorvoto.shared.modules.matters.enums;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.EnumSet;
import java.util.List;

public enum MatterCategory {
    INSURANCE(insuranceKeywords(), insuranceExclusionKeywords()),
    LITIGATION(litigationKeywords(), litigationExclusionKeywords()),
    DATA_PRIVACY(dataPrivacyKeywords(), dataPrivacyExclusionKeywords()),
    REGULATORY_AND_COMPLIANCE(regulatoryAndComplianceKeywords(), regulatoryAndComplianceExclusionKeywords()),
    MERGERS_AND_ACQUISITIONS(mergersAndAcquisitionsKeywords(), mergersAndAcquisitionsExclusionKeywords()),
    REAL_ESTATE(realEstateKeywords(), realEstateExclusionKeywords()),
    FINANCE_LOANS_AND_INVESTMENTS(financeLoansAndInvestmentsKeywords(), financeLoansAndInvestmentsExclusionKeywords()),
    ENVIRONMENTAL(environmentalKeywords(), environmentalExclusionKeywords()),
    EMPLOYMENT_AND_LABOR(employmentAndLaborKeywords(), employmentExclusionKeywords()),
    IP(intellectualPropertyKeywords(), intellectualPropertyExclusionKeywords()),
    COMMERCIAL_AND_CONTRACTS(commercialAndContractsKeywords(), commercialAndContractsExclusionKeywords()),
    CORPORATE(corporateKeywords(), corporateExclusionKeywords()),
    /**
     * OTHER has no inclusion keywords, and anyMatch over an empty list is false, so the filter
     * never picks it. It is reached only through the orElse fallback.
     */
    OTHER(otherKeywords(), otherKeywords());

    /**
     * The lists come from Arrays.asList or Collections factories and are handed out as they are,
     * so they are fixed-size or immutable and callers cannot add entries.
     */
    private List<String> keywords;
    private List<String> exclusionKeywords;

    private MatterCategory(List<String> keywords, List<String> exclusionKeywords) {
        this.keywords = keywords;
        this.exclusionKeywords = exclusionKeywords;
    }

    public List<String> getKeywords() {
        return this.keywords;
    }

    public List<String> getExclusionKeywords() {
        return this.exclusionKeywords;
    }

    // The subcategories that hold keywords for this category
    public List<MatterSubcategory> getSubCategories() {
        // Builds a new list on each call. It scans every subcategory in declaration order and
        // keeps those whose keyword map has this category as a key; the list is empty when none
        // do.
        List<MatterSubcategory> subCategories = new ArrayList<>();
        for (MatterSubcategory subcategory : MatterSubcategory.values()) {
            if (subcategory.getKeywordsMap().containsKey(this)) {
                subCategories.add(subcategory);
            }
        }
        return subCategories;
    }

    /**
     * Keywords are matched as plain substrings of the lowercased text, so entries must be
     * lowercase, and short ones such as "lit" also match inside longer words.
     */
    private static List<String> litigationKeywords() {
        return Arrays.asList(
                "litigation", "contested", "suit", "asbestos", "breach", "civil", "class action", "dispute", "fraud",
                "law suit", "lawsuit", "libel", "lit", "lit - other", "miscellaneous - lit", "municipal", "road crossing",
                "seroquel", "small", "subpoena", "toxic tort", "train accident", "personal injury", "state litigation",
                "product liability"
        );
    }

    /**
     * An exclusion blocks a match even when an inclusion keyword is present. Trace: "property
     * dispute" contains "dispute" but also "property", so LITIGATION is skipped; INSURANCE, tested
     * earlier, takes it through its own "property" keyword.
     */
    private static List<String> litigationExclusionKeywords() {
        return Arrays.asList(
                "non-litigation", "rights", "property", "foreclosure"
        );
    }

    /**
     * Entries padded with spaces, such as " auto ", match only a word with a space on both sides.
     * The input is not padded, so a word at the very start or end of the text does not match them.
     */
    private static List<String> insuranceKeywords() {
        return Arrays.asList(
                "insurance", "professional liability", "medmal", "surety", "specialty", "accident", "agent", "investigation", " auto ",
                "bi", "casualty", "p & c", "claim", "collision", "comprehensive", "coverage", "damage", "death", "dental",
                "fault", "hospital", "indemnity", "injury", "insured", "life", "medical", "negligence", "non-portfolio", "policy",
                "portfolio", "premise", "property", "truck", "uninsured", "vehicle", "wc", "worker", "workmen", "professional liability"
        );
    }

    /**
     * Excluding these phrases lets such texts fall through to LITIGATION, which lists two of them.
     * Trace: "personal injury lawsuit" matches "injury" here but is excluded by "personal injury";
     * LITIGATION then matches "personal injury" with no exclusion hit.
     */
    private static List<String> insuranceExclusionKeywords() {
        return Arrays.asList(
                "intellectual", "real", "personal injury", "product liability"
        );
    }

    private static List<String> corporateKeywords() {
        return Arrays.asList(
                "corporate", "tax", "advice", "antitrust", "business", "restructuring", "bankruptcy", "corp", "marketing",
                "advisory", "strategic", "general", "practice", "corp. governance", "corp. services", "global business"
        );
    }

    /**
     * CORPORATE, EMPLOYMENT_AND_LABOR and IP each exclude "claim", so any text containing it
     * cannot land in those three categories.
     */
    private static List<String> corporateExclusionKeywords() {
        return Collections.singletonList(
                "claim"
        );
    }

    private static List<String> employmentAndLaborKeywords() {
        return Arrays.asList(
                "employment", "labor", "compensation", "immigration", "benefit", "termination", "discrimination", "erisa",
                "compete", "human", "hr", "eeoc", "pension", "harassment", "garnish", "human resource"
        );
    }

    /**
     * "work" is also a substring check, so it excludes words such as "worker" and "workout" as
     * well.
     */
    private static List<String> employmentExclusionKeywords() {
        return Arrays.asList(
                "claim", "work"
        );
    }

    private static List<String> mergersAndAcquisitionsKeywords() {
        return Arrays.asList(
                "mergers", "acquisition", "m&a", "m & a"
        );
    }

    private static List<String> mergersAndAcquisitionsExclusionKeywords() {
        return Arrays.asList(
                "icap", "real", "licensing", "patent"
        );
    }

    private static List<String> realEstateKeywords() {
        return Arrays.asList(
                "real estate", "lease", "reo", "oreo", "retail", "development"
        );
    }

    private static List<String> realEstateExclusionKeywords() {
        return Collections.emptyList();
    }

    private static List<String> environmentalKeywords() {
        return Arrays.asList(
                "environmental", "waste", "nuclear"
        );
    }

    private static List<String> environmentalExclusionKeywords() {
        return Collections.emptyList();
    }

    private static List<String> regulatoryAndComplianceKeywords() {
        return Arrays.asList(
                "regulatory", "compliance", "ethic", "regulation", "government", "risk"
        );
    }

    /**
     * Trace: "insurance real estate compliance" is excluded from INSURANCE by "real", then from
     * this category by "insurance" despite "compliance", and REAL_ESTATE takes it through "real
     * estate".
     */
    private static List<String> regulatoryAndComplianceExclusionKeywords() {
        return Collections.singletonList(
                "insurance"
        );
    }

    private static List<String> financeLoansAndInvestmentsKeywords() {
        return Arrays.asList(
                "finance", "loan", "investment", "arm", "asset", "bank", "collection", "credit", "financial",
                "foreclosure", "fund", "overdraft", "recovery", " sec ", "securities", "workout", "family", "lending",
                "mortgage"
        );
    }

    /**
     * Trace: "bankruptcy" matches "bank" here but is excluded, and CORPORATE, declared later,
     * takes it.
     */
    private static List<String> financeLoansAndInvestmentsExclusionKeywords() {
        return Arrays.asList(
                "evidence", "bankruptcy"
        );
    }

    private static List<String> intellectualPropertyKeywords() {
        return Arrays.asList(
                "intellectual", " ip ", "licensing", "patent", "trademark"
        );
    }

    private static List<String> intellectualPropertyExclusionKeywords() {
        return Collections.singletonList(
                "claim"
        );
    }

    private static List<String> commercialAndContractsKeywords() {
        return Arrays.asList(
                "commercial", "contract", "transaction", "divestitures", "joint venture"
        );
    }

    private static List<String> commercialAndContractsExclusionKeywords() {
        return Collections.singletonList(
                "litigation"
        );
    }

    private static List<String> dataPrivacyKeywords() {
        return Arrays.asList(
                "data", "privacy", "cyber"
        );
    }

    private static List<String> dataPrivacyExclusionKeywords() {
        return Collections.emptyList();
    }

    private static List<String> otherKeywords() {
        return Collections.emptyList();
    }

    /**
     * The text must not be null, because it is lowercased before any check. EnumSet iterates in
     * declaration order, which is what makes findFirst return the earliest qualifying category.
     */
    public static MatterCategory findCategoryByKeywords(String keywords) {
        String keywordsLower = keywords.toLowerCase();

        EnumSet<MatterCategory> set = EnumSet.allOf(MatterCategory.class);

        return  set.stream()
                .filter(e ->
                        e.getKeywords().stream().anyMatch(keywordsLower::contains) && e.getExclusionKeywords().stream().noneMatch(keywordsLower::contains))
                .findFirst().orElse(OTHER);
    }
}
