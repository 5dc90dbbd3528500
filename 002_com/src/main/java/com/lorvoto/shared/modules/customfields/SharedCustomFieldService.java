/*
 * Serves custom field definitions and their per-object values, and drives import, publish, delete,
 * status and location checks for them, handing storage to SharedCustomFieldDAO and to inherited
 * update methods. A read builds a CustomFieldContainer of definitions, then overlays stored
 * values, expands table fields into numbered rows of copied column fields, defaults money
 * currencies, merges values from the legacy custom attribute store, snapshots table rows and can
 * run rules against the result. Writes go the other way: updateFieldValues loads one container per
 * object, sets values on it and saves it through updateCustomFields. Mass actions on definitions
 * handle top-level fields before child fields and collect per-record errors in a
 * MassActionErrorDTO. The static aroundBody methods at the end each forward their arguments to the
 * instance method with the same leading name.
 */
package com.lorvoto.shared.modules.customfields;

import org.aspectj.lang.JoinPoint;
import com.garvonia.lp.currency.ExchangeRate;
import com.garvonia.lp.currency.Money;
import com.garvonia.util.GUID;
import com.lorvoto.shared.enums.ClientConfig;
import com.lorvoto.shared.enums.ErrorCode;
import com.lorvoto.shared.exception.NotFoundException;
import com.lorvoto.shared.exception.ServiceException;
import com.lorvoto.shared.modules.common.ActionErrorDTO;
import com.lorvoto.shared.modules.common.DataClass;
import com.lorvoto.shared.modules.common.MassActionErrorDTO;
import com.lorvoto.shared.modules.common.SharedCustomConfigService;
import com.lorvoto.shared.modules.common.client.ClientDAO;
import com.lorvoto.shared.modules.common.currency.SharedCurrencyService;
import com.lorvoto.shared.modules.common.customdata.enums.CustomDataType;
import com.lorvoto.shared.modules.common.customdata.enums.CustomDataUserRole;
import com.lorvoto.shared.modules.common.customdata.enums.CustomFieldType;
import com.lorvoto.shared.modules.common.customdata.enums.CustomLocationType;
import com.lorvoto.shared.modules.common.entity.SharedEntityService;
import com.lorvoto.shared.modules.common.hierarchy.Node;
import com.lorvoto.shared.modules.common.hierarchy.TreeNodeUtil;
import com.lorvoto.shared.modules.customattributes.CustomAttributeService;
import com.lorvoto.shared.modules.customattributes.CustomAttributeValueDTO;
import com.lorvoto.shared.modules.customfields.service.SelectivePublishService;
import com.lorvoto.shared.modules.customfields.utils.DivisionOfficeUtils;
import com.lorvoto.shared.modules.ruleengine.RuleContext;
import com.lorvoto.shared.modules.ruleengine.RuleContextLoader;
import com.lorvoto.shared.modules.ruleengine.RuleResultDTO;
import com.lorvoto.shared.modules.ruleengine.SharedRuleService;
import com.lorvoto.shared.modules.ruleengine.matter.MatterRuleContextLoader;
import com.lorvoto.shared.security.SecurityContext;
import com.lorvoto.shared.validation.ValidationErrorDTO;
import com.lorvoto.shared.validation.ValidationException;
import com.lorvoto.shared.validation.ValidationUtil;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * Extends SharedCustomFieldUpdateService, which supplies the methods called here but not declared
 * here, such as updateCustomFields, importFieldDefinitions with a container,
 * updateSectionDefinition, publishFieldDefinition, deleteCustomFieldsDefinition, the five-argument
 * customFieldStatusUpdate, updateConfigurationState and getUnpublishedEntityIds.
 */
@Service
public class SharedCustomFieldService extends SharedCustomFieldUpdateService {

    /**
     * Storage access for definitions, values, locations, sections and history; most methods reach
     * it through getCustomFieldDAO, a few read the field directly.
     */
    @Autowired
    private SharedCustomFieldDAO customFieldDAO;

    @Autowired
    private CustomAttributeService customAttributeService;

    @Autowired
    private SharedCurrencyService currencyService;

    @Autowired
    private SharedRuleService sharedRuleService;

    @Autowired
    private SharedEntityService sharedEntityService;

    /**
     * Used only to read an option list when deciding whether a field has unpublished option
     * changes.
     */
    @Autowired
    private OptionService optionService;

    /**
     * Supplies the client's INTAKE_MAX_FORMS limit to checkValidLocationType.
     */
    @Autowired
    SharedCustomConfigService customConfigService;

    /**
     * Source of the flat division office list that getDivisionOfficeList turns into a tree.
     */
    @Autowired
    ClientDAO clientDAO;

    /**
     * publishEntities hands its whole entity list to this handler.
     */
    @Autowired
    PublishHandler publishHandler;

    /**
     * clearChanges hands its whole entity list to this handler.
     */
    @Autowired
    ClearChangesHandler clearChangesHandler;

    /**
     * Groups the unpublished entities returned by getUnpublishedGroupedEntities.
     */
    @Autowired
    private SelectivePublishService selectivePublishService;

    /**
     * Upper bound in String.length() units, checked by validLocationLength; the error text in
     * checkValidLocationType repeats the same 255.
     */
    private static final int MAXIMUM_LOCATION_NAME_LENGTH = 255;
    /**
     * Message of the NotFoundException raised by getCustomFieldDefinition.
     */
    private static final String CUSTOM_FIELD_NOT_FOUND = "Custom Field not found";

    /**
     * Loaders keyed by the data class each one reports; filled by setRuleContextLoaders at
     * injection and afterwards only read by loadRuleContext.
     */
    private Map<DataClass, RuleContextLoader> ruleContextLoaders = new HashMap<>();
    /**
     * Spring passes every RuleContextLoader bean here; if two loaders report the same DataClass,
     * the one put last replaces the other in the map.
     */
    @Autowired
    public void setRuleContextLoaders(List<RuleContextLoader> loaders) {
        loaders.forEach(ruleContextLoader ->
                this.ruleContextLoaders.put(ruleContextLoader.getDataClass(), ruleContextLoader));
    }

    /**
     * The lookup is scoped to the caller's current client, so an id belonging to another client
     * also ends in NotFoundException.
     */
    public CustomFieldDTO getCustomFieldDefinition(SecurityContext user, Long attrId) {
        return getCustomFieldDAO().getCustomFieldById(user.getCurrentClientId(), attrId)
                .orElseThrow(() -> new NotFoundException(CUSTOM_FIELD_NOT_FOUND));
    }

    /**
     * Fetches the client's rule association ids on each call and passes them to the DAO; for the
     * unpublished view with field associations requested, every field is then flagged for pending
     * changes.
     */
    public CustomFieldContainer getCustomFieldDefinitions(SecurityContext user, DataClass dataClass, CustomFieldFilter filter) {
        CustomFieldContainer customFieldContainer = getCustomFieldDAO().getCustomFieldDefinitions(
            user,
            dataClass,
            filter,
            getRuleAssociations(user.getCurrentClientId()));

        if (filter.isIncludeFieldAssociations()
                && filter.getPublishState() == PublishState.UNPUBLISHED) {
            populateUnpublishedDirtyChanges(user, customFieldContainer);
        }

        return customFieldContainer;
    }

    /**
     * Same as the three-argument form but takes the rule association ids from the caller, so one
     * lookup can be reused across several loads, as getCustomFieldValues does.
     */
    public CustomFieldContainer getCustomFieldDefinitions(SecurityContext user, DataClass dataClass, CustomFieldFilter filter,
            Set<Long> ruleAssociationAttributeIds) {
        CustomFieldContainer customFieldContainer = getCustomFieldDAO().getCustomFieldDefinitions(
            user, dataClass, filter, ruleAssociationAttributeIds);

        if (filter.isIncludeFieldAssociations()
                && filter.getPublishState() == PublishState.UNPUBLISHED) {
            populateUnpublishedDirtyChanges(user, customFieldContainer);
        }

        return customFieldContainer;
    }

    /**
     * Delegates to the DAO for the caller's current client.
     */
    public List<CustomFieldSectionDTO> getEmptySectionsForDataClass(SecurityContext user, DataClass dataClass) {
        return getCustomFieldDAO().getEmptySectionsForDataClass(user.getCurrentClientId(), dataClass);
    }

    /**
     * Defaults forceDisplayLabelForOptions to true and looks up the client's rule associations.
     */
    public CustomFieldContainer getCustomFieldValues(SecurityContext user, DataClass dataClass, Long objectId, CustomFieldFilter filter) {
        return getCustomFieldValues(
                user,
                dataClass,
                objectId,
                filter,
                getRuleAssociations(user.getCurrentClientId()),
                true);
    }

    /**
     * Lets the caller choose forceDisplayLabelForOptions, which reaches the DAO value query
     * unchanged.
     */
    public CustomFieldContainer getCustomFieldValues(SecurityContext user, DataClass dataClass, Long objectId, CustomFieldFilter filter,
            boolean forceDisplayLabelForOptions) {
        return getCustomFieldValues(
                user,
                dataClass,
                objectId,
                filter,
                getRuleAssociations(user.getCurrentClientId()),
                forceDisplayLabelForOptions);
    }

    /**
     * A field is flagged when it is itself dirty, when its option list has dirty changes, or when
     * its attrId is among the client's unpublished entity ids; a flagged field also flags its
     * direct parent. Example: a table column with a dirty option flags both the column and its
     * table. Only the immediate parent is touched, not any grandparent.
     */
    private void populateUnpublishedDirtyChanges(SecurityContext user, CustomFieldContainer container) {
        // Fetched once for the whole container rather than once per field.
        Set<Long> unpublishedEntityIds = getUnpublishedEntityIds(user.getCurrentClientId());
        container.getAllFields().forEach( field -> {
            boolean hasUnpublishedChanges = field.isDirty() ||
                    hasOptionListDirtyChanges(user, field) ||
                    unpublishedEntityIds.contains(field.getAttrId());

            field.setHasUnpublishedChanges(hasUnpublishedChanges);

            // The parent may be absent from this container, hence the null check before flagging
            // it.
            if (hasUnpublishedChanges && field.getParentAttrId() != null ){
                CustomFieldDTO parent = container.getCustomFieldById(field.getParentAttrId());
                if (parent != null)
                    parent.setHasUnpublishedChanges(true);
            }
        });
    }

