/*
 * Describes each work task search field for the shared SearchField interface: the index field,
 * facet, sort and display names, and whether it is a date. Three constructors fill the same
 * fields. The one-argument form marks unlabelled fields whose facet and sort names equal the field
 * name. The full-text and database column names both reuse the field name, and the key and
 * property name are the constant name. Every field reports the WORK_TASK type and answers false or
 * null for the numeric, money, child, toggle, user-specific, boost and office options.
 */
package com.lorvoto.shared.modules.common.task.search;

import com.lorvoto.shared.search.enums.DateFacetType;
import com.lorvoto.shared.search.enums.SearchField;
import com.lorvoto.shared.search.enums.SearchFieldType;

import java.util.Set;

/**
 * Maps each work task search field to its index field name, facet name, sort name and display
 * label, after the fields TaskSearchResult reads. The constant name is the field key.
 */
public enum TaskSearchField implements SearchField {
    /**
     * Single-name constants have a null display name and use the field name for facet and sort.
     * For example, STATUS_ID facets and sorts on status_id.
     */
    ID("id"),
    CLIENT_ID("client_id"),
    /**
     * Labelled fields pass their facet and sort names explicitly, and null where a field has none,
     * as NAME has no facet name.
     */
    NAME("name", "Task Name", null, "s_name"),
    DESCRIPTION("description", "Description", null, null),
    TASK_TYPE("task_type", "Task Type", "facet_task_type", "s_task_type"),
    RELATED_OBJECT_ID("related_object_id"),
    RELATED_OBJECT_NAME("related_object_name", "Related To Name", null, "s_related_object_name"),
    RELATED_TO("related_to", "Related To", "facet_related_to", "s_related_to"),
    LINKED_TO("linked_to", "Linked To", null, "s_linked_to"),
    CREATED_BY("created_by_entity_name", "Created By", "facet_created_by_entity_name", "s_created_by_entity_name"),
    CREATED_BY_ID("created_by_entity_id"),
    ASSIGNED_TO("assignee_entity_name", "Assigned To", "facet_assignee_entity_name", "s_assignee_entity_name"),
    ASSIGNEE_ID("assignee_entity_id"),
    STATUS("status_desc", "Status", "facet_status_desc", "s_status_desc"),
    STATUS_ID("status_id"),
    PRIORITY("priority", "Priority", "facet_priority", "s_priority"),
    TEMPLATE_NAME("work_template_name", "Task Set", null, "s_work_template_name"),
    MATTER_TYPE_FULL("matter_type_full", "Matter Type", "facet_matter_type_full", "s_matter_type_full"),
    CATEGORY("category", "Category", "facet_category", "s_category"),
    /**
     * Only the two date constants pass true, and they also use the field name for facet and sort.
     */
    DUE_DATE("due_date", "Due Date", "due_date", "due_date", true),
    CREATED_DATE("created_date", "Created Date", "created_date", "created_date", true),
    IS_VISIBLE_TO_CLIENT("is_visible_to_client"),
    IS_VISIBLE_TO_LAW_FIRM("is_visible_to_law_firm");

    /**
     * Set only by the constructors and not changed afterwards.
     */
    private String fieldName;
    private String facetName;
    private String sortName;
    private String displayName;
    private boolean isDateField;

    TaskSearchField(String name, String displayLabel, String facetName, String sortName, boolean isDateField) {
        this.fieldName = name;
        this.displayName = displayLabel;
        this.facetName = facetName;
        this.sortName = sortName;
        this.isDateField = isDateField;
    }

    TaskSearchField(String name, String displayLabel, String facetName, String sortName) {
        this(name, displayLabel, facetName, sortName, false);
    }

    TaskSearchField(String name) {
        // Facet and sort default to the name, and isDateField to false through the four-argument
        // constructor.
        this(name, null, name, name);
    }

    public String getFieldKey() {
        return this.name();
    }

    public SearchFieldType getFieldType() {
        return SearchFieldType.WORK_TASK;
    }

    public String getFieldName() {
        return this.fieldName;
    }

    public String getFacetName() {
        return this.facetName;
    }

    public String getFullTextName() {
        return this.fieldName;
    }

    public String getSortName() {
        return this.sortName;
    }

    public String getDatabaseColumnName() {
        return this.fieldName;
    }

    public String getPropertyName() {
        return this.name();
    }

    public String getDisplayName() {
        return this.displayName;
    }

    public boolean isDateField() {
        return this.isDateField;
    }

    /**
     * Due dates lie ahead as well as behind, so DUE_DATE facets as a future date.
     */
    public DateFacetType getDateFacetType() {
        // Every other constant, including CREATED_DATE and non-date fields, reports PAST_DATE.
        return this == DUE_DATE ? DateFacetType.FUTURE_DATE : DateFacetType.PAST_DATE;
    }

    public boolean isNumericField() {
        return false;
    }

    public boolean isMoneyField() {
        return false;
    }

    public boolean isChildField() {
        return false;
    }

    public boolean isToggleField() {
        return false;
    }

    public boolean isUserSpecificField() {
        return false;
    }

    /**
     * No boost is given; null is returned rather than a number.
     */
    public Double getQueryBoost() {
        return null;
    }

    public String getChildType() {
        return null;
    }

    public Set<String> getVisibleOffices() {
        return null;
    }
}
