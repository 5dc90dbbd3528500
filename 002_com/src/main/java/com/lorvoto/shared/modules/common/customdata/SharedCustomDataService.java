/*
 * Reads, writes and checks custom field data for entities. Writes go through updateCustomFields,
 * which saves each modified, editable field through the DAO and then hands the DAO every row ID it
 * saw for row cleanup; updateLegacyCustomField first maps a CustomFieldDTO into the legacy shape.
 * Searchable fields are loaded from the DAO, given role and office lists for the field, its parent
 * container and its section, and cached. Callers then pass each field to getSearchableFieldAccess
 * or getSearchableFieldAccessForColumns, which require access at all three levels.
 * convertLegacyFieldValue turns an incoming legacy value into its typed form by data type, adding
 * validation errors instead of throwing.
 */
package com.lorvoto.shared.modules.common.customdata;

import com.garvonia.util.GUID;
import com.google.code.ssm.api.ParameterValueKeyProvider;
import com.lorvoto.shared.caching.Cache;
import com.lorvoto.shared.enums.ErrorCode;
import com.lorvoto.shared.exception.InvalidOptionException;
import com.lorvoto.shared.logging.ServiceLogLevel;
import com.lorvoto.shared.modules.common.DataClass;
import com.lorvoto.shared.modules.common.SharedCustomConfigService;
import com.lorvoto.shared.modules.common.customdata.enums.CustomAttrSetType;
import com.lorvoto.shared.modules.common.customdata.enums.CustomDataType;
import com.lorvoto.shared.modules.common.customdata.enums.CustomDataUserRole;
import com.lorvoto.shared.modules.common.customdata.enums.CustomLocationType;
import com.lorvoto.shared.modules.common.entity.dto.ClientOfficeDTO;
import com.lorvoto.shared.modules.customfields.CustomFieldDTO;
import com.lorvoto.shared.modules.customfields.OptionService;
import com.lorvoto.shared.modules.customfields.OptionValueDTO;
import com.lorvoto.shared.security.SecurityContext;
import com.lorvoto.shared.validation.ValidationErrorDTO;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.apache.commons.collections4.CollectionUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * Stateless apart from the injected DAO and services, so one instance can serve concurrent calls
 * as long as those collaborators allow it.
 */
@Service
@SuppressWarnings({"unused", "Duplicates"})
public class SharedCustomDataService {

    @Autowired
    private SharedCustomDataDAO sharedCustomDataDAO;

    @Autowired
    private OptionService optionService;

    @Autowired
    private SharedCustomConfigService sharedCustomConfigService;

    // Month and day may have one or two digits, so both "3/7/2024" and "03/07/2024" parse.
    private static final String DEFAULT_DAY_FORMAT = "M/d/yyyy";
    // Passed to String.split, where it is read as a regex; a semicolon has no special meaning
    // there, so it splits literally.
    private static final String MULTI_VALUE_DELIMITER = ";";

    /**
     * Updates custom field values of the fields that are modified and not view-only,
     * then passes the row IDs of the given fields to the custom table row cleanup.
     *
     * @param instanceId   Field instance ID.
     * @param customFields List of custom field DTOs.
     * @param dataClass    Entity type.
     * @param eventId      Event ID.
     * @param context      Security context.
     */
    public void updateCustomFields(Long instanceId, List<LegacyCustomFieldDTO> customFields,
                                   DataClass dataClass, Long eventId, SecurityContext context) {
        // Collects row IDs from every field, not just modified ones, so the cleanup call receives
        // every row the caller still holds.
        Set<Long> validRowIds = new HashSet<>();

        for (LegacyCustomFieldDTO customField : customFields) {
            if (customField.getRowId() != null) {
                validRowIds.add(customField.getRowId().longValue());
            }
            // View-only fields are never written, even when flagged as modified.
            if (!customField.isViewOnly() && customField.isValueModified()) {
                // A field that arrives without its entity custom ID has it resolved from its GUID
                // before the DAO write, which receives the DTO.
                if (customField.getEcaId() == null) {
                    customField.setEcaId(this.sharedCustomConfigService.getEntityCustomIdByGuid(customField.getGuid()));
                }
                this.sharedCustomDataDAO.updateCustomFieldValue(instanceId, customField, dataClass, eventId, context);
            }
        }
        // Runs after all updates, once per call, even when no field was modified.
        this.sharedCustomDataDAO
                .deleteCustomTableRow(instanceId, dataClass, context.getCurrentClientId(), validRowIds);
    }

