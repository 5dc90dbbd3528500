package com.lorvoto.shared.modules.budget.dto;

import java.io.Serializable;
import java.util.List;
import lombok.Getter;
import lombok.Setter;

/**
 * Matters of a client queued for budget spend aggregation.
 */
@Getter
@Setter
public class BudgetAggregationQueueDTO implements Serializable {

    private Long clientId;
    private List<Long> matterIds;
}
