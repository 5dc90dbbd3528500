/*
 * Assigns a category code to a fee or expense charge text by turning the text into a compact
 * string of codes and testing it against regular expressions cached for each charge type.
 * getChargeTokens normalizes and splits the text. getTaskStrings then replaces timekeeper names,
 * semicolons and known words with codes, and the first expression that matches the inflated result
 * decides the category unless one of its exceptions also matches. The fee and expense expression
 * lists are reloaded at startup and daily, while word components and the exceptions of each
 * expression are cached in concurrent maps on first use. getAutoCatData separately gathers the
 * rule tables for display and rewrites the component codes inside each expression as quoted text.
 */
package com.lorvoto.shared.modules.autocat;

import com.lorvoto.shared.modules.autocat.dto.AliasDTO;
import com.lorvoto.shared.modules.autocat.dto.AutoCatCategorizeResultDTO;
import com.lorvoto.shared.modules.autocat.dto.AutoCatChargeCategoryDTO;
import com.lorvoto.shared.modules.autocat.dto.AutoCatComponentDTO;
import com.lorvoto.shared.modules.autocat.dto.AutoCatDataDTO;
import com.lorvoto.shared.modules.autocat.dto.AutoCatExceptionDTO;
import com.lorvoto.shared.modules.autocat.dto.AutoCatHumanReadableRegularExpressionDTO;
import com.lorvoto.shared.modules.autocat.dto.AutoCatInfoDTO;
import com.lorvoto.shared.modules.autocat.dto.AutoCatMatchingComponentDTO;
import com.lorvoto.shared.modules.autocat.dto.AutoCatRegularExpressionDTO;
import com.lorvoto.shared.modules.autocat.dto.AutoCatRegularExpressionMatcherDTO;
import com.lorvoto.shared.modules.autocat.dto.AutoCatResultDTO;
import com.lorvoto.shared.modules.autocat.dto.AutoCatSmartReviewRuleDTO;
import com.lorvoto.shared.modules.autocat.dto.AutoCatTimekeeperAliasDTO;
import com.lorvoto.shared.modules.autocat.enums.AutoCatType;
import com.lorvoto.shared.modules.lawfirm.SharedLawFirmService;
import com.lorvoto.shared.modules.lawfirm.dto.LawFirmTimeKeeperDTO;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.annotation.PostConstruct;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.scheduling.annotation.Scheduled;
import org.springframework.stereotype.Service;

/**
 * As a Spring service with default scope, one instance is shared by all callers, so concurrent
 * requests read the caches below.
 */
@Service
public class SharedAutoCatService {

	private static final Logger log =
		LoggerFactory.getLogger(SharedAutoCatService.class);

    /**
     * Fee expressions, replaced as a whole list on each loadAutoCatData run. The categorizing
     * methods read whichever list is current when they start and walk it in order, so list order
     * is precedence wherever the first match wins.
     */
    protected List<AutoCatRegularExpressionMatcherDTO> autoCatFeeRegExp;
    /**
     * Expense counterpart of autoCatFeeRegExp, chosen whenever isFee is false.
     */
    protected List<AutoCatRegularExpressionMatcherDTO> autoCatExpRegExp;
    /**
     * Maps a lowercased charge word to its sorted components.
     * loadAutoCatComponentsFromBackendForWord fills it only when the DAO returns components, so a
     * word with none is queried again on every occurrence, and nothing in this class removes
     * entries.
     */
    protected Map<String, List<AutoCatComponentDTO>> autoCatComponentHash = new ConcurrentHashMap<>();
    /**
     * Maps an expression id to its exception matchers, filled once per id (an empty list included)
     * by getRegularExpressionForMatcherAndAddToExceptionsCache; the daily reload does not clear
     * it.
     */
    protected Map<Long, List<AutoCatRegularExpressionMatcherDTO>> autoCatExceptions = new ConcurrentHashMap<>();

    /**
     * 24 hours in milliseconds, 86,400,000, which fits in an int.
     */
    private static final int DAILY = 1000 * 60 * 60 * 24;

    @Autowired
    private SharedLawFirmService sharedLawFirmService;
    @Autowired
    private SharedAutoCatDAO sharedAutoCatDAO;
    
    /**
     * Called automatically by Spring - so no where a reference to it.
     */
    @SuppressWarnings("unused")
	@PostConstruct
    void postConstruct() {
    	// Loads the expressions before the bean serves calls, since the scheduled run first fires
    	// only a day after startup.
    	seedCache();
    }
    
    /**
     * fixedDelay counts from the end of the previous run, so reloads stay a day apart even if one
     * is slow.
     */
    @Scheduled(initialDelay = DAILY, fixedDelay = DAILY)
    void seedCache() {
        loadAutoCatData();
    }

