/*
 * Maps a free-text matter description to a subcategory within a given MatterCategory by keyword
 * search. Each constant is built with a one-entry EnumMap from a category to lowercase phrases,
 * produced by a private static builder that runs when the constants are initialized.
 * findSubcategoryByCategoryAndKeywords lowercases the input and walks the constants in declaration
 * order. It returns the first constant whose list for that category has a phrase occurring in the
 * text, and falls back to OTHER when none does.
 */
package com.lorvoto.shared.modules.matters.enums;

import java.util.Arrays;
import java.util.Collections;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.List;
import java.util.Map;

/**
 * Constant order is significant: the lookup returns the first match, so a text that hits words of
 * two subcategories in one category gets the earlier one.
 */
public enum MatterSubcategory {

    //Litigation
    EMPLOYMENT(employmentKeywords()),
    IP(intellectualPropertyKeywords()),
    PRODUCT_LIABILITY(productLiabilityKeywords()),
    PERSONAL_INJURY(personalInjuryKeywords()),
    ASBESTOS(asbestosKeywords()),
    CLASS_ACTION(classActionKeywords()),
    BREACH_OF_CONTRACT(breachOfContractKeywords()),
    OTHER(otherKeywords()),

    //Corporate
    BANKRUPTCY(bankruptcyKeywords()),
    TAX(taxKeywords()),
    ANTITRUST(antiTrustKeywords()),

    //IP
    TRADEMARK(trademarkKeywords()),
    PATENT(patentKeywords()),

    //Employment&Labor
    COMP_AND_BENEFITS(compAndBenefitsKeywords()),
    DISCRIMINATION(discriminationKeywords()),
    IMMIGRATION(immigrationKeywords()),

    //Insurance
    BODILY_INJURY(bodilyInjuryKeywords()),
    PROPERTY_DAMAGE(propertyDamageKeywords()),
    WORKERS_COMP(workersCompKeywords()),
    COVERAGE(coverageKeywords()),

    //Finance, Loans & Investments
    MORTGAGE(mortgageKeywords()),
    LOANS(loansKeywords());


    /**
     * Keyed by the category under which this subcategory may be chosen; each list holds lowercase
     * phrases matched as substrings of the lowered input. The map is built once per constant and
     * returned as is by the getter.
     */
    private Map<MatterCategory, List<String>> keywordsMap;


    MatterSubcategory(Map<MatterCategory, List<String>> keywordsMap){
        this.keywordsMap = keywordsMap;
    }

    public Map<MatterCategory, List<String>> getKeywordsMap(){
        return keywordsMap;
    }

    /**
     * Under INSURANCE, text such as "injury to property" lands here rather than in
     * PROPERTY_DAMAGE, because "injury" matches and this constant comes first; " bi " and " pip "
     * need a space on each side in the input, so they do not match at its very start or end.
     */
    private static Map<MatterCategory, List<String>> bodilyInjuryKeywords() {
        Map<MatterCategory, List<String>> map = new EnumMap<>(MatterCategory.class);
        map.put(MatterCategory.INSURANCE, Arrays.asList("bodily injury", " bi ", "injury", " pip "));
        return map;
    }
    private static Map<MatterCategory, List<String>> propertyDamageKeywords() {
        Map<MatterCategory, List<String>> map = new EnumMap<>(MatterCategory.class);
        map.put(MatterCategory.INSURANCE, Arrays.asList("property", " pd ", "damage"));
        return map;
    }
    private static Map<MatterCategory, List<String>> workersCompKeywords() {
        Map<MatterCategory, List<String>> map = new EnumMap<>(MatterCategory.class);
        map.put(MatterCategory.INSURANCE, Arrays.asList("worker", " wc "));
        return map;
    }

    private static Map<MatterCategory, List<String>> trademarkKeywords() {
        Map<MatterCategory, List<String>> map = new EnumMap<>(MatterCategory.class);
        map.put(MatterCategory.IP, Arrays.asList("trademark","copyright","trade mark","publish"));
        return map;
    }

    private static Map<MatterCategory, List<String>> patentKeywords() {
        Map<MatterCategory, List<String>> map = new EnumMap<>(MatterCategory.class);
        map.put(MatterCategory.IP, Arrays.asList("patent", "infringement"));
        return map;
    }

    private static Map<MatterCategory, List<String>> compAndBenefitsKeywords() {
        Map<MatterCategory, List<String>> map = new EnumMap<>(MatterCategory.class);
        map.put(MatterCategory.EMPLOYMENT_AND_LABOR, Arrays.asList("compensation", "benefits"));
        return map;
    }

    private static Map<MatterCategory, List<String>> discriminationKeywords() {
        Map<MatterCategory, List<String>> map = new EnumMap<>(MatterCategory.class);
        map.put(MatterCategory.EMPLOYMENT_AND_LABOR, Arrays.asList("discrimination", "harassment", "eeoc"));
        return map;
    }

    private static Map<MatterCategory, List<String>> immigrationKeywords() {
        Map<MatterCategory, List<String>> map = new EnumMap<>(MatterCategory.class);
        map.put(MatterCategory.EMPLOYMENT_AND_LABOR, Collections.singletonList("immigration"));
        return map;
    }


