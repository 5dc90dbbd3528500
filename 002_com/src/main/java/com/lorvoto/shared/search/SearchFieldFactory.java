/*
 * Resolves search field keys into field definitions for one kind of search, fixed by subclasses
 * through the abstract hooks for standard lookup, attribute set type, location type and search
 * field type. A key is tried as a standard field first. If that fails, it is read as a custom
 * field id and checked against the user's searchable custom fields and their office access. The
 * same field map feeds the lists of custom fields for facets and for result columns.
 * buildCustomSearchField derives every index name of a custom field from its data type's prefix
 * and its id.
 */
package com.lorvoto.shared.search;

import com.lorvoto.shared.modules.common.customdata.CustomFieldAccess;
import com.lorvoto.shared.modules.common.customdata.SearchableCustomField;
import com.lorvoto.shared.modules.common.customdata.SharedCustomDataService;
import com.lorvoto.shared.modules.common.customdata.enums.CustomAttrSetType;
import com.lorvoto.shared.modules.common.customdata.enums.CustomFieldType;
import com.lorvoto.shared.modules.common.customdata.enums.CustomLocationType;
import com.lorvoto.shared.modules.common.entity.SharedEntityService;
import com.lorvoto.shared.modules.common.entity.dto.ClientOfficeDTO;
import com.lorvoto.shared.search.dto.CustomSearchField;
import com.lorvoto.shared.search.enums.CustomSearchFieldType;
import com.lorvoto.shared.search.enums.SearchField;
import com.lorvoto.shared.search.enums.SearchFieldType;
import com.lorvoto.shared.security.SecurityContext;
import com.lorvoto.shared.security.SecurityContextProvider;
import com.lorvoto.shared.security.SharedSecurityService;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;

public abstract class SearchFieldFactory {

    /**
     * Prepended to the field name of multi-valued fields, and with an extra underscore to their
     * facet name.
     */
    private static final String MULTI_VALUED_PREFIX = "mv";
    private static final String FACET_PREFIX = "facet_";
    private static final String SORT_PREFIX = "s_";
    /**
     * Prefixes of dynamic text and HTML fields, which are the only ones whose sort name gets
     * SORT_PREFIX.
     */
    private static final String CUSTOM_TYPE_TXT = "$cdtxt_";
    private static final String CUSTOM_TYPE_HTML = "$cdhtml_";

    /**
     * Optional bean; when it is present, its context takes precedence over the one passed to
     * getSearchField.
     */
    @Autowired(required = false)
    private SecurityContextProvider securityContextProvider;
    @Autowired
    private SharedSecurityService sharedSecurityService;
    @Autowired
    private SharedEntityService sharedEntityService;
    @Autowired
    protected SharedCustomDataService sharedCustomDataService;

    public SearchFieldFactory() {}

    public SearchField getSearchField(String fieldKey) {
        return getSearchField(fieldKey, null);
    }

    /**
     * Returns null when the key is not standard and there is no user, no matching custom field, or
     * no access to it.
     */
    public SearchField getSearchField(String fieldKey, SecurityContext securityContext) {
        SearchField searchField = null;
        try {
            // Subclasses report an unknown standard key by throwing IllegalArgumentException,
            // which sends control to the custom field lookup.
            searchField = getStandardSearchField(fieldKey);
        }
        catch(IllegalArgumentException e) {
            // ... not a standard search field.  See if it is a custom search field.
            SecurityContextProvider contextProvider = getSecurityContextProvider();
            SecurityContext user = contextProvider != null ? contextProvider.getSecurityContext() : securityContext;

            if (user != null) {
                // The id comes from the digits in the key, so a key built as "$cdtxt_" plus 42
                // yields 42 and matches the keys buildCustomSearchField produces.
                Long id = Long.valueOf(StringUtils.getDigits(fieldKey));
                Map<Long, SearchableCustomField> searchResults =
                        sharedCustomDataService.getSearchableCustomFields(getAttributeSetType(), getLocationType(), user.getCurrentClientId(), user.getEntityId());
                SearchableCustomField customField = searchResults.get(id);
                if(customField != null) {
                    CustomFieldAccess fieldAccess = getCustomFieldAccess(user, customField);
                    if(fieldAccess.hasAccess()) {
                        CustomSearchField customSearchField = buildCustomSearchField(customField);
                        customSearchField.setVisibleOffices(fieldAccess.getVisibleOffices());
                        searchField = customSearchField;
                    }
                }
            }
        }
        return searchField;
    }

