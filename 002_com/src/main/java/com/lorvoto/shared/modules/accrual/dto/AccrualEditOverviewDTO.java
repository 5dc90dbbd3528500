/*
 * Bundles an accrual with the reference data an editing form needs: contact offices, client
 * contacts, currencies, email reminder and column options, the calendar structure flag and whether
 * the user is a finance admin. Unlike AccrualCreateOverviewDTO, it holds the accrual as the base
 * AccrualDTO type. It carries no period, due date or exchange rate options, no period dates and no
 * fiscal start month. Every member is a plain stored property, and lists are kept as the
 * references passed in.
 */
package com.lorvoto.shared.modules.accrual.dto;

import com.lorvoto.shared.modules.accrual.enums.AccrualColumnType;
import com.lorvoto.shared.modules.accrual.enums.AccrualEmailReminderConfigurationType;
import com.lorvoto.shared.modules.common.currency.CurrencyDTO;
import com.lorvoto.shared.modules.common.entity.dto.ClientOfficeDTO;
import com.lorvoto.shared.modules.common.entity.dto.EntityDTO;

import java.util.List;

public class AccrualEditOverviewDTO {
  /**
   * Declared as the base type, so either an AccrualDTO or an AccrualEditDTO can be placed here.
   */
  private AccrualDTO accrualDTO;
  private List<ClientOfficeDTO> contactOffices;
  private List<AccrualEmailReminderConfigurationType> accrualEmailReminderConfigurationOptions;
  private List<EntityDTO> clientContacts;
  private List<CurrencyDTO> currencies;
  private boolean isCalendarStructureApplicable;
  /**
   * Primitive flag, false until set; the is/set pair names the bean property userFinanceAdmin.
   */
  private boolean isUserFinanceAdmin;
  private List<AccrualColumnType> accrualColumnOptions;

  public AccrualDTO getAccrualDTO() {
    return accrualDTO;
  }

  public void setAccrualDTO(AccrualDTO accrualDTO) {
    this.accrualDTO = accrualDTO;
  }

  public List<ClientOfficeDTO> getContactOffices() {
    return contactOffices;
  }

  public void setContactOffices(List<ClientOfficeDTO> contactOffices) {
    this.contactOffices = contactOffices;
  }

  public List<AccrualEmailReminderConfigurationType> getAccrualEmailReminderConfigurationOptions() {
    return accrualEmailReminderConfigurationOptions;
  }

  public void setAccrualEmailReminderConfigurationOptions(List<AccrualEmailReminderConfigurationType> accrualEmailReminderConfigurationOptions) {
    this.accrualEmailReminderConfigurationOptions = accrualEmailReminderConfigurationOptions;
  }

  public List<EntityDTO> getClientContacts() {
    return clientContacts;
  }

  public void setClientContacts(List<EntityDTO> clientContacts) {
    this.clientContacts = clientContacts;
  }

  public List<CurrencyDTO> getCurrencies() {
    return currencies;
  }

  public void setCurrencies(List<CurrencyDTO> currencies) {
    this.currencies = currencies;
  }

  /**
   * Bean property name is calendarStructureApplicable, matching the create overview.
   */
  public boolean isCalendarStructureApplicable() {
    return isCalendarStructureApplicable;
  }

  public void setCalendarStructureApplicable(boolean isCalendarStructureApplicable) {
    this.isCalendarStructureApplicable = isCalendarStructureApplicable;
  }

  public boolean isUserFinanceAdmin() {
    return isUserFinanceAdmin;
  }

  public void setUserFinanceAdmin(boolean isUserFinanceAdmin) {
    this.isUserFinanceAdmin = isUserFinanceAdmin;
  }

  public List<AccrualColumnType> getAccrualColumnOptions() {
    return accrualColumnOptions;
  }

  public void setAccrualColumnOptions(List<AccrualColumnType> accrualColumnOptions) {
    this.accrualColumnOptions = accrualColumnOptions;
  }
}
