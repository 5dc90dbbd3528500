/*
 * Holds one calendar search hit, read from Solr document fields through the @Field names and
 * written to JSON under the upper-case @JsonProperty names, with null fields left out of the
 * output. It meets the Searchable contract but has no child rows and no dynamic fields, so every
 * output property comes from the declared fields. The id is kept as text to match the Solr field
 * but is exposed as a Long.
 */
package com.lorvoto.shared.modules.calendar.search;

import com.fasterxml.jackson.annotation.JsonAnyGetter;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.lorvoto.shared.search.dto.Searchable;
import com.lorvoto.shared.security.SanitizeHtml;

import java.util.Date;
import java.util.List;
import java.util.Map;

import lombok.Getter;
import lombok.Setter;

import org.apache.solr.client.solrj.beans.Field;

@Getter
@Setter
@JsonInclude(JsonInclude.Include.NON_NULL)
public class CalendarSearchResult implements Searchable {

    @JsonProperty("ID")
    @Field("id")
    private String id;

    @JsonProperty("TASK_SUBJECT")
    @Field("task_subject")
    private String subject;

    @JsonProperty("START_DATE")
    @Field("start_date")
    private Date startDate;

    @JsonProperty("DUE_DATE")
    @Field("due_date")
    private Date dueDate;

    @JsonProperty("CATEGORY")
    @Field("category")
    private String category;

    @JsonProperty("TASK_TYPE")
    @Field("task_type")
    private String type;

    @JsonProperty("MATTER_TITLE")
    @Field("matter_title")
    private String matterTitle;

    /**
     * Solr matter_id is read into this Long and written out as MATTER_ID, so the Java name matches
     * neither external name.
     */
    @JsonProperty("MATTER_ID")
    @Field("matter_id")
    private Long matterClTrackingNumber;

    @JsonProperty("CLIENT_MATTER_ID")
    @Field("client_case_id")
    private String clientMatterId;

    @JsonProperty("MATTER_CONTACT_OFFICE")
    @Field("matter_contact_office")
    private Long matterContactOffice;

    @JsonProperty("OWNER_NAME")
    @Field("owner_name")
    private String ownerName;

    @JsonProperty("STATUS")
    @Field("status")
    private String status;

    @JsonProperty("ACCESS_TYPE")
    @Field("access_type")
    private String accessType;

    @Override
    public List<?> getChildRows() {
        return null;
    }

    @Override
    public Long getId() {
        // Parses the stored text, so "1024" becomes 1024L; a null id stays null and a non-numeric
        // one throws NumberFormatException.
        return this.id == null ? null : Long.valueOf(this.id);
    }

    public void setId(Long id) {
        // Stores the decimal text so getId round-trips the value, with 7L becoming "7"; the
        // argument must not be null.
        this.id = id.toString();
    }

    // String setters are woven with the HTML sanitizing advice
    public void setId(@SanitizeHtml String id) {
        this.id = id;
    }

    public void setSubject(@SanitizeHtml String subject) {
        this.subject = subject;
    }

    public void setCategory(@SanitizeHtml String category) {
        this.category = category;
    }

    public void setType(@SanitizeHtml String type) {
        this.type = type;
    }

    public void setMatterTitle(@SanitizeHtml String matterTitle) {
        this.matterTitle = matterTitle;
    }

    public void setClientMatterId(@SanitizeHtml String clientMatterId) {
        this.clientMatterId = clientMatterId;
    }

    public void setOwnerName(@SanitizeHtml String ownerName) {
        this.ownerName = ownerName;
    }

    public void setStatus(@SanitizeHtml String status) {
        this.status = status;
    }

    public void setAccessType(@SanitizeHtml String accessType) {
        this.accessType = accessType;
    }

    @Override
    @JsonAnyGetter
    public Map<String, Object> getCdFields() {
        // Returns null rather than a map, so the any-getter adds no properties beyond the
        // annotated fields.
        return null;
    }
}