    /**
     * Fields without an option list never count. When options are already loaded on the field,
     * only their dirty flags decide and no list is fetched; otherwise the option list is read and
     * its own dirty flag decides.
     */
    private boolean hasOptionListDirtyChanges(SecurityContext user, CustomFieldDTO field) {
        if (field.getOptionListId() == null) {
            return false;
        }
        if (CollectionUtils.isNotEmpty(field.getOptions())) {
            return field.getOptions().stream().anyMatch(OptionValueDTO::isDirty);
        }

        // A null list from the service counts as no changes.
        OptionListDTO optionList = optionService.getOptionListWithoutCache(user, field.getOptionListId(), false);

        if (optionList != null && optionList.isDirty()) {
            return true;
        }

        return false;
    }

    /**
     * Main read path, and its order matters: rows must exist before values are slotted into them,
     * money currencies are defaulted only after stored values have set fieldId, legacy values are
     * merged afterwards so they overwrite, and table rows are snapshot as old values before rules
     * run.
     */
    public CustomFieldContainer getCustomFieldValues(SecurityContext user, DataClass dataClass, Long objectId, CustomFieldFilter filter, Set<Long> ruleAssociationAttributeIds, boolean forceDisplayLabelForOptions) {
        // Values are read only against published definitions, so the unpublished filter is
        // rejected before any query.
        if ( PublishState.UNPUBLISHED == filter.getPublishState())
            throw new IllegalStateException("Retrieving custom field values requires PublishState.PUBLISHED");

        CustomFieldContainer customFieldContainer = getCustomFieldDefinitions(user, dataClass, filter, ruleAssociationAttributeIds);
        // Kept on the container so loadRuleContext can later decide whether to load matter data.
        customFieldContainer.setObjectId(objectId);

        // make sure all row 1's exist
        allocateTableRows(customFieldContainer);

        // The DAO returns one entry per stored value, so multi-valued fields and table cells
        // arrive as several entries sharing an attrId.
        List<CustomFieldDTO> customFieldValues = getCustomFieldDAO().getCustomFieldValues(user.getCurrentClientId(), dataClass, objectId, forceDisplayLabelForOptions);

        for (CustomFieldDTO customFieldValue : customFieldValues) {
            CustomFieldDTO customFieldDefinition = customFieldContainer.getCustomFieldById(customFieldValue.getAttrId());
            // Ignore values whose field definition no longer exists
            if (customFieldDefinition == null) {
                continue;
            }

            // Skip fields whose parent is not in the container
            if (isOrphaned(customFieldContainer, customFieldDefinition)) {
                continue;
            }

            // is there a rowSesequenceId?
            if (customFieldValue.getRowSequenceId() != null) {
                // Table cells are redirected from the column definition to that column's copy in
                // the given row, growing the table when needed; a value for row 3 of a table
                // holding one row adds rows 2 and 3 first.
                customFieldDefinition = getTableRowDefinition(customFieldContainer, customFieldValue, customFieldDefinition);
            }

            // A set fieldId marks the field as having a stored value, which
            // initializeMoneyFieldCurrencies checks.
            customFieldDefinition.setFieldId(customFieldValue.getFieldId());
            switch (customFieldDefinition.getFieldType()) {

                case MONEY:
                    // If value is null can't use that later
                    if (customFieldValue.getValue() != null) {
                        // Currency stored with this value; when it is null or empty, the filter's
                        // rates are used as they are.
                        String fieldCurrencyCode = customFieldValue.getCurrencyCode();
                        ExchangeRate fieldSourceRate = filter.getSourceExchangeRate();
                        ExchangeRate fieldPreferredRate = filter.getPreferredExchangeRate();

                        // When the field has its own currency, take the exchange rates from that currency
                        if (fieldCurrencyCode != null && !fieldCurrencyCode.isEmpty()) {
                            // Example: a value stored in EUR, a filter whose source rate targets
                            // USD and a user preferring GBP yield fresh EUR to USD and EUR to GBP
                            // rates for the current date.
                            String targetCurrencyCode = filter.getSourceExchangeRate() != null ? filter.getSourceExchangeRate().getTargetCurrency().getCurrencyCode() : null;
                            // Without a source rate on the filter, the source rate stays as the
                            // filter gave it.
                            if (targetCurrencyCode != null) {
                                fieldSourceRate = currencyService.getExchangeRate(fieldCurrencyCode, targetCurrencyCode, new Date());
                            }
                            if (user.getPreferredCurrencyCode() != null) {
                                fieldPreferredRate = currencyService.getExchangeRate(fieldCurrencyCode, user.getPreferredCurrencyCode(), new Date());
                            }
                        }

                        // The cast expects the DAO to return MONEY values as BigDecimal.
                        customFieldDefinition.setMoneyValue(formatAmount(fieldSourceRate, fieldPreferredRate, (BigDecimal) customFieldValue.getValue(), user));
                        customFieldDefinition.setValue(customFieldValue.getValue());
                        customFieldDefinition.setCurrencyCode(fieldCurrencyCode);
                        // Current and old currency start equal, just as oldValue is set from value
                        // below.
                        customFieldDefinition.setOldCurrencyCode(fieldCurrencyCode);
                    }
                    break;

                    // RELATED_DROPDOWN accumulates like the multi types only when the definition
                    // is multi-select; otherwise it keeps one value and its display text.
                    case RELATED_DROPDOWN:
                        if (customFieldDefinition.isMultiSelect()) {
                            setMultiValue(customFieldValue, customFieldDefinition);
                        } else {
                            customFieldDefinition.setValue(customFieldValue.getValue());
                            customFieldDefinition.setDisplayValue(customFieldValue.getDisplayValue());
                        }
                        break;

                    // Each stored entry adds one element to the field's list value; see
                    // setMultiValue.
                    case MULTI_OPTION: case MULTI_CHECKBOX: case MULTI_LOOKUP:
                        setMultiValue(customFieldValue, customFieldDefinition);
                        break;

                    default:
                        customFieldDefinition.setValue(customFieldValue.getValue());
                        customFieldDefinition.setDisplayValue(customFieldValue.getDisplayValue());
                        break;
            }

            // Records the loaded value as the old value, after whichever branch ran; for a MONEY
            // entry with null value this is the definition's existing value.
            customFieldDefinition.setOldValue(customFieldDefinition.getValue());
        }

        initializeMoneyFieldCurrencies(user, dataClass, objectId, customFieldContainer);
        // The legacy merge needs the object's GUID, so it is skipped for an object without an id.
        if (objectId != null) {
            mergeLegacyFields(user, dataClass, objectId, customFieldContainer);
        }

        preserveTableRows(customFieldContainer);
        // The RuleResultDTO that runRules returns is not kept here.
        if (filter.isProcessRules()) {
            runRules(user, customFieldContainer, filter);
        }

        return customFieldContainer;
    }

    /**
     * Gives MONEY fields with no stored value (no fieldId) and no currency the object's entity
     * currency, as both current and old currency. Without an object id nothing is done, since the
     * entity currency is looked up per object.
     */
    private void initializeMoneyFieldCurrencies(SecurityContext user, DataClass dataClass, Long objectId, CustomFieldContainer customFieldContainer) {
        if (objectId == null) {
            return;
        }

        // Looked up once per call, even when no MONEY field needs it.
        String entityCurrency = currencyService.getEntityCurrencyCode(dataClass, objectId, user);
        for (CustomFieldDTO field : customFieldContainer.getAllFields()) {
            if (field.getFieldType() == CustomFieldType.MONEY && field.getFieldId() == null && field.getCurrencyCode() == null) {
                field.setCurrencyCode(entityCurrency);
                field.setOldCurrencyCode(entityCurrency);
            }
        }
    }

    /**
     * Builds a map from currency code to formatted amount: the source rate's target currency
     * first, then the user's preferred currency if not already present. Example: source target USD
     * and preferred GBP give two entries; if both are USD, putIfAbsent keeps the source-rate
     * formatting and the map has one entry. A null rate, a null target currency or no preferred
     * code drops that entry, so the map can be empty.
     */
    Map<String, String> formatAmount(ExchangeRate sourceExchangeRate, ExchangeRate prefferedExchangeRate, BigDecimal amount, SecurityContext user) {
        Map<String, String> currencyMap = new HashMap<>();

        if (sourceExchangeRate != null && sourceExchangeRate.getTargetCurrency() != null) {
            currencyMap.put(sourceExchangeRate.getTargetCurrency().getCurrencyCode(), currencyService.formatAmount(amount, sourceExchangeRate, true, user));
        }

        if (prefferedExchangeRate != null && user.getPreferredCurrencyCode() != null) {
            currencyMap.putIfAbsent(user.getPreferredCurrencyCode(), currencyService.formatAmount(amount, prefferedExchangeRate, true, user));
        }

        return currencyMap;
    }