    /**
     * Queries the DAO afresh on every call instead of reading the caches. The expressions are
     * copied into human-readable DTOs, and their plain-text form is filled last, once the
     * components are known.
     */
    public AutoCatDataDTO getAutoCatData() {
        AutoCatDataDTO autoCatData = new AutoCatDataDTO();
        autoCatData.setAutoCatCategories(getAutoCatCategories());
        autoCatData.setAutoCatComponents(getAutoCatComponents());
        List<AutoCatRegularExpressionDTO> regularExpressions = getAutoCatExpressions();

        List<AutoCatHumanReadableRegularExpressionDTO> humanReadableExpressions = regularExpressions.stream()
                .map(regExp -> {
                    AutoCatHumanReadableRegularExpressionDTO humanReadableDTO = new AutoCatHumanReadableRegularExpressionDTO();
                    humanReadableDTO.setRegularExpressionId(regExp.getRegularExpressionId());
                    humanReadableDTO.setCategoryValue(regExp.getCategoryValue());
                    humanReadableDTO.setReducedTaskRegularExpression(regExp.getReducedTaskRegularExpression());
                    humanReadableDTO.setConfidence(regExp.getConfidence());
                    humanReadableDTO.setPriority(regExp.getPriority());
                    humanReadableDTO.setCategoryDescription(regExp.getCategoryDescription());
                    return humanReadableDTO;
                })
                .toList();

        autoCatData.setAutoCatExpressions(humanReadableExpressions);
        autoCatData.setAutoCatExceptions(getAutoCatExceptions());
        // Must come after both setters, as it reads the components and expressions back from
        // autoCatData and writes the plain text into the expression DTOs in place.
        populatePlainStringAutoCatExpressions(autoCatData.getAutoCatExpressions(), autoCatData.getAutoCatComponents());

        return autoCatData;
    }

    /**
     * Reports every expression that matches alongside the single result the override path picks
     * for the same text. Both passes get the same empty alias map, so no timekeeper name is turned
     * into B9999 here.
     */
    public AutoCatCategorizeResultDTO getAutoCatResult(boolean isFee, String chargeText, Long clientId) {
    	AutoCatCategorizeResultDTO results = new AutoCatCategorizeResultDTO();

        Map<String, AutoCatTimekeeperAliasDTO> timeKeepersAliases = new HashMap<>();

        List<AutoCatRegularExpressionDTO> expressions =
                categorizeChargeTextWithoutOverride(timeKeepersAliases, isFee, chargeText);

        results.setExpressions(expressions);

        AutoCatResultDTO autoCatResult = categorizeChargeTextWithOverride(clientId,
                timeKeepersAliases, 
                isFee,
                chargeText);

        results.setFinalResult(autoCatResult);

        return results;
    }

    /**
     * Categorizes using the aliases of the given law firm office, loaded afresh on each call.
     */
    public AutoCatChargeCategoryDTO categorizeChargeText(Long lfoId, boolean isFee, String chargeText) {
        Map<String, AutoCatTimekeeperAliasDTO> timeKeeperAliases = loadTimeKeeperAliasesForInvoice(lfoId);

        return categorizeChargeText(timeKeeperAliases, isFee, chargeText);
    }

    /**
     * Returns null when no alias map is given; otherwise the returned category carries both task
     * strings, so callers can see what was matched.
     */
    public AutoCatChargeCategoryDTO categorizeChargeText(Map<String, AutoCatTimekeeperAliasDTO> timeKeeperAliases,
            boolean isFee, String chargeText) {
        if (timeKeeperAliases == null) {
            return null;
        }
    	
        AutoCatChargeCategoryDTO categoryInfo = null;

        List<String> chargeTextTokens = getChargeTokens(chargeText);

        List<String> taskStrings = getTaskStrings(timeKeeperAliases, chargeTextTokens);

        // getTaskStrings returns the full task string at index 0 and the reduced one at index 1.
        String originalTaskString = taskStrings.get(0);
        String reducedTaskString = taskStrings.get(1);
        List<AutoCatRegularExpressionMatcherDTO> regExpList =
            isFee ? autoCatFeeRegExp : autoCatExpRegExp;

        categoryInfo = getCategory(reducedTaskString, isFee, regExpList);

        // The reduced string stored here is the one before inflate, since getCategory inflates
        // only its own copy.
        categoryInfo.setReducedRegularExpression(reducedTaskString);
        categoryInfo.setOriginalRegularExpression(originalTaskString);

        return categoryInfo;
    }

    /**
     * Entries are keyed by the first word of each alias, and getWordCount then checks the
     * following words. Both loops merge aliases that share a first word into one entry.
     */
    public Map<String, AutoCatTimekeeperAliasDTO> loadTimeKeeperAliasesForInvoice(Long lawfirmOfficeId) {
        Map<String, AutoCatTimekeeperAliasDTO> autoCatNameHash = new HashMap<>();

        List<LawFirmTimeKeeperDTO> timekeepers = sharedLawFirmService.getTimekeepersFromEntityId(lawfirmOfficeId, true, true);

        // Explicit aliases are lowercased, split on whitespace and added first, so under a shared
        // first word getWordCount tries them before the aliases generated from names.
        for(LawFirmTimeKeeperDTO timekeeper: timekeepers) {
            String alias = StringUtils.lowerCase(timekeeper.getTimekeeperAlias());
            if (StringUtils.isNotBlank(alias)) {
                addToNameHash(autoCatNameHash, new AliasDTO(StringUtils.split(alias)));
            }
        }

        for(LawFirmTimeKeeperDTO timekeeper : timekeepers) {
            String firstName = timekeeper.getFirstName();
            String middleName = timekeeper.getMiddleName();
            String lastName = timekeeper.getLastName();

            // Null or blank name parts become 'unknown' before AutoCatTimekeeperAliasDTO builds
            // word sequences from them.
            AutoCatTimekeeperAliasDTO timekeeperAliases = generateAlias(firstName,middleName,lastName);

            for(AliasDTO alias: timekeeperAliases.getAliases()) {
                addToNameHash(autoCatNameHash,alias);
            }
        }

        return autoCatNameHash;
    }

