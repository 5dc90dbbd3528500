/*
 * Indexes the custom fields and sections of one data class object so callers can find a field by
 * id, guid, name or outbound EDI name and write values into it. addCustomField feeds the four
 * field maps, lowercasing the name keys and leaving nested fields out of the name maps, so a child
 * is reached only through its parent. The setFieldValue overloads resolve a field and then either
 * set it directly or, for Table children, go through getTableRow, which grows the table with
 * copied rows on demand. The guid multimaps, filter, user roles and preloaded option lists are
 * supplied through setters; this class stores and returns them but never fills them.
 */
package com.lorvoto.shared.modules.customfields;

import com.google.common.collect.ArrayListMultimap;
import com.google.common.collect.Multimap;
import com.lorvoto.shared.exception.ServiceException;
import com.lorvoto.shared.modules.common.DataClass;
import com.lorvoto.shared.modules.common.customdata.enums.CustomFieldType;
import com.lorvoto.shared.validation.ValidationUtil;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;

/**
 * Holds the custom fields and sections of one data class object, indexed by id, guid and name.
 */
public class CustomFieldContainer {
    
    private DataClass dataClass;
    private Long objectId;
    /**
     * Defaults to a published filter over an empty list, so getFilter is never null unless
     * setFilter passes null.
     */
    private CustomFieldFilter filter = CustomFieldFilter.published(new ArrayList<>());
    
    private List<CustomFieldSectionDTO> sections = new ArrayList<>();
    /**
     * Has no setter; getAttributeForSection returns this multimap itself, so callers fill it in
     * place.
     */
    private Multimap<Long, AttributeSectionData> attributeBySectionMap = ArrayListMultimap.create();
    
    private Map<Long, CustomFieldDTO> customFieldByIdMap = new HashMap<>();
    private Map<String, CustomFieldDTO> customFieldByGuidMap = new HashMap<>();
    private Map<String, CustomFieldDTO> customFieldByNameMap = new HashMap<>();
    /**
     * Holds only top-level fields that have a non-null outbound EDI name, keyed in lower case.
     */
    private Map<String, CustomFieldDTO> customFieldByOutboundEdiNameMap = new HashMap<>();
    private Map<Long, CustomFieldSectionDTO> sectionByIdMap = new HashMap<>();
    
    /**
     * Each pair of multimaps maps an attribute or section id to guid strings. Guava's get returns
     * an empty live view for an unknown id, never null, so callers need no null check.
     */
    private Multimap<Long, String> matterTypeForAttributeMap = ArrayListMultimap.create();
    private Multimap<Long, String> matterTypeForSectionMap = ArrayListMultimap.create();
    
    private Multimap<Long, String> divisionOfficeForAttributeMap = ArrayListMultimap.create();
    private Multimap<Long, String> divisionOfficeForSectionMap = ArrayListMultimap.create();
    
    private Multimap<Long, String> roleForAttributeMap = ArrayListMultimap.create();
    private Multimap<Long, String> roleForSectionMap = ArrayListMultimap.create();
    
    private Multimap<Long, String> participantRoleForAttributeMap = ArrayListMultimap.create();
    private Multimap<Long, String> participantRoleForSectionMap = ArrayListMultimap.create();
    
    private Multimap<Long, String> contactTypeForAttributeMap = ArrayListMultimap.create();
    private Multimap<Long, String> contactTypeForSectionMap = ArrayListMultimap.create();
    
    /**
     * Guid lists for the current object, replaced wholesale by their setters; this class only
     * stores them.
     */
    private List<String> currentMatterTypeGuidList = new ArrayList<>();
    private List<String> currentDivisionOfficeGuidList = new ArrayList<>();
    private Collection<String> userRoles = new ArrayList<>();
    
    private boolean rulePerformanceEnhancementEnabled = false;
    /**
     * Stays null until setPreloadedOptionLists is called; hasPreloadedOptionLists tells null apart
     * from an empty map.
     */
    private Map<Long, OptionListDTO> preloadedOptionLists;
    
    public CustomFieldContainer(DataClass dataClass) {
        this.dataClass = dataClass;
    }
    
