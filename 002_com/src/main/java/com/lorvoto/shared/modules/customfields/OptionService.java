/*
 * Manages option lists and their option values for custom fields, each kept as an unpublished
 * working copy linked through partner ids to a published copy. Edits validate input, mark rows
 * dirty and write them to the unpublished copy through OptionDAO. Publishing copies the
 * unpublished list onto its published partner, clears dirty flags and links value partner ids; the
 * revision-aware variant also writes list and value audit rows. Clearing changes either deletes a
 * never-published list or reverts the unpublished copy to the published values, matched by guid.
 * After publish, clear and delete, the CD config dirty flag is recomputed through
 * SharedCustomFieldService. Read methods sort values by sequence or label and fill in the list of
 * default-value guids.
 */
package com.lorvoto.shared.modules.customfields;

import org.aspectj.lang.JoinPoint;
import com.google.code.ssm.api.ParameterValueKeyProvider;
import com.lorvoto.shared.caching.Cache;
import com.lorvoto.shared.enums.ErrorCode;
import com.lorvoto.shared.modules.common.ActionErrorDTO;
import com.lorvoto.shared.modules.ruleengine.RevType;
import com.lorvoto.shared.modules.ruleengine.SharedRuleService;
import com.lorvoto.shared.security.SecurityContext;
import com.lorvoto.shared.validation.ValidationErrorDTO;
import com.lorvoto.shared.validation.ValidationException;
import com.lorvoto.shared.validation.ValidationUtil;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.function.Function;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * A Spring service whose only fields are constants and injected collaborators, so calls share
 * nothing but database state.
 */
@Service
public class OptionService {

    private static final Logger log = LoggerFactory.getLogger(OptionService.class);

    /**
     * The list name that getGLCodeValue passes to the DAO to find the client's general ledger
     * list.
     */
    private static final String GENERAL_LEDGER_OPTION_LIST = "General Ledger Number";
    /**
     * Format string: the first %s takes the comma-joined option names and the second takes the
     * rule name.
     */
    public static final String LIST_OPTION_ERROR_USED_IN_RULE = "List option '%s' is in rule '%s'. Please remove the list option from the rule before publishing.";
    /**
     * Used as the field argument of ActionErrorDTO for publish validation errors, except on the
     * exception path, which passes the entity name instead.
     */
    public static final String PUBLISH_STATE = "Publish State";
    /**
     * Format string: the first %s takes "Global List" or "Option List with field" and the second
     * takes the entity name.
     */
    public static final String LIST_OPTION_FIELD_ERROR = "%s '%s' has no list options. Please create options before publishing.";
    
    /**
     * Reached through getDAO() everywhere except validateInactiveOptionsNotInActiveRules, which
     * uses the field directly.
     */
    @Autowired
    private OptionDAO optionDAO;

    /**
     * Supplies the unpublished-changes check and the config dirty update that run at the end of
     * publish, clear and delete, as well as the fields-by-list lookup.
     */
    @Autowired
    private SharedCustomFieldService sharedCustomFieldService;

    /**
     * Writes list-level audit rows tagged with a RevType for the revision-aware publish and for
     * clear.
     */
    @Autowired
    private OptionListAuditDAO optionListAuditDAO;

    /**
     * Writes value-level audit rows and maps the current client to the client id that its audit
     * queries take.
     */
    @Autowired
    private OptionValueAuditDAO optionValueAuditDAO;

    @Autowired
    private SharedRuleService sharedRuleService;

    /**
     * Validation runs first with throwEx true, so an invalid list raises ValidationException
     * before any write. The list is flagged dirty so that later checks see unpublished changes. A
     * null id means a new row is created; otherwise the existing unpublished row is updated.
     */
    @Transactional
    public void updateOptionList(SecurityContext user, OptionListDTO optionList, CustomFieldDTO field) {

        validateOptionList(field, optionList, true);

        //set optionList to dirty
        optionList.setDirty(true);

        //Check if Create or Update
        if(optionList.getOptionListId() == null) {
            getDAO().createOptionList(user, optionList);
        } else {
            getDAO().updateOptionList(user, optionList);
        }
    }

    /**
     * Loads the unpublished list with inactive values straight from the DAO, so inactive values
     * are published too, then writes the published copy and its values. Unlike the revisionId
     * overload, it writes no audit rows. The returned published id stays the same across later
     * publishes because the unpublished list keeps it as its partner id.
     */
    @Transactional
    public Long publishOptionList(SecurityContext user, Long optionListId) {

        OptionListDTO unPublishedOptionList = getOptionListWithoutCache(user, optionListId, true);
        OptionListDTO publishedList = createOrUpdatePublishedList(user, unPublishedOptionList);
        publishOptionValues(user, unPublishedOptionList, publishedList);

        // Runs last, so the recomputed config dirty flag reflects the writes above.
        sharedCustomFieldService.updateCDConfigDirty(user, sharedCustomFieldService.hasUnpublishedCDChanges(user.getCurrentClientId()));
        return publishedList.getOptionListId();
    }