    /**
     * Unlike the override path, this collects every matching expression in list order and checks
     * no exceptions. It returns an empty list when the cached list for the type is empty or not
     * yet loaded.
     */
    public List<AutoCatRegularExpressionDTO> categorizeChargeTextWithoutOverride(Map<String, AutoCatTimekeeperAliasDTO> timeKeeperAliases,
            boolean isFee, String chargeText) {
    	List<AutoCatRegularExpressionDTO> results = new ArrayList<>();

        List<String> chargeTextTokens = getChargeTokens(chargeText);

        List<String> taskStrings = getTaskStrings(timeKeeperAliases, chargeTextTokens);

        String reducedTaskString = taskStrings.get(1);

        List<AutoCatRegularExpressionMatcherDTO> regExpList =
            isFee ? autoCatFeeRegExp : autoCatExpRegExp;

        if (CollectionUtils.isEmpty(regExpList)) {
            return results;
        }

        // Spaces out the codes so that expressions see each code as a separate word; unknown-word
        // codes are absent, since only the full task string holds them.
        reducedTaskString = inflate(reducedTaskString);

        for (AutoCatRegularExpressionMatcherDTO matcher : regExpList) {
            Pattern regExpPattern = matcher.getPattern();

            if (isMatch(regExpPattern, reducedTaskString)) {
                AutoCatRegularExpressionDTO result = new AutoCatRegularExpressionDTO();
                result.setRegularExpressionId(matcher.getRegexpId());
                result.setCategoryValue(matcher.getCategoryValue());
                result.setReducedTaskRegularExpression(matcher.getRegexp());
                result.setPriority(matcher.getPriority());
                result.setConfidence(matcher.getConfidence());

                // Looks up a description through the DAO for each match; it is empty when the
                // category is unknown.
                result.setCategoryDescription(getAutoCatCodeDescription(matcher.getCategoryValue()));

                results.add(result);
            }
        }

        return results;
    }

    /**
     * Picks the first matching expression and, if its first matching exception has a non-blank
     * category, reports that exception beside the main category rather than replacing it. With no
     * expressions loaded, the fallback code for the type is returned; with expressions but no
     * match, none of the result's fields are set here.
     */
    public AutoCatResultDTO categorizeChargeTextWithOverride(Long clientId,
            Map<String, AutoCatTimekeeperAliasDTO> timeKeeperAliases,
            boolean isFee,
            String chargeText) {
    	
        String category;
        
        List<String> chargeTextTokens = getChargeTokens(chargeText);
        // The decoded text is the normalized tokens rejoined with single spaces, before any name
        // or component replacement.
        String origChargeText = getChargeTextTokens(chargeTextTokens);
        List<String> taskStrings = getTaskStrings(timeKeeperAliases, chargeTextTokens);

        String origTaskString = taskStrings.get(0);

        String reducedTaskString = taskStrings.get(1);
        
        // the list of regular expressions may be empty
        List<AutoCatRegularExpressionMatcherDTO> regexpExpressions =
            isFee ? autoCatFeeRegExp : autoCatExpRegExp;

        AutoCatResultDTO result = new AutoCatResultDTO();

        if(CollectionUtils.isNotEmpty(regexpExpressions)) {
            reducedTaskString = inflate(reducedTaskString);

            for(AutoCatRegularExpressionMatcherDTO matcher : regexpExpressions) {
                Pattern regExpPattern = matcher.getPattern();

                if (isMatch(regExpPattern, reducedTaskString)) {
                	
                	// Exceptions are loaded only for an expression that actually matched, then
                	// read back from the cache on the next line.
                	getRegularExpressionForMatcherAndAddToExceptionsCache(matcher);

                    AutoCatRegularExpressionMatcherDTO exceptionCategory =
                    		findExceptionCategory(reducedTaskString, autoCatExceptions.get(matcher.getRegexpId()));

                    category = matcher.getCategoryValue();

                    result.setRegexpId(matcher.getRegexpId());
                    result.setCategoryValue(category);
                    result.setReducedTaskString(reducedTaskString);
                    result.setOriginalTaskString(origTaskString);
                    result.setDecodedText(origChargeText);

                    // Only the first matching exception is considered; if its category is blank,
                    // findExceptionCategory stores an empty value and no exception is reported.
                    if(exceptionCategory != null && StringUtils.isNotEmpty(exceptionCategory.getExceptionCategoryValue())) {
                    	result.setExceptionId(exceptionCategory.getRegexpId());
                    	result.setExceptionCategoryValue(exceptionCategory.getCategoryValue());
                    	result.setExceptionCategoryDescription(getAutoCatCodeDescription(exceptionCategory.getCategoryValue()));
                        result.setExceptionSmartReviewRule(getSmartReviewRule(clientId, exceptionCategory.getCategoryValue()));
                    }

                    result.setCategoryDescription(getAutoCatCodeDescription(result.getCategoryValue()));
                    result.setSmartReviewRule(getSmartReviewRule(clientId, result.getCategoryValue()));
                    result.setReducedTaskRegularExpression(matcher.getRegexp());

                    // The first match wins, so the order of the cached list decides the category.
                    break;
                }
            }

            return result;

        } else {
            result.setReducedTaskString(reducedTaskString);
            result.setOriginalTaskString(origTaskString);
            result.setDecodedText(origChargeText);
            category = getFinalChargeType(isFee);
            result.setCategoryValue(category);
        }

        return result;
    }

    /**
     * Writes the categories through the DAO; none of the caches are touched.
     */
    public void updateAutoCatValues(List<AutoCatChargeCategoryDTO> chargeCategories, Long clientId) {
        sharedAutoCatDAO.updateAutoCatChargeCategories(chargeCategories, clientId);
    }

    /**
     * Only the two expression lists are reloaded; the component and exception caches keep their
     * entries.
     */
    private void loadAutoCatData() {
    	log.info("Loading auto cat data...");

    	autoCatFeeRegExp = sharedAutoCatDAO.getAutoCatRegularExpression(AutoCatType.FEE);
    	autoCatExpRegExp = sharedAutoCatDAO.getAutoCatRegularExpression(AutoCatType.EXPENSE);
    	
    	log.info("Done loading auto cat data.");
    }