    /**
     * Package-private, so only code in this package can bind an object id at construction; other
     * callers set it later with setObjectId.
     */
    CustomFieldContainer(DataClass dataClass, Long id) {
        this.dataClass = dataClass;
        this.objectId = id;
    }
    
    public DataClass getDataClass() {
        return dataClass;
    }
    
    public void setDataClass(DataClass dataClass) {
        this.dataClass = dataClass;
    }
    
    public Long getObjectId() {
        return objectId;
    }
    
    public void setObjectId(Long objectId) {
        this.objectId = objectId;
    }
    
    public List<CustomFieldSectionDTO> getSections() {
        return sections;
    }
    
    public void addCustomField(CustomFieldDTO customField) {
        // The check comes before any map write, so a nameless field is never partly indexed.
        if (StringUtils.isBlank(customField.getName())) {
            throw new IllegalStateException("Name is required for CustomFields");
        }
        // A repeated id or guid replaces the earlier entry in that map only; the earlier field can
        // remain in the other maps, and getAllFields returns what the id map holds.
        customFieldByIdMap.put(customField.getAttrId(), customField);
        customFieldByGuidMap.put(customField.getGuid(), customField);
        
        // Nested customFields are not accessible by name unless the parent name is given
        if (customField.getParentAttrId() == null) {
            // Keys use toLowerCase with the default locale, so top-level fields named "Amount" and
            // "amount" collide and the later one wins.
            customFieldByNameMap.put(customField.getName().toLowerCase(), customField);
            if (customField.getOutboundEdiName() != null) {
                customFieldByOutboundEdiNameMap.put(customField.getOutboundEdiName().toLowerCase(), customField);
            }
        }
    }
    
    public void addSection(CustomFieldSectionDTO section) {
        // The list keeps every section added, including repeats of an id, while the id map keeps
        // only the last one per id.
        sections.add(section);
        sectionByIdMap.put(section.getAttrId(), section);
    }
    
    Collection<String> getMatterTypeForAttribute(Long attributeId) {
        return matterTypeForAttributeMap.get(attributeId);
    }
    
    List<String> getCurrentMatterTypeGuidList() {
        return currentMatterTypeGuidList;
    }
    
    void setCurrentMatterTypeGuidList(List<String> currentMatterTypeGuidList) {
        this.currentMatterTypeGuidList = currentMatterTypeGuidList;
    }
    
    List<String> getCurrentDivisionOfficeGuidList() {
        return currentDivisionOfficeGuidList;
    }
    
    void setCurrentDivisionOfficeGuidList(List<String> currentDivisionOfficeGuidList) {
        this.currentDivisionOfficeGuidList = currentDivisionOfficeGuidList;
    }
    
    /**
     * This setter and the other multimap setters replace the reference rather than merge, dropping
     * whatever the previous multimap held.
     */
    void setMatterTypeForAttribute(Multimap<Long, String> matterTypeForAttributeMap) {
        this.matterTypeForAttributeMap = matterTypeForAttributeMap;
    }
    
    void setContactTypeForAttribute(Multimap<Long, String> contactTypeForAttributeMap) {
        this.contactTypeForAttributeMap = contactTypeForAttributeMap;
    }
    
    public Collection<String> getContactTypeForAttribute(Long attributeId) {
        return contactTypeForAttributeMap.get(attributeId);
    }
    
    public Collection<String> getContactTypeForSection(Long sectionId) {
        return contactTypeForSectionMap.get(sectionId);
    }
    
    void setContactTypeForSection(Multimap<Long, String> contactTypeForSectionMap) {
        this.contactTypeForSectionMap = contactTypeForSectionMap;
    }
    
    Collection<String> getMatterTypeForSection(Long sectionId) {
        return matterTypeForSectionMap.get(sectionId);
    }
    
    Multimap<Long, AttributeSectionData> getAttributeForSection() {
        return attributeBySectionMap;
    }
    
    void setMatterTypeToSection(Multimap<Long, String> matterTypeToSectionMap) {
        this.matterTypeForSectionMap = matterTypeToSectionMap;
    }
    
    Collection<String> getDivisionOfficeForAttribute(Long attributeId) {
        return divisionOfficeForAttributeMap.get(attributeId);
    }
    
    void setDivisionOfficeForAttribute(Multimap<Long, String> divisionOfficeForAttributeMap) {
        this.divisionOfficeForAttributeMap = divisionOfficeForAttributeMap;
    }
    
