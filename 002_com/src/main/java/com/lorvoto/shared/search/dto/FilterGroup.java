package com.lorvoto.shared.search.dto;

import java.util.ArrayList;
import java.util.List;

/**
 * Filters that are combined with one boolean operator (AND unless set) into a single filter
 * query; a child group holds the filters on child documents.
 */
public class FilterGroup {

    private List<Filter> filters = new ArrayList<>();

    private BooleanOperator booleanOperator = BooleanOperator.AND;

    private boolean childGroup;

    public FilterGroup() {
    }

    public FilterGroup(List<Filter> filters, BooleanOperator booleanOperator) {
        this.filters = new ArrayList<>(filters);
        this.booleanOperator = booleanOperator;
    }

    public List<Filter> getFilters() {
        return filters;
    }

    public void setFilters(List<Filter> filters) {
        this.filters = filters;
    }

    public void addFilter(Filter filter) {
        filters.add(filter);
    }

    public BooleanOperator getBooleanOperator() {
        return booleanOperator;
    }

    public void setBooleanOperator(BooleanOperator booleanOperator) {
        this.booleanOperator = booleanOperator;
    }

    public boolean isChildGroup() {
        return childGroup;
    }

    public void setChildGroup(boolean childGroup) {
        this.childGroup = childGroup;
    }
}
