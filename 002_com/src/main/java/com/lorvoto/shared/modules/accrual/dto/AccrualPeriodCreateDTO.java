/*
 * Serializable carrier for creating an accrual period; it declares no fields or methods.
 */
package com.lorvoto.shared.modules.accrual.dto;

import java.io.Serializable;

public class AccrualPeriodCreateDTO implements Serializable {
}
