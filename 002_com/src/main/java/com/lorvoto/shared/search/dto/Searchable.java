/*
 * Contract for any row type in search results: an id, child rows hidden from JSON, and a map of
 * extra named values.
 */
package com.lorvoto.shared.search.dto;

import com.fasterxml.jackson.annotation.JsonIgnore;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

public interface Searchable extends Serializable {
    Object getId();

    @JsonIgnore
    List<?> getChildRows();

    Map<String, Object> getCdFields();
}