    private List<AutoCatExceptionDTO> getAutoCatExceptions() {
    	return sharedAutoCatDAO.getAutoCatExceptions();
    }

    private List<AutoCatInfoDTO> getAutoCatCategories() {
    	return sharedAutoCatDAO.getAutoCatCategories();
    }

    private List<AutoCatComponentDTO> getAutoCatComponents() {
    	return sharedAutoCatDAO.getAutoCatComponents();
    }

    private List<AutoCatRegularExpressionDTO> getAutoCatExpressions() {
    	return sharedAutoCatDAO.getAutoCatExpressions();
    }

    /**
     * The fallback code for the charge type, used by getCategory when nothing decides and by the
     * override path when no expressions are loaded.
     */
    private String getFinalChargeType(boolean isFee) {
        return isFee ? "A484" : "A9999";
    }

    /**
     * Uses only the first rule the DAO returns for this client and category, or an empty string
     * when there is none.
     */
    private String getSmartReviewRule(Long clientId, String categoryValue) {
        List<AutoCatSmartReviewRuleDTO> smartReviewRules = sharedAutoCatDAO.getSmartReviewRules(clientId, categoryValue);

        return CollectionUtils.isNotEmpty(smartReviewRules) ?
                smartReviewRules.get(0).getWorkflowTaskName() :
                "";
    }

    private String getAutoCatCodeDescription(String categoryValue) {
        AutoCatInfoDTO autoCatInfo = sharedAutoCatDAO.getAutoCatInfo(categoryValue);

        return (autoCatInfo != null) ? autoCatInfo.getCategoryName() : "";
    }

    private String getChargeTextTokens(List<String> chargeTokens) {
        return String.join(" ", chargeTokens);
    }

    /**
     * Walks the tokens left to right and builds two strings. The full one gets each component's
     * string value plus T1, T2 and so on for unknown words; the reduced one gets group values and
     * skips unknown words. A semicolon, a name (B9999) or a component is appended only if it
     * differs from lastToken, so runs collapse. Example: with call mapped to S1/G1, review to
     * S2/G1, john smith as an alias and "with" unknown, "call with john smith ; review" gives
     * S1T1B9999;S2 and G1B9999;G1.
     */
    private List<String> getTaskStrings(Map<String, AutoCatTimekeeperAliasDTO> timeKeeperNameAndAliases,
            List<String> chargeTextTokens) {
    	
    	// The unknown-word counter starts at 1 and is threaded through findMatchingComponent,
    	// which hands it back incremented after each unknown word.
    	int unknown = 1;
    	int currentChargeIndex = 0;
    	int count;
    	
    	// Starts empty and later holds ';', 'B9999', a group value or an unknown code. Because an
    	// unknown word sets it, a group repeated across an unknown word appears twice in the
    	// reduced string.
    	String lastToken = "";
    	String chargeWord;
    	
    	StringBuilder taskString = new StringBuilder();
    	StringBuilder reducedTaskString = new StringBuilder();

    	while(currentChargeIndex < chargeTextTokens.size()) {
    		chargeWord = chargeTextTokens.get(currentChargeIndex);
    		
    		if(chargeWord.equals(";")) {
    			if(!lastToken.equals(chargeWord)) {
    				lastToken = chargeWord;
    				reducedTaskString.append(chargeWord);
    				taskString.append(chargeWord);
    			}
    			//skip semicolon
    			currentChargeIndex += 1;
    		}
    		else if((count = getWordCount(timeKeeperNameAndAliases,chargeTextTokens,currentChargeIndex)) > 0) {
    			if(!lastToken.equals("B9999")) {
    				lastToken = "B9999";
    				taskString.append("B9999");
    				reducedTaskString.append("B9999");
    			}
    			
    			currentChargeIndex += count;
    		}
    		else {
    			AutoCatMatchingComponentDTO details =findMatchingComponent(currentChargeIndex,chargeWord,chargeTextTokens, lastToken, reducedTaskString,taskString, unknown);
    			currentChargeIndex = details.getCurrentChargeIndex();
    			unknown = details.getUnknownCount();
    			lastToken = details.getLastToken();
    		}
    	}
    	return Arrays.asList(taskString.toString(), reducedTaskString.toString());
    }

	/**
	 * Tries the word's components in sorted order and takes the first whose tokens match at this
	 * position, moving the index past all of them. A matching component in the same group as
	 * lastToken appends nothing to either string. The index, counter and last token come back in a
	 * DTO, because the caller's locals cannot be changed from here; the builders are appended in
	 * place.
	 */
	private AutoCatMatchingComponentDTO findMatchingComponent(
			int currentChargeIndex, 
			String chargeWord, 
			List<String> chargeTextTokens,
			String lastToken, 
			StringBuilder reducedTaskString, 
			StringBuilder taskString, 
			int unknown) {
		
        List<AutoCatComponentDTO> compObjs = findComponents(chargeWord);

        int index = 0;
        
        if(compObjs != null) {
        	for(AutoCatComponentDTO component : compObjs) {
            	if(component.isAMatch(chargeTextTokens, currentChargeIndex)) {
            		currentChargeIndex += component.numTokens();
    				String currentComponent = component.getGroupStringValue();
    				if(!lastToken.equals(currentComponent)) {
    					lastToken = currentComponent;
    					reducedTaskString.append(currentComponent);
    					taskString.append(component.getStringValue());
    				}
    				break;
            	}
            	// index reaches compObjs.size() only when the loop ends without a break, which is
            	// how the no-match case below is detected.
            	++index;
            }
        }
    	
    	// An unmatched word, or one with no components, becomes T<unknown> in the full string
    	// only, and the index moves by one.
    	if(compObjs == null || index == compObjs.size()) {
    		lastToken = "T" + unknown++;
    		taskString.append(lastToken);
    		++currentChargeIndex;
    	}
    	
    	return new AutoCatMatchingComponentDTO(currentChargeIndex, unknown, lastToken);
	}