    @Transactional
    public Long publishOptionList(SecurityContext user, Long optionListId, Long revisionId) {

        OptionListDTO unPublishedOptionList = getOptionListWithoutCache(user, optionListId, true);
        // Must be read before createOrUpdatePublishedList, which sets the unpublished list's
        // partner id. Read afterwards, it would never be null and the audit would always record
        // MODIFY.
        boolean isFirstPublish = unPublishedOptionList.getPartnerId() == null;
        OptionListDTO publishedList = createOrUpdatePublishedList(user, unPublishedOptionList);
        publishOptionValues(user, unPublishedOptionList, publishedList);

        // The audit queries take the client id returned by getLHClientId for the current client,
        // not the current client id itself.
        Long clientId = optionValueAuditDAO.getLHClientId(user.getCurrentClientId());
        // Read after the values are published, keyed by both the unpublished and the published
        // list ids, then inserted as audit rows under the published list id and revisionId.
        List<OptionValueAuditEntryDTO> publishedOptions = 
            optionValueAuditDAO.getLatestOptionValueAuditEntries(clientId, unPublishedOptionList.getOptionListId(), publishedList.getOptionListId());
        
        // ADD on the first publish and MODIFY once a published partner exists; for example, a null
        // partner id gives ADD.
        RevType listRevType = isFirstPublish ? RevType.ADD : RevType.MODIFY;
        optionListAuditDAO.insertOptionListAudit(user, publishedList, revisionId, listRevType);
        optionValueAuditDAO.insertPublishedOptionValuesAuditBatch(clientId, publishedOptions, publishedList.getOptionListId(), revisionId);

        sharedCustomFieldService.updateCDConfigDirty(user, sharedCustomFieldService.hasUnpublishedCDChanges(user.getCurrentClientId()));
        return publishedList.getOptionListId();
    }

    /**
     * Builds the published row from a copy of the unpublished one, marked clean and PUBLISHED,
     * with its partner id pointing back at the unpublished id. For example, unpublished list 10
     * with no partner creates a new published row, and row 10 is then updated to partner with the
     * new row's id. A later publish of list 10, now partnered with 25, overwrites row 25 instead.
     * Both rows end up clean and pointing at each other.
     */
    private OptionListDTO createOrUpdatePublishedList(SecurityContext user, OptionListDTO unPublishedOptionList) {
        OptionListDTO publishedList = unPublishedOptionList.copy();
        publishedList.setDirty(false);
        publishedList.setPartnerId(unPublishedOptionList.getOptionListId());
        publishedList.setPublishState(PublishState.PUBLISHED);

        //check first publish
        if(unPublishedOptionList.getPartnerId() == null) {
            //Create published table
            publishedList.setOptionListId(null);
            // The id is cleared first so that a new row is created instead of the unpublished
            // row's id being reused. The id that the unpublished list takes as its partner is read
            // from this DTO after the call.
            getDAO().createOptionList(user, publishedList);

        } else {
            //Update published table
            publishedList.setOptionListId(unPublishedOptionList.getPartnerId());
            publishedList.setPartnerId(unPublishedOptionList.getOptionListId());
            getDAO().updateOptionList(user, publishedList);
        }

        // Link and update unpublished list with previous state
        unPublishedOptionList.setDirty(false);
        unPublishedOptionList.setPartnerId(publishedList.getOptionListId());
        // Persists the cleared dirty flag and the partner link on the unpublished row. Without
        // this write, the unpublished list would still look changed. On a first publish it would
        // also stay unlinked, so the next publish would create another published row.
        getDAO().updateOptionList(user, unPublishedOptionList);
        return publishedList;
    }

    /**
     * Flags the published list's values clean and PUBLISHED and writes them under the published
     * list, then flags the unpublished values clean and writes them. updateOptionValuePartnerIds
     * runs last, after both sets are stored, keyed by the unpublished list id.
     */
    void publishOptionValues(SecurityContext user, OptionListDTO unPublishedOptionList, OptionListDTO publishedOptionList) {
        //Update all option values/published table
        for(OptionValueDTO optionValue : publishedOptionList.getOptionValues()) {
            optionValue.setDirty(false);
            optionValue.setPublishState(PublishState.PUBLISHED);
        }
        getDAO().updateOptionValues(user, publishedOptionList);

        //Update all option values/unpublished table
        for(OptionValueDTO optionValue : unPublishedOptionList.getOptionValues()) {
            optionValue.setDirty(false);
        }
        getDAO().updateOptionValues(user, unPublishedOptionList);
        getDAO().updateOptionValuePartnerIds(user, unPublishedOptionList.getOptionListId());
    }

    /**
     * Validates the whole value set first, so one bad value rejects the batch before anything is
     * written. Every value in the list is marked dirty, changed or not, and the whole list is
     * written in one DAO call.
     */
    @Transactional
    public void updateOptionValues(SecurityContext user, OptionListDTO optionList, CustomFieldDTO field) {

        validateOptionValues(field, optionList, true);

        //Set all option values to dirty
        optionList.getOptionValues().forEach(ov -> ov.setDirty(true));
        getDAO().updateOptionValues(user, optionList);
    }