    /**
     * System users get access with an empty office set and no security lookups. Other users have
     * their access worked out from their role-to-office mappings and the current client's offices.
     */
    protected CustomFieldAccess getCustomFieldAccess(SecurityContext user, SearchableCustomField customField) {
        CustomFieldAccess fieldAccess;
        if(!user.isSystemUser()) {
            Map<String, List<ClientOfficeDTO>> roleOfficeMappings = sharedSecurityService.getRoleOfficeMappings(user.getEntityId());
            List<ClientOfficeDTO> clientOffices = sharedEntityService.getClientOffices(user.getCurrentClientId());
            // ... gets visible offices given user roles
            fieldAccess = sharedCustomDataService.getSearchableFieldAccess(customField, roleOfficeMappings, clientOffices);
        }
        else {
            fieldAccess = new CustomFieldAccess(true, new HashSet<>());
        }
        return fieldAccess;
    }

    /**
     * Only client users get fields; anyone else gets an empty list. There is no system-user
     * shortcut here, unlike getCustomFieldAccess. Role mappings and client offices are fetched
     * once, only when at least one field exists, and reused for every field.
     */
    public List<CustomSearchField> getAvailableCustomFields(SecurityContext user) {

        List<CustomSearchField> availableFields = new ArrayList<>();
        if(user.isClientUser()) {
            Map<Long, SearchableCustomField> searchResults =
                            sharedCustomDataService.getSearchableCustomFields(getAttributeSetType(), getLocationType(), user.getCurrentClientId(), user.getEntityId());
            if(!searchResults.isEmpty()) {
                // ... get role office mappings so we can check field access levels
                Map<String, List<ClientOfficeDTO>> roleOfficeMappings = sharedSecurityService.getRoleOfficeMappings(user.getEntityId());
                List<ClientOfficeDTO> clientOffices = sharedEntityService.getClientOffices(user.getCurrentClientId());
                for(SearchableCustomField customField : searchResults.values()) {
                    // ... gets visible offices given user roles
                    CustomFieldAccess fieldAccess =
                            sharedCustomDataService.getSearchableFieldAccess(customField, roleOfficeMappings, clientOffices);
                    if(fieldAccess.hasAccess()) {
                        CustomSearchField searchField = buildCustomSearchField(customField);
                        searchField.setVisibleOffices(fieldAccess.getVisibleOffices());
                        availableFields.add(searchField);
                    }
                }
            }
        }
        return availableFields;
    }

    /**
     * Lists fields usable as result columns. Multi-valued fields are skipped, access is a plain
     * yes or no per field, and no visible offices are attached.
     */
    public List<CustomSearchField> getAvailableCustomFieldsForColumns(SecurityContext user) {

        List<CustomSearchField> availableFields = new ArrayList<>();
        if(user.isClientUser()) {
            Map<Long, SearchableCustomField> searchResults =
                    sharedCustomDataService.getSearchableCustomFields(getAttributeSetType(), getLocationType(), user.getCurrentClientId(), user.getEntityId());
            if(!searchResults.isEmpty()) {
                for(SearchableCustomField customField : searchResults.values()) {
                    if(!isMultiValuedField(customField)) {
                        boolean fieldAccess = sharedCustomDataService.getSearchableFieldAccessForColumns(customField);
                        if(fieldAccess) {
                            CustomSearchField searchField = buildCustomSearchField(customField);
                            availableFields.add(searchField);
                        }
                    }
                }
            }
        }
        return availableFields;
    }