    // Only attributeType, locationType and clientId carry key-provider annotations; the expiration
    // is 86400 * 7, seven days if counted in seconds.
    @Cache(namespace = "searchableCustomFields",
            expiration = 86400 * 7)
    public Map<Long, SearchableCustomField> getSearchableCustomFields(@ParameterValueKeyProvider(order = 0) CustomAttrSetType attributeType,
                                                                      @ParameterValueKeyProvider(order = 1) CustomLocationType locationType,
                                                                      @ParameterValueKeyProvider(order = 2) Long clientId, Long userId) {
        List<SearchableCustomField> searchableCustomFields = this.sharedCustomDataDAO
                .getSearchableCustomFields(attributeType, locationType, clientId, userId);
        // Access lists are filled in before the result is cached, so cached entries already carry
        // them.
        populateAccessInfo(searchableCustomFields, clientId);
        // Keyed by field ID; if the DAO returns the same ID twice, the merge function keeps the
        // first entry.
        return searchableCustomFields.stream()
                .collect(Collectors.toMap(SearchableCustomField::getId, searchableCustomField -> searchableCustomField,
                        (searchableCustomField1, searchableCustomField2) -> searchableCustomField1));
    }

    // Gathers all field, parent and section IDs first so roles and offices are fetched in four
    // bulk DAO calls rather than once per field. The IDs of fields and parents share one set
    // because both are looked up in the same attribute maps.
    private void populateAccessInfo(List<SearchableCustomField> searchableCustomFields, Long clientId) {
        Set<Long> attributeIds = new HashSet<>();
        Set<Long> sectionIds = new HashSet<>();
        for (SearchableCustomField field : searchableCustomFields) {
            attributeIds.add(field.getId());
            Long parentId = field.getParentId();
            if (parentId != null) {
                attributeIds.add(parentId);
            }
            Long sectionId = field.getSectionId();
            if (sectionId != null) {
                sectionIds.add(sectionId);
            }
        }

        Map<Long, List<String>> customFieldRoles = this.sharedCustomDataDAO.getCustomFieldRoles(attributeIds, clientId);
        Map<Long, List<GUID>> customFieldOffices = this.sharedCustomDataDAO.getCustomFieldOffices(attributeIds, clientId);
        Map<Long, List<String>> customSectionRoles = this.sharedCustomDataDAO.getCustomSectionRoles(sectionIds, clientId);
        Map<Long, List<GUID>> customSectionOffices = this.sharedCustomDataDAO.getCustomSectionOffices(sectionIds, clientId);

        // Second pass copies the bulk results onto each field; an ID absent from a map leaves that
        // field's list null, which the access checks treat as unrestricted.
        for (SearchableCustomField field : searchableCustomFields) {
            Long id = field.getId();
            field.setRoles(customFieldRoles.get(id));
            field.setDivisionOfficeGuids(customFieldOffices.get(id));
            Long parentId = field.getParentId();
            if (parentId != null) {
                field.setParentRoles(customFieldRoles.get(parentId));
                field.setParentDivisionOfficeGuids(customFieldOffices.get(parentId));
            }
            Long sectionId = field.getSectionId();
            if (sectionId != null) {
                field.setSectionRoles(customSectionRoles.get(sectionId));
                field.setSectionDivisionOfficeGuids(customSectionOffices.get(sectionId));
            }
        }
    }

