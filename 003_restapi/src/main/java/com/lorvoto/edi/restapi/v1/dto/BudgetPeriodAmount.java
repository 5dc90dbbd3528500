package com.lorvoto.edi.restapi.v1.dto;

/**
 * Amount of one budget period, listed in the budget financials and in period amount requests.
 */
public class BudgetPeriodAmount {
}
