/*
 * Catalogue of the searchable fields of a legal request, each mapping one logical field to its
 * index field name, facet name, sort name, full-text name, optional database column, display
 * label, and flags for date fields and task child fields. Four constructors fill in defaults, so
 * shorter entries reuse the field name or leave the column and label null. All entries share fixed
 * answers for type, date facet, boost and office visibility, while getPropertyName and getFieldKey
 * both return the constant's name. byFieldName maps an index field name back to its constant.
 */
package com.lorvoto.shared.modules.legalrequest.search;

import com.lorvoto.shared.search.enums.DateFacetType;
import com.lorvoto.shared.search.enums.SearchField;
import com.lorvoto.shared.search.enums.SearchFieldType;

import java.util.Collections;
import java.util.Set;

public enum LegalRequestSearchField implements SearchField {

	/**
	 * Two-argument form: ID gets "id" as field, facet, sort and full-text name, a null database
	 * column, the label "Legal Request Id", and both flags false.
	 */
	ID("id", "Legal Request Id"),
	CLIENT_ID("client_id"), 
	DESCRIPTION("description", "Description"),

	/**
	 * Five-argument form keeps separate names, for example facet "facet_contact_office_name" and
	 * sort "s_contact_office_name", but still leaves the database column null and both flags
	 * false.
	 */
	CONTACT_OFFICE_NAME("contact_office_name", "facet_contact_office_name", "s_contact_office_name",
			"contact_office_name", "Contact Office"),
	MATTER_ID("matter_id", "Matter ID"),
	TITLE("title", "title", "s_title", "title", "Title"),
	STATUS_DESC("status_desc", "facet_status_desc", "s_status_desc", "status_desc", "Status"),
	WORKFLOW_NAME("workflow_name", "facet_workflow", "s_workflow", "workflow_name", "Workflow"),
	WORKFLOW_VERSION("workflow_version", "facet_workflow_version", "s_workflow_version", "workflow_version", "Workflow Version"),
	/**
	 * Eight-argument form is the only one that sets a database column; here every name is
	 * "created_date", isDateField is true and isChildField is false.
	 */
	CREATED_DATE("created_date", "created_date", "created_date", "created_date", "created_date", "Created", true, false),
	SUBMIT_DATE("submit_date", "submit_date", "submit_date", "submit_date", "submit_date", "Submitted", true, false),
	REJECT_DATE("rejected_date", "rejected_date", "rejected_date", "rejected_date", "rejected_date", "Rejected", true, false),
	CLOSED_DATE("closed_date", "closed_date", "closed_date", "closed_date", "closed_date", "Closed", true, false),
	COMPLETED_DATE("completed_date", "completed_date", "completed_date", "completed_date", "completed_date", "Completed", true, false),
	RESOLVED_DATE("resolved_date", "resolved_date", "resolved_date", "resolved_date", "resolved_date", "Resolved", true, false),
	
	REQUESTER_ENTITY_ID("requester_entity_id"),
	REQUESTER_NAME("requester_name", "facet_requester", "s_requester", "requester_name", "Requester"),
   REQUESTER_TYPE("requester_type", "facet_requester_type", "s_requester_type", "requester_type", "Requester Type"),

   	PARTICIPANT_ENTITY_ID("participant_entity_id"),
    CANDIDATE_GROUP("task_candidate_group_child", "Candidate Group"),
    DOCUMENT_TYPE("doc_type", "Document Type"),
    /**
     * The field name holds a bracketed child expression with a parent doc_type filter of
     * LEGAL_REQUEST, a child doc_type filter of TASK and a limit of 100; facet, sort, full-text
     * name and label are all null.
     */
    CHILD_DOCUMENTS("[child parentFilter=doc_type:LEGAL_REQUEST childFilter=doc_type:TASK limit=100]", null, null, null, null),
	
