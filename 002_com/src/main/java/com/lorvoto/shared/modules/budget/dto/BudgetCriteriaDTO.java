package com.lorvoto.shared.modules.budget.dto;

import com.lorvoto.shared.modules.budget.enums.BudgetStatus;
import com.lorvoto.shared.search.dto.SearchQueryDTO;
import com.lorvoto.shared.util.JsonUtils;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.io.Serializable;
import lombok.Getter;
import lombok.Setter;

/**
 * The saved search that picks the matters of a multi-matter budget.
 */
@Getter
@Setter
public class BudgetCriteriaDTO implements Serializable {

    private Long budgetId;
    private BudgetStatus budgetStatus;
    private String searchQueryString;
    private SearchQueryDTO searchQuery;

    /** The stored criteria are the JSON of the search query; both forms are kept. */
    public void setSearchQueryString(String searchQueryString) {
        this.searchQueryString = searchQueryString;
        try {
            this.searchQuery = searchQueryString == null || searchQueryString.isBlank() ? null
                    : JsonUtils.deserializeJsonToObject(searchQueryString, SearchQueryDTO.class);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
