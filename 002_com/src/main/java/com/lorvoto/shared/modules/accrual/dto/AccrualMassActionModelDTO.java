/*
 * Mutable pair of an accrual period id and a law firm office id for a mass action. Both stay null
 * after the no-argument constructor until they are set, and nothing here validates them.
 */
package com.lorvoto.shared.modules.accrual.dto;

public class AccrualMassActionModelDTO {

  private Long accrualPeriodId;
  private Long lawfirmOfficeId;

  public AccrualMassActionModelDTO() {
  }

  public AccrualMassActionModelDTO(Long accrualPeriodId, Long lawfirmOfficeId) {
    this.accrualPeriodId = accrualPeriodId;
    this.lawfirmOfficeId = lawfirmOfficeId;
  }

  public Long getAccrualPeriodId() {
    return accrualPeriodId;
  }

  public void setAccrualPeriodId(Long accrualPeriodId) {
    this.accrualPeriodId = accrualPeriodId;
  }

  public Long getLawfirmOfficeId() {
    return lawfirmOfficeId;
  }

  public void setLawfirmOfficeId(Long lawfirmOfficeId) {
    this.lawfirmOfficeId = lawfirmOfficeId;
  }
}