    /**
     * Builds a rule context from the container's data class and sections, adds page mode, roles,
     * location, division offices, contact types and matter data, and runs the rules once. Page
     * mode is read from the container's own filter, while contact types and the matter loader use
     * the filter argument.
     */
    public RuleResultDTO runRules(SecurityContext user, CustomFieldContainer customFieldContainer, CustomFieldFilter filter){
        RuleContext ruleContext = sharedRuleService.createRuleContext(user, customFieldContainer.getDataClass(), customFieldContainer.getSections());
        ruleContext.setPageMode(customFieldContainer.getFilter().getPageMode());
        addUserAdditionalRolesToContext(user, ruleContext);
        if (customFieldContainer.getSections() != null && customFieldContainer.getSections().size() > 0) {
            // Only the first section's location GUID is passed on.
            ruleContext.setLocationGuid(customFieldContainer.getSections().get(0).getLocation().getGuid());
        }
        if (CollectionUtils.isNotEmpty(customFieldContainer.getCurrentDivisionOfficeGuidList())) {
            List<String> divisionOfficeGuids = customFieldContainer.getCurrentDivisionOfficeGuidList();
            // Appends GUID_ALL to the list taken from the container, so the context holds the
            // object's offices plus the all-offices marker; an empty or null list adds nothing.
            divisionOfficeGuids.add(GUID.GUID_ALL.getString());
            ruleContext.setDivisionOfficeGuids(divisionOfficeGuids);
        }
        if (filter.getContactTypes() != null && filter.getContactTypes().size() > 0) {
            // Contact types are set only when the filter has at least one.
            ruleContext.setContactTypes(filter.getContactTypes());
        }
        loadRuleContext(user, customFieldContainer, ruleContext, filter);
        return sharedRuleService.runRules(user, ruleContext);
    }

    private void addUserAdditionalRolesToContext(SecurityContext user, RuleContext ruleContext) {
        // Every user gets All, plus exactly one of ALL_LU or ALL_CU depending on isLawfirmUser.
        ruleContext.getUserRoles().add(CustomDataUserRole.All.name());
        if (user.isLawfirmUser()) {
            ruleContext.getUserRoles().add(CustomDataUserRole.ALL_LU.name());
        } else {
            ruleContext.getUserRoles().add(CustomDataUserRole.ALL_CU.name());
        }
    }

    /**
     * Only a matter with an id gets extra loading; the LPMTTR entry of ruleContextLoaders must
     * exist and be a MatterRuleContextLoader for the cast and call to succeed. Other data classes,
     * and a matter without an id, keep the context as built.
     */
    private void loadRuleContext(SecurityContext user, CustomFieldContainer customFieldContainer, RuleContext ruleContext, CustomFieldFilter filter) {
        if (customFieldContainer.getDataClass() == DataClass.LPMTTR
                && customFieldContainer.getObjectId() != null) {
            MatterRuleContextLoader ruleContextLoader = (MatterRuleContextLoader) ruleContextLoaders.get(customFieldContainer.getDataClass());
            ruleContextLoader.loadRuleContextWithObjectId(user, ruleContext, customFieldContainer.getObjectId(), filter);
        }
    }

    /**
     * Copies the outer row list only, so rows added or removed on the table afterwards do not
     * change the snapshot, while the cell objects inside stay shared.
     */
    private void preserveTableRows(CustomFieldContainer customFieldContainer) {
        for (CustomFieldDTO table : customFieldContainer.getFieldsByType(CustomFieldType.TABLE)) {
            // Keep a copy of the current rows as the old value
            table.setOldValue(new ArrayList<>(table.getTableRows()));
        }
    }

    /**
     * True only when the field names a parent that is missing from the container; top-level fields
     * are never orphaned. An inactive parent does not count here, unlike in mergeLegacyFields.
     */
    private boolean isOrphaned(CustomFieldContainer customFieldContainer, CustomFieldDTO customField) {
        if (customField.getParentAttrId() != null) {
            CustomFieldDTO parent = customFieldContainer.getCustomFieldById(customField.getParentAttrId());
            if (parent == null) {
                return true;
            }
        }

        return false;
    }

    /**
     * Merge in the value from the legacy custom attribute table for any fields that are valued.
     */
    private void mergeLegacyFields(SecurityContext user, DataClass dataClass, Long objectId, CustomFieldContainer customFieldContainer) {
        // Legacy values are keyed by the object's GUID rather than its numeric id.
        String objectGuid = getCustomFieldDAO().getObjectGuid(user, dataClass, objectId);

        for (CustomAttributeValueDTO customAttributeValue: customAttributeService.getCustomAttributeValues(objectGuid, dataClass, Arrays.asList(""))
        ) {
            // Legacy entries are matched to fields by GUID; entries with no matching field in the
            // container are ignored.
            CustomFieldDTO customField = customFieldContainer.getCustomFieldByGuid(customAttributeValue.getEcaGuid());
            if (customField == null) {
                continue;
            }

            if (customField.getParentAttrId() != null) {
                CustomFieldDTO parent = customFieldContainer.getCustomFieldById(customField.getParentAttrId());
                if (parent == null || !parent.isActive()) {
                    // Orphaned or child whose parent has been deactivated
                    continue;
                }
            }

            // Legacy table cells go to the row numbered by getRowSequenceId, allocated on demand
            // as for stored values.
            if (customAttributeValue.getEcaGroupRowId() != null) {
                customField = getTableRowDefinition(customFieldContainer, customAttributeValue, customField);
            }

            // Option values keep the raw stored value and take their display text from the legacy
            // option label instead of being converted.
            if (customField.getDataType() == CustomDataType.OPTION) {
                customField.setValue(customAttributeValue.getValue());
                customField.setDisplayValue(customAttributeValue.getEcaOptionLabel());
            } else {
                getLegacyValue(user, customField, customAttributeValue);
            }

            // The legacy value id ties the field to the legacy entry it was filled from.
            customField.setOldValue(customField.getValue());
            customField.setLegacyValueId(customAttributeValue.getCustomAttributeValueId());
        }
    }

    /**
     * Converts the legacy string by the field's data type and stores it as the value; a null
     * legacy value leaves the field untouched. Example: a NUMERIC field holding 12.50 gets the
     * BigDecimal from LegacyDataUtils.parseBigDecimal.
     */
    void getLegacyValue(SecurityContext user, CustomFieldDTO customField, CustomAttributeValueDTO customAttributeValue) {
        String value = customAttributeValue.getValue();

        if (value == null) {
            return;
        }

        switch (customField.getDataType()) {
            case DATEONLY:
                // Legacy fields keep the stored value as is
                if (customField.isLegacy()) {
                    customField.setValue(value);
                } else {
                    // Non-legacy date fields get the string parsed by
                    // LegacyDataUtils.parseSystemDateFormat.
                    customField.setValue(LegacyDataUtils.parseSystemDateFormat(value));
                }
                break;
            case LONG:
                customField.setValue(LegacyDataUtils.parseLong(value));
                break;
            case MONEY:
                // The Money.NONE_STRING marker matches case-insensitively and becomes Money.NONE;
                // a blank string sets nothing, and any other text must parse as a BigDecimal or
                // the constructor throws NumberFormatException.
                if (Money.NONE_STRING.equalsIgnoreCase(value)) {
                    customField.setValue(Money.NONE);
                } else if (StringUtils.isNotBlank(value)) {
                    // Formats only in the user's preferred currency, keyed by its code, while the
                    // value itself stays the original string.
                    Map<String, String> moneyValue = new HashMap<String, String>();
                    moneyValue.put(user.getPreferredCurrencyCode(),
                            currencyService.formatAmount(new BigDecimal(value), user.getPreferredCurrency(), true, user));
                    customField.setMoneyValue(moneyValue);
                    customField.setValue(value);
                }
                break;
            case NUMERIC:
                customField.setValue(LegacyDataUtils.parseBigDecimal(value));
                break;
            case STRING:
                // Example: with display type H, a|b|c is stored as a b c.
                if ("H".equals(customAttributeValue.getDisplayType())) {
                    // Replace pipe delimiters with blanks
                    value = value.replace('|', ' ');
                }

                customField.setValue(value);
                break;
            // Data types not listed keep the raw string.
            default:
                customField.setValue(value);
        }
    }

    /**
     * Appends one stored entry's value to the definition's list, creating the list on first use,
     * and extends the display text, joining with a semicolon and space unless the new text equals
     * the whole current text. Example: entries A, B, B give A; B; B, since B differs from A; B,
     * but entries A, A give A. A null stored value adds nothing.
     */
    @SuppressWarnings("unchecked")
    void setMultiValue(CustomFieldDTO customFieldValue, CustomFieldDTO customFieldDefinition) {
        List<Object> valueList;

        if (customFieldDefinition.getValue() == null) {
            valueList = new ArrayList<>();
            customFieldDefinition.setValue(valueList);
        } else {
            // Unchecked cast: a non-null value on a multi field must already be a List.
            valueList = (List<Object>) customFieldDefinition.getValue();
        }

        if (customFieldValue.getValue() != null) {
            valueList.add(customFieldValue.getValue());

            if (StringUtils.isBlank(customFieldDefinition.getDisplayValue())) {
                customFieldDefinition.setDisplayValue(customFieldValue.getDisplayValue());
            } else if (!customFieldDefinition.getDisplayValue().equals(customFieldValue.getDisplayValue())) {
                customFieldDefinition.setDisplayValue(customFieldDefinition.getDisplayValue() + "; " + customFieldValue.getDisplayValue());
            }
        }

    }

    /**
     * Searches the row given by the value's rowSequenceId for the copy whose attrId matches; if
     * none matches, the original column definition is returned unchanged.
     */
    private CustomFieldDTO getTableRowDefinition(CustomFieldContainer customFieldContainer, CustomFieldDTO customFieldValue, CustomFieldDTO customFieldDefinition) {
        List<CustomFieldDTO> row = allocateRow(customFieldContainer, customFieldDefinition, customFieldValue.getRowSequenceId());
        for (CustomFieldDTO customFieldDTO : row) {
            if (customFieldDTO.getAttrId().equals(customFieldValue.getAttrId())) {
                customFieldDefinition = customFieldDTO;
                break;
            }
        }
        return customFieldDefinition;
    }

    /**
     * Legacy counterpart of the method above, matching on GUID against the legacy ecaGuid.
     */
    private CustomFieldDTO getTableRowDefinition(CustomFieldContainer customFieldContainer, CustomAttributeValueDTO customAttributeValue,
                                                 CustomFieldDTO customFieldDefinition) {
        List<CustomFieldDTO> row = allocateRow(customFieldContainer, customFieldDefinition, customAttributeValue.getRowSequenceId());
        for (CustomFieldDTO customFieldDTO : row) {
            if (customFieldDTO.getGuid().equals(customAttributeValue.getEcaGuid())) {
                customFieldDefinition = customFieldDTO;
                break;
            }
        }
        return customFieldDefinition;
    }