    // Visible offices are the intersection of what the section, the parent container (when
    // present) and the field itself allow. If any level grants nothing, the result has no access.
    // Office IDs are held as strings.
    @ServiceLogLevel(level = "NONE")
    public CustomFieldAccess getSearchableFieldAccess(SearchableCustomField searchableField,
                                                      Map<String, List<ClientOfficeDTO>> roleOfficeMappings,
                                                      List<ClientOfficeDTO> clientOffices) {
        Set<String> visibleOffices = new HashSet<>();
        CustomFieldAccess sectionAccess = getAccess(searchableField.getSectionRoles(), searchableField.getSectionDivisionOfficeGuids(),
                roleOfficeMappings, clientOffices);
        if (sectionAccess.hasAccess()) {
            // A field with a parent sits inside a container, so the container's own roles and
            // offices must also allow access.
            if (searchableField.getParentId() != null) {
                // check access to parent container
                CustomFieldAccess containerAccess = getAccess(searchableField.getParentRoles(), searchableField.getParentDivisionOfficeGuids(),
                        roleOfficeMappings, clientOffices);
                if (containerAccess.hasAccess()) {
                    CustomFieldAccess fieldAccess = getAccess(searchableField.getRoles(), searchableField.getDivisionOfficeGuids(),
                            roleOfficeMappings, clientOffices);
                    if (fieldAccess.hasAccess()) {
                        visibleOffices = fieldAccess.getVisibleOffices();
                        // retainAll narrows the field's set in place; that set was created fresh
                        // in getAccess, so nothing shared is altered.
                        visibleOffices.retainAll(containerAccess.getVisibleOffices());
                        visibleOffices.retainAll(sectionAccess.getVisibleOffices());
                    }
                }
            } else {
                // container or stand-alone field
                CustomFieldAccess fieldAccess = getAccess(searchableField.getRoles(), searchableField.getDivisionOfficeGuids(),
                        roleOfficeMappings, clientOffices);
                if (fieldAccess.hasAccess()) {
                    visibleOffices = fieldAccess.getVisibleOffices();
                    visibleOffices.retainAll(sectionAccess.getVisibleOffices());
                }
            }
        }
        // Starting from an empty set means every denied path ends here with hasAccess false.
        return createCustomFieldAccess(visibleOffices, clientOffices);
    }

    // When the visible set covers as many offices as the client has, it is replaced by an empty
    // set while hasAccess stays true, so an empty set with access means all offices. Example:
    // client with 3 offices, field visible in those 3, gives access true and no listed offices;
    // visible in 2 gives access true with those 2 IDs. Only the counts are compared.
    private CustomFieldAccess createCustomFieldAccess(Set<String> visibleOffices, List<ClientOfficeDTO> clientOffices) {
        CustomFieldAccess access = new CustomFieldAccess(!visibleOffices.isEmpty(), visibleOffices);
        if (access.hasAccess() && visibleOffices.size() == clientOffices.size()) {
            access.setVisibleOffices(Collections.emptySet());
        }
        return access;
    }

    private CustomFieldAccess getAccess(Collection<String> roles, Collection<GUID> divisionOffices,
                                        Map<String, List<ClientOfficeDTO>> roleOfficeMappings,
                                        List<ClientOfficeDTO> clientOffices) {
        Set<String> visibleOffices = new HashSet<>();
        // No roles, or the All or ALL_CU role name, opens the field to every client office, still
        // subject to the division or office filter.
        if (CollectionUtils.isEmpty(roles) || roles.contains(CustomDataUserRole.All.name())
                || roles.contains(CustomDataUserRole.ALL_CU.name())) {
            addVisibleOffices(visibleOffices, clientOffices, divisionOffices);
        } else {
            // Otherwise the offices of each listed role are unioned; roles with no mapping add
            // nothing.
            for (String role : roles) {
                List<ClientOfficeDTO> roleOffices = roleOfficeMappings.get(role);
                if (roleOffices != null) {
                    addVisibleOffices(visibleOffices, roleOffices, divisionOffices);
                }
            }
        }
        return new CustomFieldAccess(!visibleOffices.isEmpty(), visibleOffices);
    }

    // Adds the ID of each given office that the field's division or office list allows, into the
    // caller's set.
    private void addVisibleOffices(Set<String> visibleOffices, List<ClientOfficeDTO> roleOffices,
                                   Collection<GUID> fieldDivisionOffices) {
        for (ClientOfficeDTO clientOffice : roleOffices) {
            // An office is skipped only when the field lists offices, none is GUID_ALL, and
            // neither the office GUID nor its division GUID is listed; an empty or null list
            // allows every office.
            if (!CollectionUtils.isEmpty(fieldDivisionOffices)
                    && !fieldDivisionOffices.contains(GUID.GUID_ALL)
                    && !fieldDivisionOffices.contains(clientOffice.getGUID())
                    && !fieldDivisionOffices.contains(clientOffice.getDivisionGUID())) {
                // field is restricted to other offices/divisions
                continue;
            }
            visibleOffices.add(String.valueOf(clientOffice.getId()));
        }
    }