    /**
     * Reads the cache first and falls back to the DAO; it returns null when the DAO has no
     * components for the word.
     */
    private List<AutoCatComponentDTO> findComponents(String chargeWord) {
    	
        List<AutoCatComponentDTO> components = autoCatComponentHash.get(chargeWord);
        
        if (components == null) {
            loadAutoCatComponentsFromBackendForWord(chargeWord);
            components = autoCatComponentHash.get(chargeWord);
        }

        return components;
    }

    /**
     * Builds a new AutoCatComponentDTO from the text, string and group values of each DAO
     * component before caching the list.
     */
    private void loadAutoCatComponentsFromBackendForWord(String chargeWord) {
    	
        List<AutoCatComponentDTO> components;
        
        List<AutoCatComponentDTO> wordComponents = sharedAutoCatDAO.getWordComponents(chargeWord);

        if(CollectionUtils.isNotEmpty(wordComponents)) {
        	components = new ArrayList<>(wordComponents.size());

        	for(AutoCatComponentDTO wordComponent : wordComponents) {
        		String textValue = wordComponent.getTextValue();
        		String strValue = wordComponent.getStringValue();
        		String groupStrValue = wordComponent.getGroupStringValue();
        		components.add(new AutoCatComponentDTO(textValue,strValue,groupStrValue));
        	}

        	// Sorted by the DTO's natural order, which acts as precedence, because
        	// findMatchingComponent takes the first match.
        	Collections.sort(components);
        	autoCatComponentHash.put(chargeWord,components);
        }
    }

    /**
     * Returns the first expression whose pattern matches the inflated string, together with its
     * id. If an exception with a non-blank category also matches, that category and the exception
     * id are returned instead. If the matching exception's category is blank, this expression is
     * skipped and the next is tried. If nothing decides, the fallback code is returned with no
     * ids.
     */
    private AutoCatChargeCategoryDTO getCategory(String reducedTaskString, boolean isFee, 
    		List<AutoCatRegularExpressionMatcherDTO> regExpList) {
    	
        String category;
        reducedTaskString = inflate(reducedTaskString);

        for (AutoCatRegularExpressionMatcherDTO matcher : regExpList) {
            Pattern regExpPattern = matcher.getPattern();

            if (isMatch(regExpPattern, reducedTaskString)) {
            	
            	Long regexpId = matcher.getRegexpId();
            	
                category = matcher.getCategoryValue();

                getRegularExpressionForMatcherAndAddToExceptionsCache(matcher);

                List<String> exceptionCategoryValues = findRegexpIdAndExceptionCategory(reducedTaskString, autoCatExceptions.get(matcher.getRegexpId()));

                if (CollectionUtils.isEmpty(exceptionCategoryValues)) {

                    return new AutoCatChargeCategoryDTO(regexpId, null, category);

                } else if (StringUtils.isNotEmpty(exceptionCategoryValues.get(1))) {
                    // The id arrives as a string in the list built by
                    // findRegexpIdAndExceptionCategory, so it is parsed back here.
                    long exceptionId = Long.parseLong(exceptionCategoryValues.get(0));
                    return new AutoCatChargeCategoryDTO(regexpId, exceptionId, exceptionCategoryValues.get(1));
                }
            }
        }

        category = getFinalChargeType(isFee);
        return new AutoCatChargeCategoryDTO(null,null,category);
    }

	/**
	 * The DAO is queried only for ids not yet cached, and an empty result is cached too, so it is
	 * not queried again.
	 */
	private void getRegularExpressionForMatcherAndAddToExceptionsCache(AutoCatRegularExpressionMatcherDTO matcher) {
		if(!autoCatExceptions.containsKey(matcher.getRegexpId())) {
		    List<AutoCatRegularExpressionMatcherDTO> autoCatRegExpMatchersForRegexId = getAutoCatRegExpMatchersForRegexId(matcher.getRegexpId());

		    autoCatExceptions.put(matcher.getRegexpId(), autoCatRegExpMatchersForRegexId);
		}
	}

    /**
     * Adds a space after each capital letter followed by digits, so G1B9999;G1 becomes "G1 B9999
     * ;G1 ".
     */
    private String inflate(String input) {
        return input.replaceAll("([A-Z][0-9]+)", "$1 ");
    }

