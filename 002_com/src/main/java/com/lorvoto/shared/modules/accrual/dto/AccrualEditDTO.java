/*
 * Extends AccrualDTO with three editing fields, all stored as plain properties: an exchange rate
 * date, a due date and a period type taken from AccrualPeriodType.
 */
package com.lorvoto.shared.modules.accrual.dto;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.lorvoto.shared.modules.accrual.enums.AccrualPeriodType;

import java.util.Date;

@JsonInclude
public class AccrualEditDTO extends AccrualDTO {

  private Date exchangeRateDate;
  private Date dueDate;
  private AccrualPeriodType accrualEditPeriodType;

  public Date getExchangeRateDate() {
    return exchangeRateDate;
  }

  public void setExchangeRateDate(Date exchangeRateDate) {
    this.exchangeRateDate = exchangeRateDate;
  }

  public Date getDueDate() {
    return dueDate;
  }

  public void setDueDate(Date dueDate) {
    this.dueDate = dueDate;
  }

  public AccrualPeriodType getAccrualEditPeriodType() {
    return accrualEditPeriodType;
  }

  public void setAccrualEditPeriodType(AccrualPeriodType accrualEditPeriodType) {
    this.accrualEditPeriodType = accrualEditPeriodType;
  }
}