    Collection<String> getDivisionOfficeForSection(Long sectionId) {
        return divisionOfficeForSectionMap.get(sectionId);
    }
    
    void setDivisionOfficeForSectionMap(Multimap<Long, String> divisionOfficeForSectionMap) {
        this.divisionOfficeForSectionMap = divisionOfficeForSectionMap;
    }
    
    public Collection<String> getParticipantRoleForAttribute(Long attributeId) {
        return participantRoleForAttributeMap.get(attributeId);
    }
    
    public void setParticipantRoleForAttributeMap(Multimap<Long, String> participantRoleForAttributeMap) {
        this.participantRoleForAttributeMap = participantRoleForAttributeMap;
    }
    
    public Collection<String> getParticipantRoleForSection(Long sectionId) {
        return participantRoleForSectionMap.get(sectionId);
    }
    
    public void setParticipantRoleForSectionMap(Multimap<Long, String> participantRoleForSectionMap) {
        this.participantRoleForSectionMap = participantRoleForSectionMap;
    }
    
    Collection<String> getRolesForAttribute(Long attributeId) {
        return roleForAttributeMap.get(attributeId);
    }
    
    void setRoleForAttributeMap(Multimap<Long, String> roleForAttributeMap) {
        this.roleForAttributeMap = roleForAttributeMap;
    }
    
    Collection<String> getRolesForSection(Long sectionId) {
        return roleForSectionMap.get(sectionId);
    }
    
    void setRoleForSectionMap(Multimap<Long, String> roleForSectionMap) {
        this.roleForSectionMap = roleForSectionMap;
    }
    
    CustomFieldFilter getFilter() {
        return filter;
    }
    
    void setFilter(CustomFieldFilter filter) {
        this.filter = filter;
    }
    
    Collection<String> getUserRoles() {
        return userRoles;
    }
    
    void setUserRoles(Collection<String> userRoles) {
        this.userRoles = userRoles;
    }
    
    boolean isRulePerformanceEnhancementEnabled() {
        return rulePerformanceEnhancementEnabled;
    }
    
    void setRulePerformanceEnhancementEnabled(boolean rulePerformanceEnhancementEnabled) {
        this.rulePerformanceEnhancementEnabled = rulePerformanceEnhancementEnabled;
    }
    
    boolean hasPreloadedOptionLists() {
        // An empty map still counts as preloaded; only a null map gives false.
        if (preloadedOptionLists != null) {
            return true;
        } else {
            return false;
        }
    }
    
    void setPreloadedOptionLists(Map<Long, OptionListDTO> preloadedOptionLists) {
        this.preloadedOptionLists = preloadedOptionLists;
    }
    
    OptionListDTO getPreloadedOptionList(Long optionListId) {
        // Returns null both when no map was set and when the id is absent, so callers cannot tell
        // the two cases apart here.
        return preloadedOptionLists == null ? null : preloadedOptionLists.get(optionListId);
    }
    
    public CustomFieldSectionDTO getSectionById(Long sectionId) {
        return sectionByIdMap.get(sectionId);
    }
    
    CustomFieldSectionDTO getSectionByGuid(final String guid) {
        // A linear scan over the id map's values, so only the last section per id is seen. With
        // duplicate guids, the one returned depends on HashMap order, and a null argument matches
        // nothing.
        return sectionByIdMap.values().stream().filter(section -> section.getGuid().equals(guid)).findFirst()
                .orElse(null);
    }
    
    public CustomFieldDTO getCustomFieldById(Long attributeId) {
        return customFieldByIdMap.get(attributeId);
    }
    
    /**
     * Returns a CustomFieldDTO by the provided name. If a parentName is provided, then it will be used to find the
     * parent CustomField and then the child field will be searched in that parent's list of customFields.
     */
    public CustomFieldDTO getCustomFieldByName(String parentName, String fieldName) {
        // With a parent, the parent's name becomes the key and fieldName is passed to the parent's
        // getChildField. For example, ("Parties", "Role") looks up "parties" and then asks that
        // field for "Role". A blank parent with a null fieldName throws NullPointerException at
        // toLowerCase.
        String searchName = StringUtils.isBlank(parentName) ? fieldName : parentName;
        searchName = searchName.toLowerCase();
        CustomFieldDTO field = customFieldByNameMap.get(searchName);
        if (StringUtils.isBlank(parentName)) {
            return field;
        } else {
            if (field != null) {
                return field.getChildField(fieldName);
            } else {
                return null;
            }
        }
    }
    
