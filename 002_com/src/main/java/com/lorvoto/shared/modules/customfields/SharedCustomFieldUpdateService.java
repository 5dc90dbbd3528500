/*
 * Saves custom-field values for one object and maintains a client's custom-field definitions:
 * create, import, validate, publish, delete, activation status, and sections. Value updates build
 * a ChangeLogQueue from the DAO and walk sections and fields, sending TABLE, BLOCK and other
 * fields down separate paths. Each field list's change log is flushed as it finishes, errors
 * gather in one shared list, and a ValidationException is thrown at the end if any were found.
 * Definition writes pass through updateFieldDefinition, which validates, opens a revision, stores
 * the definition, logs an event and audit, and recomputes the client's CD configuration dirty
 * flag. Publish and delete report per-field problems as ActionErrorDTOs in a caller-supplied list
 * instead of throwing.
 */
package com.lorvoto.shared.modules.customfields;

import org.aspectj.lang.JoinPoint;
import static com.lorvoto.shared.validation.ValidationUtil.addValidationError;
import static com.lorvoto.shared.validation.ValidationUtil.throwValidationException;
import static com.lorvoto.shared.validation.ValidationUtil.validateMaxLength;
import static com.lorvoto.shared.validation.ValidationUtil.validateNotEmpty;
import static com.lorvoto.shared.validation.ValidationUtil.validateNotNull;
import static com.lorvoto.shared.validation.ValidationUtil.validationField;

import com.garvonia.util.GUID;
import com.google.code.ssm.api.ParameterValueKeyProvider;
import com.lorvoto.shared.caching.InvalidateCache;
import com.lorvoto.shared.enums.ErrorCode;
import com.lorvoto.shared.exception.ServiceException;
import com.lorvoto.shared.modules.common.ActionErrorDTO;
import com.lorvoto.shared.modules.common.DataClass;
import com.lorvoto.shared.modules.common.currency.SharedCurrencyService;
import com.lorvoto.shared.modules.common.customdata.SharedCustomDataService;
import com.lorvoto.shared.modules.common.customdata.enums.CustomDataType;
import com.lorvoto.shared.modules.common.customdata.enums.CustomDataUserRole;
import com.lorvoto.shared.modules.common.customdata.enums.CustomFieldType;
import com.lorvoto.shared.modules.common.entity.SharedEntityService;
import com.lorvoto.shared.modules.customfields.core.revision.RevisionService;
import com.lorvoto.shared.modules.matters.SharedMatterService;
import com.lorvoto.shared.modules.ruleengine.SharedRuleService;
import com.lorvoto.shared.security.SecurityContext;
import com.lorvoto.shared.security.SharedSecurityService;
import com.lorvoto.shared.validation.ValidationErrorDTO;
import com.lorvoto.shared.validation.ValidationException;

