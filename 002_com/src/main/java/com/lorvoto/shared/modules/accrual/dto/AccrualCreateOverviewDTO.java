/*
 * Carries everything a client needs to build an accrual-creation form in one object: the accrual
 * being edited, the client's contact offices and contacts, the allowed values for period, due
 * date, exchange rate, email reminder and column settings, the period dates, the currencies and
 * two calendar settings. Each field is a plain property with a getter and setter pair. Nothing is
 * computed or checked, and a caller fills the object through its setters before handing it on.
 * Lists are stored and returned as the same references passed in, so later changes to them through
 * either side are visible to both.
 */
package com.lorvoto.shared.modules.accrual.dto;

import com.lorvoto.shared.modules.accrual.enums.AccrualColumnType;
import com.lorvoto.shared.modules.accrual.enums.AccrualDueDateConfigurationType;
import com.lorvoto.shared.modules.accrual.enums.AccrualEmailReminderConfigurationType;
import com.lorvoto.shared.modules.accrual.enums.AccrualExchangeRateConfigurationType;
import com.lorvoto.shared.modules.accrual.enums.AccrualPeriodType;
import com.lorvoto.shared.modules.common.currency.CurrencyDTO;
import com.lorvoto.shared.modules.common.entity.dto.ClientOfficeDTO;
import com.lorvoto.shared.modules.common.entity.dto.EntityDTO;

import java.util.List;

public class AccrualCreateOverviewDTO {
  /**
   * Typed as AccrualEditDTO rather than AccrualDTO, so the edit-only fields (exchange rate date,
   * due date, edit period type) travel with the create form; the edit overview holds the base type
   * instead.
   */
  private AccrualEditDTO accrualDTO;
  private List<ClientOfficeDTO> contactOffices;
  private List<EntityDTO> clientContacts;
  /**
   * Each of the five option lists holds enum constants for one setting; none is defaulted, so a
   * list that is never set stays null.
   */
  private List<AccrualPeriodType> accrualPeriodOptions;
  private List<AccrualDueDateConfigurationType> accrualDueDateConfigurationOptions;
  private List<AccrualExchangeRateConfigurationType> accrualExchangeRateConfigurationOptions;
  private List<AccrualEmailReminderConfigurationType> accrualEmailReminderConfigurationOptions;
  private List<AccrualColumnType> accrualColumnOptions;
  private AccrualPeriodDatesDTO accrualPeriodDates;
  private List<CurrencyDTO> currencies;
  /**
   * Primitive, so it reads 0 when never set; no range check is made, and whatever month numbering
   * callers use passes through unchanged.
   */
  private int fiscalStartMonth;
  private boolean isCalendarStructureApplicable;

  public AccrualEditDTO getAccrualDTO() {
    return accrualDTO;
  }

  public void setAccrualDTO(AccrualEditDTO accrualDTO) {
    this.accrualDTO = accrualDTO;
  }

  public List<ClientOfficeDTO> getContactOffices() {
    return contactOffices;
  }

  public void setContactOffices(List<ClientOfficeDTO> contactOffices) {
    this.contactOffices = contactOffices;
  }

  public List<EntityDTO> getClientContacts() {
    return clientContacts;
  }

  public void setClientContacts(List<EntityDTO> clientContacts) {
    this.clientContacts = clientContacts;
  }

  public List<AccrualPeriodType> getAccrualPeriodOptions() {
    return accrualPeriodOptions;
  }

  public void setAccrualPeriodOptions(List<AccrualPeriodType> accrualPeriodOptions) {
    this.accrualPeriodOptions = accrualPeriodOptions;
  }

  public List<AccrualDueDateConfigurationType> getAccrualDueDateConfigurationOptions() {
    return accrualDueDateConfigurationOptions;
  }

  public void setAccrualDueDateConfigurationOptions(List<AccrualDueDateConfigurationType> accrualDueDateConfigurationOptions) {
    this.accrualDueDateConfigurationOptions = accrualDueDateConfigurationOptions;
  }

  public List<AccrualExchangeRateConfigurationType> getAccrualExchangeRateConfigurationOptions() {
    return accrualExchangeRateConfigurationOptions;
  }

  public void setAccrualExchangeRateConfigurationOptions(List<AccrualExchangeRateConfigurationType> accrualExchangeRateConfigurationOptions) {
    this.accrualExchangeRateConfigurationOptions = accrualExchangeRateConfigurationOptions;
  }

  public List<AccrualEmailReminderConfigurationType> getAccrualEmailReminderConfigurationOptions() {
    return accrualEmailReminderConfigurationOptions;
  }

  public void setAccrualEmailReminderConfigurationOptions(List<AccrualEmailReminderConfigurationType> accrualEmailReminderConfigurationOptions) {
    this.accrualEmailReminderConfigurationOptions = accrualEmailReminderConfigurationOptions;
  }

  public List<AccrualColumnType> getAccrualColumnOptions() {
    return accrualColumnOptions;
  }

  public void setAccrualColumnOptions(List<AccrualColumnType> accrualColumnOptions) {
    this.accrualColumnOptions = accrualColumnOptions;
  }

  public AccrualPeriodDatesDTO getAccrualPeriodDates() {
    return accrualPeriodDates;
  }

  public void setAccrualPeriodDates(AccrualPeriodDatesDTO accrualPeriodDates) {
    this.accrualPeriodDates = accrualPeriodDates;
  }

  public List<CurrencyDTO> getCurrencies() {
    return currencies;
  }

  public void setCurrencies(List<CurrencyDTO> currencies) {
    this.currencies = currencies;
  }

  public int getFiscalStartMonth() {
    return fiscalStartMonth;
  }

  public void setFiscalStartMonth(int fiscalStartMonth) {
    this.fiscalStartMonth = fiscalStartMonth;
  }

  /**
   * The is/set pair names the bean property calendarStructureApplicable, without the is prefix the
   * field carries.
   */
  public boolean isCalendarStructureApplicable() {
    return isCalendarStructureApplicable;
  }

  public void setCalendarStructureApplicable(boolean isCalendarStructureApplicable) {
    this.isCalendarStructureApplicable = isCalendarStructureApplicable;
  }
}