    /**
     * Normalizes raw charge text into lowercase word tokens; the text must not be null, since it
     * is read with toCharArray. Each character is handled by appendCharacters with its neighbours,
     * then possessives are removed, runs of spaces are collapsed and trailing periods are cut.
     */
    private List<String> getChargeTokens(String chargeText) {
        char previousCharacter = 0;
        char nextChar = 0;
        int len;
        StringBuilder builder = new StringBuilder();
        char[] chars = chargeText.toCharArray();
        for (int inx = 0, count = chars.length; inx < count; inx++) {
            char char1 = chars[inx];

            // At the last character nextChar is 0, which the dash and slash handling treat as
            // neither letter, digit nor whitespace.
            if ((inx + 1) < count) {
                nextChar = chars[inx + 1];
            } else {
                nextChar = 0;
            }

            // The returned character becomes previousCharacter, so the duplicate and dash checks
            // see the input character, with backticks and smart quotes already turned into
            // apostrophes.
            previousCharacter = appendCharacters(char1, previousCharacter, nextChar, builder);
        }

        chargeText = builder.toString();
        
        // normalize the text: convert 's to spaces and xxxs' to xxxs
        chargeText = chargeText.replace("'s"," ");
        // Example: client's becomes "client " and partners' becomes "partners ".
        chargeText = chargeText.replace("s'","s ");
        
        // get rid of any biggish runs of spaces
        chargeText = chargeText.replaceAll("  *",  " ");
        
        // Only the space character was collapsed, so a tab or newline next to a space can still
        // leave empty tokens after the split; an empty text yields a single empty token.
        chargeText = chargeText.trim().toLowerCase();
        
        // split and get rid of any trailing periods
        String[] chargeTokens = chargeText.split("\\s");

        // Only tokens longer than two characters lose one trailing period: mr. becomes mr, while
        // a. and a lone period stay as they are.
        for (int inx = 0, count = chargeTokens.length; inx < count; inx++) {
            String chargeWord = chargeTokens[inx];
            len = chargeWord.length();

            if (len > 2 && chargeWord.endsWith(".")) {
            	chargeWord = chargeWord.substring(0, len - 1);
            	chargeTokens[inx] = chargeWord;
            }
        }

        return Arrays.asList(chargeTokens);
    }

	/**
	 * Appends the normalized form of one character and returns the character to remember as
	 * previous. The listed symbols and '=' become a space. ':', ',', '(', ')', ';' and '"' are
	 * padded with spaces so each becomes a token of its own. A slash stays attached only when
	 * neither neighbour is a letter, so 3/4 stays one token while a/b splits into three.
	 */
	private char appendCharacters(char char1, char previousCharacter, char nextCharacter, StringBuilder builder) {
		switch (char1) {
		    case '!':
		    case '<':
		    case '>':
		    case '*':
		    case '+':
		    case '#':
		    case '?':
		    case '%':
		    case '[':
		    case '\\':
		    case ']':
		    case '^':
		    case '_':
		    case '{':
		    case '$':
		    case '}': {
		        builder.append(' ');
		        break;
		    }

		    case '=': {
		        builder.append(' ');
		        break;
		    }

		    // The backtick and the two smart quotes fall through into default as an apostrophe, so
		    // the possessive rewrite in getChargeTokens also catches them.
		    case '`':

		        // smart quote
		    case '\u0091':
		        // smart quote
		    case '\u0092':
		        char1 = '\'';

		        /* DROP THROUGH */
		    default: {
		    	appendCharactersForDefault(char1, previousCharacter, builder);
		        break;
		    }

		    // Cases written after default are still matched by value; default takes only
		    // characters named in no case.
		    case ':':
		    case ',':
		    case '(':
		    case ')':
		    case ';':
		    case '"': {
		        builder.append(' ');
		        builder.append(char1);
		        builder.append(' ');
		        break;
		    }
		    case '-': {
		        appendCharactersForDash(char1, previousCharacter, nextCharacter, builder);
		        break;
		    }
		    
		    case '/': {
		    	if(!Character.isLetter(previousCharacter) && !Character.isLetter(nextCharacter)) {
		    		builder.append(char1);
		    	}
		    	else {
		    		builder.append(' ');
		            builder.append(char1);
		            builder.append(' ');
				}
		        break;
		    }

		}
		
		char char2 = char1;

		return char2;
	}

	/**
	 * Whitespace and control characters pass through. Other punctuation is dropped when it repeats
	 * the previous input character, so ".." keeps one period. Letters and digits are lowercased.
	 */
	private void appendCharactersForDefault(char char1, char previousCharacter, StringBuilder builder) {
		if (Character.isISOControl(char1) || Character.isWhitespace(char1)) {
		    builder.append(Character.toLowerCase(char1));
		} else if (!Character.isLetterOrDigit(char1)) {
			//drop duplicated punctuation

			if (previousCharacter != char1) builder.append(char1);

		} else {
		    builder.append(Character.toLowerCase(char1));
		}
	}

	/**
	 * A dash after another dash adds nothing, so a run of dashes is judged by its first dash. A
	 * dash becomes a space next to whitespace, at the start of the text, or between a digit and a
	 * non-digit, so 10-hour becomes "10 hour". Between two letters or two digits it stays, as in
	 * e-mail or 2-3.
	 */
	private void appendCharactersForDash(char char1, char previousCharacter, char nextCharacter, StringBuilder builder) {
		//deal with multiple runs of dashes
		if (previousCharacter == '-') return;
		
		if ((Character.isWhitespace(previousCharacter)) || (Character.isWhitespace(nextCharacter)) || previousCharacter == 0) {
		    builder.append(' ');
		} else if (((!Character.isDigit(previousCharacter)) && (Character.isDigit(nextCharacter))) ||
			(Character.isDigit(previousCharacter) && !Character.isDigit(nextCharacter))) {
			
			//split a dash between a digit and a non-digit - keep other dashes
			builder.append(' ');
		} else {
		    builder.append(char1);
		}
	}

    /**
     * Appends to the list of the existing entry, so a later alias with the same first word is
     * tried after the earlier ones.
     */
    private void addToNameHash(
            Map<String, AutoCatTimekeeperAliasDTO> autoCatNameHash, 
            AliasDTO aliasNameTokens) {
    	
        String key = aliasNameTokens.getPossibleAliases().get(0);
        AutoCatTimekeeperAliasDTO values = autoCatNameHash.get(key);

        if (values == null) {
            autoCatNameHash.put(key, new AutoCatTimekeeperAliasDTO(
                        new ArrayList<>(Collections.singletonList(aliasNameTokens))));
        } else {
            values.getAliases().add(aliasNameTokens);
        }
    }

