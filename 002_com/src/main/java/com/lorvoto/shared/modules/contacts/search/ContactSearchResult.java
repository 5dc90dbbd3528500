/*
 * Holds one contact hit read from the search index, shaped for JSON output. SolrJ fills the fields
 * by their @Field names. Jackson writes them under the upper-case @JsonProperty keys and leaves
 * out any field that is null.
 */
package com.lorvoto.shared.modules.contacts.search;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.lorvoto.shared.search.dto.Searchable;

import java.util.List;
import java.util.Map;

import lombok.Getter;
import lombok.Setter;

import org.apache.solr.client.solrj.beans.Field;

/**
 * One contact hit of the contact index. JSON keys are the ContactSearchField constant names; the
 * index's multi-valued contact types are flattened into CONTACT_TYPE by ContactSearchService.
 */
@Getter
@Setter
@JsonInclude(JsonInclude.Include.NON_NULL)
public class ContactSearchResult implements Searchable {

	@Field("id")
	@JsonProperty("ID")
	private String id;

	@Field("display_name")
	@JsonProperty("DISPLAY_NAME")
	private String displayName;

	@Field("title")
	@JsonProperty("TITLE")
	private String title;

	@Field("manager")
	@JsonProperty("MANAGER")
	private String manager;

	@Field("business_name")
	@JsonProperty("BUSINESS_NAME")
	private String businessName;

	@Field("business_unit")
	@JsonProperty("BUSINESS_UNIT")
	private String businessUnit;

	@Field("city")
	@JsonProperty("CITY")
	private String city;

	@Field("email")
	@JsonProperty("EMAIL")
	private String email;

	@Field("phone")
	@JsonProperty("PHONE")
	private String phone;

	@Field("status")
	@JsonProperty("STATUS")
	private String status;

	@Field("record_id")
	@JsonProperty("RECORD_ID")
	private String recordId;

	@Field("employment_status")
	@JsonProperty("EMPLOYMENT_STATUS")
	private String employmentStatus;

	@Field("entity_type")
	@JsonProperty("ENTITY_TYPE")
	private String entityType;

	@Field("edit_restricted_for_column")
	@JsonProperty("EDIT_RESTRICTED")
	private String editRestricted;

	/**
	 * Bound from the index but never written to JSON; contactType carries its flattened form
	 * instead.
	 */
	@Field("contact_type")
	@JsonIgnore
	private List<String> contactTypes;

	@JsonProperty("CONTACT_TYPE")
	private String contactType;

	@Override
	@JsonIgnore
	public List<?> getChildRows() {
		// A contact hit has no child rows: null, not an empty list, is returned, and it is kept
		// out of the JSON.
		return null;
	}

	@Override
	@JsonIgnore
	public Map<String, Object> getCdFields() {
		return null;
	}
}
