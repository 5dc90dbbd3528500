/*
 * Empty class: it declares no fields or methods and carries no data.
 */
package com.lorvoto.shared.modules.accrual.dto;

public class AccrualEditConfigDTO {

}