    /**
     * Finds the table through the column's parentAttrId, grows it to at least rowNumber rows and
     * returns the row at index rowNumber - 1, so row 1 is index 0. rowNumber must be 1 or more and
     * the parent must be in the container.
     */
    List<CustomFieldDTO> allocateRow(CustomFieldContainer customFieldContainer, CustomFieldDTO customFieldDefinition,
                                     int rowNumber) {
        CustomFieldDTO parent = customFieldContainer.getCustomFieldById(customFieldDefinition.getParentAttrId());
        List<List<CustomFieldDTO>> tableRows = parent.getTableRows();
        initializeTableRows(parent, rowNumber);
        return tableRows.get(rowNumber - 1);
    }

    /**
     * Appends rows until the table holds rowNumber of them, each a fresh copy of every column
     * definition stamped with its 1-based row number. Example: one existing row and rowNumber 3
     * add rows numbered 2 and 3. toList consumes the stream before add runs, so size() + 1 inside
     * peek is the number of the row being built.
     */
    void initializeTableRows(CustomFieldDTO customField, int rowNumber) {
        List<List<CustomFieldDTO>> tableRows = customField.getTableRows();
        while (tableRows.size() < rowNumber) {
            List<CustomFieldDTO> customFieldDTOS = customField.getCustomFields().stream()
                .map(CustomFieldDTO::copy)
                .peek(field -> field.setRowSequenceId(tableRows.size() + 1))
                .toList();
            tableRows.add(customFieldDTOS);
        }
    }

    /**
     * Only fields listed directly in a section are checked, not fields nested under a parent.
     */
    private void allocateTableRows(CustomFieldContainer customFieldContainer) {
        for (CustomFieldSectionDTO section : customFieldContainer.getSections()) {
            for (CustomFieldDTO customField : section.getCustomFields()) {
                if (customField.getFieldType() == CustomFieldType.TABLE) {
                    customFieldContainer.getTableRow(customField, 1);
                }
            }
        }
    }

    public List<LocationDTO> getLocations(Long clientId) {
        return getCustomFieldDAO().getLocations(clientId);
    }

    /**
     * Adds the all-offices option to the flat list, then builds the tree from it.
     */
    public Collection<Node<DivisionOfficeDTO>> getDivisionOfficeList(Long clientId) {
        List<DivisionOfficeDTO> divisionOfficeDTOList = clientDAO.getDivisionOfficeTreeList(clientId);
        DivisionOfficeUtils.addAllDivisionOfficeOption(divisionOfficeDTOList);
        return getDivisionOfficeNodes(divisionOfficeDTOList);
    }

    /**
     * A duplicate key in the list fails the whole build with IllegalStateException naming the key.
     */
    Collection<Node<DivisionOfficeDTO>> getDivisionOfficeNodes(List<DivisionOfficeDTO> divisionOfficeDTOList) {
        return TreeNodeUtil.buildNodeTree(
                divisionOfficeDTOList,
                (key1, key2) -> {
                    throw new IllegalStateException(String.format("Duplicate key %s", key1));
                }, false);
    }

    public LocationDTO getLocationByName(Long clientId, String name) {
        return getCustomFieldDAO().getLocationByName(name, clientId);
    }

    public LocationDTO getLocationByType(Long clientId, String locationType) {
        return getCustomFieldDAO().getLocationByType(locationType, clientId);
    }

    /**
     * Runs in one transaction. Each field is stamped with the container's data class before
     * setFieldLocation, because the location lookup derives the attribute set type from that data
     * class; each is also marked dirty, which populateUnpublishedDirtyChanges reads as an
     * unpublished change.
     */
    @Transactional
    public void importFieldDefinitions(SecurityContext user, DataClass dataClass, List<CustomFieldImportDTO> importFields) {
        // Imports work against the unpublished definitions.
        var filter = CustomFieldFilter.unPublished();
        CustomFieldContainer customFieldContainer = getCustomFieldDefinitions(user, dataClass, filter);

        importFields.forEach( field -> {
            field.setDataClass(customFieldContainer.getDataClass());
            field.setDirty(true);
        });

        setFieldLocation(user, importFields);
        importFieldDefinitions(user, customFieldContainer, importFields);
    }

    /**
     * Defaults to keeping existing table rows and running rules while loading.
     */
    public void updateFieldValues(SecurityContext user, DataClass dataClass, List<CustomFieldValueDTO> fieldValues) {
        updateFieldValues(user, dataClass, fieldValues, false, true);
    }

    /**
     * Validates every row first and throws before anything is loaded. Rows are then grouped by
     * consecutive object id: for each run the object's container is loaded once, values are set on
     * it, and it is saved when the next object id appears or the input ends. Example: rows for
     * objects 7, 7, 9 load 7, set two values, save 7, load 9, set one value, save 9.
     */
    public void updateFieldValues(SecurityContext user, DataClass dataClass, List<CustomFieldValueDTO> fieldValues, boolean clearTables, boolean processRules) {
        if (fieldValues == null)
            return;

        this.validateCustomFieldImportValues(fieldValues, true);

        // Loads through the published view with the user's roles, which getCustomFieldValues
        // requires.
        CustomFieldFilter filter = CustomFieldFilter.published(sharedEntityService.getRoles(null, user));
        filter.setProcessRules(processRules);
        // -1 together with a null container forces a load on the first row.
        long objectId = -1;
        CustomFieldContainer customFieldContainer = null;

        // this will require that the custom values passed in are sorted by object ID
        for (CustomFieldValueDTO importValue : fieldValues) {
            if (customFieldContainer == null || objectId != importValue.getObjectId()) {
                if (customFieldContainer != null) {
                    updateCustomFields(user, customFieldContainer);
                }
                objectId = importValue.getObjectId();

                // get the entire container of custom fields for each object
                customFieldContainer = getCustomFieldValues(user, dataClass, objectId, filter);

                // Trim existing table rows beyond those being imported, so rows are replaced rather than merged
                if (clearTables) {
                    // Only this object's rows are passed, so each table's highest row number comes
                    // from this object's import alone.
                    clearTables(fieldValues.stream()
                            .filter(fieldValue -> Objects.equals(fieldValue.getObjectId(), importValue.getObjectId()))
                            .toList(), customFieldContainer);
                }

            }

            // Rows without an attribute id address the field by table and field name; validation
            // ensures each row carries exactly one of the two.
            if (importValue.getAttributeId() == null) {
                customFieldContainer.setFieldValue(importValue.getTableName(), importValue.getFieldName(), importValue.getTableRow(), importValue.getValue());
            } else {
                customFieldContainer.setFieldValue(importValue.getAttributeId(), importValue.getTableRow(), importValue.getValue());
            }
        }

        // Saves the last object's container, which the loop itself never saves.
        if (customFieldContainer != null)
            updateCustomFields(user, customFieldContainer);
    }

    /**
     * For each table referenced by incoming rows, drops existing rows whose sequence id exceeds
     * the highest row number imported for that table. Example: a table with rows 1 to 5 and
     * imported rows 1 to 3 keeps rows 1 to 3. Tables with at most one row are left alone, and each
     * table name is handled once.
     */
    void clearTables(List<CustomFieldValueDTO> customFieldValues, CustomFieldContainer customFieldContainer) {
        Set<String> tablesProcessed = new HashSet<>();

        customFieldValues.stream().filter(fieldValue -> fieldValue.getTableRow() != null).forEach(fieldValue -> {
            CustomFieldDTO parentField = getImportTable(customFieldContainer, fieldValue);

            if (parentField != null && CustomFieldType.TABLE == parentField.getFieldType()) {

                // if we've already processed this table, don't do it again.
                // Or if there is already only 1 row in the table there's no need to remove rows.
                if (parentField.getTableRows().size() <= 1 || tablesProcessed.contains(parentField.getName())) {
                    return;
                }


                Integer maxRowNumber = customFieldValues.stream()
                        .filter(fieldVal -> fieldVal.getTableRow() != null && parentField.equals(getImportTable(customFieldContainer, fieldVal)))
                        .mapToInt(CustomFieldValueDTO::getTableRow).max().orElse(1);

                // The row number is read from the first cell, since every cell of a row is stamped
                // with the same sequence id.
                parentField.getTableRows().removeIf(row -> row.get(0).getRowSequenceId() > maxRowNumber);
                tablesProcessed.add(parentField.getName());
            }
        });
    }

    /**
     * Name-addressed rows resolve the table by name, or null for a blank table name; id-addressed
     * rows resolve the field by id and return its parent, null for a top-level field. The
     * attribute id is expected to be in the container.
     */
    private CustomFieldDTO getImportTable(CustomFieldContainer customFieldContainer, CustomFieldValueDTO fieldValue) {
        if (fieldValue.getAttributeId() == null) {
            return StringUtils.isBlank(fieldValue.getTableName()) ? null
                    : customFieldContainer.getCustomFieldByName(null, fieldValue.getTableName());
        }
        CustomFieldDTO customField = customFieldContainer.getCustomFieldById(fieldValue.getAttributeId());
        return customFieldContainer.getCustomFieldById(customField.getParentAttrId());
    }

