/*
 * Serializable value that pairs a search field with an aggregate type and a custom flag.
 * getFieldKey asks the aggregate type to derive the key for the field, so the type must be set
 * before it is called.
 */
package com.lorvoto.shared.search.dto;

import com.lorvoto.shared.search.enums.AggregateType;
import com.lorvoto.shared.search.enums.SearchField;

import java.io.Serializable;

public class AggregateField implements Serializable {

    private SearchField searchField;
    private AggregateType aggregateType;
    private boolean custom;

    public AggregateField(SearchField searchField, AggregateType aggregateType, boolean custom) {
        this.searchField = searchField;
        this.aggregateType = aggregateType;
        this.custom = custom;
    }

    public SearchField getSearchField() {
        return searchField;
    }

    public void setSearchField(SearchField searchField) {
        this.searchField = searchField;
    }

    public AggregateType getAggregateType() {
        return aggregateType;
    }

    public void setAggregateType(AggregateType aggregateType) {
        this.aggregateType = aggregateType;
    }

    public boolean isCustom() {
        return custom;
    }

    public void setCustom(boolean custom) {
        this.custom = custom;
    }

    public String getFieldKey() {
        // Throws NullPointerException when aggregateType is null; a null searchField is passed to
        // the type unchanged.
        return this.aggregateType.getFieldKey(this.searchField);
    }
}
