/*
 * Describes one searchable field: its key, the names it goes by for facets, full text, sorting,
 * the database and properties, its label, and flags that decide how it is queried and faceted.
 */
package com.lorvoto.shared.search.enums;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.lorvoto.shared.search.SearchFieldDeserializer;
import com.lorvoto.shared.search.SearchFieldSerializer;

import java.io.Serializable;
import java.util.Set;

/**
 * Jackson uses these custom serializer and deserializer classes for every implementation, whatever
 * its concrete type.
 */
@JsonSerialize(using = SearchFieldSerializer.class)
@JsonDeserialize(using = SearchFieldDeserializer.class)
public interface SearchField extends Serializable {

    /**
     * AggregateType appends an underscore and its own constant name to this key.
     */
    public String getFieldKey();

    public SearchFieldType getFieldType();

    public String getFieldName();

    /**
     * AggregateType embeds this name in its formula and adds _usd when isMoneyField is true.
     */
    public String getFacetName();

    public String getFullTextName();

    public String getSortName();

    public String getDatabaseColumnName();

    public String getPropertyName();

    public String getDisplayName();

    public boolean isChildField();

    public boolean isToggleField();

    public boolean isNumericField();

    public boolean isMoneyField();

    public boolean isUserSpecificField();

    public Double getQueryBoost();

    public String getChildType();

    public Set<String> getVisibleOffices();

    public boolean isDateField();

    public DateFacetType getDateFacetType();

}
