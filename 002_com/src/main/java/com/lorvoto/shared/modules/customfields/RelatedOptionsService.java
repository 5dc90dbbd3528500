/*
 * Works out which options each related dropdown may offer after one related dropdown changes, and
 * returns the outcome as rule actions. The entry points find the changed field and, when it is a
 * RELATED_DROPDOWN, call processRelatedOptions. That method walks every top-level TABLE and BLOCK
 * field, and for each related dropdown sharing the changed field's parent attribute id it collects
 * the values of the other related dropdowns in the same row or block. It then runs a faceted Solr
 * query on the related-options index and resolves the facet terms to published options through
 * OptionService. Results are written back into the passed field DTOs (options, and sometimes
 * value) and appended to one shared action list.
 */
package com.lorvoto.shared.modules.customfields;

import com.lorvoto.shared.modules.common.customdata.enums.CustomFieldType;
import com.lorvoto.shared.modules.ruleengine.RuleActionType;
import com.lorvoto.shared.modules.ruleengine.RuleResultActionDTO;
import com.lorvoto.shared.modules.ruleengine.RuleResultDTO;
import com.lorvoto.shared.search.enums.SearchIndex;
import com.lorvoto.shared.security.SecurityContext;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.apache.solr.client.solrj.SolrClient;
import org.apache.solr.client.solrj.SolrQuery;
import org.apache.solr.client.solrj.SolrRequest;
import org.apache.solr.client.solrj.response.FacetField;
import org.apache.solr.client.solrj.response.QueryResponse;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class RelatedOptionsService {

    /**
     * Written to only when the Solr lookup fails.
     */
    protected Logger log = LoggerFactory.getLogger(getClass());

    @Autowired
    private SolrClient solrClient;
    @Autowired
    private OptionService optionService;

    /**
     * Main relatedOptions method that is called to process rules given a fieldGUID change
     */
    public RuleResultDTO loadRelatedOptions(SecurityContext user, String changedFieldGuid, List<CustomFieldSectionDTO> customFieldSections) {
        // The search looks one level into BLOCK and TABLE fields through getCustomFields, so a
        // container's GUID itself is never matched here, nor are cells held in table rows.
        CustomFieldDTO relatedOptionField = getCustomFieldByGuid(changedFieldGuid, customFieldSections);
        RuleResultDTO ruleResultDTO = new RuleResultDTO();

        if (relatedOptionField != null && relatedOptionField.getFieldType().equals(CustomFieldType.RELATED_DROPDOWN)) {
            // For any other field type, or an unknown GUID, the result carries no added actions.
            ruleResultDTO.getActions().addAll(processRelatedOptions(user, changedFieldGuid, customFieldSections));
        }
        return ruleResultDTO;
    }

    /**
     * Return the custom field model given a fieldGUID
     */
    public CustomFieldDTO getCustomFieldByGuid(String changedFieldGuid, List<CustomFieldSectionDTO> customFieldSections) {
        // Flattens the sections into one list in which each BLOCK or TABLE is replaced by its
        // direct children; on duplicate GUIDs the first match in section order is returned.
        List<CustomFieldDTO> fields = new ArrayList<>();
        for (CustomFieldSectionDTO section : customFieldSections) {
            section.getCustomFields().stream().forEach(field -> {
                        if (field.getFieldType() == CustomFieldType.BLOCK || field.getFieldType() == CustomFieldType.TABLE) {
                            fields.addAll(field.getCustomFields());
                        } else {
                            fields.add(field);
                        }
                    }
            );
        }
        for (CustomFieldDTO customField : fields) {
            if (customField.getGuid().equals(changedFieldGuid)) {
                return customField;
            }
        }
        return null;
    }

    /**
     * Get the rule actions resulting from a changed related dropdown field
     */
    public List<RuleResultActionDTO> getRelatedOptionsRuleChangedActionFacts(SecurityContext user, List<CustomFieldSectionDTO> customSections, String changedFieldGuid) {
        // This map also contains table-row cells, while processRelatedOptions looks the GUID up
        // again with getFieldMap; if it is absent from that map, the returned list is empty.
        CustomFieldDTO changedField = getGuidToCustomFieldMap(customSections).get(changedFieldGuid);
        List<RuleResultActionDTO> relatedOptionsRuleChangedActionFacts = new ArrayList<>();
        if (changedField != null && changedField.getFieldType().equals(CustomFieldType.RELATED_DROPDOWN)) {
            relatedOptionsRuleChangedActionFacts = processRelatedOptions(user, changedFieldGuid, customSections);
        }
        return relatedOptionsRuleChangedActionFacts;
    }

    /**
     * Main entry point for processing related options. Process only the changed field (with relatedOptions) enforce setting.
     */
    public List<RuleResultActionDTO> processRelatedOptions(SecurityContext user, String changedFieldGuid, List<CustomFieldSectionDTO> customSections) {
        List<RuleResultActionDTO> changedActionFacts = new ArrayList<>();
        // The changed field serves only to supply its parent attribute id: every related dropdown
        // with the same id in any table or block is recomputed, not just those next to the changed
        // field.
        Map<String, CustomFieldDTO> fieldMap = getFieldMap(customSections);
        CustomFieldDTO changeField = fieldMap.get(changedFieldGuid);
        if (changeField != null) {
            Long parentAttrId = changeField.getParentAttrId();
            customSections.forEach(section -> {
                section.getCustomFields().forEach(customFieldModel -> {
                    // Top-level fields that are neither TABLE nor BLOCK are skipped, so a
                    // standalone related dropdown never receives actions here.
                    if (customFieldModel.getFieldType().equals(CustomFieldType.TABLE)) {
                        processRelatedOptionsForTable(user, parentAttrId, customFieldModel, changedActionFacts);
                    } else if (customFieldModel.getFieldType().equals(CustomFieldType.BLOCK)) {
                        processRelatedOptionsForBlock(user, parentAttrId, customFieldModel, changedActionFacts);
                    }
                });
            });
        }
        return changedActionFacts;
    }

    /**
     * Return a map of all fields in the model
     */
    public Map<String, CustomFieldDTO> getFieldMap(List<CustomFieldSectionDTO> sections) {
        // Sections with a null field list are skipped; when GUIDs repeat, the field put last wins.
        Map<String, CustomFieldDTO> fieldMap = new HashMap<>();
        for (CustomFieldSectionDTO section : sections) {
            if (section.getCustomFields() == null) {
                continue;
            }
            for (CustomFieldDTO field : section.getCustomFields()) {
                updateFieldMap(fieldMap, field);
            }
        }
        return fieldMap;
    }


    private void updateFieldMap(Map<String, CustomFieldDTO> fieldMap, CustomFieldDTO field) {
        // A container is not stored under its own GUID; only its direct children are, so the map
        // holds leaf fields only.
        if (field.getFieldType() == CustomFieldType.BLOCK && field.getCustomFields() != null) {
            for (CustomFieldDTO aBlockField : field.getCustomFields()) {
                fieldMap.put(aBlockField.getGuid(), aBlockField);
            }
            return;
        }
        if (field.getFieldType() == CustomFieldType.TABLE) {
            for (CustomFieldDTO aBlockField : field.getCustomFields()) {
                fieldMap.put(aBlockField.getGuid(), aBlockField);
            }
            return;
        }
        fieldMap.put(field.getGuid(), field);
    } // updateFieldMap()


    /**
     * Process options for block custom fields
     */
    public void processRelatedOptionsForBlock(SecurityContext user, Long parentAttrId, CustomFieldDTO customFieldModel, List<RuleResultActionDTO> changedActionFacts) {
        // Tab order is enforced only when the container asks for it and is not a dynamic select.
        boolean enforceTabOrder = customFieldModel.getEnforceTabOrder() && !customFieldModel.isDynamicSelect();
        // Each matching child is processed alone in a one-element list against all of the block's
        // fields, with no previous field and a null row number, so the empty-previous-value check
        // never applies in blocks.
        for (CustomFieldDTO childCd : customFieldModel.getCustomFields()) {
            List<CustomFieldDTO> relatedDropdowns = new ArrayList<>();
            if (childCd.getFieldType().equals(CustomFieldType.RELATED_DROPDOWN) && childCd.getParentAttrId().equals(parentAttrId)) {

                relatedDropdowns.add(childCd);
                processRelatedOptionRules(user, enforceTabOrder, customFieldModel, relatedDropdowns, customFieldModel.getCustomFields(), null, changedActionFacts, null);
            }
        }
    } // processRelatedOptionsForBlock()


    /**
     * Process options for table custom fields
     */
    public void processRelatedOptionsForTable(SecurityContext user, Long parentAttrId, CustomFieldDTO customFieldModel, List<RuleResultActionDTO> changedActionFacts) {
        boolean enforceTabOrder = customFieldModel.getEnforceTabOrder() && !customFieldModel.isDynamicSelect();
        // Row numbers are 1-based and advance for every row, including null rows; a null row
        // yields no dropdowns and so no actions.
        int rowNumber = 1;
        for (List<CustomFieldDTO> tableRow : customFieldModel.getTableRows()) {
            List<CustomFieldDTO> relatedDropdowns = new ArrayList<>();
            if (tableRow != null) {
                tableRow.forEach(rowField -> {
                    if ((rowField.getFieldType() == CustomFieldType.RELATED_DROPDOWN) && rowField.getParentAttrId().equals(parentAttrId)) {
                        relatedDropdowns.add(rowField);
                    }
                });
            }
            // Resets per row; processRelatedOptionRules reassigns its own copy, so tab-order
            // tracking never carries from one row into the next.
            CustomFieldDTO prevField = null;
            processRelatedOptionRules(user, enforceTabOrder, customFieldModel, relatedDropdowns, tableRow, prevField, changedActionFacts, rowNumber);
            rowNumber++;
        }
    }

    /**
     * Process table and block fields; determine allowable options
     *
     * @param relatedDropdowns depending on whether called from processRelatedOptionsForTable or processRelatedOptionsForBlock,
     *                         this list will either be the related dropdowns of a table row or a single field in a block
     * @param cdFieldList      depending on whether called from processRelatedOptionsForTable or processRelatedOptionsForBlock,
     *                         this list will either be all fields in a row of a table, or fields in a block
     */
    private void processRelatedOptionRules(SecurityContext user, boolean enforceTabOrder, CustomFieldDTO customFieldModel, List<CustomFieldDTO> relatedDropdowns, List<CustomFieldDTO> cdFieldList, CustomFieldDTO prevField, List<RuleResultActionDTO> changedActionFacts, Integer rowNumber) {
        // Dropdowns are handled in list order, and changes made to an earlier one (for example an
        // auto-selected value) are seen when the filters for later ones are built.
        for (final CustomFieldDTO relatedDropdown : relatedDropdowns) {
            // With tab order on, only related dropdowns placed before this one in the field list
            // act as filters; otherwise all the others do.
            List<String> relatedValueGuids = getRelatedValues(relatedDropdown.getGuid(),
                    cdFieldList, false, enforceTabOrder);

            // Rebuilt on each pass because the single-option selection below can change a field's
            // value, and the map must reflect it when query field names are built.
            Map<String, String> optionValueMap = getOptionValueMap(cdFieldList);
            List<OptionValueDTO> cdOptionValues = getSolrRelatedLookup(relatedDropdown,
                    relatedValueGuids, user.getCurrentClientId(), optionValueMap);
            relatedDropdown.setOptions(cdOptionValues);

            // If only one option is left, select that option
            if (cdOptionValues.size() == 1) {
                // Example: if the lookup yields only option X, the value becomes the list [X's
                // GUID], which later passes read as a multi-value list.
                relatedDropdown.setValue(Collections.singletonList(cdOptionValues.get(0).getGuid()));
            }

            // If this is a tab order situation, set next field active
            if (enforceTabOrder && !relatedDropdown.isMultiSelect()) {
                RuleResultActionDTO ruleChangedActionFact = new RuleResultActionDTO(
                        "relatedOptionsActive", RuleActionType.Editable, relatedDropdown.getGuid());
                ruleChangedActionFact.setTableGuid(customFieldModel.getGuid());
                ruleChangedActionFact.setRowNumber(rowNumber);
                ruleChangedActionFact.setOptions(null);

                // If the previous field value is empty, we don't in fact want to activate this field, so clear the array
                if (prevField != null && isEmpty(prevField.getValue())) {
                    cdOptionValues.clear();
                }
                changedActionFacts.add(ruleChangedActionFact);
                prevField = relatedDropdown;
            }

            // Set allowable options
            RuleResultActionDTO changedActionFact = new RuleResultActionDTO("relatedOptions",
                    RuleActionType.SetAllowableOptions, relatedDropdown.getGuid());
            changedActionFact.setTableGuid(customFieldModel.getGuid());
            changedActionFact.setRowNumber(rowNumber);
            changedActionFact.setOptions(cdOptionValues);
            changedActionFacts.add(changedActionFact);
        }
    }

    /**
     * Returns true only for null or an empty String; any non-String value, even an empty List,
     * counts as filled.
     */
    private boolean isEmpty(Object value) {
        if (value != null) {
            if (!value.getClass().equals(String.class)) {
                return false;
            }
            // For strings, check if it is empty
            if (!((String) value).isEmpty()) {
                return false;
            }
        }
        return true;
    }


    /**
     * Create the map of custom field option GUIDs to the GUIDs of the fields holding them
     *
     * @param cdFieldList depending on whether called from processRelatedOptionsForTable or processRelatedOptionsForBlock,
     *                    this list will either be all fields in a row of a table, or fields in a block
     */
    public Map<String, String> getOptionValueMap(List<CustomFieldDTO> cdFieldList) {
        // Maps each selected option GUID to the GUID of the field holding it, so the Solr query
        // can name which field's column an option belongs to; a field with a null value adds a
        // null key, and when an option appears in several fields the last one wins.
        Map<String, String> optionMap = new HashMap<>();
        for (CustomFieldDTO customField : cdFieldList) {
            if (customField.getValue() == null || customField.getValue().getClass().equals(String.class)) {
                // Single-selects
                optionMap.put((String) customField.getValue(), customField.getGuid());
            } else if (customField.getValue() instanceof List) {
                // MultiSelects
                for (String val : (List<String>) customField.getValue()) {
                    optionMap.put(val, customField.getGuid());
                }
            } else {
                // Custom Objects
                optionMap.put(customField.getValue().toString(), customField.getGuid());
            }
        }
        return optionMap;
    }

    /**
     * Obtain the values of the related dropdowns other than the changed field
     */
    private List<String> getRelatedValues(String changeFieldGuid, List<CustomFieldDTO> tableFields, boolean originalValues, boolean enforceTabOrder) {
        // Example: with the related dropdowns A, B and C in a row and B as the target, tab order
        // yields A's values only, while without it A's and C's values are both returned.
        List<String> ret = new ArrayList<>();
        for (CustomFieldDTO tableField : tableFields) {
            if (tableField.getFieldType().equals(CustomFieldType.RELATED_DROPDOWN)) {
                if (tableField.getGuid().equals(changeFieldGuid)) {
                    if (enforceTabOrder) {
                        break;
                    }
                } else {
                    getRelatedValue(originalValues, ret, tableField);
                }
            }
        }
        return ret;
    }

    /**
     * Obtain the return values of a relatedOption field
     */
    private void getRelatedValue(boolean originalValues, List<String> ret, CustomFieldDTO tableField) {
        if (originalValues) {
            ret.addAll(getReturnValue(tableField.getOldValue()));
        } else {
            ret.addAll(getReturnValue(tableField.getValue()));
        }
    }

    /**
     * Return the value(s) of a custom field
     */
    public List<String> getReturnValue(Object value) {
        // A non-empty String yields one element, while null or "" yields none; any other non-null
        // value is treated as a List and its elements are added as they are.
        List<String> values = new ArrayList<>();
        if (value != null && value.getClass().equals(String.class)) {
            String valueString = (String) value;
            if (StringUtils.isNotEmpty(valueString)) {
                values.add(valueString);
            }
        } else if (value != null) {
            List<String> arrayValue = (List) value;
            if (arrayValue != null) {
                values.addAll(arrayValue);
            }
        }
        return values;
    }

    /**
     * Query related options in Solr using relatedValues as filters
     */
    public List<OptionValueDTO> getSolrRelatedLookup(CustomFieldDTO customFieldDTO, List<String> relatedValues, Long clientId, Map<String, String> optionMap) {
        String q;
        // With no filter values, every document matches, so the facet returns every option used
        // for this field in the index.
        if (relatedValues == null || relatedValues.size() == 0) {
            q = "*:*";
        } else {
            // Only published options for the current client become filters, and the
            // related-options set is looked up from the target field's parent attribute id.
            List<OptionValueDTO> list = optionService.getOptionValues(relatedValues, PublishState.PUBLISHED, clientId);
            Long relatedOptionsId = optionService.getRelatedOptionsId(customFieldDTO.getParentAttrId(), PublishState.PUBLISHED, clientId);

            if (list.size() != relatedValues.size()) {
                for (OptionValueDTO option : list) {
                    relatedValues.remove(option.getGuid());
                }
            }

            // parent attribute filter
            StringBuilder sb = new StringBuilder(list.size() * 80);
            // Builds clauses such as "cd-related-options-id:7 ucdf-F1:O1 ucdf-F2:O2", where F1 is
            // the field holding option O1 according to optionMap.
            sb.append("cd-related-options-id:").append(relatedOptionsId);
            // option value filters
            for (int i = 0; i < list.size(); i++) {
                OptionValueDTO v = list.get(i);
                sb.append(' ').append("ucdf-" + optionMap.get(v.getGuid())).append(':').append(v.getGuid());
            }
            q = sb.toString();
        }

        try {
            SolrQuery solrQuery = new SolrQuery();
            solrQuery.setQuery(q);
            // No documents are needed: the option GUIDs come from the facet counts, which are
            // unlimited in number and skip zero-count terms for the target field.
            solrQuery.setRows(0);
            solrQuery.set("fl", "*");
            solrQuery.setFacetLimit(-1);

            // facet field name is just "ucdf-" + customFieldDTO.getGuid()
            String facetFieldName = "ucdf-" + customFieldDTO.getGuid();
            solrQuery.set("f." + facetFieldName + ".facet.zeros", false);
            solrQuery.addFacetField(facetFieldName);

            // Issued as a POST against the related-options index.
            QueryResponse qr = solrClient.query(SearchIndex.RELATED_OPTIONS.getIndexName(), solrQuery, SolrRequest.METHOD.POST);
            FacetField ff = qr.getFacetField(facetFieldName);
            List<FacetField.Count> values = ff.getValues();
            if (values == null) {
                return new ArrayList<>(0);
            }
            ArrayList<String> list = new ArrayList<>(values.size());
            for (FacetField.Count v : values) {
                // Keeps only terms that occur in at least one matching document, in addition to
                // the zero-count exclusion set on the query.
                if (v.getCount() > 0) {
                    list.add(v.getName());
                }
            }
            // Facet term names are option GUIDs; they are turned back into published option DTOs
            // for the client.
            List<OptionValueDTO> returnValues = optionService.getOptionValues(list, PublishState.PUBLISHED, clientId);
            return returnValues;
        } catch (Exception e) {
            log.error("Exception getting solr related options: " + e.getMessage(), e);
            return new ArrayList<>();
        }
    }


    /**
     * Returns customFieldSections into a guidToCustomFieldMap
     */
    public Map<String, CustomFieldDTO> getGuidToCustomFieldMap(List<CustomFieldSectionDTO> customFieldSections) {
        // Indexes each top-level field, its direct children and every cell of every table row; if
        // GUIDs repeat, later puts overwrite earlier ones, so a row cell replaces a child field
        // with the same GUID.
        Map<String, CustomFieldDTO> fields = new HashMap<>();
        for (CustomFieldSectionDTO section : customFieldSections) {
            for (CustomFieldDTO customField : section.getCustomFields()) {
                fields.put(customField.getGuid(), customField);
                if (CollectionUtils.isNotEmpty(customField.getCustomFields())) {
                    customField.getCustomFields().forEach(it -> fields.put(it.getGuid(), it));
                }
                if (CollectionUtils.isNotEmpty(customField.getTableRows())) {
                    customField.getTableRows().stream().flatMap(Collection::stream).forEach(it -> fields.put(it.getGuid(), it));
                }
            }
        }
        return fields;
    }
}