    /**
     * Collects at most two errors: more than one active default, and a repeated display label
     * among active values. Both checks ignore inactive values. For example, one active and one
     * inactive default pass, while two active values labelled Red fail. With throwEx the errors
     * are thrown together as ValidationException; otherwise they are returned for the caller to
     * report.
     */
    List<ValidationErrorDTO> validateOptionValues(CustomFieldDTO field, OptionListDTO optionList, boolean throwEx) {
        List<ValidationErrorDTO> errors = new ArrayList<>();

        long defaultCount = optionList.getOptionValues().stream()
                .filter(ov -> ov.isActive() && ov.isDefault())
                .count();

        if(defaultCount > 1) {
            ValidationUtil.addValidationError(ValidationUtil.validationField(field, OptionListFields.DEFAULT), "Only one option value can be 'Set as Default'", ErrorCode.VALIDATION_ERROR, errors);
        }

        // We're only checking that the active values have unique display labels.
        List<OptionValueDTO> activeValues = optionList.getOptionValues().stream().filter(ov -> ov.isActive()).collect(Collectors.toList());

        if(hasDuplicates(activeValues, OptionValueDTO::getDefaultLabel)) {
            ValidationUtil.addValidationError(ValidationUtil.validationField(field, OptionListFields.DISPLAY_LABEL), "Display Label must be unique", ErrorCode.VALIDATION_ERROR, errors);
        }

        if (throwEx && !errors.isEmpty()) {
            throw new ValidationException(errors);
        }

        return errors;
    }

    /**
     * Counts the distinct keys produced by method and reports a duplicate when that count is below
     * the list size. For example, labels Red, Blue, Red give 2 distinct out of 3, so the result is
     * true. An empty list gives 0 out of 0, so false. Two null labels count as one distinct value
     * and so also count as a duplicate.
     */
    boolean hasDuplicates(List<OptionValueDTO> optionValues, Function<OptionValueDTO, String> method) {

        long duplicates = optionValues.stream().map(method).distinct().count();
        if(duplicates < optionValues.size()) {
            return true;
        }
        return false;
    }

    /**
     * The checks run independently and all append to one list, so a single call can report several
     * problems. These are: a missing list type; for GLOBAL lists, a required name of at most 255
     * characters; and, for any type, a description up to 1024 and a label up to 255. Name length
     * is not checked here for non-global lists.
     */
    List<ValidationErrorDTO> validateOptionList(CustomFieldDTO field, OptionListDTO optionList, boolean throwEx) {
        List<ValidationErrorDTO> errors = new ArrayList<>();

        ValidationUtil.validateNotNull(ValidationUtil.validationField(field, OptionListFields.LIST_TYPE), optionList.getOptionListType(), ErrorCode.VALIDATION_ERROR, errors);

        if(optionList.getOptionListType() == OptionListType.GLOBAL) {
            ValidationUtil.validateNotEmpty(ValidationUtil.validationField(field, OptionListFields.NAME), optionList.getName(), ErrorCode.VALIDATION_ERROR, errors);
            ValidationUtil.validateMaxLength(ValidationUtil.validationField(field, OptionListFields.NAME), optionList.getName(), 255, ErrorCode.VALIDATION_ERROR, errors);
        }

        ValidationUtil.validateMaxLength(ValidationUtil.validationField(field, OptionListFields.DESCRIPTION), optionList.getDescription(), 1024, ErrorCode.VALIDATION_ERROR, errors);
        ValidationUtil.validateMaxLength(ValidationUtil.validationField(field, OptionListFields.LABEL), optionList.getLabel(), 255, ErrorCode.VALIDATION_ERROR, errors);

        if (throwEx && !errors.isEmpty()) {
            throw new ValidationException(errors);
        }

        return errors;
    }

    /**
     * Cached, with only optionListId and includeInactive marked as key parts; the SecurityContext
     * is not a key part. Values are sorted in place by sort sequence when the list supports
     * sequencing, otherwise by default label. Comparator.comparing has no null handling, so a null
     * sort key throws NullPointerException. The default guids are collected after sorting, so they
     * follow display order.
     */
    @Cache
    public OptionListDTO getOptionList(SecurityContext user, @ParameterValueKeyProvider Long optionListId, @ParameterValueKeyProvider(order = 1) boolean includeInactive) {

        OptionListDTO optionList = getDAO().getOptionList(user, optionListId);
        List<OptionValueDTO> optionValues = getOptionValues(user, optionListId, includeInactive);
        if(optionList.isSupportsSequence()) {
            optionValues.sort(Comparator.comparing(OptionValueDTO::getSortSeq));
        } else {
            optionValues.sort(Comparator.comparing(OptionValueDTO::getDefaultLabel));
        }
        optionList.setOptionValues(optionValues);
        optionList.setDefaultOptionValues(optionValues.stream().filter(OptionValueDTO::isDefault).map(optionValueDTO -> optionValueDTO.getGuid()).collect(Collectors.toList()));
        return optionList;
    }

    @Cache
    public List<OptionValueDTO> getOptionValues(SecurityContext user, @ParameterValueKeyProvider Long optionListId, @ParameterValueKeyProvider(order = 1) boolean includeInactive) {
        return getDAO().getOptionValues(user, optionListId, includeInactive);
    }

    /**
     * Uncached counterpart of getOptionValues, taking the same arguments.
     */
    public List<OptionValueDTO> getOptionValuesWithoutCache(SecurityContext user, Long optionListId, boolean includeInactive) {

        return getDAO().getOptionValues(user, optionListId, includeInactive);
    }