    // Role-only variant of the access check for columns: office lists are ignored, and a field is
    // visible only if its section, its parent (when present) and the field itself each have no
    // roles or include All or ALL_CU.
    @ServiceLogLevel(level = "NONE")
    public boolean getSearchableFieldAccessForColumns(SearchableCustomField searchableField) {
        boolean access = false;
        boolean sectionView = getAccessForColumns(searchableField.getSectionRoles());
        if (sectionView) {
            if (searchableField.getParentId() != null) {
                // check access to parent container
                boolean containerView = getAccessForColumns(searchableField.getParentRoles());
                if (containerView) {
                    access = getAccessForColumns(searchableField.getRoles());
                }
            } else {
                // container or stand-alone field
                access = getAccessForColumns(searchableField.getRoles());
            }
        }
        return access;
    }

    // Null and empty role lists both count as unrestricted.
    private boolean getAccessForColumns(Collection<String> roles) {
        return CollectionUtils.isEmpty(roles) || roles.contains(CustomDataUserRole.All.name())
                || roles.contains(CustomDataUserRole.ALL_CU.name());
    }

    // Single-field entry point: converts the DTO and reuses updateCustomFields with a null event
    // ID, so cleanup receives at most this field's row ID.
    public void updateLegacyCustomField(Long instanceId, CustomFieldDTO field,
                                        DataClass dataClass, SecurityContext context) {
        LegacyCustomFieldDTO customField = convertToLegacyCustomFieldDTO(field);
        this.updateCustomFields(instanceId, Collections.singletonList(customField), dataClass, null, context);
    }

    private LegacyCustomFieldDTO convertToLegacyCustomFieldDTO(CustomFieldDTO customField) {
        // A null value stays null; anything else is stored by its toString form.
        var value = customField.getValue() != null ? customField.getValue().toString() : null;

        LegacyCustomFieldDTO legacyCustomField = new LegacyCustomFieldDTO();
        legacyCustomField.setEcaId(customField.getEcaId());
        legacyCustomField.setValue(value);
        // Marked as text only for the TEXT data type; every other type gives false.
        legacyCustomField.setTextType(customField.getDataType() == CustomDataType.TEXT);
        // Forced to true so the update loop writes the value, unless the DTO reports view-only.
        legacyCustomField.setValueModified(true);
        legacyCustomField.setMultiSelect(customField.isMultiSelect());
        legacyCustomField.setIdentityId(customField.getLegacyValueId());
        legacyCustomField.setGuid(customField.getGuid());
        legacyCustomField.setRowId(customField.getRowSequenceId());
        return legacyCustomField;
    }

    /**
     * Converts the legacy value of the CustomFieldDTO depending on its CustomDataType.
     * OPTION values are resolved through the option service (multi-select values are "Value;Value;..."),
     * DATEONLY values are validated against the default day format, and NUMERIC and MONEY values
     * (except "NONE") are converted to BigDecimal. Conversion failures are added to the errors.
     *
     * @param securityContext Security context.
     * @param customField     Custom field DTO.
     * @param errors          List of errors.
     */
    public void convertLegacyFieldValue(SecurityContext securityContext,
                                        CustomFieldDTO customField, List<ValidationErrorDTO> errors) {
        // String.valueOf turns a null value into the text "null", which the branches below then
        // see as input.
        String value = String.valueOf(customField.getValue());
        // isMultiSelect is compared through Boolean.TRUE, so a null flag is handled as
        // single-select.
        if (customField.getDataType() == CustomDataType.OPTION && Boolean.TRUE.equals(customField.isMultiSelect())) {
            // value in customField is in "value1;value2...;valueN"
            convertLegacyMultiSelect(securityContext, customField, errors, value);
        } else if (customField.getDataType() == CustomDataType.OPTION) {
            convertLegacyOption(securityContext, customField, errors, value);
        } else if (customField.getDataType() == CustomDataType.DATEONLY) {
            convertLegacyDate(customField, errors, value);
        } else if ((customField.getDataType() == CustomDataType.MONEY
                && !"NONE".equalsIgnoreCase(value)) || customField.getDataType() == CustomDataType.NUMERIC) {
            // MONEY is converted unless its value is "NONE" in any case, which is left as is;
            // types other than OPTION, DATEONLY, MONEY and NUMERIC are not touched.
            convertLegacyNumeric(customField, errors, value);
        }
    }

