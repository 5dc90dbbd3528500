package com.lorvoto.shared.modules.budget.dto;

import com.lorvoto.shared.modules.budget.enums.BudgetStatus;
import com.lorvoto.shared.search.dto.SearchQueryDTO;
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
}