    /**
     * Same assembly and sorting as getOptionList, but every read goes straight to the DAO.
     * Publish, clear and publish validation use this version, so they work on the current rows.
     */
    public OptionListDTO getOptionListWithoutCache(SecurityContext user, Long optionListId, boolean includeInactive) {

        OptionListDTO optionList = getDAO().getOptionList(user, optionListId);
        List<OptionValueDTO> optionValues = getOptionValuesWithoutCache(user, optionListId, includeInactive);
        if(optionList.isSupportsSequence()) {
            optionValues.sort(Comparator.comparing(OptionValueDTO::getSortSeq));
        } else {
            optionValues.sort(Comparator.comparing(OptionValueDTO::getDefaultLabel));
        }
        optionList.setOptionValues(optionValues);
        optionList.setDefaultOptionValues(optionValues.stream().filter(OptionValueDTO::isDefault).map(optionValueDTO -> optionValueDTO.getGuid()).collect(Collectors.toList()));
        return optionList;
    }
    /**
     * Returns a map with an entry for every option list of the current client.
     * The map uses the option list's id as it's key and the option list object as it's value.
     */
    public Map<Long, OptionListDTO> getOptionListsByClientId(SecurityContext user) {

        Long clientId = user.getCurrentClientId();

        // All of the client's values are fetched in one query and grouped by list id, so the lists
        // are assembled without a query per list.
        Map<Long, List<OptionValueDTO>> valuesByListId = getDAO().getOptionValues(clientId).stream().collect(Collectors.groupingBy(OptionValueDTO::getOptionListId));
        Map<Long, OptionListDTO> optionListsById = new HashMap<>();

        for(OptionListDTO optionList : getDAO().getOptionLists(clientId)) {
            // A list with no values gets an empty list. Each group is copied before sorting.
            List<OptionValueDTO> optionValues = new ArrayList<>(valuesByListId.getOrDefault(optionList.getOptionListId(), new ArrayList<>()));
            if(optionList.isSupportsSequence()) {
                optionValues.sort(Comparator.comparing(OptionValueDTO::getSortSeq));
            } else {
                optionValues.sort(Comparator.comparing(OptionValueDTO::getDefaultLabel));
            }
            optionList.setOptionValues(optionValues);
            optionList.setDefaultOptionValues(optionValues.stream().filter(OptionValueDTO::isDefault).map(OptionValueDTO::getGuid).collect(Collectors.toList()));

            // If two lists share an id, the later one replaces the earlier one in the map.
            optionListsById.put(optionList.getOptionListId(), optionList);
        }

        return optionListsById;
    }

    /**
     * Finds the client's list by the fixed general ledger name and returns null when the client
     * has none. Otherwise it resolves guidOrLabel within that list through getOptionValue.
     */
    public OptionValueDTO getGLCodeValue(SecurityContext user, String guidOrLabel) {

        OptionListDTO optionList = getDAO().getOptionList(user.getCurrentClientId(), GENERAL_LEDGER_OPTION_LIST);
        if(optionList == null) {
            return null;
        }
        return getOptionValue(user, optionList.getOptionListId(), guidOrLabel);
    }

    /**
     * Only a non-blank string of exactly 36 characters, the length of a hyphenated GUID, is tried
     * as a guid. Any other input, or a guid that finds nothing, falls back to a label lookup, so a
     * 36-character label still resolves. Blank or null input goes straight to the label lookup.
     */
    public OptionValueDTO getOptionValue(SecurityContext user, Long optionListId, String guidOrLabel) {

        OptionValueDTO optionValue = null;

        if(StringUtils.isNotBlank(guidOrLabel) && guidOrLabel.length() == 36) {    //check if guid
            optionValue = getDAO().getOptionValueByGuid(user, optionListId, guidOrLabel);
        }

        if (optionValue == null) {
            optionValue = getDAO().getOptionValueByLabel(user, optionListId, guidOrLabel);
        }
        return optionValue;
    }

    public OptionValueDTO getOptionValue(SecurityContext user, Long optionListId, Long optionId) {

        return getDAO().getOptionValue(user, optionListId, optionId);
    }

    /**
     * Looks values up by guid for a given publish state and client, without a SecurityContext.
     */
    public List<OptionValueDTO> getOptionValues(List<String> guids, PublishState publishState, Long clientId) {

        return getDAO().getOptionValues(guids, publishState, clientId);
    }

    public Long getRelatedOptionsId(Long attrId, PublishState publishState, Long clientId) {

        return getDAO().getRelatedOptionsId(attrId, publishState, clientId);
    }

    public void updateOptionListConfigId(Long optionListId, Long configId) {
        getDAO().updateOptionListConfigId(optionListId, configId);
    }

    /**
     * Loads every list of the current client without the cache and keeps those in the requested
     * publish state. Stream.toList returns an unmodifiable list. A null publishState matches only
     * lists whose state is null.
     */
    public List<OptionListDTO> getAllOptionLists(SecurityContext securityContext, PublishState publishState) {
        List<OptionListDTO> allOptionLists = getDAO().getOptionListsWithoutCache(securityContext.getCurrentClientId());
        return allOptionLists.stream().filter(optionList -> optionList.getPublishState() == publishState).toList();
    }

    /**
     * Lists come from the DAO and are annotated with the custom fields that use them before being
     * returned.
     */
    public List<OptionListDTO> getGlobalLookupList(Long clientId, PublishState publishState, boolean includeInactive) {

        List<OptionListDTO> globalLookupList = getDAO().getGlobalLookupList(clientId, publishState, includeInactive);
        setUsedByFields(clientId, globalLookupList);
        return globalLookupList;
    }

