package com.lorvoto.shared.modules.legalrequest.search;

import com.fasterxml.jackson.annotation.JsonAnyGetter;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.lorvoto.shared.search.dto.Searchable;
import java.util.Date;
import java.util.List;
import java.util.Map;
import lombok.Getter;
import lombok.Setter;
import org.apache.solr.client.solrj.beans.Field;

/**
 * A legal request as read from the search index, with its tasks as child documents. The first
 * task's fields are copied onto the request row; the rest stay as child rows.
 */
@Getter
@Setter
@JsonInclude(JsonInclude.Include.NON_NULL)
public class LegalRequestSearchResult implements Searchable {

    @JsonProperty("ID")
    @Field("id")
    private String id;

    @JsonProperty("TASK_NAME")
    private String taskName;

    @JsonProperty("TASK_ASSIGNEE")
    private String taskAssignee;

    @JsonProperty("TASK_DUE_DATE")
    private Date taskDueDate;

    @JsonProperty("TASK_START_DATE")
    private Date taskStartDate;

    @JsonProperty("TASK_END_DATE")
    private Date taskEndDate;

    @JsonProperty("CHILD_ROWS")
    @Field(child = true)
    private List<LegalRequestTaskSearchResult> tasks;

    @Field(value = "\\$cd*")
    private Map<String, Object> cdFields;

    @Override
    @JsonIgnore
    public List<?> getChildRows() {
        return tasks;
    }

    @Override
    @JsonAnyGetter
    public Map<String, Object> getCdFields() {
        return cdFields;
    }
}
