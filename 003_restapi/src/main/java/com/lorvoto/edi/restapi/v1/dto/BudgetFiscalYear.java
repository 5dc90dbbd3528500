package com.lorvoto.edi.restapi.v1.dto;

/**
 * Fiscal year of a budget, as listed on the budget and returned when one is added.
 */
public class BudgetFiscalYear {
}