    /**
     * Each name part that is null or blank becomes 'unknown', and all parts are trimmed and
     * lowercased so they compare with the lowercase tokens from getChargeTokens.
     */
    private AutoCatTimekeeperAliasDTO generateAlias(String first, String middle, String last) {
        
    	first = getDefaultValueIfNull(first, "unknown");
        last = getDefaultValueIfNull(last, "unknown");
        middle = getDefaultValueIfNull(middle, "unknown");

        last = last.trim().toLowerCase();
        first = first.trim().toLowerCase();
        middle = middle.trim().toLowerCase();

        return new AutoCatTimekeeperAliasDTO(first, middle, last);
    }

    /**
     * Wraps each stored exception as a matcher with confidence and priority set to 0. The
     * exception id fills the regexp id slot, which is how both categorizing paths later report it
     * as the exception id.
     */
    private List<AutoCatRegularExpressionMatcherDTO> getAutoCatRegExpMatchersForRegexId(Long regexpId) {
        List<AutoCatExceptionDTO> exceptions = sharedAutoCatDAO.getAutoCatExceptions(regexpId);

        List<AutoCatRegularExpressionMatcherDTO> exceptionList = new ArrayList<>();

        for (AutoCatExceptionDTO exception : exceptions) {
        	long exceptionId = exception.getExceptionId();
        	String originalRegexp = exception.getRegularExpression();
        	String categoryValue = exception.getCategoryValue();
        	int confidence = 0;
        	int priority = 0;

        	AutoCatRegularExpressionMatcherDTO matcher =
        		new AutoCatRegularExpressionMatcherDTO(exceptionId,originalRegexp,categoryValue,confidence,priority);

        	exceptionList.add(matcher);
        }
        
        return exceptionList;
    }
    
    /**
     * Returns the first matching exception's id as a string, followed by its category with blank
     * turned into an empty string. It returns an empty list when there are no exceptions or none
     * matches.
     */
    private List<String> findRegexpIdAndExceptionCategory(String reducedTaskString, 
    		List<AutoCatRegularExpressionMatcherDTO> exceptions) {
    	
        if (CollectionUtils.isNotEmpty(exceptions)) {
            for (AutoCatRegularExpressionMatcherDTO exceptionMatcher : exceptions) {
                if(isMatch(exceptionMatcher.getPattern(),reducedTaskString)) {
                	String exceptionCatValue = getDefaultValueIfNull(exceptionMatcher.getCategoryValue());

                    return Arrays.asList(String.valueOf(exceptionMatcher.getRegexpId()), exceptionCatValue);
                }
            }
        }

        return new ArrayList<>();
    }

    /**
     * The same search as findRegexpIdAndExceptionCategory, but it returns the cached matcher
     * itself after storing the category on it, so the value is written on an object shared by
     * later calls for the same expression.
     */
    private AutoCatRegularExpressionMatcherDTO findExceptionCategory(String reducedTaskString, 
    		List<AutoCatRegularExpressionMatcherDTO> exceptions) {
    	
        if (CollectionUtils.isNotEmpty(exceptions)) {
            for (AutoCatRegularExpressionMatcherDTO exceptionMatcher : exceptions) {
                if(isMatch(exceptionMatcher.getPattern(),reducedTaskString)) {
                	String exceptionCategoryValue = getDefaultValueIfNull(exceptionMatcher.getCategoryValue());
                	exceptionMatcher.setExceptionCategoryValue(exceptionCategoryValue);
                    return exceptionMatcher;
                }
            }
        }

        return null;
    }    
    
    /**
     * Returns the word count of the first alias under this token's key that matches the tokens
     * from here on, or 0 when the token starts no known name.
     */
    private int getWordCount(
            Map<String, AutoCatTimekeeperAliasDTO> timeKeeperNameAndAliases,
            List<String> chargeTextTokens, int currentChargeIndex) {
    	
        String chargeWord = chargeTextTokens.get(currentChargeIndex);
        AutoCatTimekeeperAliasDTO nameWordList = timeKeeperNameAndAliases.get(chargeWord);

        if (nameWordList == null) {
            return 0;
        } else {
            for (AliasDTO nameWords : nameWordList.getAliases()) {
                if (isName(nameWords,chargeTextTokens,currentChargeIndex)) {
                    return nameWords.getPossibleAliases().size();
                }
            }
        }

        return 0;
    }

