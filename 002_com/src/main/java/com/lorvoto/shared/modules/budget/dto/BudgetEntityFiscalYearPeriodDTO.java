/*
 * Holds one period of a budget entity fiscal year with its number, date range and status; the ids
 * are primitive longs, so an unset id reads as 0.
 */
package com.lorvoto.shared.modules.budget.dto;

import com.lorvoto.shared.modules.budget.enums.BudgetStatus;
import java.io.Serializable;
import java.util.Date;
import lombok.Getter;
import lombok.Setter;

/**
 * One period of a budget entity fiscal year.
 */
@Getter
@Setter
public class BudgetEntityFiscalYearPeriodDTO implements Serializable {

    private long id;
    private long budgetEntityFyPeriodId;
    private long budgetEntityFiscalYearId;
    private int periodNumber;
    private Date startDate;
    private Date endDate;
    private BudgetStatus status;
}