    /**
     * Checks every row and collects all errors before deciding: each row needs exactly one of
     * attributeId and fieldName, and a non-zero objectId. With failOnError the collected list is
     * thrown as one ValidationException; otherwise it is returned, empty when all rows pass or the
     * input is null.
     */
    List<ValidationErrorDTO> validateCustomFieldImportValues(List<CustomFieldValueDTO> importValues, boolean failOnError) {
        List<ValidationErrorDTO> validationErrors = new ArrayList<>();

        if (importValues == null) {
            return validationErrors;
        }
        for (CustomFieldValueDTO importValue : importValues) {
            if (importValue.getAttributeId() == null &&
                    StringUtils.isBlank(importValue.getFieldName())) {
                ValidationUtil.addValidationError(CustomFieldValidationFields.NAME, "Either Name or Attribute Id is required.", ErrorCode.VALIDATION_ERROR, validationErrors);
            }

            if (importValue.getAttributeId() != null &&
                    StringUtils.isNotBlank(importValue.getFieldName())) {
                ValidationUtil.addValidationError(CustomFieldValidationFields.NAME, "Either Name or Attribute Id is required, can not be both", ErrorCode.VALIDATION_ERROR, validationErrors);
            }

            if (importValue.getObjectId() == 0) {
                ValidationUtil.addValidationError(CustomFieldValidationFields.OBJECT_ID, "Object Id is required", ErrorCode.VALIDATION_ERROR, validationErrors);
            }
        }

        if (failOnError && !validationErrors.isEmpty()) {
            throw new ValidationException(validationErrors);
        }

        return validationErrors;
    }

    /**
     * Resolves each field's location and section and adds the section GUID to the field's
     * associations. A blank section name picks the location's default section; a named section not
     * found is created with the next sort sequence. sectionSortSeq starts at 1 per call and counts
     * only created sections, so two new sections in one import get 1 and 2.
     */
    private void setFieldLocation(SecurityContext user, List<CustomFieldImportDTO> importFields) {
        List<LocationDTO> locations = getLocations(user.getCurrentClientId());
        int sectionSortSeq = 1;
        for (CustomFieldImportDTO field : importFields) {
            LocationDTO location = getFieldLocation(locations, field);

            // find the named section, or the Default section, of the location and add it to the field's associations
            List<CustomFieldSectionDTO> sections = getCustomFieldDAO().getSections(user.getCurrentClientId(), location.getId(), PublishState.UNPUBLISHED);

            CustomFieldSectionDTO section;
            if (StringUtils.isBlank(field.getSectionName())) {
                section = sections.stream().filter(CustomFieldSectionDTO::getisDefault).findFirst().orElse(null);
            } else {
                section = sections.stream().filter(s -> s.getName().equals(field.getSectionName())).findFirst().orElse(null);
                if (section == null) {
                    section = new CustomFieldSectionDTO();
                    section.setLocation(location);
                    section.setName(field.getSectionName());
                    section.setSortSequence(sectionSortSeq);
                    updateSectionDefinition(user, section);
                    sectionSortSeq++;
                }
            }

            // Reached only when no default section exists, since a named section is always found
            // or created.
            if (section == null) {
                throw new ServiceException("Unable to locate a Default Section for " + location.getName());
            }

            FieldAssociations fieldAssociations = field.getFieldAssociations();
            // Adds to the field's own association list, so any sections already listed stay.
            fieldAssociations.getSections().add(section.getGuid());
        }
    }

    /**
     * A blank location name picks the location whose type is the default location of the field's
     * attribute set type; otherwise the name must match exactly. Both branches also require the
     * same attribute set type, so a name belonging to another data class is not found.
     */
    private LocationDTO getFieldLocation(List<LocationDTO> locations, CustomFieldImportDTO field) {
        AttributeSetType attributeSetType = AttributeSetType.fromDataClass(field.getDataClass());
        LocationDTO location;
        if (StringUtils.isBlank(field.getLocationName())) {
            location = locations.stream()
                    .filter(loc -> loc.getLocationType().equals(attributeSetType.getDefaultLocation().name())
                            && loc.getAttributeSetType() == attributeSetType)
                    .findFirst().orElse(null);
        } else {
            location = locations.stream().filter(loc -> loc.getName().equals(field.getLocationName())
                            && loc.getAttributeSetType() == attributeSetType)
                    .findFirst().orElse(null);
        }

        if (location == null) {
            // The message shows the requested name, which is blank when the default location was
            // being sought.
            ValidationUtil.throwValidationException(CustomFieldValidationFields.LOCATION.getFieldId(),
                    "Location does not exist : " + field.getLocationName());
        }
        return location;
    }

    /**
     * Publishes the selected fields in one transaction, all top-level fields first and then
     * children. Unpublished entity ids are read once and shared by every publish call; errors from
     * each field collect in actionErrors, and recordCount is the number of ids requested.
     */
    @Transactional
    public MassActionErrorDTO publishFieldDefinitions(SecurityContext user, DataClass dataClass, List<Long> attrIds,
                                                      boolean isGlobalPublish) {
        CustomFieldFilter filter = CustomFieldFilter.unPublished();
        CustomFieldContainer customFieldContainer = getCustomFieldDefinitions(user, dataClass, filter);
        // Ids are resolved against the unpublished container; an id not found there maps to null.
        List<CustomFieldDTO> fieldsToPublish = attrIds.stream().map(customFieldContainer::getCustomFieldById).toList();

        MassActionErrorDTO massActionErrorDTO = new MassActionErrorDTO();
        massActionErrorDTO.setRecordCount(attrIds.size());

        List<ActionErrorDTO> actionErrors = new ArrayList<>();
        final Set<Long> unpublishedEntityIds = getUnpublishedEntityIds(user.getCurrentClientId());
        fieldsToPublish.forEach(field -> {
                    if (field.getParentAttrId() == null) {
                        publishFieldDefinition(user, actionErrors, customFieldContainer, field.getAttrId(),
                                isGlobalPublish, unpublishedEntityIds);
                    }
                });

        fieldsToPublish.forEach(field -> {
            if (field.getParentAttrId() != null) {
                publishFieldDefinition(user, actionErrors, customFieldContainer, field.getAttrId(),
                        isGlobalPublish, unpublishedEntityIds);
            }
        });

        massActionErrorDTO.setActionErrorList(actionErrors);
        return massActionErrorDTO;
    }

    /**
     * Delegates to the DAO for the given client.
     */
    public ConfigurationStatusDTO getConfigurationStatus(Long clientId) {
        return getCustomFieldDAO().getConfigurationStatus(clientId);
    }

    /**
     * Ids of attributes that carry rule associations for the client; passed to every definition
     * load.
     */
    public Set<Long> getRuleAssociations(Long clientId) {
        return getCustomFieldDAO().getRuleAssociations(clientId);
    }

    /**
     * Asks the DAO to invalidate the client's rule associations.
     */
    public void evictRuleAssociations(Long clientId) {
        getCustomFieldDAO().invalidateRuleAssociations(clientId);
    }

    /**
     * Delegates to the DAO by attribute id alone, without a client.
     */
    public String getCustomFieldName(Long attrId) {
        return getCustomFieldDAO().getCustomFieldName(attrId);
    }

    public String getSectionName(Long attrId) {
        return getCustomFieldDAO().getSectionName(attrId);
    }

    public Long getSectionPartnerId(Long sectionId) {
        return getCustomFieldDAO().getSectionPartnerId(sectionId);
    }

    /**
     * Reads customFieldDAO directly, the same object getCustomFieldDAO returns.
     */
    public Long getLocationIdByGuid(long clientId, String locationGuid, String locationType) {
        return customFieldDAO.getLocationIdByGuid(clientId, locationGuid, locationType);
    }


    /**
     * Accessor used by most methods in place of the field.
     */
    private SharedCustomFieldDAO getCustomFieldDAO() {
        return customFieldDAO;
    }

    /**
     * History for the caller's current client.
     */
    public List<CustomFieldHistoryDTO> getCustomFieldHistory(SecurityContext user) {
        return customFieldDAO.getCustomFieldHistory(user.getCurrentClientId());
    }

    public List<CustomFieldHistoryDTO> getCustomFieldHistoryByFieldId(SecurityContext user, Long fieldId) {
        return customFieldDAO.getCustomFieldHistoryByFieldId(user , fieldId);
    }

    /**
     * Only MATTER_INTAKE_n location types pass, and n may not exceed the client's INTAKE_MAX_FORMS
     * setting; every other type is rejected. The name must then be unused and at most 255
     * characters. Example: MATTER_INTAKE_12 with a limit of 10 fails as maximum exceeded before
     * the name is looked at.
     */
    public void checkValidLocationType(SecurityContext user, CustomLocationType locationType, String name) {
        // Compiled on every call; group 1 captures the digits after the prefix, and matches()
        // requires the whole name to fit.
        Pattern pattern = Pattern.compile("MATTER_INTAKE_(\\d+)");
        Matcher matcher = pattern.matcher(locationType.name());
        if (matcher.matches()) {
            int maximumLocations = customConfigService.getConfigInt(user.getCurrentClientId(), ClientConfig.INTAKE_MAX_FORMS);
            int locationNumber = Integer.parseInt(matcher.group(1));
            if (locationNumber > maximumLocations) {
                ValidationUtil.throwValidationException("maximum_locations_reached", "The maximum number of Locations has been reached.",
                        ErrorCode.LOCATIONS_MAXIMUM_EXCEEDED);
            }
        } else {
            ValidationUtil.throwValidationException("invalid_location_type", "This Location cannot be updated " + locationType.name(),
                    ErrorCode.LOCATION_TYPE_INVALID);
        }
        // The name checks run only after the type checks.
        if (isDuplicateLocation(user, name)) {
            ValidationUtil.throwValidationException("duplicate_location", "A Location named " + name + " already exists.",
                    ErrorCode.LOCATION_DUPLICATE);
        }
        if (!validLocationLength(name)) {
            ValidationUtil.throwValidationException("invalid_location_name", "A Location cannot have a name longer than 255 characters.",
                    ErrorCode.LOCATION_NAME_INVALID);
        }
    }

    private boolean validLocationLength(String name) {
        // Length counts UTF-16 code units as String.length does, so exactly 255 still passes.
        if (name.length() <= MAXIMUM_LOCATION_NAME_LENGTH) {
            return true;
        }
        return false;
    }

    private boolean isDuplicateLocation(SecurityContext user, String name) {
        // A duplicate means the DAO returns any location with that name for the client.
        return !Objects.equals(getLocationByName(user.getCurrentClientId(), name), null);
    }

    public List<Long> getAttrIdByLocationId(Long locationId) {
        return customFieldDAO.getAttrIdByLocationId(locationId);
    }