    private static Map<MatterCategory, List<String>> bankruptcyKeywords() {
        Map<MatterCategory, List<String>> map = new EnumMap<>(MatterCategory.class);
        map.put(MatterCategory.CORPORATE,Collections.singletonList("bankruptcy"));
        return map;
    }
    private static Map<MatterCategory, List<String>> taxKeywords() {
        Map<MatterCategory, List<String>> map = new EnumMap<>(MatterCategory.class);
        map.put(MatterCategory.CORPORATE, Collections.singletonList("tax"));
        return map;
    }

    private static Map<MatterCategory, List<String>> antiTrustKeywords() {
        Map<MatterCategory, List<String>> map = new EnumMap<>(MatterCategory.class);
        map.put(MatterCategory.CORPORATE, Arrays.asList("antitrust", "anti-trust"));
        return map;
    }

    private static Map<MatterCategory, List<String>> employmentKeywords() {
        Map<MatterCategory, List<String>> map = new EnumMap<>(MatterCategory.class);
        map.put(MatterCategory.LITIGATION, Arrays.asList("employment", "labor"));
        return map;
    }

    /**
     * Shares words with TRADEMARK and PATENT, but those lists sit under IP while this one sits
     * under LITIGATION, so they never compete in one lookup.
     */
    private static Map<MatterCategory, List<String>> intellectualPropertyKeywords(){
        Map<MatterCategory, List<String>> map = new EnumMap<>(MatterCategory.class);
        map.put(MatterCategory.LITIGATION, Arrays.asList(" ip ", "intellectual property", "trademark", "patent", "copyright"));
        return map;
    }

    private static Map<MatterCategory, List<String>> productLiabilityKeywords(){
        Map<MatterCategory, List<String>> map = new EnumMap<>(MatterCategory.class);
        // "liability" alone catches any LITIGATION text naming liability, provided no earlier
        // constant such as EMPLOYMENT or IP matched first.
        map.put(MatterCategory.LITIGATION, Arrays.asList("product", "liability"));
        return map;
    }

    private static Map<MatterCategory, List<String>> personalInjuryKeywords(){
        Map<MatterCategory, List<String>> map = new EnumMap<>(MatterCategory.class);
        // The spaces around " pi " keep words such as "pipeline" or "happiness" from matching.
        map.put(MatterCategory.LITIGATION,  Arrays.asList("personal injury"," pi "));
        return map;
    }

    private static Map<MatterCategory, List<String>> asbestosKeywords(){
        Map<MatterCategory, List<String>> map = new EnumMap<>(MatterCategory.class);
        map.put(MatterCategory.LITIGATION,  Collections.singletonList("asbestos"));
        return map;
    }
    private static Map<MatterCategory, List<String>> classActionKeywords(){
        Map<MatterCategory, List<String>> map = new EnumMap<>(MatterCategory.class);
        map.put(MatterCategory.LITIGATION,  Collections.singletonList("class action"));
        return map;
    }
    private static Map<MatterCategory, List<String>> breachOfContractKeywords(){
        Map<MatterCategory, List<String>> map = new EnumMap<>(MatterCategory.class);
        map.put(MatterCategory.LITIGATION,  Collections.singletonList("breach"));
        return map;
    }
    private static Map<MatterCategory, List<String>> mortgageKeywords(){
        Map<MatterCategory, List<String>> map = new EnumMap<>(MatterCategory.class);
        map.put(MatterCategory.FINANCE_LOANS_AND_INVESTMENTS,  Collections.singletonList("mortgage"));
        return map;
    }
    private static Map<MatterCategory, List<String>> loansKeywords(){
        Map<MatterCategory, List<String>> map = new EnumMap<>(MatterCategory.class);
        map.put(MatterCategory.FINANCE_LOANS_AND_INVESTMENTS,  Collections.singletonList("loan"));
        return map;
    }

    private static Map<MatterCategory, List<String>> otherKeywords(){
        Map<MatterCategory, List<String>> map = new EnumMap<>(MatterCategory.class);
        // An empty list makes anyMatch false, so OTHER never passes the filter and is returned
        // only through the orElse fallback, whatever the category.
        map.put(MatterCategory.LITIGATION,  Collections.emptyList());
        return map;
    }
    private static Map<MatterCategory, List<String>> coverageKeywords() {
        Map<MatterCategory, List<String>> map = new EnumMap<>(MatterCategory.class);
        map.put(MatterCategory.INSURANCE, Collections.singletonList("coverage"));
        return map;
    }

    /**
     * Trace: LITIGATION with "Trademark dispute" lowers to "trademark dispute"; EMPLOYMENT has no
     * match, IP contains "trademark", so IP is returned. A null keywords value fails at
     * toLowerCase with a NullPointerException, and a null category finds no key in any EnumMap,
     * giving OTHER.
     */
    public static MatterSubcategory findSubcategoryByCategoryAndKeywords(MatterCategory matterCategory, String keywords) {

        // Only the input is lowered; the stored phrases are all written in lowercase already,
        // which keeps the comparison case-insensitive.
        String keywordsLower = keywords.toLowerCase();

        // EnumSet iterates in declaration order, which is what gives findFirst its priority rule.
        EnumSet<MatterSubcategory> set = EnumSet.allOf(MatterSubcategory.class);

        // The containsKey check skips constants filed under other categories before their list is
        // read, so get never returns null here.
        return set.stream()
                .filter(e -> e.getKeywordsMap().containsKey(matterCategory) &&
                        e.getKeywordsMap().get(matterCategory).stream().anyMatch(keywordsLower::contains))
                .findFirst()
                .orElse(OTHER);
    }



}