    /**
     * Facet support is decided from the stored custom field type, not from the search data type
     * used for names.
     */
    private boolean isValidFacetField(SearchableCustomField customField) {
        switch(customField.getFieldType()) {
            case CHECKBOX_SINGLE:
            case DATEONLY:
            case DATETIME:
            case OPTION:
            case RELATED_DROPDOWN:
            case LOOKUP:
            case RADIO:
            case MULTI_OPTION:
            case MULTI_CHECKBOX:
            case MULTI_LOOKUP:
                return true;
            default:
                return false;
        }
    }

    /**
     * Example: a text field with id 42 stored inside a table gets key "$cdtxt_42", sort name
     * "s_$cdtxt_42" and field name "mv$cdtxt_42". Its facet name would be "mv_facet_$cdtxt_42",
     * but it becomes "mv$cdtxt_42" when the field is not facet-capable.
     */
    protected CustomSearchField buildCustomSearchField(SearchableCustomField customField) {

        CustomSearchField customSearchField = new CustomSearchField();
        customSearchField.setFieldType(getSearchFieldType());
        CustomSearchFieldType fieldType = CustomSearchFieldType.fromCustomDataType(customField.getDataType());
        customSearchField.setCustomFieldType(fieldType);
        customSearchField.setId(customField.getId());

        String fieldPrefix = fieldType.getFieldPrefix();
        String fieldKey = fieldPrefix + customField.getId();
        customSearchField.setFieldKey(fieldKey);

        String fieldName = fieldKey;
        String facetName = FACET_PREFIX + fieldName;
        // The sort name is settled before the multi-valued prefix is applied, so it never carries
        // "mv".
        String sortName = fieldName;

        /*
         * If the search field uses a dynamic Solr text field we need
         * to prepend a "s_" prefix for sortable version.
         */
        if(StringUtils.isNotEmpty(fieldPrefix) && (CUSTOM_TYPE_TXT.equals(fieldPrefix) || CUSTOM_TYPE_HTML.equals(fieldPrefix))) {
            sortName = SORT_PREFIX + sortName;
        }

        if(isMultiValuedField(customField)) {
            fieldName = MULTI_VALUED_PREFIX + fieldName;
            facetName = MULTI_VALUED_PREFIX + "_" + facetName;
        }

        if(isValidFacetField(customField)) {
            customSearchField.setFacetField(true);
        }

        if(fieldType == CustomSearchFieldType.DATEONLY || fieldType == CustomSearchFieldType.DATETIME) {
            customSearchField.setDateField(true);
        }
        else if(fieldType == CustomSearchFieldType.BOOLEAN) {
            customSearchField.setToggleField(true);
        }
        else if(fieldType == CustomSearchFieldType.NUMERIC) {
            customSearchField.setNumericField(true);
        }
        else if(fieldType == CustomSearchFieldType.MONEY) {
            customSearchField.setMoneyField(true);
        }

        // Date fields and fields that can't be faceted use the plain field name as their facet
        // name, dropping the facet prefix.
        if(customSearchField.isDateField() || !customSearchField.isFacetField()) {
            facetName = fieldName;
        }

        customSearchField.setFieldName(fieldName);
        customSearchField.setFacetName(facetName);
        customSearchField.setSortName(sortName);
        customSearchField.setFullTextName(fieldName);

        customSearchField.setDisplayName(customField.getDisplayName());

        return customSearchField;
    }

    /**
     * A field inside a table counts as multi-valued whatever its type.
     */
    private boolean isMultiValuedField(SearchableCustomField customField) {
        CustomFieldType fieldType = customField.getFieldType();
        return (fieldType == CustomFieldType.MULTI_CHECKBOX ||
                    fieldType == CustomFieldType.MULTI_LOOKUP ||
                    fieldType == CustomFieldType.MULTI_OPTION) ||
                    customField.isInsideTable();
    }

    /**
     * Package-private, so the provider lookup can be swapped within this package.
     */
    SecurityContextProvider getSecurityContextProvider() {
        return securityContextProvider;
    }

    protected abstract SearchField getStandardSearchField(String fieldKey);

    protected abstract CustomAttrSetType getAttributeSetType();

    protected abstract CustomLocationType getLocationType();

    protected abstract SearchFieldType getSearchFieldType();
}