    public Long getLocationIdByMatterId(Long matterId) {
        return customFieldDAO.getLocationIdByMatterId(matterId);
    }

    /**
     * Keeps locations of the given data class; for LPMTTR only the additional info type and the 30
     * intake types remain.
     */
    public List<LocationDTO> getLocations(Long currentClientId, DataClass dataClass) {
        return getLocations(currentClientId).stream()
                .filter(
                        (LocationDTO location) -> filterLocationsByDataClass(location, dataClass)
                ).filter(
                        dataClass == DataClass.LPMTTR ? isValid() : l -> true
                ).collect(Collectors.toList());
    }

    /**
     * Unfiltered list for the client.
     */
    public List<LocationDTO> getAllLocations(Long currentClientId) {
        return getLocations(currentClientId);
    }

    /**
     * Keeps locations whose attribute set type is in the given set; an empty set returns an empty
     * list.
     */
    public List<LocationDTO> getLocations(Long currentClientId, Set<AttributeSetType> attributeSetTypes) {
        return getLocations(currentClientId).stream()
                .filter(location -> attributeSetTypes.contains(location.getAttributeSetType()))
                .collect(Collectors.toList());
    }

    /**
     * Switches the client's configuration state to CONTROLLED_BY_NEW_UI for the delete and back to
     * NONE afterwards, inside one transaction.
     */
    @Transactional
    public MassActionErrorDTO deleteCustomFieldsDefinitions(SecurityContext user, DataClass dataClass, List<Long> attrIds) {
        updateConfigurationState(user.getCurrentClientId(), ConfigurationState.CONTROLLED_BY_NEW_UI);
        CustomFieldFilter filter = CustomFieldFilter.unPublished();
        CustomFieldContainer customFieldContainer = getCustomFieldDefinitions(user, dataClass, filter);
        List<CustomFieldDTO> fieldsToDelete = attrIds.stream().map(customFieldContainer::getCustomFieldById).toList();

        MassActionErrorDTO massActionErrorDTO = new MassActionErrorDTO();
        massActionErrorDTO.setRecordCount(attrIds.size());

        List<ActionErrorDTO> actionErrors = new ArrayList<>();
        performDeleteWithValidation(user, fieldsToDelete, customFieldContainer, actionErrors);
        updateConfigurationState(user.getCurrentClientId(), ConfigurationState.NONE);
        massActionErrorDTO.setActionErrorList(actionErrors);
        return massActionErrorDTO;
    }

    /**
     * Deletes top-level fields before child fields in two batches, appending errors from both to
     * the same list.
     */
    private void performDeleteWithValidation(SecurityContext user, List<CustomFieldDTO> fieldsToDelete,
                                             CustomFieldContainer customFieldContainer, List<ActionErrorDTO> actionErrors) {
        List<Long> parentAttrIds = fieldsToDelete.stream()
                .filter(field -> field.getParentAttrId() == null)
                .map(CustomFieldDTO::getAttrId)
                .toList();
        deleteCustomFieldsDefinition(user, customFieldContainer, parentAttrIds, actionErrors);

        List<Long> childAttrIds = fieldsToDelete.stream()
                .filter(field -> field.getParentAttrId() != null)
                .map(CustomFieldDTO::getAttrId)
                .toList();
        deleteCustomFieldsDefinition(user, customFieldContainer, childAttrIds, actionErrors);
    }

    /**
     * Same shape as the delete above: configuration state is set around the update, which runs in
     * one transaction.
     */
    @Transactional
    public MassActionErrorDTO customFieldStatusUpdate(SecurityContext user, DataClass dataClass,
                                                      List<Long> attrIds, EventType eventType) {
        updateConfigurationState(user.getCurrentClientId(), ConfigurationState.CONTROLLED_BY_NEW_UI);
        CustomFieldFilter filter = CustomFieldFilter.unPublished();
        CustomFieldContainer customFieldContainer = getCustomFieldDefinitions(user, dataClass, filter);
        List<CustomFieldDTO> fieldsToStatusUpdate = attrIds.stream().map(customFieldContainer::getCustomFieldById).toList();

        MassActionErrorDTO massActionErrorDTO = new MassActionErrorDTO();
        massActionErrorDTO.setRecordCount(attrIds.size());

        List<ActionErrorDTO> actionErrors = new ArrayList<>();
        performStatusUpdate(user, fieldsToStatusUpdate, customFieldContainer, actionErrors, eventType);
        updateConfigurationState(user.getCurrentClientId(), ConfigurationState.NONE);
        massActionErrorDTO.setActionErrorList(actionErrors);
        return massActionErrorDTO;
    }

    /**
     * Updates top-level fields before child fields with the same event type, appending errors from
     * both batches to one list.
     */
    void performStatusUpdate(SecurityContext user, List<CustomFieldDTO> fieldsToStatusUpdate,
                                     CustomFieldContainer customFieldContainer, List<ActionErrorDTO> actionErrors,
                             EventType eventType) {
        List<Long> parentAttrIds = fieldsToStatusUpdate.stream()
                .filter(field -> field.getParentAttrId() == null)
                .map(CustomFieldDTO::getAttrId)
                .toList();
        customFieldStatusUpdate(user, customFieldContainer, parentAttrIds, actionErrors, eventType);

        List<Long> childAttrIds = fieldsToStatusUpdate.stream()
                .filter(field -> field.getParentAttrId() != null)
                .map(CustomFieldDTO::getAttrId)
                .toList();
        customFieldStatusUpdate(user, customFieldContainer, childAttrIds, actionErrors, eventType);
    }

    /**
     * Accepts the MATTER_ADDITIONAL_INFO type or any of MATTER_INTAKE_1 to MATTER_INTAKE_30, 31
     * types in all, compared by the location type string.
     */
    private Predicate<LocationDTO> isValid() {
        Predicate<LocationDTO> matterAdditionalInfo = l -> l.getLocationType().equals(CustomLocationType.MATTER_ADDITIONAL_INFO.name());
        Predicate<LocationDTO> matterIntake1 = l -> l.getLocationType().equals(CustomLocationType.MATTER_INTAKE_1.name());
        Predicate<LocationDTO> matterIntake2 = l -> l.getLocationType().equals(CustomLocationType.MATTER_INTAKE_2.name());
        Predicate<LocationDTO> matterIntake3 = l -> l.getLocationType().equals(CustomLocationType.MATTER_INTAKE_3.name());
        Predicate<LocationDTO> matterIntake4 = l -> l.getLocationType().equals(CustomLocationType.MATTER_INTAKE_4.name());
        Predicate<LocationDTO> matterIntake5 = l -> l.getLocationType().equals(CustomLocationType.MATTER_INTAKE_5.name());
        Predicate<LocationDTO> matterIntake6 = l -> l.getLocationType().equals(CustomLocationType.MATTER_INTAKE_6.name());
        Predicate<LocationDTO> matterIntake7 = l -> l.getLocationType().equals(CustomLocationType.MATTER_INTAKE_7.name());
        Predicate<LocationDTO> matterIntake8 = l -> l.getLocationType().equals(CustomLocationType.MATTER_INTAKE_8.name());
        Predicate<LocationDTO> matterIntake9 = l -> l.getLocationType().equals(CustomLocationType.MATTER_INTAKE_9.name());
        Predicate<LocationDTO> matterIntake10 = l -> l.getLocationType().equals(CustomLocationType.MATTER_INTAKE_10.name());
        Predicate<LocationDTO> matterIntake11 = l -> l.getLocationType().equals(CustomLocationType.MATTER_INTAKE_11.name());
        Predicate<LocationDTO> matterIntake12 = l -> l.getLocationType().equals(CustomLocationType.MATTER_INTAKE_12.name());
        Predicate<LocationDTO> matterIntake13 = l -> l.getLocationType().equals(CustomLocationType.MATTER_INTAKE_13.name());
        Predicate<LocationDTO> matterIntake14 = l -> l.getLocationType().equals(CustomLocationType.MATTER_INTAKE_14.name());
        Predicate<LocationDTO> matterIntake15 = l -> l.getLocationType().equals(CustomLocationType.MATTER_INTAKE_15.name());
        Predicate<LocationDTO> matterIntake16 = l -> l.getLocationType().equals(CustomLocationType.MATTER_INTAKE_16.name());
        Predicate<LocationDTO> matterIntake17 = l -> l.getLocationType().equals(CustomLocationType.MATTER_INTAKE_17.name());
        Predicate<LocationDTO> matterIntake18 = l -> l.getLocationType().equals(CustomLocationType.MATTER_INTAKE_18.name());
        Predicate<LocationDTO> matterIntake19 = l -> l.getLocationType().equals(CustomLocationType.MATTER_INTAKE_19.name());
        Predicate<LocationDTO> matterIntake20 = l -> l.getLocationType().equals(CustomLocationType.MATTER_INTAKE_20.name());
        Predicate<LocationDTO> matterIntake21 = l -> l.getLocationType().equals(CustomLocationType.MATTER_INTAKE_21.name());
        Predicate<LocationDTO> matterIntake22 = l -> l.getLocationType().equals(CustomLocationType.MATTER_INTAKE_22.name());
        Predicate<LocationDTO> matterIntake23 = l -> l.getLocationType().equals(CustomLocationType.MATTER_INTAKE_23.name());
        Predicate<LocationDTO> matterIntake24 = l -> l.getLocationType().equals(CustomLocationType.MATTER_INTAKE_24.name());
        Predicate<LocationDTO> matterIntake25 = l -> l.getLocationType().equals(CustomLocationType.MATTER_INTAKE_25.name());
        Predicate<LocationDTO> matterIntake26 = l -> l.getLocationType().equals(CustomLocationType.MATTER_INTAKE_26.name());
        Predicate<LocationDTO> matterIntake27 = l -> l.getLocationType().equals(CustomLocationType.MATTER_INTAKE_27.name());
        Predicate<LocationDTO> matterIntake28 = l -> l.getLocationType().equals(CustomLocationType.MATTER_INTAKE_28.name());
        Predicate<LocationDTO> matterIntake29 = l -> l.getLocationType().equals(CustomLocationType.MATTER_INTAKE_29.name());
        Predicate<LocationDTO> matterIntake30 = l -> l.getLocationType().equals(CustomLocationType.MATTER_INTAKE_30.name());
        return matterAdditionalInfo.or(matterIntake1).or(matterIntake2).or(matterIntake3).or(matterIntake4).or(matterIntake5).or(matterIntake6)
                .or(matterIntake7).or(matterIntake8).or(matterIntake9).or(matterIntake10).or(matterIntake11).or(matterIntake12).or(matterIntake13)
                .or(matterIntake14).or(matterIntake15).or(matterIntake16).or(matterIntake17).or(matterIntake18).or(matterIntake19).or(matterIntake20)
                .or(matterIntake21).or(matterIntake22).or(matterIntake23).or(matterIntake24).or(matterIntake25).or(matterIntake26).or(matterIntake27)
                .or(matterIntake28).or(matterIntake29).or(matterIntake30);
    }