    /**
     * Fetches the fields for all list ids in one call, then gives each list the fields whose
     * option list id equals its own, skipping fields with no option list id. Every list receives
     * its own list, possibly empty, built by scanning all fields once per list.
     */
    private void setUsedByFields(Long clientId, List<OptionListDTO> globalLookupList) {
        Set<Long> optionListIds = globalLookupList.stream()
            .map(OptionListDTO::getOptionListId)
            .collect(Collectors.toSet());
        
        List<CustomFieldDTO> usedByFields = sharedCustomFieldService.getCustomFieldsByOptionListIds(clientId, optionListIds);
        
        globalLookupList.forEach(optionList -> {
            List<CustomFieldDTO> fields = usedByFields.stream()
                .filter(field -> field.getOptionListId() != null && field.getOptionListId().equals(optionList.getOptionListId()))
                .toList();
            optionList.setUsedByFields(fields);
        });
    }

    /**
     * Undoes the unpublished changes to an OptionList.
     */
    public void clearOptionListChanges(SecurityContext securityContext, Long optionListId, Long revisionId) {
        // Get the unpublished version of the option list and all of its option values
        OptionListDTO unpublishedOptionList = getOptionListWithoutCache(securityContext, optionListId, true);

        // Check if there is a published version of option list
        if(unpublishedOptionList.getPartnerId() == null || unpublishedOptionList.getPartnerId() == 0) {
            // If no published version exists, delete the unpublished option list
            // Save the audit record before deletion
            optionListAuditDAO.insertOptionListAudit(securityContext, unpublishedOptionList, revisionId, RevType.DELETE);
            // Audit rows for the list and its values are written before the delete, while the
            // values are still loaded. A partner id of 0 is treated the same as null.
            optionValueAuditDAO.insertOptionValuesAuditBatch(securityContext, unpublishedOptionList.getOptionValues(), unpublishedOptionList.getOptionListId(), revisionId, RevType.DELETE);
            // deleteOptionList also recomputes the config dirty flag, so this branch needs no
            // separate call.
            deleteOptionList(securityContext, optionListId);
        } else {
            // If a published version exists, undo the unpublished option list changes based on the published option list
            OptionListDTO publishedOptionList = getOptionListWithoutCache(securityContext, unpublishedOptionList.getPartnerId(), true);

            // Option Values
            clearOptionValues(securityContext, unpublishedOptionList, publishedOptionList);

            // Option List
            unpublishedOptionList.setDirty(false);
            // Values are written before the list row, after clearOptionValues has already deleted
            // the values added since the last publish.
            getDAO().updateOptionValues(securityContext, unpublishedOptionList);
            getDAO().updateOptionList(securityContext, unpublishedOptionList);

            // Option List Audit
            optionListAuditDAO.insertOptionListAudit(securityContext, unpublishedOptionList, revisionId, RevType.MODIFY);

            // Option Values Audit - just insert the current values (which are now the reverted values)
            optionValueAuditDAO.insertOptionValuesAuditBatch(securityContext, unpublishedOptionList.getOptionValues(), unpublishedOptionList.getOptionListId(), revisionId, RevType.MODIFY);

            // Update the "unpublished changes" status
            sharedCustomFieldService.updateCDConfigDirty(securityContext, sharedCustomFieldService.hasUnpublishedCDChanges(securityContext.getCurrentClientId()));
        }
    }

    /**
     * Validates that an unpublished global OptionList has values before publishing.
     */
    public boolean validateGlobalListPublish(SecurityContext securityContext, List<ActionErrorDTO> actionErrors, UnpublishedCustomFieldEntity entity) {
        // Get the unpublished OptionList
        final OptionListDTO optionList = getOptionListWithoutCache(
                securityContext, entity.getId(), true);

        // Check if the OptionList has values
        if (optionList.getOptionValues() != null && !optionList.getOptionValues().isEmpty()) {
            // Returning false means no error was added. A null or empty value list falls through
            // and records one.
            return false;
        }

        // The label depends on the list type: GLOBAL gives "Global List" and any other type gives
        // "Option List with field".
        final String entityType = OptionListType.GLOBAL == optionList.getOptionListType() ?
            "Global List" :
            "Option List with field";

        // For example, a global list entity named Colours produces "Global List 'Colours' has no
        // list options...".
        final String errorMessage = String.format(LIST_OPTION_FIELD_ERROR, entityType, entity.getName());
        actionErrors.add(new ActionErrorDTO(entity.getId(), errorMessage, PUBLISH_STATE));
        
        // True tells the caller that an error was appended to actionErrors.
        return true;
    }

    /**
     * Validates that inactive option values are not used in rules.
     */
    public boolean validateInactiveOptionsNotInActiveRules(SecurityContext securityContext, List<ActionErrorDTO> actionErrors, UnpublishedCustomFieldEntity entity) {
        // Any exception from the lookup or the formatting is caught, logged and turned into an
        // action error, so the caller sees a reported failure rather than an exception.
        try {
            // Find rules that use inactive options of this option list
            Map<String, List<String>> rulesUsingInactiveOptions = optionDAO.findRulesUsingOptionList(
                securityContext.getCurrentClientId(),
                entity.getId(),
                PublishState.UNPUBLISHED,
                false
            );
            
            // No matching rule means nothing to report, and false signals that no error was added.
            if (rulesUsingInactiveOptions.isEmpty()) {
                return false;
            }
            
            // Track error messages we've already added to avoid duplicates
            Set<String> addedErrorMessages = new HashSet<>();
            
            // For each rule that uses inactive options, add a validation error
            for (Map.Entry<String, List<String>> entry : rulesUsingInactiveOptions.entrySet()) {
                String ruleName = entry.getKey();
                List<String> inactiveOptionNames = entry.getValue();
                // For example, rule Shipping using the inactive options Red and Blue gives the
                // option text "Red, Blue" in one message for that rule.
                String inactiveOptionsStr = String.join(", ", inactiveOptionNames);
                
                String errorMessage = String.format(
                    LIST_OPTION_ERROR_USED_IN_RULE,
                    inactiveOptionsStr,
                    ruleName
                );
                
                // Add error only if we haven't already added this exact message
                if (addedErrorMessages.add(errorMessage)) {
                    actionErrors.add(new ActionErrorDTO(entity.getId(), errorMessage, PUBLISH_STATE));
                    log.warn("Validation failed: Inactive option(s) '{}' used in rule '{}'", 
                        inactiveOptionsStr, ruleName);
                }
            }
            
            // True means at least one error was appended.
            return true;
        } catch (Exception e) {
            log.error("Error validating inactive options in rules for option list: {}", entity.getName(), e);
            // This error passes the entity name, not PUBLISH_STATE, as its field argument.
            actionErrors.add(new ActionErrorDTO(entity.getId(), 
                "Error validating option list against rules: " + e.getMessage(), entity.getName()));
            return true;
        }
    }

