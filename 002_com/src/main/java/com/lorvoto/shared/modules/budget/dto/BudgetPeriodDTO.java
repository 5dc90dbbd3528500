/*
 * Carries one budget period, built through the Lombok builder, the no-argument constructor with
 * setters, or the all-arguments constructor in field order.
 */
package com.lorvoto.shared.modules.budget.dto;

import java.io.Serializable;
import java.math.BigDecimal;
import java.time.LocalDate;
import java.util.Date;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

/**
 * One period of a budget fiscal year: its number, dates and amount.
 */
@Getter
@Setter
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class BudgetPeriodDTO implements Serializable {

    private Long periodId;
    private Long budgetPeriodDetailId;
    private Long budgetId;
    private Long budgetFiscalYearId;
    private Integer periodNumber;
    private Date startDate;
    private Date endDate;
    /**
     * These LocalDate fields sit beside the Date fields startDate and endDate; nothing here keeps
     * the two pairs in step.
     */
    private LocalDate dateFrom;
    private LocalDate dateTo;
    private BigDecimal amount;
    private int periodStartMonth;
}