    /**
     * Returns a CustomFieldDTO by the provided outboundEdiName. If a parentName is provided, then it will be used to
     * find the parent CustomField and then the child field will be searched in that parent's list of customFields.
     */
    public CustomFieldDTO getCustomFieldByOutboundEdiName(String parentName, String fieldName) {
        // Same two-step lookup as getCustomFieldByName, but the first step uses the outbound EDI
        // name map, so a parent without an EDI name is never found here.
        String searchName = StringUtils.isBlank(parentName) ? fieldName : parentName;
        searchName = searchName.toLowerCase();
        CustomFieldDTO field = customFieldByOutboundEdiNameMap.get(searchName);
        if (StringUtils.isBlank(parentName)) {
            return field;
        } else {
            if (field != null) {
                return field.getChildFieldByOutboundEdiName(fieldName);
            } else {
                return null;
            }
        }
    }
    
    List<CustomFieldDTO> getFieldsByType(CustomFieldType customFieldType) {
        // Compares by identity, which is exact for enum constants; nested fields are included
        // because they sit in the id map too.
        return customFieldByIdMap.values().stream().filter(f -> f.getFieldType() == customFieldType)
                .collect(Collectors.toList());
    }
    
    public List<CustomFieldDTO> getAllFields() {
        // Returns a new list on each call, so adding or removing entries does not touch the index,
        // though the field objects themselves are shared.
        return new ArrayList<>(customFieldByIdMap.values());
    }
    
    public CustomFieldDTO getCustomFieldByGuid(String guid) {
        return customFieldByGuidMap.get(guid);
    }
    
    /**
     * Utility method for setting CustomField values.
     */
    public void setFieldValue(String fieldName, Object value) {
        // Passing null for the parent and the row makes this a top-level lookup by name.
        setFieldValue(null, fieldName, null, value);
    }
    
    /**
     * Utility method for setting CustomField values. This method will find the CustomField based on the provided
     * parameters and will set the value inside the appropriate field. To find the field, you may specify one or two
     * names. If the second parameter, fieldName, is a field that resides in a Table or Block, then it must be nested
     * under the provided field whose name is found in parentName.
     *
     * When setting a field value within a Table, a rowSequenceId is required.
     *
     * @param parentName Name of a Block or Table field.
     * @param rowSequenceId Used to specify the row to set the value in the parent Table.
     */
    public void setFieldValue(String parentName, String fieldName, Integer rowSequenceId, Object value) {
        if (StringUtils.isNotBlank(parentName)) {
            // The parent is looked up as a top-level field, so a Table or Block nested inside
            // another field cannot be named here.
            CustomFieldDTO parentField = getCustomFieldByName(null, parentName);
            if (parentField == null) {
                ValidationUtil.throwValidationException("tableName", "No Table or Block found with name " + parentName);
            }
            CustomFieldDTO childField = parentField.getChildField(fieldName);
            if (childField == null && (parentField.getFieldType() == CustomFieldType.TABLE
                    || parentField.getFieldType() == CustomFieldType.BLOCK)) {
                ValidationUtil.throwValidationException("fieldName", "No field found with name " + fieldName + " in " + parentName);
            }
            // When the parent is neither TABLE nor BLOCK, neither branch runs and the call returns
            // without setting anything or reporting an error.
            if (parentField.getFieldType() == CustomFieldType.TABLE) {
                // Checked before setTableValue, whose int parameter would otherwise fail with
                // NullPointerException when unboxing a null.
                if (rowSequenceId == null) {
                    throw new ServiceException("row sequence is required for Table field values : " + fieldName);
                }
                // The child is passed by id and looked up again in setTableValue, where the value
                // lands in the row copy, not in the template child.
                setTableValue(parentField, childField.getAttrId(), rowSequenceId, value);
            } else if (parentField.getFieldType() == CustomFieldType.BLOCK) {
                childField.setValue(value);
            }
        } else {
            CustomFieldDTO field = getCustomFieldByName(null, fieldName);
            if (field == null) {
                ValidationUtil.throwValidationException("fieldName", "No field found with name " + fieldName);
            }
            field.setValue(value);
        }
    }
    