    /**
     * Clears unpublished option values and replaces them with published values when available.
     */
    private void clearOptionValues(SecurityContext securityContext, OptionListDTO unpublishedOptionList, OptionListDTO publishedOptionList) {
        // Update unpublished option list with published option list values
        copyOptionListProperties(publishedOptionList, unpublishedOptionList);

        // Compare option values by guid to handle different IDs
        Map<String, OptionValueDTO> publishedGuidToValue = publishedOptionList.getOptionValues().stream()
            .collect(Collectors.toMap(OptionValueDTO::getGuid, ov -> ov));
        // Collectors.toMap throws IllegalStateException if two values in either list share a guid,
        // so guids must be unique within each list.
        Map<String, OptionValueDTO> unpublishedGuidToValue = unpublishedOptionList.getOptionValues().stream()
            .collect(Collectors.toMap(OptionValueDTO::getGuid, ov -> ov));

        // Track which option values to keep (only those that exist in published version)
        List<OptionValueDTO> clearedOptionValues = new ArrayList<>();

        // Keep only option values that exist in published version
        for(OptionValueDTO publishedOptionValue : publishedOptionList.getOptionValues()) {
            // Walking the published values makes the result follow published order. For example,
            // published guids a and b against unpublished guids b and c give a restored copy of a,
            // b reverted to its published fields, and c deleted below.
            OptionValueDTO unpublishedOptionValue = unpublishedGuidToValue.get(publishedOptionValue.getGuid());
            if(unpublishedOptionValue == null) {
                // Option was deleted in unpublished - restore it by copying from the published value
                OptionValueDTO clearedOptionValue = publishedOptionValue.copy();
                // A restored value is marked clean and UNPUBLISHED because it rejoins the
                // unpublished list.
                clearedOptionValue.setDirty(false);
                clearedOptionValue.setPublishState(PublishState.UNPUBLISHED);
                clearedOptionValues.add(clearedOptionValue);
            } else {
                // Option exists in both - check if we need to restore active state or revert other changes
                // If the published value is active but unpublished is inactive, restore it to active
                if (!unpublishedOptionValue.isActive() && publishedOptionValue.isActive()) {
                    unpublishedOptionValue.setIsActive(true);
                }
                // Revert any other changes by copying from the published value
                if (!optionValueEquals(unpublishedOptionValue, publishedOptionValue)) {
                    // Only values that differ in label, value, active flag, default flag or sort
                    // sequence are overwritten, and the copy also resets them to clean and
                    // UNPUBLISHED.
                    copyOptionValueProperties(publishedOptionValue, unpublishedOptionValue);
                }
                // Values already equal to their published counterparts are kept as they are,
                // including their dirty flag.
                clearedOptionValues.add(unpublishedOptionValue);
            }
        }

        // Find option values that exist in unpublished but not in published (new options added in unpublished state)
        Set<String> publishedGuids = publishedGuidToValue.keySet();
        // Guids present only in the unpublished list are values added since the last publish. Each
        // is deleted by guid, with one DAO call per value.
        List<String> guidsToDelete = unpublishedGuidToValue.keySet().stream()
            .filter(guid -> !publishedGuids.contains(guid))
            .collect(Collectors.toList());
        
        if (!guidsToDelete.isEmpty()) {
            for (String guid : guidsToDelete) {
                getDAO().deleteOptionValue(securityContext, guid);
            }
        }

        // Replace all unpublished option values with the cleared list
        clearedOptionValues.removeIf(clearedOptionValue -> !publishedGuids.contains(clearedOptionValue.getGuid()));
        // The list object now holds only published guids, which clearOptionListChanges then
        // writes.
        unpublishedOptionList.setOptionValues(clearedOptionValues);
    }

    /**
     * Compares two option values to determine if there are differences.
     */
    private boolean optionValueEquals(OptionValueDTO ov1, OptionValueDTO ov2) {
        // The dirty flag, publish state, guid and ids are not compared, so values that differ only
        // in those count as equal.
        return Objects.equals(ov1.getDefaultLabel(), ov2.getDefaultLabel()) &&
               Objects.equals(ov1.getValue(), ov2.getValue()) &&
               ov1.isActive() == ov2.isActive() &&
               ov1.isDefault() == ov2.isDefault() &&
               ov1.getSortSeq() == ov2.getSortSeq();
    }

