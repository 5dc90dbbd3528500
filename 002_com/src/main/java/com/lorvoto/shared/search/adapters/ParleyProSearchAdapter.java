/*
 * Base for adapters that convert between the search DTOs used here and a flat request-parameter
 * map, result headers and field options. getQueryParamsFromSearchQueryDTO turns a query, its
 * filters, its first sort order and its paging into parameters. getSearchConfig uses
 * fromColumnHeaders to turn returned headers and a chosen facet list into column and facet
 * configuration. Subclasses implement fromFieldOptions and can build each facet's buckets with
 * fromFieldItem.
 */
package com.lorvoto.shared.search.adapters;

import com.lorvoto.shared.modules.contract.enums.ContractSearchField;
import com.lorvoto.shared.search.dto.FacetCounts;
import com.lorvoto.shared.search.dto.ParleyProFieldItemDTO;
import com.lorvoto.shared.search.dto.ParleyProFieldOptionCollectionDTO;
import com.lorvoto.shared.search.dto.ParleyProSearchResultDTO;
import com.lorvoto.shared.search.dto.SearchColumnConfig;
import com.lorvoto.shared.search.dto.SearchConfig;
import com.lorvoto.shared.search.dto.SearchFacetConfig;
import com.lorvoto.shared.search.dto.SearchQueryDTO;
import com.lorvoto.shared.search.dto.SearchResultHeaderDTO;
import com.lorvoto.shared.search.dto.Searchable;
import com.lorvoto.shared.search.enums.SearchField;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.stream.Collectors;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;

public abstract  class ParleyProSearchAdapter {

    public Map<String, Object> getQueryParamsFromSearchQueryDTO(SearchQueryDTO searchQuery) {
        // A query of "*" is sent as an empty search string, and a null query also becomes empty.
        String query = "*".equals(searchQuery.getQuery()) ? "" : searchQuery.getQuery();
        query = query != null ? query : "";

        Map<String, Object> queryMap = new HashMap<>();
        queryMap.put("search", query);

        // Each filter is keyed by its lower-cased field key, so two filters on the same field
        // leave only the later one. FILTER sends just its first value as a scalar and is skipped
        // when it has no values; every other field sends its whole value list.
        searchQuery.getFilters().forEach(filter -> {
            SearchField field = filter.getField();
            if (ContractSearchField.FILTER == field) {
                List<String> values = filter.getValues();
                if (CollectionUtils.isNotEmpty(values)) {
                    queryMap.put(StringUtils.lowerCase(field.getFieldKey()), values.get(0));
                }
            } else {
                queryMap.put(StringUtils.lowerCase(field.getFieldKey()), filter.getValues());
            }

        });

        // Only the first sort order is used, and any further orders are dropped.
        if (CollectionUtils.isNotEmpty(searchQuery.getOrder())) {
            queryMap.put("sort", StringUtils.lowerCase(searchQuery.getOrder().get(0).getField().getSortName()));
            queryMap.put("order", searchQuery.getOrder().get(0).getDirection());
        }

        int start = searchQuery.getStart();
        int size = searchQuery.getLength();
        // Integer division turns the row offset into a zero-based page: start 50 with length 25
        // gives page 2, and start 30 gives page 1. Length must be non-zero, or this throws
        // ArithmeticException.
        int page = start / size;
        queryMap.put("page", page);

        return queryMap;
    }

    /**
     * Facets keep the order of facetFields and are all marked non-custom; columns come from the
     * result headers.
     */
    public SearchConfig getSearchConfig(ParleyProSearchResultDTO<? extends Searchable> result, List<SearchField> facetFields) {
        SearchConfig config = new SearchConfig();
        config.setSearchColumnConfig(fromColumnHeaders(result.getHeaders()));

        int i = 0;

        List<SearchFacetConfig> searchFacetConfigs = new ArrayList<>();
        for (SearchField facetField : facetFields) {
            SearchFacetConfig searchFacetConfig = new SearchFacetConfig();
            searchFacetConfig.setField(facetField);
            searchFacetConfig.setDisplayName(facetField.getDisplayName());
            searchFacetConfig.setDateFacet(facetField.isDateField());
            searchFacetConfig.setCustom(false);
            searchFacetConfig.setDateFacetType(facetField.getDateFacetType());
            searchFacetConfig.setToggleFacet(facetField.isToggleField());
            searchFacetConfig.setNumericFacet(facetField.isNumericField());
            // i is incremented before the displayed check, so facets with display order 0 to 4 (i
            // of 1 to 5) are shown and the sixth onward is hidden. With eight facets, five are
            // displayed.
            searchFacetConfig.setDisplayOrder(i++);
            searchFacetConfig.setDisplayed(i < 6);
            searchFacetConfigs.add(searchFacetConfig);
        }

        config.setSearchFacetConfigs(searchFacetConfigs);

        return config;
    }

    /**
     * Each header's upper-cased id is looked up as a ContractSearchField database column name.
     * Headers with no match give null and are filtered out, so the list can be shorter than
     * headers but keeps their order. A null header name falls back to the field's display name.
     */
    public List<SearchColumnConfig> fromColumnHeaders(final List<SearchResultHeaderDTO> headers) {
        return headers.stream()
                .map(header -> {
                    SearchColumnConfig config = new SearchColumnConfig();
                    SearchField searchField = ContractSearchField.fromDatabaseColumnName(StringUtils.upperCase(header.getId()));
                    if (searchField != null) {
                        config.setField(searchField);
                        config.setDisplayed(header.isSelected());
                        config.setDisplayName(Optional.ofNullable(header.getName()).orElse(searchField.getDisplayName()));
                        return config;
                    }
                    return null;

                })
                .filter(Objects::nonNull)
                .collect(Collectors.toList());
    }

    /**
     * Subclasses turn the option collection into FacetCounts entries for their facets.
     */
    public abstract List<FacetCounts> fromFieldOptions(ParleyProFieldOptionCollectionDTO options);

    /**
     * Each item becomes a bucket map with its value under "key" and an empty string under "value".
     * The bucket count equals the item count, so an empty list gives zero buckets.
     */
    protected FacetCounts fromFieldItem(SearchField field, List<ParleyProFieldItemDTO> values) {
        FacetCounts counts = new FacetCounts();
        counts.setField(field);
        counts.setValues(values.stream()
                .map(category -> {
                    Map<String, Object> value = new HashMap<>();
                    value.put("value", "");
                    value.put("key", category.getValue());
                    return value;
                })
                .collect(Collectors.toList()));
        counts.setNumberOfBuckets(values.size());

        return counts;
    }

}