    // Resolves each semicolon-separated entry and rebuilds the value with '|' after each resolved
    // option. Example: "Red; Blue" whose options resolve to r and b becomes "r|b|". Invalid
    // entries add an error and are dropped, but the value is still replaced by the entries that
    // did resolve.
    private void convertLegacyMultiSelect(SecurityContext securityContext, CustomFieldDTO customField,
                                          List<ValidationErrorDTO> errors, String value) {
        StringBuilder sb = new StringBuilder();
        for (String v : parseMultiValues(value)) {
            try {
                OptionValueDTO optionValue = optionService
                        .getOptionValue(securityContext, customField.getOptionListId(), v);
                sb.append(optionValue.getValue());
                sb.append('|');
            } catch (InvalidOptionException e) {
                ValidationErrorDTO error = new ValidationErrorDTO(customField.getInboundEdiName(),
                        "Invalid option value '%s'".formatted(v),
                        ErrorCode.INVALID_OPTION_VALUE);
                errors.add(error);
            }
        }
        // Runs even if every entry failed, which leaves an empty string.
        customField.setValue(sb.toString());
    }

    // On success the value becomes the resolved option value; on an invalid option the value is
    // left unchanged and an error is added.
    private void convertLegacyOption(SecurityContext securityContext, CustomFieldDTO customField,
                                     List<ValidationErrorDTO> errors, String value) {
        try {
            OptionValueDTO optionValue = optionService
                    .getOptionValue(securityContext, customField.getOptionListId(), value);
            customField.setValue(optionValue.getValue());
        } catch (InvalidOptionException e) {
            ValidationErrorDTO error = new ValidationErrorDTO(customField.getInboundEdiName(),
                    "Invalid option value " + value, ErrorCode.INVALID_OPTION_VALUE);
            errors.add(error);
        }
    }

    private void convertLegacyDate(CustomFieldDTO customField, List<ValidationErrorDTO> errors, String value) {
        try {
            String date = String.valueOf(value);
            // Only checks that the text parses; the parsed date is discarded and the field value
            // stays the original string.
            LocalDate.parse(date, DateTimeFormatter.ofPattern(DEFAULT_DAY_FORMAT));
        } catch (DateTimeParseException e) {
            ValidationErrorDTO error = new ValidationErrorDTO(customField.getInboundEdiName(),
                    "Invalid date '%s' for format '%s'".formatted(value, DEFAULT_DAY_FORMAT),
                    ErrorCode.INVALID_DATE_VALUE);
            errors.add(error);
        }
    }

    private void convertLegacyNumeric(CustomFieldDTO customField, List<ValidationErrorDTO> errors, String value) {
        try {
            // Replaces the value with a BigDecimal, so "12.50" and "1E3" are accepted while
            // "1,000", "" and "null" fail; on failure the value is left unchanged.
            customField.setValue(new BigDecimal(value));
        } catch (NumberFormatException e) {
            ValidationErrorDTO error = new ValidationErrorDTO(customField.getInboundEdiName(),
                    "Invalid numeric value '%s'".formatted(value), ErrorCode.INVALID_NUMERIC_VALUE);
            errors.add(error);
        }
    }

    // Splits on the delimiter and trims each part: "a; b ;c" gives [a, b, c]. Trailing empty parts
    // are dropped by split, so "a;" gives [a], while "" gives one empty entry.
    private List<String> parseMultiValues(String value) {
        return value == null ? Collections.emptyList()
                : Stream.of(value.split(MULTI_VALUE_DELIMITER))
                .map(String::trim)
                .collect(Collectors.toList());
    }

}
