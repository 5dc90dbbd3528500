/*
 * Describes each calendar search field as an enum constant that maps a display label to the index
 * field, facet, sort and database column names used by the shared search interface. The shorter
 * constructors all delegate to the seven-argument one. They fill the omitted names from the field
 * name, and the fields they create are non-date with a PAST_DATE facet type. Most flag getters
 * return fixed values, and every constant reports the CALENDAR field type. getFieldMappings pairs
 * three base fields with their ngram or keyword variants.
 */
package com.lorvoto.shared.modules.calendar.search;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.lorvoto.shared.search.enums.DateFacetType;
import com.lorvoto.shared.search.enums.SearchField;
import com.lorvoto.shared.search.enums.SearchFieldType;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;

public enum CalendarSearchField implements SearchField {
	/**
	 * The two-argument form repeats the field name as the facet and sort name and leaves the
	 * database column null, so getDatabaseColumnName returns null for this constant.
	 */
	ID("Calendar ID", "id"),
	TASK_SUBJECT("Subject", "task_subject", "task_subject", "s_task_subject"), 
	/**
	 * Only START_DATE and DUE_DATE use the full constructor, so they alone report isDateField as
	 * true and a FUTURE_DATE facet type.
	 */
	START_DATE("Start Date", "start_date", "start_date", "start_date", "start_date", true, DateFacetType.FUTURE_DATE), 
	DUE_DATE("Due Date", "due_date", "due_date", "due_date", "due_date", true, DateFacetType.FUTURE_DATE), 
	CATEGORY("Category", "category", "facet_category", "s_category"), 
	TASK_TYPE("Type", "task_type", "facet_task_type", "s_task_type"), 
	MATTER_TITLE("Matter Title", "matter_title", "matter_title", "s_matter_title"), 
	MATTER_ID("CounselLink Tracking #", "matter_id", "matter_id", "matter_id"), 
	CLIENT_MATTER_ID("Client Matter ID", "client_case_id", "client_case_id", "client_case_id"),
	MATTER_CONTACT_OFFICE("Matter Contact Office", "matter_contact_office", "facet_matter_contact_office", "matter_contact_office"), 
	OWNER_NAME("Owner", "owner_name", "facet_owner_name", "s_owner_name"), 
	RESOURCE_NAMES("Resource/Organizer", "resource_name", "mv_facet_resource_name", "resource_name"), 
	STATUS("Status", "status", "facet_status", "s_status"), 
	/**
	 * Single-argument constants also use the field name as their display name, so ACCESS_TYPE
	 * displays as "access_type" and has no database column.
	 */
	ACCESS_TYPE("access_type"),
	CREATED_BY_USER_ID("Created By User ID", "created_by_user_id", "created_by_user_id", "created_by_user_id"),
	
	/**
	 * These edge-ngram and keyword variants are reached through getFieldMappings, though
	 * OWNER_NAME_NGRAM has no entry there.
	 */
	TASK_SUBJECT_NGRAM("task_subject_edgengram"), 
	OWNER_NAME_NGRAM("owner_name_edgengram"), 
	MATTER_TITLE_NGRAM("matter_title_edgengram"), 
	CLIENT_MATTER_ID_NGRAM_KEYWORD("Client Matter ID", "client_case_id_ngram_keyword"),
	
	ANYONE_VIEW_USER("anyone_view_user"), 
	OWNER_ID("owner_id"), 
	OWNER_ANCHOR_ID("owner_anchor_id"),
	RESOURCE_ID("resource_id"), 
	ACCESS_LIST_USERS("access_list_users"), 
	
	MATTER_CLIENT_ID("matter_client_id"), 
	MATTER_CLIENT_OFFICES("matter_client_offices"), 
	MATTER_LAW_FIRM_OFFICES("matter_lawfirm_offices"), 
	USER_EVENT("user_event"),
	MATTER_STAFF("matter_staff");
	
	private String displayName;
	private String fieldName;
	private String facetName;
	private String sortName;
	private String databaseColumnName;
	private boolean isDateField;
	private DateFacetType dateFacetType;
	
	private CalendarSearchField(String displayName, String fieldName, String facetName, String sortName, String databaseColumnName, boolean isDateField, DateFacetType dateFacetType) {
		this.displayName = displayName;
		this.fieldName = fieldName;
		this.facetName = facetName;
		this.sortName = sortName;
		this.databaseColumnName = databaseColumnName;
		this.isDateField = isDateField;
		this.dateFacetType = dateFacetType;
	}
	
	CalendarSearchField(String displayName, String fieldName, String facetName, String sortName) {
		// Reuses the field name as the database column, so CATEGORY maps to column "category"
		// while faceting on "facet_category" and sorting on "s_category".
		this(displayName, fieldName, facetName, sortName, fieldName, false, DateFacetType.PAST_DATE);
	}
	
	private CalendarSearchField(String displayName, String fieldName) {	
		this(displayName, fieldName, fieldName, fieldName, null, false, DateFacetType.PAST_DATE);
	}
	
	private CalendarSearchField(String fieldName) {
		this(fieldName, fieldName, fieldName, fieldName, null, false, DateFacetType.PAST_DATE);
	} 

	@Override
	public String getFieldName() {
		return fieldName;
	}
	
	@Override
	public String getFacetName() {
		return facetName;
	}
	
	/**
	 * Full-text queries target the same name as getFieldName, not the facet or sort variant.
	 */
	@Override
	public String getFullTextName() {
		return fieldName;
	}
	
	@Override
	public String getSortName() {
		return sortName;
	}
	
	@Override
	public boolean isChildField(){
		return false;
	}
	
	@Override
	public String getChildType(){
		return null;
	}
	
	@Override
	public String getDatabaseColumnName(){
		return databaseColumnName;
	}
	
	@Override
	public String getPropertyName(){
		// The property name and getFieldKey both come from the constant name, such as
		// "TASK_SUBJECT", rather than from fieldName.
		return name();
	}
	
	@Override
	public boolean isDateField(){
		return this.isDateField;
	}
	
	@Override
	public DateFacetType getDateFacetType() {
		return dateFacetType;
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
		return SearchFieldType.CALENDAR;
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
	
	public static Map<SearchField, List<SearchField>> getFieldMappings() {
		// Builds a new immutable map on each call. Fields without an entry, such as OWNER_NAME,
		// return null from get, and ImmutableMap rejects duplicate keys when build is called.
		return new ImmutableMap.Builder<SearchField, List<SearchField>>()
				.put(TASK_SUBJECT, ImmutableList.<SearchField>of(TASK_SUBJECT_NGRAM))
				.put(MATTER_TITLE, ImmutableList.<SearchField>of(MATTER_TITLE_NGRAM))
				.put(CLIENT_MATTER_ID, ImmutableList.<SearchField>of(CLIENT_MATTER_ID_NGRAM_KEYWORD))
				.build();
	}


}