	/**
	 * Task entries set isChildField true, so they describe fields of TASK child documents; the
	 * task date entries set both flags true.
	 */
	TASK_NAME("task_name_child", "facet_task_name", "task_name_child", "task_name_child", "task_name_child", "Task", false, true),
	TASK_ASSIGNEE("task_assignee_child", "facet_task_assignee", "task_assignee_child", "task_assignee_child", "task_assignee_child", "Assignee", false, true),
	TASK_DUE_DATE("task_due_date_child", "task_due_date_child", "task_due_date_child", "task_due_date_child", "task_due_date_child", "Task Due Date", true, true),
	TASK_START_DATE("task_start_date_child", "task_start_date_child", "task_start_date_child", "task_start_date_child", "task_start_date_child", "Task Start Date", true, true),
	TASK_END_DATE("task_end_date_child", "task_end_date_child", "task_end_date_child", "task_end_date_child", "task_end_date_child", "Task End Date", true, true);



	private String fieldName;

	private String facetName;

	private String sortName;

	private String fullTextName;

	private String databaseColumnName;

	private String displayName;

	private boolean isDateField;

	private boolean isChildField;

 
	/**
	 * Every constant reports this value from getChildType, child field or not.
	 */
	public static final String TASK = "TASK";   

	private LegalRequestSearchField(String fieldName, String facetName, String sortName,
			String fullTextName, String databaseColumnName, String displayName, boolean isDateField, boolean isChildField) {
		this.fieldName = fieldName;
		this.facetName = facetName;
		this.sortName = sortName;
		this.fullTextName = fullTextName;
		this.databaseColumnName = databaseColumnName;
		this.displayName = displayName;
		this.isDateField = isDateField;
		this.isChildField = isChildField;
	}

	private LegalRequestSearchField(String fieldName, String facetName, String sortName, String fullTextName,
			String displayName) {
		this(fieldName, facetName, sortName, fullTextName, null, displayName, false, false);
	}


	/**
	 * One-argument form reuses the field name for facet, sort and full-text name and leaves the
	 * label null, so CLIENT_ID has no display name.
	 */
	private LegalRequestSearchField(String fieldName) {
		this(fieldName, fieldName, fieldName, fieldName, null, null, false, false);
	}

	private LegalRequestSearchField(String fieldName, String displayName) {
		this(fieldName, fieldName, fieldName, fieldName, null, displayName, false, false);
	}


	/**
	 * Linear scan in declaration order; the first exact, case-sensitive match wins, and an unknown
	 * or null name returns null because every constant has a non-null field name.
	 */
	public static LegalRequestSearchField byFieldName(String fieldName) {
		for (LegalRequestSearchField searchField : values()) { 
			if (searchField.getFieldName().equals(fieldName)) {
				return searchField;
			}
		}

		return null;
	}

	@Override
	public String getFieldName() {
		return fieldName;
	}

	@Override
	public String getFacetName() {
		return facetName;
	}

	@Override
	public String getFullTextName() {
		return fullTextName;
	}

	@Override
	public String getSortName() {
		return sortName;
	}

	@Override
	public boolean isChildField() {
		return isChildField;
	}

	@Override
	public String getChildType() {
		return TASK;
	}

	@Override
	public String getDatabaseColumnName() {
		return databaseColumnName;
	}

	@Override
	public String getPropertyName() {
		// Both this and getFieldKey return the constant name, for example "TASK_NAME", not the
		// index field name "task_name_child".
		return name();
	}

	@Override
	public boolean isDateField() {
		return isDateField;
	}

	@Override
	public DateFacetType getDateFacetType() {
		// Same answer for every constant, including ones whose isDateField is false.
		return DateFacetType.PAST_DATE;
	}

	@Override
	public boolean isNumericField() {
		return false;
	}

	@Override
	public boolean isMoneyField() {
		return false;
	}

	@Override
	public boolean isToggleField() {
		return false;
	}

	@Override
	public boolean isUserSpecificField() {
		return false;
	}

	@Override
	public String getFieldKey() {
		return name();
	}

	@Override
	public SearchFieldType getFieldType() {
		return SearchFieldType.LEGAL_REQUEST;
	}

	@Override
	public Double getQueryBoost() {
		return null;
	}

	@Override
	public String getDisplayName() {
		return displayName;
	}

	@Override
	public Set<String> getVisibleOffices() {
		return Collections.emptySet();
	}

}