    /**
     * Copies properties from source option value to target option value.
     */
    private void copyOptionValueProperties(OptionValueDTO source, OptionValueDTO target) {
        // Copies the same five fields that optionValueEquals compares; guid and ids are left
        // alone, so the target keeps its identity.
        target.setDefaultLabel(source.getDefaultLabel());
        target.setValue(source.getValue());
        target.setIsActive(source.isActive());
        target.setIsDefault(source.isDefault());
        target.setSortSeq(source.getSortSeq());
        // The target is reset to clean and UNPUBLISHED because it stays in the unpublished list.
        target.setDirty(false);
        target.setPublishState(PublishState.UNPUBLISHED);
    }

    /**
     * Copies properties from source option list to target option list.
     */
    private void copyOptionListProperties(OptionListDTO source, OptionListDTO target) {
        // Ids, partner id and dirty flag are not copied, so the unpublished list keeps its own row
        // and its link to the published partner.
        target.setName(source.getName());
        target.setLabel(source.getLabel());
        target.setDescription(source.getDescription());
        target.setOptionListType(source.getOptionListType());
        target.setSupportsSequence(source.isSupportsSequence());
        target.setSupportsValue(source.isSupportsValue());
        target.setActive(source.isActive());
        // The publish state is forced to UNPUBLISHED rather than copied from the published source.
        target.setPublishState(PublishState.UNPUBLISHED);
    }

    /**
     * Gets the count of options in an option list for a specific client.
     * 
     * @param clientId The client ID
     * @param optionListId The option list ID
     * @return The number of options, or 0 if optionListId is null
     */
    public int getOptionCount(Long clientId, Long optionListId) {
        if (optionListId == null) {
            return 0;
        }
        return getDAO().getOptionCount(clientId, optionListId);
    }

    /**
     * Deletes an option list and all of its option values.
     */
    private void deleteOptionList(SecurityContext securityContext, Long optionListId) {
        // Values are removed before the list row that holds them.
        getDAO().deleteOptionValues(securityContext, optionListId);
        getDAO().deleteOptionList(securityContext, optionListId);

        // Recomputed after the delete, so the flag reflects the removed list.
        sharedCustomFieldService.updateCDConfigDirty(securityContext, sharedCustomFieldService.hasUnpublishedCDChanges(securityContext.getCurrentClientId()));
    }

    /**
     * The single accessor for the DAO used by most methods.
     */
    private OptionDAO getDAO() {
        return optionDAO;
    }

    // Bodies that the AjcClosure classes run: each hands on to the method it stands for.
    static final void updateOptionList_aroundBody0(OptionService ajc$this, SecurityContext user, OptionListDTO optionList, CustomFieldDTO field, JoinPoint thisJoinPoint) {
        // Passes its arguments to updateOptionList unchanged; thisJoinPoint is not used.
        ajc$this.updateOptionList(user, optionList, field);
    }

    static final void updateOptionList_aroundBody2(OptionService ajc$this, SecurityContext user, OptionListDTO optionList, CustomFieldDTO field, JoinPoint thisJoinPoint) {
        ajc$this.updateOptionList(user, optionList, field);
    }

    /**
     * Forwards to the publishOptionList overload without a revisionId, so no audit rows are
     * written on this path.
     */
    static final Long publishOptionList_aroundBody4(OptionService ajc$this, SecurityContext user, Long optionListId, JoinPoint thisJoinPoint) {
        return ajc$this.publishOptionList(user, optionListId);
    }

    static final Long publishOptionList_aroundBody6(OptionService ajc$this, SecurityContext user, Long optionListId, JoinPoint thisJoinPoint) {
        return ajc$this.publishOptionList(user, optionListId);
    }

    /**
     * Forwards to the revision-aware publishOptionList overload, which also writes audit rows.
     */
    static final Long publishOptionList_aroundBody8(OptionService ajc$this, SecurityContext user, Long optionListId, Long revisionId, JoinPoint thisJoinPoint) {
        return ajc$this.publishOptionList(user, optionListId, revisionId);
    }

    static final Long publishOptionList_aroundBody10(OptionService ajc$this, SecurityContext user, Long optionListId, Long revisionId, JoinPoint thisJoinPoint) {
        return ajc$this.publishOptionList(user, optionListId, revisionId);
    }

    /**
     * Passes its arguments to updateOptionValues unchanged; thisJoinPoint is not used.
     */
    static final void updateOptionValues_aroundBody12(OptionService ajc$this, SecurityContext user, OptionListDTO optionList, CustomFieldDTO field, JoinPoint thisJoinPoint) {
        ajc$this.updateOptionValues(user, optionList, field);
    }

    static final void updateOptionValues_aroundBody14(OptionService ajc$this, SecurityContext user, OptionListDTO optionList, CustomFieldDTO field, JoinPoint thisJoinPoint) {
        ajc$this.updateOptionValues(user, optionList, field);
    }

    /**
     * Forwards to getOptionList with the same key arguments, optionListId and includeInactive.
     */
    static final OptionListDTO getOptionList_aroundBody16(OptionService ajc$this, SecurityContext user, Long optionListId, boolean includeInactive, JoinPoint thisJoinPoint) {
        return ajc$this.getOptionList(user, optionListId, includeInactive);
    }

    static final OptionListDTO getOptionList_aroundBody18(OptionService ajc$this, SecurityContext user, Long optionListId, boolean includeInactive, JoinPoint thisJoinPoint) {
        return ajc$this.getOptionList(user, optionListId, includeInactive);
    }

