/*
 * An empty serializable type with no fields or behaviour of its own.
 */
package com.lorvoto.shared.modules.budget.dto;

import java.io.Serializable;

public class BudgetFinancialsDTO implements Serializable {
}