    /**
     * LAWFRM accepts locations of LAWFRM, LPLGBL and LAWOFF; any other data class accepts only
     * locations of exactly that class.
     */
    public boolean filterLocationsByDataClass(LocationDTO location, DataClass dataClass) {
        DataClass locationDataClass = location.getAttributeSetType().getDataClass();
        if (DataClass.LAWFRM == dataClass) {
            if (DataClass.LAWFRM == locationDataClass
                    || DataClass.LPLGBL == locationDataClass
                    || DataClass.LAWOFF == locationDataClass) {
                return true;
            } else {
                return false;
            }
        } else if (locationDataClass == dataClass) {
            return true;
        }
        return false;
    }

    /**
     * Delegates to the DAO for the caller.
     */
    public List<UnpublishedCustomFieldEntity> getUnpublishedCustomFieldEntities(SecurityContext user) {
        return customFieldDAO.getUnpublishedCustomFieldEntities(user);
    }

    /*
     * Returns the sections whose attribute associations changed for the given attributes.
     */
    public Set<Long> getSectionsAffectedByAttributeChanges(SecurityContext user, List<Long> publishedAttrIds) {
        // A null or empty list returns an immutable empty set without any DAO call.
        if (CollectionUtils.isEmpty(publishedAttrIds)) {
            return Collections.emptySet();
        }

        // Sections are looked up under the client id that getLHClientId maps the current client
        // to.
        var clientId = getLHClientId(user.getCurrentClientId());

        return customFieldDAO.getSectionsWithChangedAttributeAssociations(clientId, publishedAttrIds);
    }

    /**
     * Always searches the unpublished definitions.
     */
    public List<CustomFieldDTO> getCustomFieldsByOptionListIds(Long clientId, Set<Long> optionListIds) {
        return customFieldDAO.getCustomFieldsByOptionListIds(clientId, optionListIds, PublishState.UNPUBLISHED);
    }

    /**
     * Passes the whole list to publishHandler and returns its error summary.
     */
    public MassActionErrorDTO publishEntities(SecurityContext securityContext,
                                              List<UnpublishedCustomFieldEntity> unpublishedCustomFieldEntities) {


        return publishHandler.handlePublish(securityContext,unpublishedCustomFieldEntities);
    }

    /**
     * DAO lookup also used by getSectionsAffectedByAttributeChanges.
     */
    public Long getLHClientId(Long clientId) {
        return customFieldDAO.getLHClientId(clientId);
    }

    /**
     * Passes the whole list to clearChangesHandler and returns its error summary.
     */
    public MassActionErrorDTO clearChanges(SecurityContext securityContext,
                                              List<UnpublishedCustomFieldEntity> unpublishedCustomFieldEntities) {


        return clearChangesHandler.handleClearChanges(securityContext,unpublishedCustomFieldEntities);
    }

    /**
     * Loads every unpublished entity for the caller and lets selectivePublishService group them.
     */
    public List<List<UnpublishedCustomFieldEntity>> getUnpublishedGroupedEntities(SecurityContext securityContext) {
        var allUnpublishedEntities = customFieldDAO.getUnpublishedCustomFieldEntities(securityContext);

        return selectivePublishService.getGroupedUnpublishedEntities(allUnpublishedEntities);
    }

    // Bodies that the AjcClosure classes run: each hands on to the method it stands for.
    static final void setRuleContextLoaders_aroundBody0(SharedCustomFieldService ajc$this, List<RuleContextLoader> loaders, JoinPoint thisJoinPoint) {
        // Hands loaders to setRuleContextLoaders; thisJoinPoint is not read.
        ajc$this.setRuleContextLoaders(loaders);
    }

    static final CustomFieldDTO getCustomFieldDefinition_aroundBody2(SharedCustomFieldService ajc$this, SecurityContext user, Long attrId, JoinPoint thisJoinPoint) {
        // Forwards to getCustomFieldDefinition with the same user and id.
        return ajc$this.getCustomFieldDefinition(user, attrId);
    }

    static final CustomFieldContainer getCustomFieldDefinitions_aroundBody4(SharedCustomFieldService ajc$this, SecurityContext user, DataClass dataClass, CustomFieldFilter filter, JoinPoint thisJoinPoint) {
        // Forwards to the three-argument getCustomFieldDefinitions.
        return ajc$this.getCustomFieldDefinitions(user, dataClass, filter);
    }

    static final CustomFieldContainer getCustomFieldDefinitions_aroundBody6(SharedCustomFieldService ajc$this, SecurityContext user, DataClass dataClass, CustomFieldFilter filter, Set<Long> ruleAssociationAttributeIds, JoinPoint thisJoinPoint) {
        // Forwards to getCustomFieldDefinitions with caller-supplied rule associations.
        return ajc$this.getCustomFieldDefinitions(user, dataClass, filter, ruleAssociationAttributeIds);
    }

    static final List<CustomFieldSectionDTO> getEmptySectionsForDataClass_aroundBody8(SharedCustomFieldService ajc$this, SecurityContext user, DataClass dataClass, JoinPoint thisJoinPoint) {
        // Forwards to getEmptySectionsForDataClass.
        return ajc$this.getEmptySectionsForDataClass(user, dataClass);
    }

    static final CustomFieldContainer getCustomFieldValues_aroundBody10(SharedCustomFieldService ajc$this, SecurityContext user, DataClass dataClass, Long objectId, CustomFieldFilter filter, JoinPoint thisJoinPoint) {
        // Forwards to the four-argument getCustomFieldValues.
        return ajc$this.getCustomFieldValues(user, dataClass, objectId, filter);
    }

    static final CustomFieldContainer getCustomFieldValues_aroundBody12(SharedCustomFieldService ajc$this, SecurityContext user, DataClass dataClass, Long objectId, CustomFieldFilter filter, boolean forceDisplayLabelForOptions, JoinPoint thisJoinPoint) {
        // Forwards to getCustomFieldValues with the display label flag.
        return ajc$this.getCustomFieldValues(user, dataClass, objectId, filter, forceDisplayLabelForOptions);
    }

    static final CustomFieldContainer getCustomFieldValues_aroundBody14(SharedCustomFieldService ajc$this, SecurityContext user, DataClass dataClass, Long objectId, CustomFieldFilter filter, Set<Long> ruleAssociationAttributeIds, boolean forceDisplayLabelForOptions, JoinPoint thisJoinPoint) {
        // Forwards to the full getCustomFieldValues, including rule associations and the display
        // label flag.
        return ajc$this.getCustomFieldValues(user, dataClass, objectId, filter, ruleAssociationAttributeIds, forceDisplayLabelForOptions);
    }

    static final RuleResultDTO runRules_aroundBody16(SharedCustomFieldService ajc$this, SecurityContext user, CustomFieldContainer customFieldContainer, CustomFieldFilter filter, JoinPoint thisJoinPoint) {
        // Forwards to runRules and returns its result.
        return ajc$this.runRules(user, customFieldContainer, filter);
    }

    static final List<LocationDTO> getLocations_aroundBody18(SharedCustomFieldService ajc$this, Long clientId, JoinPoint thisJoinPoint) {
        // Forwards to the single-argument getLocations.
        return ajc$this.getLocations(clientId);
    }

    static final Collection<Node<DivisionOfficeDTO>> getDivisionOfficeList_aroundBody20(SharedCustomFieldService ajc$this, Long clientId, JoinPoint thisJoinPoint) {
        // Forwards to getDivisionOfficeList.
        return ajc$this.getDivisionOfficeList(clientId);
    }

    static final LocationDTO getLocationByName_aroundBody22(SharedCustomFieldService ajc$this, Long clientId, String name, JoinPoint thisJoinPoint) {
        // Forwards to getLocationByName.
        return ajc$this.getLocationByName(clientId, name);
    }

    static final LocationDTO getLocationByType_aroundBody24(SharedCustomFieldService ajc$this, Long clientId, String locationType, JoinPoint thisJoinPoint) {
        // Forwards to getLocationByType.
        return ajc$this.getLocationByType(clientId, locationType);
    }

    static final void importFieldDefinitions_aroundBody26(SharedCustomFieldService ajc$this, SecurityContext user, DataClass dataClass, List<CustomFieldImportDTO> importFields, JoinPoint thisJoinPoint) {
        // Forwards to importFieldDefinitions with the data class and import list.
        ajc$this.importFieldDefinitions(user, dataClass, importFields);
    }

    static final void importFieldDefinitions_aroundBody28(SharedCustomFieldService ajc$this, SecurityContext user, DataClass dataClass, List<CustomFieldImportDTO> importFields, JoinPoint thisJoinPoint) {
        // Same forwarding as the body directly above.
        ajc$this.importFieldDefinitions(user, dataClass, importFields);
    }

    static final void updateFieldValues_aroundBody30(SharedCustomFieldService ajc$this, SecurityContext user, DataClass dataClass, List<CustomFieldValueDTO> fieldValues, JoinPoint thisJoinPoint) {
        // Forwards to the three-argument updateFieldValues.
        ajc$this.updateFieldValues(user, dataClass, fieldValues);
    }

