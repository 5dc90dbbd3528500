package com.lorvoto.shared.search.facets;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.lorvoto.shared.search.dto.AggregateField;
import com.lorvoto.shared.search.dto.Filter;
import com.lorvoto.shared.search.dto.SearchOrder;
import com.lorvoto.shared.search.enums.SearchField;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

/**
 * A facet asked for in a search: the field to count by, the paging of its buckets (start, limit),
 * their order and aggregates, and whether it is expanded. The search adds the filters that apply
 * to it, and marks it included in filter when the search already filters on its own field.
 */
@Getter
@Setter
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class SearchFacet implements Serializable {

    private SearchField field;

    private Integer start;

    private Integer limit;

    private SearchOrder order;

    private List<AggregateField> aggregateFields;

    private boolean expanded;

    private boolean includedInFilter;

    private List<Filter> filters = new ArrayList<>();

    public void addFilter(Filter filter) {
        filters.add(filter);
    }
}