import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.stream.Collectors;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class SharedCustomFieldUpdateService {

    /**
     * Verb used in the "you must first ... the parent" message when the check runs for publishing.
     */
    private static final String ACTION_PUBLISH = "Publish";
    /**
     * Passed as the action word when publishing, and also used in the "already ..." message of the
     * private validateFieldDefinition, whichever action is running.
     */
    private static final String PUBLISHED = "Published";
    /**
     * Verb used in the "you must first ... the parent" message for any validation type other than
     * PUBLISH_STATE, which in this class means deletion.
     */
    private static final String ACTION_DELETE = "Delete";
    /**
     * Passed as the action word by deleteCustomFieldsDefinition, so its parent-first message reads
     * "cannot be Deleted".
     */
    private static final String DELETED = "Deleted";

    /**
     * Created from getClass(), so a subclass instance logs under its own class name.
     */
    protected Logger log = LoggerFactory.getLogger(getClass());
    /**
     * Set once by the autowired setter. Most code reaches it through getDao(), but
     * validateFieldValue and updateRulesUpdatedDate read the field directly.
     */
    private SharedCustomFieldUpdateDAO updateDAO;

    @Autowired
    private SharedCustomDataService customDataService;
    @Autowired
    private SharedCustomFieldService sharedCustomFieldService;
    @Autowired
    private OptionService optionService;

    @Autowired
    private CustomFieldValidationService customFieldValidationService;

    @Autowired
    private SharedEntityService sharedEntityService;

    @Autowired
    private SharedRuleService sharedRuleService;

    @Autowired
    private RevisionService revisionService;

    @Autowired
    private SharedSecurityService sharedSecurityService;

    @Autowired
    private SharedMatterService sharedMatterService;

    @Autowired
    private SharedCurrencyService sharedCurrencyService;

    @Autowired
    public void setSharedCustomFieldUpdateDAO(SharedCustomFieldUpdateDAO updateDAO) {
        this.updateDAO = updateDAO;
    }

    @Transactional
    public void updateCustomFields(SecurityContext user, CustomFieldContainer customFieldContainer) {
        // The queue is tied to this object and user and gathers the change-log entries produced by
        // each inserted or updated field.
        ChangeLogQueue changeLogQueue = getDao().createChangeLogQueue(customFieldContainer.getDataClass(), customFieldContainer.getObjectId(), user);
        List<ValidationErrorDTO> validationErrors = new ArrayList<>();

        // Every section is processed before anything is thrown, so the caller gets all field
        // errors at once. Change logs are flushed after each section's field list, so entries are
        // written before the error check.
        updateCustomFields(changeLogQueue, user, customFieldContainer.getDataClass(), customFieldContainer.getObjectId(), customFieldContainer.getSections(), validationErrors);

        // Any error added during the walk, from conversion or from DAO validation, stops the
        // method here, before the cache eviction and summary invalidation.
        if (!validationErrors.isEmpty()) {
            throw new ValidationException(validationErrors);
        }

        // Runs only after a pass with no errors; the cache key is the anchor id, object id and
        // data class, in that order.
        evictCustomFieldsCache(user.getAnchorId(), customFieldContainer.getObjectId(), customFieldContainer.getDataClass());

        // Changed custom fields invalidate the cached matter LLM summary
        if (sharedSecurityService.canUserAccessProtege(user)) {
            sharedMatterService.invalidateMatterLLMSummaryCache(user.getEntityId(), user.getCurrentClientId(), customFieldContainer.getObjectId());
        }
    }

    @Transactional
    public void updateCustomFields(SecurityContext user, DataClass dataClass, Long objectId, List<CustomFieldSectionDTO> sections) {
        // Same flow as the container overload but with explicit data class and object id, and
        // without cache eviction or summary invalidation.
        ChangeLogQueue changeLogQueue = getDao().createChangeLogQueue(dataClass, objectId, user);

        List<ValidationErrorDTO> validationErrors = new ArrayList<>();

        updateCustomFields(changeLogQueue, user, dataClass, objectId, sections, validationErrors);
        if (!validationErrors.isEmpty()) {
            throw new ValidationException(validationErrors);
        }
    }

    @Transactional
    public void updateCustomFieldList(SecurityContext user, DataClass dataClass, Long objectId, List<CustomFieldDTO> fields) {
        // Flat-list variant: the fields go through one updateCustomFieldList pass, so their change
        // logs are flushed once at the end.
        ChangeLogQueue changeLogQueue = getDao().createChangeLogQueue(dataClass, objectId, user);

        List<ValidationErrorDTO> validationErrors = new ArrayList<>();

        updateCustomFieldList(changeLogQueue, user, dataClass, objectId, fields, validationErrors);

        if (!validationErrors.isEmpty()) {
            throw new ValidationException(validationErrors);
        }
    }

    /**
     * Not transactional itself. A null or empty update list returns without touching the
     * container. Otherwise the new values are merged into the container's fields and the whole
     * container is saved through the transactional overload.
     */
    public void updateCustomFields(SecurityContext user, CustomFieldContainer customFieldContainer, List<CustomFieldSectionDTO> updatedSections) {
        if (CollectionUtils.isNotEmpty(updatedSections)) {
            mergeCustomFieldValues(customFieldContainer, updatedSections);
            updateCustomFields(user, customFieldContainer);
        }
    }

    private void mergeCustomFieldValues(CustomFieldContainer customFieldContainer, List<CustomFieldSectionDTO> updatedValues) {
        // Only values are merged here; each container field is found by the incoming field's
        // attrId.
        for (CustomFieldSectionDTO section : updatedValues) {
            for (CustomFieldDTO updatedField : section.getCustomFields()) {
                mergeCustomFieldValue(customFieldContainer, updatedField);
            }
        }
    }

    private void mergeCustomFieldValue(CustomFieldContainer customFieldContainer, CustomFieldDTO updatedField) {
        // TABLE values are merged row by row. For BLOCK only the children's values are copied, not
        // the block's own value. Any other type copies its value directly.
        switch (updatedField.getFieldType()) {
            case TABLE -> mergeCustomFieldValuesForTable(customFieldContainer, updatedField);
            case BLOCK -> {
                for (CustomFieldDTO blockChildField : updatedField.getCustomFields()) {
                    updateCustomField(customFieldContainer, blockChildField);
                }
            }
            default -> updateCustomField(customFieldContainer, updatedField);
        }
    }

    private void mergeCustomFieldValuesForTable(CustomFieldContainer customFieldContainer, CustomFieldDTO updatedTableField) {
        // The table name is required because setFieldValue addresses each cell by table name,
        // column name and row sequence.
        if (StringUtils.isBlank(updatedTableField.getName())) {
            throw new ServiceException("CustomFieldDTO is missing a Name");
        }
        // Remove blank rows
        updatedTableField.setTableRows(
                updatedTableField.getTableRows().stream()
                        .filter(this::hasNonEmptyTableRow)
                        .collect(Collectors.toList())
        );
        CustomFieldDTO existingParentTable = customFieldContainer.getCustomFieldById(updatedTableField.getAttrId());

        // Rows are renumbered from 1 by position in the filtered list. If three rows came in and
        // the first was blank, the remaining two get sequences 1 and 2.
        int rowSequence = 0;
        for (List<CustomFieldDTO> tableRow : updatedTableField.getTableRows()) {
            rowSequence++;
            for (CustomFieldDTO rowField : tableRow) {
                customFieldContainer.setFieldValue(updatedTableField.getName(), rowField.getName(), rowSequence, rowField.getValue());
            }
        }

        // Trims the container's table to the new row count from the end. With 4 existing rows and
        // 2 new ones, the rows at indexes 3 and then 2 are removed.
        while (existingParentTable.getTableRows().size() > updatedTableField.getTableRows().size()) {
            existingParentTable.getTableRows().remove(existingParentTable.getTableRows().size() - 1);
        }
    }

    private boolean hasNonEmptyTableRow(List<CustomFieldDTO> tableRow) {
        // An empty row list leaves this false, so a row with no cells is dropped too. A cell
        // holding an empty string counts as a value.
        boolean keepRow = false;
        for (CustomFieldDTO rowField : tableRow) {
            if (rowField.getValue() != null) {
                keepRow = true;
            }
        }
        return keepRow;
    }

    private void updateCustomField(CustomFieldContainer customFieldContainer, CustomFieldDTO field) {
        // Copies only the value onto the container field with the same attrId; other properties of
        // that field keep their container values.
        CustomFieldDTO updateField = customFieldContainer.getCustomFieldById(field.getAttrId());
        updateField.setValue(field.getValue());
    }

    private void updateCustomFields(ChangeLogQueue changeLogQueue, SecurityContext user, DataClass dataClass, Long objectId, List<CustomFieldSectionDTO> sections, List<ValidationErrorDTO> validationErrors) {
        // Each section is passed as its own field list, so the change log queue is flushed once
        // per section.
        for (CustomFieldSectionDTO section : sections) {
            updateCustomFieldList(changeLogQueue, user, dataClass, objectId, section.getCustomFields(), validationErrors);
        }
    }

    private void updateCustomFieldList(ChangeLogQueue changeLogQueue, SecurityContext user, DataClass dataClass, Long objectId, List<CustomFieldDTO> fields, List<ValidationErrorDTO> validationErrors) {
        // All fields of the list are handled first, then the queued change logs are written and
        // the queue is emptied for the next list.
        for (CustomFieldDTO field : fields) {
            updateCustomField(changeLogQueue, user, dataClass, objectId, field, validationErrors);
        }
        updateChangeLog(changeLogQueue);
    }

    void updateCustomField(ChangeLogQueue changeLogQueue, SecurityContext user, DataClass dataClass, Long objectId, CustomFieldDTO field, List<ValidationErrorDTO> validationErrors) {
        // Dispatch on field type: TABLE handles row deletion and cells, BLOCK iterates its
        // children, and everything else takes the single-value path.
        switch (field.getFieldType()) {
            case TABLE -> updateTableFields(changeLogQueue, user, dataClass, objectId, field, validationErrors);
            case BLOCK -> updateBlockFields(changeLogQueue, user, dataClass, objectId, field, validationErrors);
            default -> updateStandardField(changeLogQueue, user, dataClass, objectId, field, validationErrors);
        }
    }

    private void updateBlockFields(ChangeLogQueue changeLogQueue, SecurityContext user, DataClass dataClass, Long objectId, CustomFieldDTO blockField, List<ValidationErrorDTO> validationErrors) {

        // Children go straight to updateStandardField, so a child's own TABLE or BLOCK type is not
        // dispatched again.
        for (CustomFieldDTO field : blockField.getCustomFields()) {
            updateStandardField(changeLogQueue, user, dataClass, objectId, field, validationErrors);
        }
    }

    private void updateTableFields(ChangeLogQueue changeLogQueue, SecurityContext user, DataClass dataClass, Long objectId, CustomFieldDTO tableField, List<ValidationErrorDTO> validationErrors) {
        // The old value of a table field is expected to hold the previous rows as lists of cell
        // fields; the cast is unchecked.
        List<List<CustomFieldDTO>> oldRows = (List<List<CustomFieldDTO>>) tableField.getOldValue();

        // out with the old
        if (oldRows != null) {
            // When the edited table has fewer rows than before, the cells of the trailing old rows
            // are deleted. With 5 old rows and 3 new ones, the rows at indexes 3 and 4 are
            // removed. These deletions do not go through the change log queue.
            for (int i = tableField.getTableRows().size(); i < oldRows.size(); i++) {
                List<CustomFieldDTO> row = oldRows.get(i);
                for (CustomFieldDTO field : row) {
                    getDao().deleteField(user, dataClass, field);
                }
            }
        }

        // in with the new
        for (List<CustomFieldDTO> row : tableField.getTableRows()) {
            for (CustomFieldDTO field : row) {
                updateStandardField(changeLogQueue, user, dataClass, objectId, field, validationErrors);
            }
        }
    }

    private void updateStandardField(ChangeLogQueue changeLogQueue, SecurityContext user, DataClass dataClass, Long objectId, CustomFieldDTO field, List<ValidationErrorDTO> validationErrors) {

        // Legacy values are updated through the custom data service when they changed
        if (field.isLegacy()) {
            // Old and new values are compared as strings, so an old Integer 5 and a new "5" count
            // as unchanged, and so do two nulls.
            if (String.valueOf(field.getOldValue()).equals(String.valueOf(field.getValue()))) {
                return;
            }

            // Legacy fields skip the section-header, currency, dirty and conversion steps below
            // and add nothing to the change log queue.
            customDataService.updateLegacyCustomField(objectId, field, dataClass, user);
            return;
        }
        // Section headers have no value to update
        if (field.getFieldType() == CustomFieldType.SECTION_HEADER) {
            return;
        }

        // When updating MONEY fields, enforce currency code matching to entity (matter) currency
        if (field.getFieldType() == CustomFieldType.MONEY) {
            // Only matters (LPMTTR) look up an entity currency; for any other data class it stays
            // null and the field's code is kept.
            String fieldCurrencyCode = field.getCurrencyCode();
            String entityCurrency = null;

            // Only validate against entity currency for matters
            if (dataClass == DataClass.LPMTTR) {
                entityCurrency = sharedCurrencyService.getMatterCurrencyIdDirect(objectId);
            }

            // If entity currency is set and fieldCurrencyCode doesn't match, use entity's currency instead
            if (entityCurrency != null && !entityCurrency.trim().isEmpty()) {
                // A field with no currency code is left as is. A differing code is replaced, so a
                // USD value on a EUR matter is saved as EUR. This runs before the dirty check and
                // the save.
                if (fieldCurrencyCode != null && !entityCurrency.equals(fieldCurrencyCode)) {
                    field.setCurrencyCode(entityCurrency);
                }
            }
        }

        // only changed fields are saved
        if (getDao().isDirty(user, field)) {
            // convert the value
            if (!validateFieldValue(user, field, validationErrors))
                return;

            // A null field id means no stored value row exists yet, so the value is inserted
            // against the object; otherwise the existing row is updated by its id.
            if (field.getFieldId() == null) {
                getDao().insertField(changeLogQueue, user, dataClass, objectId, field);
            } else {
                getDao().updateField(changeLogQueue, user, field);
            }
        }
    }

    public void updateChangeLog(ChangeLogQueue changeLogQueue) {
        // Each queued entry is logged with data type, field type, name, and old and new values
        // before the batch is written.
        for (ChangeLogDTO changeLog : changeLogQueue.getChangeLogList()) {
            CustomFieldDTO field = changeLog.getField();
            log.info("{} {} {}} [{}}]->[{}}]", field.getDataType(), field.getFieldType(), field.getName(), changeLog.getOldValue(), changeLog.getNewValue());
        }

        getDao().updateChangeLog(changeLogQueue);

        // Clearing is required because the same queue is reused for later field lists; without it,
        // earlier entries would be written again.
        changeLogQueue.getChangeLogList().clear();
    }


    @Transactional
    void updateFieldDefinition(SecurityContext user, CustomFieldDTO field) {
        // Runs with failOnError true, so an invalid definition throws before a revision or any row
        // is written.
        validateFieldDefinition(user, field, true);
        // The revision is keyed by the client and user ids from the DAO and the entity service;
        // its id ties the definition write and the audit row together.
        Long revisionId = revisionService.createRevision(getDao().getLHClientId(user.getCurrentClientId()), sharedEntityService.getLhUserId(user));

        EventType eventType;
        // A null attrId means a new definition: it is inserted and audited as ADD. Otherwise it is
        // updated and audited as MOD.
        if (field.getAttrId() == null) {
            eventType = EventType.ATTRIBUTE_ADDED;
            getDao().insertFieldDefinition(user, field, revisionId);
        } else {
            eventType = EventType.ATTRIBUTE_UPDATED;
            getDao().updateFieldDefinition(user, field, revisionId);
        }

        // The event id is needed by the audit row below, so the event must be added first.
        Long eventId = getDao().addEvent(user, eventType, field);
        // Recomputed after every definition change: the flag is set while field, rule or
        // option-list changes remain unpublished.
        updateCDConfigDirty(user, hasUnpublishedCDChanges(user.getCurrentClientId()));

        getDao().addEventAudit(user, eventType, field, revisionId, EventType.ATTRIBUTE_UPDATED == eventType ? RevisionType.MOD : RevisionType.ADD, eventId);
    }

    public List<ValidationErrorDTO> validateFieldDefinition(SecurityContext user, CustomFieldDTO field, boolean failOnError) {
        // Checks add errors to one list rather than stopping at the first, so a caller can get
        // every problem at once.
        List<ValidationErrorDTO> validationErrors = new ArrayList<>();

        validateNotNull(validationField(field, CustomFieldValidationFields.DATA_CLASS), field.getDataClass(), ErrorCode.VALIDATION_ERROR, validationErrors);

        // Published definitions cannot be edited; only unpublished copies pass this check.
        if (field.getPublishState() == PublishState.PUBLISHED) {
            addValidationError(validationField(field, CustomFieldValidationFields.PUBLISH_STATE), "Only Unpublished Fields can be updated or published", ErrorCode.VALIDATION_ERROR, validationErrors);
        }
        validateNotEmpty(validationField(field, CustomFieldValidationFields.NAME), field.getName(), ErrorCode.VALIDATION_ERROR, validationErrors);
        validateNotNull(validationField(field, CustomFieldValidationFields.FIELD_TYPE), field.getFieldType(), ErrorCode.VALIDATION_ERROR, validationErrors);
        // Name, help and notes are each capped at 255 characters.
        validateMaxLength(validationField(field, CustomFieldValidationFields.NAME), field.getName(), 255, ErrorCode.VALIDATION_ERROR, validationErrors);
        validateMaxLength(validationField(field, CustomFieldValidationFields.HELP), field.getHelp(), 255, ErrorCode.VALIDATION_ERROR, validationErrors);
        validateMaxLength(validationField(field, CustomFieldValidationFields.NOTES), field.getNotes(), 255, ErrorCode.VALIDATION_ERROR, validationErrors);
        // Association rules apply only to the data classes named in hasFieldAssociationValidation.
        if (hasFieldAssociationValidation(field.getDataClass())) {
            CustomFieldValidationService.validateFieldAssociations(field, ErrorCode.VALIDATION_ERROR, validationErrors);
        }
        // The DAO type-specific checks need a field type, so they are skipped when it is null; the
        // null itself was reported above.
        if (field.getFieldType() != null) {
            getDao().validateFieldDefinition(user, field, validationErrors);
        }
        // With failOnError false the list is returned even when non-empty, and the caller decides
        // what to do.
        if (failOnError && !validationErrors.isEmpty()) {
            throw new ValidationException(validationErrors);
        }

        return validationErrors;
    }

    private boolean hasFieldAssociationValidation(DataClass dataClass) {
        // A new EnumSet is built on each call. A null data class is not contained, so it gets no
        // association checks.
        return EnumSet.of(DataClass.LPMTTR, DataClass.LPLGBL, DataClass.CONTACT, DataClass.CNTMTR).contains(dataClass);
    }

    public List<CustomFieldType> getFieldTypes() {
        // Returns a one-element list made by List.of, which cannot be modified.
        return List.of(CustomFieldType.STRING);
    }

    @Transactional
    public void createOrUpdateFieldDefinition(SecurityContext user, DataClass dataClass, CustomFieldDTO customField) {
        // Works against the unpublished definitions, which are the editable copies.
        CustomFieldContainer customFieldContainer = sharedCustomFieldService.getCustomFieldDefinitions(user, dataClass, CustomFieldFilter.unPublished());

        // The parent is looked up by the incoming field's parentAttrId and passed on so a new
        // field can be linked to it.
        CustomFieldDTO parentField = customFieldContainer.getCustomFieldById(customField.getParentAttrId());
        // customField is a CustomFieldDTO here, so the attrId-based overloads of getFieldToUpdate
        // and updateOptionList are chosen.
        CustomFieldDTO fieldToUpdate = getFieldToUpdate(customFieldContainer, parentField, customField);
        // Forces the data class from the argument, whatever the incoming field or container field
        // held.
        fieldToUpdate.setDataClass(dataClass);

        // The option list is saved before the definition so that the option list id set on the
        // field goes into the definition write.
        updateOptionList(user, customField, fieldToUpdate);

        // getFieldToUpdate has already set the dirty flag on the returned field before this check.
        if (fieldToUpdate.isDirty()) {
            updateFieldDefinition(user, fieldToUpdate);
        }
    }

    @Transactional
    public void importFieldDefinitions(SecurityContext user, CustomFieldContainer customFieldContainer, List<CustomFieldImportDTO> importFields) {

        // Fields without a parent name are imported first so that children imported later can find
        // them as parents.
        List<CustomFieldImportDTO> topFields = importFields.stream().filter(importField -> StringUtils.isBlank(importField.getParentName())).collect(Collectors.toList());
        List<CustomFieldImportDTO> childFields = importFields.stream().filter(importField -> StringUtils.isNotBlank(importField.getParentName())).collect(Collectors.toList());

        for (CustomFieldImportDTO importField : topFields) {
            // importField is a CustomFieldImportDTO here, so the name-based overloads of
            // getFieldToUpdate and updateOptionList are chosen.
            CustomFieldDTO fieldToUpdate = getFieldToUpdate(customFieldContainer, null, importField);

            updateOptionList(user, importField, fieldToUpdate);
            updateFieldDefinition(user, fieldToUpdate);
        }

        for (CustomFieldImportDTO importField : childFields) {
            // The parent is first looked up among existing definitions by name with no grandparent
            // name.
            CustomFieldDTO parentField = customFieldContainer.getCustomFieldByName(null, importField.getParentName());
            if (parentField == null) {
                // Falls back to a top-level field from this same import; the match is on exact
                // name.
                parentField = topFields.stream().filter(topField -> topField.getName().equals(importField.getParentName())).findFirst().orElse(null);
                if (parentField == null) {
                    // Reports the missing parent under the NAME validation field, naming the
                    // parent that was not found.
                    throwValidationException(CustomFieldValidationFields.NAME.getFieldId(),
                            "Could not find Parent field " + importField.getParentName());
                }
            }

            CustomFieldDTO fieldToUpdate = getFieldToUpdate(customFieldContainer, parentField, importField);

            updateOptionList(user, importField, fieldToUpdate);
            updateFieldDefinition(user, fieldToUpdate);
        }
    }

    void updateOptionList(SecurityContext user, CustomFieldImportDTO customFieldImport, CustomFieldDTO field) {

        // Does nothing when the import lists no option values, leaving the field's option list id
        // as it was.
        if (!customFieldImport.getOptionValues().isEmpty()) {
            OptionListDTO optionList = new OptionListDTO();
            // A field without a list starts from a new empty OptionListDTO; otherwise its stored
            // list is loaded.
            if (field.getOptionListId() != null) {
                optionList = optionService.getOptionList(user, field.getOptionListId(), true);
            }
            // Stored values are keyed by default label; duplicate labels in the stored list would
            // make Collectors.toMap throw IllegalStateException.
            Map<String, OptionValueDTO> existingValues = optionList.getOptionValues().stream()
                    .collect(Collectors.toMap(OptionValueDTO::getDefaultLabel, value -> value));

            // Only labels not already stored are added, and existing values are neither changed
            // nor removed. Stored {A, B} with imported {B, C} adds only C.
            for (OptionValueDTO value : customFieldImport.getOptionValues()) {
                OptionValueDTO optionValueDTO = existingValues.get(value.getDefaultLabel());
                if (optionValueDTO == null) {
                    optionList.addOptionValue(value);
                }
            }

            // The list and its values are written only when the list reports a change.
            if (optionList.isDirty()) {
                optionService.updateOptionList(user, optionList, field);
                optionService.updateOptionValues(user, optionList, field);
            }
            // Links the field to whatever id the list holds after the service calls, so a newly
            // created list becomes the field's list.
            field.setOptionListId(optionList.getOptionListId());
        }
    }

    /**
     * Same merge as the import overload, but it reads the incoming field's getOptions instead of
     * getOptionValues.
     */
    void updateOptionList(SecurityContext user, CustomFieldDTO customFieldImport, CustomFieldDTO field) {

        // Does nothing when no options were sent, leaving the field's option list id as it was.
        if (!customFieldImport.getOptions().isEmpty()) {
            OptionListDTO optionList = new OptionListDTO();
            if (field.getOptionListId() != null) {
                optionList = optionService.getOptionList(user, field.getOptionListId(), true);
            }
            // Stored values are keyed by default label; duplicate labels in the stored list would
            // make Collectors.toMap throw IllegalStateException.
            Map<String, OptionValueDTO> existingValues = optionList.getOptionValues().stream()
                    .collect(Collectors.toMap(OptionValueDTO::getDefaultLabel, value -> value));

            // Only labels not already stored are added; existing values are left untouched.
            for (OptionValueDTO value : customFieldImport.getOptions()) {
                OptionValueDTO optionValueDTO = existingValues.get(value.getDefaultLabel());
                if (optionValueDTO == null) {
                    optionList.addOptionValue(value);
                }
            }

            // The list and its values are written only when the list reports a change.
            if (optionList.isDirty()) {
                optionService.updateOptionList(user, optionList, field);
                optionService.updateOptionValues(user, optionList, field);
            }
            // Links the field to the list's id after the service calls, so the definition write
            // that follows stores it.
            field.setOptionListId(optionList.getOptionListId());
        }
    }

    CustomFieldDTO getFieldToUpdate(CustomFieldContainer customFieldContainer, CustomFieldDTO parentField, CustomFieldImportDTO importField) {
        // Import matching is by parent name plus field name, not by attrId.
        CustomFieldDTO existingField = customFieldContainer.getCustomFieldByName(importField.getParentName(), importField.getName());

        CustomFieldDTO returnField;
        if (existingField == null) {
            // A new imported field gets the All user role added to its associations.
            importField.getFieldAssociations().getUserRoles().add(CustomDataUserRole.All.name());

            // Matters and LPLGBL get the all-divisions GUID added; every other data class has its
            // division office list emptied.
            if (importField.getDataClass() == DataClass.LPMTTR || importField.getDataClass() == DataClass.LPLGBL) {
                importField.getFieldAssociations().getDivisionOfficeGuids().add(GUID.GUID_ALL.getString());
            } else {
                importField.getFieldAssociations().getDivisionOfficeGuids().clear();
            }

            if (parentField != null) {
                importField.setParentAttrId(parentField.getAttrId());
            }
            // The import DTO itself becomes the definition to insert, so its null attrId sends
            // updateFieldDefinition down the insert path.
            returnField = importField;
        } else {
            // An existing field's type cannot change through import; a mismatch is reported under
            // FIELD_TYPE with the field name.
            if (importField.getFieldType() != existingField.getFieldType()) {
                throwValidationException(CustomFieldValidationFields.FIELD_TYPE.getFieldId(),
                        "Field Type cannot be changed : " + importField.getName());
            }
            copyUpdatableValues(importField, existingField);
            // The container's own field object is returned and mutated, so the container reflects
            // the imported values.
            returnField = existingField;
        }
        // Every returned field, new or existing, is marked dirty.
        returnField.setDirty(true);
        return returnField;
    }

    CustomFieldDTO getFieldToUpdate(CustomFieldContainer customFieldContainer, CustomFieldDTO parentField, CustomFieldDTO importField) {
        // Matching is by attrId; a new field gets no default associations here, unlike the import
        // overload.
        CustomFieldDTO existingField = customFieldContainer.getCustomFieldById(importField.getAttrId());

        CustomFieldDTO returnField;
        if (existingField == null) {
            if (parentField != null) {
                importField.setParentAttrId(parentField.getAttrId());
            }
            returnField = importField;
        } else {
            // The field type cannot change on update; a mismatch is reported under FIELD_TYPE.
            if (importField.getFieldType() != existingField.getFieldType()) {
                throwValidationException(CustomFieldValidationFields.FIELD_TYPE.getFieldId(),
                        "Field Type cannot be changed : " + importField.getName());
            }
            copyUpdatableValues(importField, existingField);
            returnField = existingField;
        }
        // Every returned field, new or existing, is marked dirty.
        returnField.setDirty(true);
        return returnField;
    }

    /**
     * The import overload copies ten display and limit properties; required, display value, notes,
     * associations, searchable and name stay as they were on the existing field.
     */
    void copyUpdatableValues(CustomFieldImportDTO importField, CustomFieldDTO customField) {

        customField.setDefaultLabel(importField.getDefaultLabel());
        customField.setHelp(importField.getHelp());
        customField.setInboundEdiName(importField.getInboundEdiName());
        customField.setInputDisplayWidth(importField.getInputDisplayWidth());
        customField.setMaxLength(importField.getMaxLength());
        customField.setMaxPrecision(importField.getMaxPrecision());
        customField.setMaxRows(importField.getMaxRows());
        customField.setMaxValue(importField.getMaxValue());
        customField.setMinValue(importField.getMinValue());
        customField.setOutboundEdiName(importField.getOutboundEdiName());
    }

    void copyUpdatableValues(CustomFieldDTO importField, CustomFieldDTO customField) {

        customField.setDefaultLabel(importField.getDefaultLabel());
        customField.setHelp(importField.getHelp());
        customField.setInboundEdiName(importField.getInboundEdiName());
        customField.setInputDisplayWidth(importField.getInputDisplayWidth());
        customField.setMaxLength(importField.getMaxLength());
        customField.setMaxPrecision(importField.getMaxPrecision());
        customField.setMaxRows(importField.getMaxRows());
        customField.setMaxValue(importField.getMaxValue());
        customField.setMinValue(importField.getMinValue());
        customField.setOutboundEdiName(importField.getOutboundEdiName());
        customField.setRequired(importField.isRequired());
        customField.setDisplayValue(importField.getDisplayValue());
        customField.setNotes(importField.getNotes());
        customField.setFieldAssociations(importField.getFieldAssociations());
        customField.setSearchable(importField.isSearchable());
        // The name is copied only when neither field has a partner id. An existing field with
        // partner id 42 keeps its name.
        if (importField.getPartnerId() == null && customField.getPartnerId() == null) {
            customField.setName(importField.getName());
        }
    }

    void publishFieldDefinition(SecurityContext user, List<ActionErrorDTO> actionErrors, CustomFieldContainer customFieldContainer,
                                Long attrId, boolean isGlobalPublish, Set<Long> unpublishedEntityIds) {

        // The field to publish comes from the caller's container by attrId.
        CustomFieldDTO field = customFieldContainer.getCustomFieldById(attrId);

        // Problems are collected into actionErrors instead of thrown, so one bad field does not
        // stop the others in a batch.
        Optional<ActionErrorDTO> error = validateFieldDefinition(user, customFieldContainer, field, PUBLISHED, CustomFieldValidationFields.PUBLISH_STATE, unpublishedEntityIds);
        if (error.isPresent()) {
            actionErrors.add(error.get());
        } else {
            publishFieldDefinition(user, field, customFieldContainer, isGlobalPublish);
        }
    }

    private void publishFieldDefinition(SecurityContext user, CustomFieldDTO field, CustomFieldContainer customFieldContainer, boolean isGlobalPublish) {

        // Fails with a NullPointerException if the field has no field type.
        log.info("Publishing field {} {}", field.getFieldType().getDescription(), field.getName());

        // Sections the field is associated with are published first.
        publishSections(user, customFieldContainer, field);

        getDao().publishFieldDefinition(user, customFieldContainer, field);

        // On a global publish no per-field event is logged and the dirty flag is not recomputed
        // here.
        logConfigurationPublishedEvent(user, field, isGlobalPublish);

        if (!isGlobalPublish) {
            updateCDConfigDirty(user, hasUnpublishedCDChanges(user.getCurrentClientId()));
        }
    }

    private void logConfigurationPublishedEvent(SecurityContext user, CustomFieldDTO field, boolean isGlobalPublish) {
        // Only single-field publishes add a CONFIGURATION_PUBLISHED event.
        if (!isGlobalPublish) {
            getDao().addEvent(user, EventType.CONFIGURATION_PUBLISHED, field);
        }
    }

    private Optional<ActionErrorDTO> validateFieldDefinition(SecurityContext user, CustomFieldContainer customFieldContainer, CustomFieldDTO field, String action,
                                                             CustomFieldValidationFields validationType, Set<Long> unpublishedAttrIds) {
        // Returns the first problem found. A field counts as already done if it is published, or
        // if it is not dirty and its attrId is not in the unpublished set. The delete path passes
        // an empty set, so a non-dirty field is reported this way.
        if (field.getPublishState() == PublishState.PUBLISHED ||
                (!field.isDirty() && !unpublishedAttrIds.contains(field.getAttrId()))) {
            return Optional.of(new ActionErrorDTO(field.getAttrId(),
                    String.format("Field '%s' is already %s", field.getName(), PUBLISHED), validationType.getFieldDescription()));
        }

        // Check if the field has a parent and if the parent has a partnerId
        if (field.getParentAttrId() != null) {
            // A parent with no partner id has never been published, so the child is refused until
            // the parent is handled.
            CustomFieldDTO parent = customFieldContainer.getCustomFieldById(field.getParentAttrId());
            if (parent.getPartnerId() == null) {
                // Example: publishing cell "Amount" under an unpublished table "Fees" gives
                // "'Amount' cannot be Published - you must first Publish 'Fees'".
                String actionVerb = CustomFieldValidationFields.PUBLISH_STATE == validationType ? ACTION_PUBLISH : ACTION_DELETE;

                String message = String.format("'%s' cannot be %s - you must first %s '%s'",
                        field.getName(), action, actionVerb, parent.getName());
                return Optional.of(new ActionErrorDTO(field.getAttrId(), message, validationType.getFieldDescription()));
            }
        }

        // Prevent publishing dropdowns without list options
        String message;
        // Option fields without options fail here; this runs only for PUBLISH_STATE, see
        // hasUpdatedOptions.
        if (hasUpdatedOptions(user, field, validationType)) {
            message = String.format("Field '%s' has no list options. Please create options before publishing.", field.getName());
            return Optional.of(new ActionErrorDTO(field.getAttrId(), message, validationType.getFieldDescription()));
        }
        // Container checks for TABLE and BLOCK run only when publishing, not when deleting.
        if (CustomFieldValidationFields.PUBLISH_STATE == validationType
                && (field.getFieldType() == CustomFieldType.TABLE || field.getFieldType() == CustomFieldType.BLOCK)) {
            if (CollectionUtils.isEmpty(field.getCustomFields())) {
                // Empty tables are reported as having no "options" and empty blocks as having no
                // "fields".
                String itemType = field.getFieldType() == CustomFieldType.TABLE ? "options" : "fields";
                message = String.format("%s '%s' has no %s. Please create %s before publishing.",
                        field.getFieldType().getDescription(), field.getName(), itemType, itemType);
                return Optional.of(new ActionErrorDTO(field.getAttrId(), message, validationType.getFieldDescription()));
            }
            // The DAO decides per attrId whether the related container is up to date; if not,
            // publishing is refused.
            if (getDao().isRelatedContainerNotUpToDate(user, field.getAttrId())) {
                message = String.format("%s '%s' has no options. Please create options before publishing.",
                        field.getFieldType().getDescription(), field.getName());
                return Optional.of(new ActionErrorDTO(field.getAttrId(), message, validationType.getFieldDescription()));
            }
            // Check the child option fields for missing option list.
            List<String> emptyOptionFields = field.getCustomFields()
                    .stream()
                    .filter(childField -> CustomDataType.OPTION == childField.getDataType())
                    .filter(childField -> (childField.getOptionListId() == null ||
                            optionService.getOptionCount(user.getCurrentClientId(), childField.getOptionListId()) == 0))
                    .map(CustomFieldDTO::getName)
                    .toList();
            // All offending child names go in one message, joined as 'A', 'B'.
            if (CollectionUtils.isNotEmpty(emptyOptionFields)) {
                String optionFieldNames = String.join("', '", emptyOptionFields);
                message = String.format("%s '%s' contains option field(s) '%s' without any list options. Please create options before publishing.",
                        field.getFieldType().getDescription(), field.getName(), optionFieldNames);
                return Optional.of(new ActionErrorDTO(field.getAttrId(), message, validationType.getFieldDescription()));
            }
        }
        return Optional.empty();
    }

    private boolean hasUpdatedOptions(SecurityContext user, CustomFieldDTO field, CustomFieldValidationFields validationType) {
        // Check if we are dealing with an Option data type field with missing option list
        if (CustomFieldValidationFields.PUBLISH_STATE == validationType
                && CustomDataType.OPTION == field.getDataType()
                && (field.getOptionListId() == null || optionService.getOptionCount(user.getCurrentClientId(),
                field.getOptionListId()) == 0)
                && CustomFieldType.RELATED_DROPDOWN != field.getFieldType()) {
            return true;
        }
        return false;
    }

    public void deleteCustomFieldsDefinition(SecurityContext user, CustomFieldContainer customFieldContainer, List<Long> attrIdList,
                                             List<ActionErrorDTO> actionErrors) {
        // Fields are grouped by whether their attribute set type supports publishing, so there are
        // at most two groups, keyed true and false.
        Map<Boolean, List<Long>> fieldsByPublishSupport = new HashMap<>();
        List<CustomFieldDTO> fieldsToEventLogs = new ArrayList<>();

        attrIdList.forEach(attrId -> {
            CustomFieldDTO field = customFieldContainer.getCustomFieldById(attrId);

            // Validates for deletion with an empty unpublished set, so only dirty, unpublished
            // fields with no unpublished parent pass.
            Optional<ActionErrorDTO> error = validateFieldDefinition(user, customFieldContainer, field, DELETED,
                    CustomFieldValidationFields.DELETE, Collections.emptySet());
            if (error.isPresent()) {
                actionErrors.add(error.get());
            } else {
                fieldsToEventLogs.add(field);
                boolean supportsPublish = AttributeSetType.fromDataClass(field.getDataClass()).supportsPublish();
                fieldsByPublishSupport.computeIfAbsent(supportsPublish, k -> new ArrayList<>()).add(field.getAttrId());
            }
        });

        // Each group is deleted in one DAO call and its referenced rules are marked dirty with
        // nullConfig true. HashMap iteration does not fix which group runs first.
        fieldsByPublishSupport.forEach((supportsPublish, fields) -> {
            if (CollectionUtils.isNotEmpty(fields)) {
                deleteCustomFieldDefinition(user, fields, supportsPublish);
                makeReferencedRulesDirty(user, fields, true);
            }
        });

        if (CollectionUtils.isNotEmpty(fieldsToEventLogs)) {
            // Delete events are added after all definition deletions, one per deleted field.
            fieldsToEventLogs.forEach(field -> getDao().addEvent(user, EventType.ATTRIBUTE_DELETED, field));
        }
    }

    void customFieldStatusUpdate(SecurityContext user, CustomFieldContainer customFieldContainer, List<Long> attrIdList,
                                 List<ActionErrorDTO> actionErrors, EventType eventType) {

        List<CustomFieldDTO> fieldsToStatusUpdate = new ArrayList<>();

        attrIdList.forEach(attrId -> {
            CustomFieldDTO field = customFieldContainer.getCustomFieldById(attrId);
            // Each field is checked with the INACTIVATE validation type, whatever event type was
            // passed.
            Optional<ActionErrorDTO> error = customFieldValidationService.validateFieldActivationState(field, CustomFieldValidationFields.INACTIVATE);
            if (error.isPresent()) {
                actionErrors.add(error.get());
            } else {
                fieldsToStatusUpdate.add(field);
            }
        });

        if (CollectionUtils.isNotEmpty(fieldsToStatusUpdate)) {
            List<Long> fieldIdsToStatusUpdate = fieldsToStatusUpdate.stream().map(CustomFieldDTO::getAttrId).toList();
            // Status change, rule marking and audit run in that order, all on the same list of
            // attrIds.
            updateCustomFieldStatus(user, fieldIdsToStatusUpdate, eventType);
            makeReferencedRulesDirty(user, fieldIdsToStatusUpdate, true);
            getDao().customFieldAuditInsert(user, fieldIdsToStatusUpdate, eventType);
        }
    }

    private void makeReferencedRulesDirty(SecurityContext securityContext, List<Long> attrIds, boolean nullConfig) {
        // The nullConfig flag is passed through to the DAO unchanged; both callers here pass true.
        getDao().markReferencedRuleAsDirty(securityContext, attrIds, nullConfig);
    }

    private void deleteCustomFieldDefinition(SecurityContext user, List<Long> attrIds, boolean isPublishable) {
        // isPublishable comes from the group key in deleteCustomFieldsDefinition and is passed
        // through to the DAO.
        getDao().deleteFieldDefinition(user, attrIds, isPublishable);
    }

    private void updateCustomFieldStatus(SecurityContext user, List<Long> attrIds, EventType eventType) {
        getDao().updateCustomFieldStatus(user, attrIds, eventType);
    }

    private void publishSections(SecurityContext user, CustomFieldContainer customFieldContainer, CustomFieldDTO field) {
        // Fails with a NullPointerException if a section GUID is not in the container.
        for (String guid : field.getFieldAssociations().getSections()) {
            CustomFieldSectionDTO section = customFieldContainer.getSectionByGuid(guid);
            // Only sections never published before, with no partner id, are published here; the
            // others are left as they are.
            if (section.getPartnerId() == null) {
                publishSectionDefinition(user, section);
            }
        }
    }

    public void updateConfigurationState(Long clientId, ConfigurationState configurationState) {
        getDao().updateConfigurationState(clientId, configurationState);
    }

    public boolean hasUnpublishedChanges(Long clientId) {
        return getDao().hasUnpublishedChanges(clientId);
    }

    public boolean hasUnpublishedCDChanges(Long clientId) {
        // The checks short-circuit: rules are queried only when no field changes are pending, and
        // option lists only when neither is.
        return getDao().hasUnpublishedChanges(clientId)
                || sharedRuleService.hasUnpublishedRules(clientId)
                || getDao().hasUnpublishedOptionLists(clientId);
    }

    public Set<Long> getUnpublishedEntityIds(Long clientId) {
        List<Long> entityIds = getDao().getUnpublishedEntityIdsFromSP(clientId);
        // Converted to a HashSet so duplicate ids collapse and contains checks are fast.
        return new HashSet<>(entityIds);
    }

    public void updateCDConfigDirtyFlag(SecurityContext securityContext) {
        // The CD configuration is dirty while entities have unpublished changes
        Set<Long> unpublishedEntityIds = sharedCustomFieldService.getUnpublishedEntityIds(securityContext.getCurrentClientId());
        sharedCustomFieldService.updateCDConfigDirty(securityContext, CollectionUtils.isNotEmpty(unpublishedEntityIds));
    }

    public void updateSectionDefinition(SecurityContext user, CustomFieldSectionDTO section) {
        // The section is marked dirty before it is written.
        section.setDirty(true);

        // A null attrId means the section is new and is inserted; otherwise it is updated.
        if (section.getAttrId() == null) {
            getDao().insertSectionDefinition(user, section);
        } else {
            getDao().updateSectionDefinition(user, section);
        }
    }

    public void publishSectionDefinition(SecurityContext user, CustomFieldSectionDTO unPublishedSection) {
        // The published row is written from a copy, so the unpublished section keeps its own state
        // apart from the partner id and dirty flag set below.
        CustomFieldSectionDTO publishedSection = unPublishedSection.copy();
        publishedSection.setPublishState(PublishState.PUBLISHED);

        // On first publish the copy is inserted as a new section and its id is stored as the
        // unpublished section's partner id, both in the database and in memory.
        if (unPublishedSection.getPartnerId() == null) {
            Long partnerSectionId = getDao().insertSectionDefinition(user, publishedSection);
            getDao().updateSectionPartnerId(unPublishedSection.getAttrId(), partnerSectionId);
            unPublishedSection.setPartnerId(partnerSectionId);
        } else {
            // Later publishes send the copy through updateSectionDefinition, which marks it dirty
            // and inserts or updates it by its attrId.
            updateSectionDefinition(user, publishedSection);
        }

        // Clear dirty indicator
        unPublishedSection.setDirty(false);

        // Persists the cleared dirty flag of the unpublished section.
        getDao().setDirtyIndicator(unPublishedSection);
    }

    @Transactional
    public void insertAttributeSet(SecurityContext user, AttributeSetType attributeSetType) {
        // The DAO creates the attribute set and returns its location, which names the default
        // section.
        LocationDTO location = getDao().insertAttributeSet(user, attributeSetType);

        CustomFieldSectionDTO section = new CustomFieldSectionDTO();
        section.setLocation(location);
        // For a location named "Contacts" the section is named "Default Section for Contacts".
        section.setName("Default Section for " + location.getName());
        section.setDefault(true);

        // The section is saved before publishing so that the unpublished row exists before its
        // published partner is linked to it.
        updateSectionDefinition(user, section);
        publishSectionDefinition(user, section);
    }

    private SharedCustomFieldUpdateDAO getDao() {
        return updateDAO;
    }


    @InvalidateCache(namespace = "customFields")
    public void evictCustomFieldsCache(@ParameterValueKeyProvider Long clientId, @ParameterValueKeyProvider(order = 1) Long objectId, @ParameterValueKeyProvider(order = 2) DataClass dataClass) {
        log.info("Cache evicted for clientId={} dataClass={} objectId={}", clientId, dataClass, objectId);
    }

    public boolean validateFieldValue(SecurityContext securityContext, CustomFieldDTO field, List<ValidationErrorDTO> validationErrors) {
        // The error count before conversion is the baseline used to tell whether conversion added
        // errors.
        int errorCount = validationErrors.size();

        // convert the value for sorting, etc.
        if (field.isLegacy()) {
            customDataService.convertLegacyFieldValue(securityContext, field, validationErrors);
        } else {
            updateDAO.convertFieldValue(securityContext, field, validationErrors);
        }

        // Conversion succeeded only if it added no errors. If the list held 2 errors and
        // conversion adds 1, the count is 3, this is false, and DAO validation is skipped.
        boolean validConversion = validationErrors.size() == errorCount;

        // if we converted it, validate it
        if (validConversion && updateDAO.validateFieldValue(securityContext, field, validationErrors)) {
            return true;
        }

        return false;
    }

    public void updateRulesUpdatedDate(SecurityContext securityContext) {
        // Uses the DAO field directly rather than getDao().
        updateDAO.updateRulesUpdatedDate(securityContext);
    }

    public void updateCDConfigDirty(SecurityContext user, boolean isDirty) {
        // Writes the given flag as is; callers compute it, for example from
        // hasUnpublishedCDChanges.
        getDao().updateCDConfigDirty(user, isDirty);
    }

    public void clearCDConfigState(SecurityContext user) {
        getDao().clearCDConfigState(user);
    }

    public void updatePublishDate(SecurityContext user) {
        getDao().updatePublishDate(user);
    }

    // Bodies that the AjcClosure classes run: each hands on to the method it stands for.
    // The closure for updateFieldDefinition passes no join point.
    static final void updateFieldDefinition_aroundBody18(SharedCustomFieldUpdateService ajc$this, SecurityContext user, CustomFieldDTO field) {
        ajc$this.updateFieldDefinition(user, field);
    }

    /**
     * Forwards to the DAO setter with the same argument; the join point is not read.
     */
    static final void setSharedCustomFieldUpdateDAO_aroundBody0(SharedCustomFieldUpdateService ajc$this, SharedCustomFieldUpdateDAO updateDAO, JoinPoint thisJoinPoint) {
        ajc$this.setSharedCustomFieldUpdateDAO(updateDAO);
    }

    /**
     * Forwards to the container overload of updateCustomFields; the join point is not read.
     */
    static final void updateCustomFields_aroundBody2(SharedCustomFieldUpdateService ajc$this, SecurityContext user, CustomFieldContainer customFieldContainer, JoinPoint thisJoinPoint) {
        ajc$this.updateCustomFields(user, customFieldContainer);
    }

    /**
     * Same forwarding as updateCustomFields_aroundBody2.
     */
    static final void updateCustomFields_aroundBody4(SharedCustomFieldUpdateService ajc$this, SecurityContext user, CustomFieldContainer customFieldContainer, JoinPoint thisJoinPoint) {
        ajc$this.updateCustomFields(user, customFieldContainer);
    }

    /**
     * Forwards to the overload that takes data class, object id and sections.
     */
    static final void updateCustomFields_aroundBody6(SharedCustomFieldUpdateService ajc$this, SecurityContext user, DataClass dataClass, Long objectId, List<CustomFieldSectionDTO> sections, JoinPoint thisJoinPoint) {
        ajc$this.updateCustomFields(user, dataClass, objectId, sections);
    }

    static final void updateCustomFields_aroundBody8(SharedCustomFieldUpdateService ajc$this, SecurityContext user, DataClass dataClass, Long objectId, List<CustomFieldSectionDTO> sections, JoinPoint thisJoinPoint) {
        ajc$this.updateCustomFields(user, dataClass, objectId, sections);
    }

    /**
     * Forwards to the public flat-list updateCustomFieldList.
     */
    static final void updateCustomFieldList_aroundBody10(SharedCustomFieldUpdateService ajc$this, SecurityContext user, DataClass dataClass, Long objectId, List<CustomFieldDTO> fields, JoinPoint thisJoinPoint) {
        ajc$this.updateCustomFieldList(user, dataClass, objectId, fields);
    }

    static final void updateCustomFieldList_aroundBody12(SharedCustomFieldUpdateService ajc$this, SecurityContext user, DataClass dataClass, Long objectId, List<CustomFieldDTO> fields, JoinPoint thisJoinPoint) {
        ajc$this.updateCustomFieldList(user, dataClass, objectId, fields);
    }

    /**
     * Forwards to the merge-then-save overload with the updated sections.
     */
    static final void updateCustomFields_aroundBody14(SharedCustomFieldUpdateService ajc$this, SecurityContext user, CustomFieldContainer customFieldContainer, List<CustomFieldSectionDTO> updatedSections, JoinPoint thisJoinPoint) {
        ajc$this.updateCustomFields(user, customFieldContainer, updatedSections);
    }

    /**
     * Forwards to updateChangeLog, which logs, writes and clears the queue.
     */
    static final void updateChangeLog_aroundBody16(SharedCustomFieldUpdateService ajc$this, ChangeLogQueue changeLogQueue, JoinPoint thisJoinPoint) {
        ajc$this.updateChangeLog(changeLogQueue);
    }

    /**
     * Returns the result of the public validateFieldDefinition unchanged.
     */
    static final List<ValidationErrorDTO> validateFieldDefinition_aroundBody20(SharedCustomFieldUpdateService ajc$this, SecurityContext user, CustomFieldDTO field, boolean failOnError, JoinPoint thisJoinPoint) {
        return ajc$this.validateFieldDefinition(user, field, failOnError);
    }

    static final List<CustomFieldType> getFieldTypes_aroundBody22(SharedCustomFieldUpdateService ajc$this, JoinPoint thisJoinPoint) {
        return ajc$this.getFieldTypes();
    }

    /**
     * Forwards to createOrUpdateFieldDefinition with the same arguments.
     */
    static final void createOrUpdateFieldDefinition_aroundBody24(SharedCustomFieldUpdateService ajc$this, SecurityContext user, DataClass dataClass, CustomFieldDTO customField, JoinPoint thisJoinPoint) {
        ajc$this.createOrUpdateFieldDefinition(user, dataClass, customField);
    }

    static final void createOrUpdateFieldDefinition_aroundBody26(SharedCustomFieldUpdateService ajc$this, SecurityContext user, DataClass dataClass, CustomFieldDTO customField, JoinPoint thisJoinPoint) {
        ajc$this.createOrUpdateFieldDefinition(user, dataClass, customField);
    }

    /**
     * Forwards to importFieldDefinitions with the same arguments.
     */
    static final void importFieldDefinitions_aroundBody28(SharedCustomFieldUpdateService ajc$this, SecurityContext user, CustomFieldContainer customFieldContainer, List<CustomFieldImportDTO> importFields, JoinPoint thisJoinPoint) {
        ajc$this.importFieldDefinitions(user, customFieldContainer, importFields);
    }

    static final void importFieldDefinitions_aroundBody30(SharedCustomFieldUpdateService ajc$this, SecurityContext user, CustomFieldContainer customFieldContainer, List<CustomFieldImportDTO> importFields, JoinPoint thisJoinPoint) {
        ajc$this.importFieldDefinitions(user, customFieldContainer, importFields);
    }

    /**
     * Forwards to deleteCustomFieldsDefinition; errors still go into the caller's list.
     */
    static final void deleteCustomFieldsDefinition_aroundBody32(SharedCustomFieldUpdateService ajc$this, SecurityContext user, CustomFieldContainer customFieldContainer, List<Long> attrIdList, List<ActionErrorDTO> actionErrors, JoinPoint thisJoinPoint) {
        ajc$this.deleteCustomFieldsDefinition(user, customFieldContainer, attrIdList, actionErrors);
    }

    static final void updateConfigurationState_aroundBody34(SharedCustomFieldUpdateService ajc$this, Long clientId, ConfigurationState configurationState, JoinPoint thisJoinPoint) {
        ajc$this.updateConfigurationState(clientId, configurationState);
    }

    static final boolean hasUnpublishedChanges_aroundBody36(SharedCustomFieldUpdateService ajc$this, Long clientId, JoinPoint thisJoinPoint) {
        return ajc$this.hasUnpublishedChanges(clientId);
    }

    /**
     * Returns the combined field, rule and option-list check unchanged.
     */
    static final boolean hasUnpublishedCDChanges_aroundBody38(SharedCustomFieldUpdateService ajc$this, Long clientId, JoinPoint thisJoinPoint) {
        return ajc$this.hasUnpublishedCDChanges(clientId);
    }

    static final Set<Long> getUnpublishedEntityIds_aroundBody40(SharedCustomFieldUpdateService ajc$this, Long clientId, JoinPoint thisJoinPoint) {
        return ajc$this.getUnpublishedEntityIds(clientId);
    }

    static final void updateCDConfigDirtyFlag_aroundBody42(SharedCustomFieldUpdateService ajc$this, SecurityContext securityContext, JoinPoint thisJoinPoint) {
        ajc$this.updateCDConfigDirtyFlag(securityContext);
    }

    static final void updateSectionDefinition_aroundBody44(SharedCustomFieldUpdateService ajc$this, SecurityContext user, CustomFieldSectionDTO section, JoinPoint thisJoinPoint) {
        ajc$this.updateSectionDefinition(user, section);
    }

    /**
     * Forwards to publishSectionDefinition with the same section instance, so its partner id and
     * dirty flag are set on the caller's object.
     */
    static final void publishSectionDefinition_aroundBody46(SharedCustomFieldUpdateService ajc$this, SecurityContext user, CustomFieldSectionDTO unPublishedSection, JoinPoint thisJoinPoint) {
        ajc$this.publishSectionDefinition(user, unPublishedSection);
    }

    /**
     * Forwards to insertAttributeSet with the same arguments.
     */
    static final void insertAttributeSet_aroundBody48(SharedCustomFieldUpdateService ajc$this, SecurityContext user, AttributeSetType attributeSetType, JoinPoint thisJoinPoint) {
        ajc$this.insertAttributeSet(user, attributeSetType);
    }

    static final void insertAttributeSet_aroundBody50(SharedCustomFieldUpdateService ajc$this, SecurityContext user, AttributeSetType attributeSetType, JoinPoint thisJoinPoint) {
        ajc$this.insertAttributeSet(user, attributeSetType);
    }

    /**
     * Forwards to evictCustomFieldsCache with the arguments in the same order as its key
     * parameters.
     */
    static final void evictCustomFieldsCache_aroundBody52(SharedCustomFieldUpdateService ajc$this, Long clientId, Long objectId, DataClass dataClass, JoinPoint thisJoinPoint) {
        ajc$this.evictCustomFieldsCache(clientId, objectId, dataClass);
    }

    /**
     * Returns the boolean from validateFieldValue unchanged; errors go into the caller's list.
     */
    static final boolean validateFieldValue_aroundBody56(SharedCustomFieldUpdateService ajc$this, SecurityContext securityContext, CustomFieldDTO field, List<ValidationErrorDTO> validationErrors, JoinPoint thisJoinPoint) {
        return ajc$this.validateFieldValue(securityContext, field, validationErrors);
    }

    static final void updateRulesUpdatedDate_aroundBody58(SharedCustomFieldUpdateService ajc$this, SecurityContext securityContext, JoinPoint thisJoinPoint) {
        ajc$this.updateRulesUpdatedDate(securityContext);
    }

    /**
     * Forwards the dirty flag unchanged.
     */
    static final void updateCDConfigDirty_aroundBody60(SharedCustomFieldUpdateService ajc$this, SecurityContext user, boolean isDirty, JoinPoint thisJoinPoint) {
        ajc$this.updateCDConfigDirty(user, isDirty);
    }

    static final void clearCDConfigState_aroundBody62(SharedCustomFieldUpdateService ajc$this, SecurityContext user, JoinPoint thisJoinPoint) {
        ajc$this.clearCDConfigState(user);
    }

    /**
     * Forwards to updatePublishDate; the join point is not read.
     */
    static final void updatePublishDate_aroundBody64(SharedCustomFieldUpdateService ajc$this, SecurityContext user, JoinPoint thisJoinPoint) {
        ajc$this.updatePublishDate(user);
    }
}
