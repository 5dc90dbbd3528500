package com.lorvoto.edi.restapi.v1.dto;

/**
 * Budget template, listed in the budget template response.
 */
public class BudgetTemplate {
}