    /**
     * True only when every alias word equals the charge token at the same offset; an alias longer
     * than the remaining tokens fails before any token past the end is read.
     */
    private boolean isName(AliasDTO alias, List<String> chargeText, int currentChargeIndex) {
    	List<String> nameWords = alias.getPossibleAliases();

        if ((nameWords.size() + currentChargeIndex) > chargeText.size()) {
            return false;
        }

        int index = 0;

        for (int length = nameWords.size(); index < length; index++) {
            String chargeWord = chargeText.get(currentChargeIndex + index);
            String nameWord = nameWords.get(index);

            if (!chargeWord.equals(nameWord)) break;
        }

        if (index == nameWords.size()) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Check if regular expression pattern matches a given input.
     *
     * @param pattern pre-compiled regular expression pattern for which matches by a {@code reducedTaskString} will be checked
     * @param reducedTaskString individual charge which will be checked to match the {@code pattern}
     * @return {@code true} if {@code reducedTaskString} matches given {@code pattern}; otherwise {@code false}
     */
    private boolean isMatch(Pattern pattern, String reducedTaskString) {
        // find(0) resets the matcher and searches from the start, so a pattern matches anywhere in
        // the string unless it anchors itself.
        return pattern.matcher(reducedTaskString).find(0);
    }

    private String getDefaultValueIfNull(String valueToCheck) {
    	return getDefaultValueIfNull(valueToCheck, "");
    }

    /**
     * Blank values, whitespace-only strings included, are replaced, not only null.
     */
    private String getDefaultValueIfNull(String valueToCheck, String defaultValue) {
        return (StringUtils.isNotBlank(valueToCheck)) ? valueToCheck : defaultValue;
    }

    /**
     * Rewrites each expression for display. Runs of ASCII letters and digits are looked up by
     * component string value, and each known code is shown as its text in single quotes, with the
     * punctuation between runs kept and padded with spaces. Example: with A1, B2 and C3 known as
     * review, letter and call, A1B2|C3 becomes 'review' 'letter' | 'call'.
     */
    private void populatePlainStringAutoCatExpressions(
            List<AutoCatHumanReadableRegularExpressionDTO> autoCatExpressions, 
            List<AutoCatComponentDTO> autoCatComponents) {

        // Cache for quick lookup of String values to text values
        Map<String, String> componentTextValueMap = new HashMap<>();
        for (AutoCatComponentDTO component : autoCatComponents) {
            // A later component with the same string value overwrites the text of an earlier one.
            componentTextValueMap.put(component.getStringValue(), component.getTextValue());
        }

        for (AutoCatHumanReadableRegularExpressionDTO autoCatExpression : autoCatExpressions) {
            String reducedTaskRegularExpression = autoCatExpression.getReducedTaskRegularExpression();
            StringBuilder plainTextBuilder = new StringBuilder();

            Pattern nonAlphanumericPattern = Pattern.compile("[^a-zA-Z0-9]+");
            // Limit -1 keeps leading and trailing empty tokens, so a delimiter at either end of
            // the expression is still visited by the loop.
            String[] tokens = nonAlphanumericPattern.split(reducedTaskRegularExpression, -1);

            Pattern componentPattern = Pattern.compile("^[a-zA-Z]\\d+$");

            int charIndex = 0;
            for (int i = 0; i < tokens.length; i++) {
                String token = tokens[i];

                if (!token.isEmpty()) {
                    String textValue = componentTextValueMap.get(token);
                    // Only a whole run shaped like one letter plus digits is replaced directly;
                    // anything else, such as several codes written together, goes through
                    // expandConsecutiveComponents.
                    if (textValue != null && componentPattern.matcher(token).matches()) {
                        plainTextBuilder.append("'").append(textValue).append("'");
                    } else {
                        // Check for consecutive component references
                        String expandedToken = expandConsecutiveComponents(token, componentTextValueMap);
                        plainTextBuilder.append(expandedToken);
                    }
                }

                if (i < tokens.length - 1) {
                    // charIndex tracks where this token starts in the source expression, so the
                    // delimiter that split discarded is read back from the original characters.
                    int tokenEndIndex = charIndex + token.length();

                    StringBuilder delimiter = new StringBuilder();
                    while (tokenEndIndex < reducedTaskRegularExpression.length() &&
                            !Character.isLetterOrDigit(reducedTaskRegularExpression.charAt(tokenEndIndex))) {
                        delimiter.append(reducedTaskRegularExpression.charAt(tokenEndIndex));
                        tokenEndIndex++;
                    }

                    if (!delimiter.isEmpty()) {
                        plainTextBuilder.append(" ").append(delimiter).append(" ");
                    }

                    charIndex = tokenEndIndex;
                } else {
                    charIndex += token.length();
                }
            }

            // Trimming and collapsing whitespace removes the doubled spaces left where padded
            // delimiters meet quoted codes.
            String plainText = plainTextBuilder.toString().trim();
            plainText = plainText.replaceAll("\\s+", " ");

            autoCatExpression.setTaskRegularExpressionAsPlainText(plainText);
        }
    }

    /**
     * Finds every letter-plus-digits code inside the token and quotes the known ones, separating
     * them with spaces. Unknown codes and other text are copied as they stand. Example: A1X9B2
     * with only A1 and B2 known gives 'review'X9 'letter'. A token with no known code is returned
     * unchanged.
     */
    private String expandConsecutiveComponents(String token, Map<String, String> componentTextValueMap) {
        StringBuilder result = new StringBuilder();
        Pattern consecutiveComponentPattern = Pattern.compile("[a-zA-Z]\\d+");

        Matcher matcher = consecutiveComponentPattern.matcher(token);
        int lastEnd = 0;
        boolean foundComponents = false;

        while (matcher.find()) {
            String component = matcher.group();
            String textValue = componentTextValueMap.get(component);
            if (textValue != null) {
                foundComponents = true;

                if (matcher.start() > lastEnd) {
                    String nonComponentPart = token.substring(lastEnd, matcher.start());
                    if (!nonComponentPart.isEmpty()) {
                        result.append(nonComponentPart);
                    }
                }

                // A space separates a quoted code from whatever precedes it, except at the start
                // of the result.
                if (!result.isEmpty() && !result.toString().endsWith(" ")) {
                    result.append(" ");
                }
                result.append("'").append(textValue).append("'");

                lastEnd = matcher.end();
            }
        }

        if (!foundComponents) {
            return token;
        }

        // Text after the last known code, such as a trailing unknown code, is copied as it stands.
        if (lastEnd < token.length()) {
            String remainingPart = token.substring(lastEnd);
            if (!remainingPart.isEmpty()) {
                result.append(remainingPart);
            }
        }

        return result.toString();
    }
}