    /**
     * Forwards to the cached, list-id based getOptionValues overload.
     */
    static final List<OptionValueDTO> getOptionValues_aroundBody20(OptionService ajc$this, SecurityContext user, Long optionListId, boolean includeInactive, JoinPoint thisJoinPoint) {
        return ajc$this.getOptionValues(user, optionListId, includeInactive);
    }

    static final List<OptionValueDTO> getOptionValues_aroundBody22(OptionService ajc$this, SecurityContext user, Long optionListId, boolean includeInactive, JoinPoint thisJoinPoint) {
        return ajc$this.getOptionValues(user, optionListId, includeInactive);
    }

    /**
     * Forwards to the uncached value read.
     */
    static final List<OptionValueDTO> getOptionValuesWithoutCache_aroundBody24(OptionService ajc$this, SecurityContext user, Long optionListId, boolean includeInactive, JoinPoint thisJoinPoint) {
        return ajc$this.getOptionValuesWithoutCache(user, optionListId, includeInactive);
    }

    static final OptionListDTO getOptionListWithoutCache_aroundBody26(OptionService ajc$this, SecurityContext user, Long optionListId, boolean includeInactive, JoinPoint thisJoinPoint) {
        return ajc$this.getOptionListWithoutCache(user, optionListId, includeInactive);
    }

    /**
     * Forwards to getOptionListsByClientId, which takes only the SecurityContext.
     */
    static final Map<Long, OptionListDTO> getOptionListsByClientId_aroundBody28(OptionService ajc$this, SecurityContext user, JoinPoint thisJoinPoint) {
        return ajc$this.getOptionListsByClientId(user);
    }

    static final OptionValueDTO getGLCodeValue_aroundBody30(OptionService ajc$this, SecurityContext user, String guidOrLabel, JoinPoint thisJoinPoint) {
        return ajc$this.getGLCodeValue(user, guidOrLabel);
    }

    static final OptionValueDTO getOptionValue_aroundBody32(OptionService ajc$this, SecurityContext user, Long optionListId, String guidOrLabel, JoinPoint thisJoinPoint) {
        return ajc$this.getOptionValue(user, optionListId, guidOrLabel);
    }

    static final OptionValueDTO getOptionValue_aroundBody34(OptionService ajc$this, SecurityContext user, Long optionListId, Long optionId, JoinPoint thisJoinPoint) {
        return ajc$this.getOptionValue(user, optionListId, optionId);
    }

    /**
     * Forwards to the guid-based getOptionValues overload, not the cached list-id one.
     */
    static final List<OptionValueDTO> getOptionValues_aroundBody36(OptionService ajc$this, List<String> guids, PublishState publishState, Long clientId, JoinPoint thisJoinPoint) {
        return ajc$this.getOptionValues(guids, publishState, clientId);
    }

    static final Long getRelatedOptionsId_aroundBody38(OptionService ajc$this, Long attrId, PublishState publishState, Long clientId, JoinPoint thisJoinPoint) {
        return ajc$this.getRelatedOptionsId(attrId, publishState, clientId);
    }

    static final void updateOptionListConfigId_aroundBody40(OptionService ajc$this, Long optionListId, Long configId, JoinPoint thisJoinPoint) {
        ajc$this.updateOptionListConfigId(optionListId, configId);
    }

    static final List<OptionListDTO> getAllOptionLists_aroundBody42(OptionService ajc$this, SecurityContext securityContext, PublishState publishState, JoinPoint thisJoinPoint) {
        return ajc$this.getAllOptionLists(securityContext, publishState);
    }

    static final List<OptionListDTO> getGlobalLookupList_aroundBody44(OptionService ajc$this, Long clientId, PublishState publishState, boolean includeInactive, JoinPoint thisJoinPoint) {
        return ajc$this.getGlobalLookupList(clientId, publishState, includeInactive);
    }

    /**
     * Forwards to clearOptionListChanges, which either deletes or reverts depending on the partner
     * id.
     */
    static final void clearOptionListChanges_aroundBody46(OptionService ajc$this, SecurityContext securityContext, Long optionListId, Long revisionId, JoinPoint thisJoinPoint) {
        ajc$this.clearOptionListChanges(securityContext, optionListId, revisionId);
    }

    /**
     * Forwards to validateGlobalListPublish; true still means an error was appended.
     */
    static final boolean validateGlobalListPublish_aroundBody48(OptionService ajc$this, SecurityContext securityContext, List<ActionErrorDTO> actionErrors, UnpublishedCustomFieldEntity entity, JoinPoint thisJoinPoint) {
        return ajc$this.validateGlobalListPublish(securityContext, actionErrors, entity);
    }

    static final boolean validateInactiveOptionsNotInActiveRules_aroundBody50(OptionService ajc$this, SecurityContext securityContext, List<ActionErrorDTO> actionErrors, UnpublishedCustomFieldEntity entity, JoinPoint thisJoinPoint) {
        return ajc$this.validateInactiveOptionsNotInActiveRules(securityContext, actionErrors, entity);
    }

    /**
     * Forwards to getOptionCount, which returns 0 for a null list id without reaching the DAO.
     */
    static final int getOptionCount_aroundBody52(OptionService ajc$this, Long clientId, Long optionListId, JoinPoint thisJoinPoint) {
        return ajc$this.getOptionCount(clientId, optionListId);
    }
}