    /**
     * Sets a value that already exists in the CustomFieldContainer. The attributeId parameter can be any CustomField
     * including a Block, Table or Standard CustomField. If the field is a member of a Table, then a rowSequenceId
     * parameter is required.
     */
    public void setFieldValue(Long attributeId, Integer rowSequenceId, Object value) {
        // Unlike the name-based overload, an unknown id throws ServiceException directly.
        CustomFieldDTO field = getCustomFieldById(attributeId);
        if (field == null) {
            throw new ServiceException("No Custom Field found with Id " + attributeId);
        }
        if (field.getParentAttrId() != null) {
            // The parent is resolved by id here, so nested parents work too; a child of any
            // non-Table parent is set directly on the indexed field.
            CustomFieldDTO parent = getCustomFieldById(field.getParentAttrId());
            if (parent.getFieldType() == CustomFieldType.TABLE) {
                if (rowSequenceId == null) {
                    throw new ServiceException("row sequence is required for Table field values : " + field.getName());
                }
                setTableValue(parent, field.getAttrId(), rowSequenceId, value);
            } else {
                field.setValue(value);
            }
        } else {
            field.setValue(value);
        }
    }
    
    /**
     * Sets the matching CustomField inside a Table in the given row number.
     */
    private void setTableValue(CustomFieldDTO parentTable, Long attributeId, int rowSequenceId, Object value) {
        CustomFieldDTO targetField = parentTable.getChildField(attributeId);
        if (targetField == null) {
            throw new ServiceException("No Attribute found in Table " + parentTable.getName() + " with with Id "
                    + attributeId);
        }
        // Fetching the row first creates any missing rows, so setting row 3 of an empty table also
        // builds rows 1 and 2.
        List<CustomFieldDTO> row = getTableRow(parentTable, rowSequenceId);
        for (CustomFieldDTO field : row) {
            // If no copy in the row has the target id, the loop ends without setting anything and
            // no error is raised.
            if (field.getAttrId().equals(targetField.getAttrId())) {
                field.setValue(value);
                // Re-stamps the row number on the copy, matching the value getTableRow gave it at
                // creation.
                field.setRowSequenceId(rowSequenceId);
                break;
            }
        }
    }
    
    /**
     * Retrieves the requested row from the given Table CustomField. If the row does not yet exist, then it will be
     * initialized with new cloned CustomField instances. This is especially useful when setting values within the
     * table.
     */
    List<CustomFieldDTO> getTableRow(CustomFieldDTO customField, int rowNumber) {
        List<CustomFieldDTO> newRow;
        if (customField.getFieldType() != CustomFieldType.TABLE) {
            throw new ServiceException("Field " + customField.getName() + " is not a Table");
        }
        List<List<CustomFieldDTO>> tableRows = customField.getTableRows();
        // Rows are 1-based and created on demand. With one existing row, asking for row 3 adds
        // rows 2 and 3, each filled with copies of every child template stamped with its 1-based
        // row number, then returns index 2. Rows are appended to the list from getTableRows, and a
        // rowNumber of 0 or less skips the loop and makes get throw IndexOutOfBoundsException.
        while (tableRows.size() < rowNumber) {
            newRow = new ArrayList<>();
            tableRows.add(newRow);
            for (CustomFieldDTO child : customField.getCustomFields()) {
                CustomFieldDTO field = child.copy();
                field.setRowSequenceId(tableRows.size());
                newRow.add(field);
            }
        }
        return tableRows.get(rowNumber - 1);
    }
    
    public CustomFieldDTO getTableField(CustomFieldDTO customField, int rowNumber, Long tableCustomFieldId) {
        // Goes through getTableRow, so even this read grows the table up to rowNumber. It returns
        // null when no column matches, and a null id throws NullPointerException at equals.
        return getTableRow(customField, rowNumber).stream()
                .filter(customFieldDto -> tableCustomFieldId.equals(customFieldDto.getAttrId())).findFirst()
                .orElse(null);
    }
    
}