    static final void updateFieldValues_aroundBody32(SharedCustomFieldService ajc$this, SecurityContext user, DataClass dataClass, List<CustomFieldValueDTO> fieldValues, boolean clearTables, boolean processRules, JoinPoint thisJoinPoint) {
        // Forwards to updateFieldValues with both flags.
        ajc$this.updateFieldValues(user, dataClass, fieldValues, clearTables, processRules);
    }

    static final MassActionErrorDTO publishFieldDefinitions_aroundBody34(SharedCustomFieldService ajc$this, SecurityContext user, DataClass dataClass, List<Long> attrIds, boolean isGlobalPublish, JoinPoint thisJoinPoint) {
        // Forwards to publishFieldDefinitions.
        return ajc$this.publishFieldDefinitions(user, dataClass, attrIds, isGlobalPublish);
    }

    static final MassActionErrorDTO publishFieldDefinitions_aroundBody36(SharedCustomFieldService ajc$this, SecurityContext user, DataClass dataClass, List<Long> attrIds, boolean isGlobalPublish, JoinPoint thisJoinPoint) {
        // Same forwarding as the body directly above.
        return ajc$this.publishFieldDefinitions(user, dataClass, attrIds, isGlobalPublish);
    }

    static final ConfigurationStatusDTO getConfigurationStatus_aroundBody38(SharedCustomFieldService ajc$this, Long clientId, JoinPoint thisJoinPoint) {
        // Forwards to getConfigurationStatus.
        return ajc$this.getConfigurationStatus(clientId);
    }

    static final Set<Long> getRuleAssociations_aroundBody40(SharedCustomFieldService ajc$this, Long clientId, JoinPoint thisJoinPoint) {
        // Forwards to getRuleAssociations.
        return ajc$this.getRuleAssociations(clientId);
    }

    static final void evictRuleAssociations_aroundBody42(SharedCustomFieldService ajc$this, Long clientId, JoinPoint thisJoinPoint) {
        // Forwards to evictRuleAssociations.
        ajc$this.evictRuleAssociations(clientId);
    }

    static final String getCustomFieldName_aroundBody44(SharedCustomFieldService ajc$this, Long attrId, JoinPoint thisJoinPoint) {
        // Forwards to getCustomFieldName.
        return ajc$this.getCustomFieldName(attrId);
    }

    static final String getSectionName_aroundBody46(SharedCustomFieldService ajc$this, Long attrId, JoinPoint thisJoinPoint) {
        // Forwards to getSectionName.
        return ajc$this.getSectionName(attrId);
    }

    static final Long getSectionPartnerId_aroundBody48(SharedCustomFieldService ajc$this, Long sectionId, JoinPoint thisJoinPoint) {
        // Forwards to getSectionPartnerId.
        return ajc$this.getSectionPartnerId(sectionId);
    }

    static final Long getLocationIdByGuid_aroundBody50(SharedCustomFieldService ajc$this, long clientId, String locationGuid, String locationType, JoinPoint thisJoinPoint) {
        // Forwards to getLocationIdByGuid with the primitive client id.
        return ajc$this.getLocationIdByGuid(clientId, locationGuid, locationType);
    }

    static final List<CustomFieldHistoryDTO> getCustomFieldHistory_aroundBody52(SharedCustomFieldService ajc$this, SecurityContext user, JoinPoint thisJoinPoint) {
        // Forwards to getCustomFieldHistory.
        return ajc$this.getCustomFieldHistory(user);
    }

    static final List<CustomFieldHistoryDTO> getCustomFieldHistoryByFieldId_aroundBody54(SharedCustomFieldService ajc$this, SecurityContext user, Long fieldId, JoinPoint thisJoinPoint) {
        // Forwards to getCustomFieldHistoryByFieldId.
        return ajc$this.getCustomFieldHistoryByFieldId(user, fieldId);
    }

    static final void checkValidLocationType_aroundBody56(SharedCustomFieldService ajc$this, SecurityContext user, CustomLocationType locationType, String name, JoinPoint thisJoinPoint) {
        // Forwards to checkValidLocationType; any validation exception passes through unchanged.
        ajc$this.checkValidLocationType(user, locationType, name);
    }

    static final List<Long> getAttrIdByLocationId_aroundBody58(SharedCustomFieldService ajc$this, Long locationId, JoinPoint thisJoinPoint) {
        // Forwards to getAttrIdByLocationId.
        return ajc$this.getAttrIdByLocationId(locationId);
    }

    static final Long getLocationIdByMatterId_aroundBody60(SharedCustomFieldService ajc$this, Long matterId, JoinPoint thisJoinPoint) {
        // Forwards to getLocationIdByMatterId.
        return ajc$this.getLocationIdByMatterId(matterId);
    }

    static final List<LocationDTO> getLocations_aroundBody62(SharedCustomFieldService ajc$this, Long currentClientId, DataClass dataClass, JoinPoint thisJoinPoint) {
        // Forwards to getLocations filtered by data class.
        return ajc$this.getLocations(currentClientId, dataClass);
    }

    static final List<LocationDTO> getAllLocations_aroundBody64(SharedCustomFieldService ajc$this, Long currentClientId, JoinPoint thisJoinPoint) {
        // Forwards to getAllLocations.
        return ajc$this.getAllLocations(currentClientId);
    }

    static final List<LocationDTO> getLocations_aroundBody66(SharedCustomFieldService ajc$this, Long currentClientId, Set<AttributeSetType> attributeSetTypes, JoinPoint thisJoinPoint) {
        // Forwards to getLocations filtered by attribute set types.
        return ajc$this.getLocations(currentClientId, attributeSetTypes);
    }

    static final MassActionErrorDTO deleteCustomFieldsDefinitions_aroundBody68(SharedCustomFieldService ajc$this, SecurityContext user, DataClass dataClass, List<Long> attrIds, JoinPoint thisJoinPoint) {
        // Forwards to deleteCustomFieldsDefinitions.
        return ajc$this.deleteCustomFieldsDefinitions(user, dataClass, attrIds);
    }

    static final MassActionErrorDTO deleteCustomFieldsDefinitions_aroundBody70(SharedCustomFieldService ajc$this, SecurityContext user, DataClass dataClass, List<Long> attrIds, JoinPoint thisJoinPoint) {
        // Same forwarding as the body directly above.
        return ajc$this.deleteCustomFieldsDefinitions(user, dataClass, attrIds);
    }

    static final MassActionErrorDTO customFieldStatusUpdate_aroundBody72(SharedCustomFieldService ajc$this, SecurityContext user, DataClass dataClass, List<Long> attrIds, EventType eventType, JoinPoint thisJoinPoint) {
        // Forwards to the four-argument customFieldStatusUpdate.
        return ajc$this.customFieldStatusUpdate(user, dataClass, attrIds, eventType);
    }

    static final MassActionErrorDTO customFieldStatusUpdate_aroundBody74(SharedCustomFieldService ajc$this, SecurityContext user, DataClass dataClass, List<Long> attrIds, EventType eventType, JoinPoint thisJoinPoint) {
        // Same forwarding as the body directly above.
        return ajc$this.customFieldStatusUpdate(user, dataClass, attrIds, eventType);
    }

    static final boolean filterLocationsByDataClass_aroundBody76(SharedCustomFieldService ajc$this, LocationDTO location, DataClass dataClass, JoinPoint thisJoinPoint) {
        // Forwards to filterLocationsByDataClass.
        return ajc$this.filterLocationsByDataClass(location, dataClass);
    }

    static final List<UnpublishedCustomFieldEntity> getUnpublishedCustomFieldEntities_aroundBody78(SharedCustomFieldService ajc$this, SecurityContext user, JoinPoint thisJoinPoint) {
        // Forwards to getUnpublishedCustomFieldEntities.
        return ajc$this.getUnpublishedCustomFieldEntities(user);
    }

    static final Set<Long> getSectionsAffectedByAttributeChanges_aroundBody80(SharedCustomFieldService ajc$this, SecurityContext user, List<Long> publishedAttrIds, JoinPoint thisJoinPoint) {
        // Forwards to getSectionsAffectedByAttributeChanges.
        return ajc$this.getSectionsAffectedByAttributeChanges(user, publishedAttrIds);
    }

    static final List<CustomFieldDTO> getCustomFieldsByOptionListIds_aroundBody82(SharedCustomFieldService ajc$this, Long clientId, Set<Long> optionListIds, JoinPoint thisJoinPoint) {
        // Forwards to getCustomFieldsByOptionListIds.
        return ajc$this.getCustomFieldsByOptionListIds(clientId, optionListIds);
    }

    static final MassActionErrorDTO publishEntities_aroundBody84(SharedCustomFieldService ajc$this, SecurityContext securityContext, List<UnpublishedCustomFieldEntity> unpublishedCustomFieldEntities, JoinPoint thisJoinPoint) {
        // Forwards to publishEntities.
        return ajc$this.publishEntities(securityContext, unpublishedCustomFieldEntities);
    }

    static final Long getLHClientId_aroundBody86(SharedCustomFieldService ajc$this, Long clientId, JoinPoint thisJoinPoint) {
        // Forwards to getLHClientId.
        return ajc$this.getLHClientId(clientId);
    }

    static final MassActionErrorDTO clearChanges_aroundBody88(SharedCustomFieldService ajc$this, SecurityContext securityContext, List<UnpublishedCustomFieldEntity> unpublishedCustomFieldEntities, JoinPoint thisJoinPoint) {
        // Forwards to clearChanges.
        return ajc$this.clearChanges(securityContext, unpublishedCustomFieldEntities);
    }

    static final List<List<UnpublishedCustomFieldEntity>> getUnpublishedGroupedEntities_aroundBody90(SharedCustomFieldService ajc$this, SecurityContext securityContext, JoinPoint thisJoinPoint) {
        // Forwards to getUnpublishedGroupedEntities.
        return ajc$this.getUnpublishedGroupedEntities(securityContext);
    }
}
