/*
 * Holds one accrual's data: client, currency, dates, contact, reminders, status, threshold,
 * columns and recurrence. It is serialized with null fields left out. Most setters store their
 * argument directly, but the five String setters hand the value to SanitizeHtmlAdvice instead.
 * Each of these builds a JoinPoint from a static part that initStaticParts prepared at class load,
 * packs the instance, value and JoinPoint into a closure, and lets the advice run it. The closure
 * then calls the matching static *Body method, the only place those five fields are assigned.
 */
package com.lorvoto.shared.modules.accrual.dto;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.lorvoto.shared.modules.accrual.enums.AccrualDatesOfServiceConfig;
import com.lorvoto.shared.modules.accrual.enums.AccrualExchangeRateConfigurationType;
import com.lorvoto.shared.modules.accrual.enums.AccrualStatusType;
import com.lorvoto.shared.modules.accrual.enums.AccrualType;
import com.lorvoto.shared.security.SanitizeHtmlAdvice;
import com.lorvoto.shared.security.Securable;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;
import java.util.Objects;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.reflect.Factory;

/**
 * NON_NULL drops null fields from JSON output; primitive fields such as dueDateDays and
 * isFiscalCalendarStructure are never null, so they are always written, while the Integer
 * emailReminderDays is omitted when unset.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
public class AccrualDTO implements Securable {

  private Long id;
  private Long clientId;
  private String clientName;
  private String currencyId;
  private Date startDate;
  private Date endDate;
  private AccrualExchangeRateConfigurationType exchangeRateConfigurationType;
  private String instruction;
  private String accrualName;
  private Long contactOfficeId;
  private Long clientContactId;
  private String clientContactEmailAddress;
  private int dueDateDays;
  private Integer emailReminderDays;
  private AccrualStatusType statusId;
  private Date createDate;
  private Date lastUpdatedDate;
  private BigDecimal thresholdAmount;
  private AccrualType periodType;
  private List<AccrualColumnDTO> accrualColumns;
  private boolean isFiscalCalendarStructure;
  private AccrualRecurrenceConfigDTO recurrenceConfig;
  private AccrualDatesOfServiceConfig datesOfServiceConfig;

  // Join point descriptors for the free-text setters that are routed through the HTML sanitizing advice
  private static JoinPoint.StaticPart setClientNameStaticPart;
  private static JoinPoint.StaticPart setCurrencyIdStaticPart;
  private static JoinPoint.StaticPart setInstructionStaticPart;
  private static JoinPoint.StaticPart setAccrualNameStaticPart;
  private static JoinPoint.StaticPart setClientContactEmailAddressStaticPart;

  static {
    // Runs once when the class is initialized, before any setter can read the static parts; those
    // fields have no initializers of their own, so nothing resets them afterwards.
    initStaticParts();
  }

  /**
   * Implements Securable's id accessor; returns null for an accrual that has not been given an id.
   */
  @Override
  public Long getId() {
    return id;
  }

  public void setId(Long id) {
    this.id = id;
  }

  public Long getClientId() {
    return clientId;
  }

  public void setClientId(Long clientId) {
    this.clientId = clientId;
  }

  public String getCurrencyId() {
    return currencyId;
  }

  public String getClientName() {
    return clientName;
  }
  
  public void setClientName(String clientName) {
    // The field is not assigned here: this instance, the value and the JoinPoint are captured in
    // the closure's state array in the order {target, value, JoinPoint}, which
    // SetClientNameClosure.run reads by index, and the assignment happens only when sanitizeHtml
    // runs that closure. The closure writes the value captured here, not any arguments passed to
    // run.
    try {
      JoinPoint point = Factory.makeJP(setClientNameStaticPart, this, this, clientName);
      SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
      Object[] state = new Object[] {this, clientName, point};
      advice.sanitizeHtml(((AroundClosure) new SetClientNameClosure(state)).linkClosureAndJoinPoint(69648), clientName);
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  public void setCurrencyId(String currencyId) {
    try {
      // Same path as setClientName, with SetCurrencyIdClosure writing currencyId through
      // setCurrencyIdBody.
      JoinPoint point = Factory.makeJP(setCurrencyIdStaticPart, this, this, currencyId);
      SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
      Object[] state = new Object[] {this, currencyId, point};
      advice.sanitizeHtml(((AroundClosure) new SetCurrencyIdClosure(state)).linkClosureAndJoinPoint(69648), currencyId);
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  public Date getStartDate() {
    return startDate;
  }

  public void setStartDate(Date startDate) {
    this.startDate = startDate;
  }

  public Date getEndDate() {
    return endDate;
  }

  public void setEndDate(Date endDate) {
    this.endDate = endDate;
  }

  public String getInstruction() {
    return instruction;
  }

  public void setInstruction(String instruction) {
    try {
      // Same path as setClientName; SetInstructionClosure assigns instruction through
      // setInstructionBody.
      JoinPoint point = Factory.makeJP(setInstructionStaticPart, this, this, instruction);
      SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
      Object[] state = new Object[] {this, instruction, point};
      advice.sanitizeHtml(((AroundClosure) new SetInstructionClosure(state)).linkClosureAndJoinPoint(69648), instruction);
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  public String getAccrualName() {
    return accrualName;
  }

  public void setAccrualName(String accrualName) {
    try {
      // SetAccrualNameClosure is also used for other DTO types, so its run checks the target's
      // type before falling back to AccrualDTO; the state order must stay {this, value, point}.
      JoinPoint point = Factory.makeJP(setAccrualNameStaticPart, this, this, accrualName);
      SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
      Object[] state = new Object[] {this, accrualName, point};
      advice.sanitizeHtml(((AroundClosure) new SetAccrualNameClosure(state)).linkClosureAndJoinPoint(69648), accrualName);
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  public Long getContactOfficeId() {
    return contactOfficeId;
  }

  public void setContactOfficeId(Long contactOfficeId) {
    this.contactOfficeId = contactOfficeId;
  }

  public Long getClientContactId() {
    return clientContactId;
  }

  public void setClientContactId(Long clientContactId) {
    this.clientContactId = clientContactId;
  }

  public String getClientContactEmailAddress() {
    return clientContactEmailAddress;
  }

  public void setClientContactEmailAddress(String clientContactEmailAddress) {
    try {
      // Same path as setClientName, ending in setClientContactEmailAddressBody.
      JoinPoint point = Factory.makeJP(setClientContactEmailAddressStaticPart, this, this, clientContactEmailAddress);
      SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
      Object[] state = new Object[] {this, clientContactEmailAddress, point};
      advice.sanitizeHtml(((AroundClosure) new SetClientContactEmailAddressClosure(state)).linkClosureAndJoinPoint(69648),
          clientContactEmailAddress);
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  public int getDueDateDays() {
    return dueDateDays;
  }

  public void setDueDateDays(int dueDateDays) {
    this.dueDateDays = dueDateDays;
  }

  /**
   * Nullable, unlike dueDateDays, so it can be absent from the serialized form.
   */
  public Integer getEmailReminderDays() {
    return emailReminderDays;
  }

  public void setEmailReminderDays(Integer emailReminderDays) {
    this.emailReminderDays = emailReminderDays;
  }

  public AccrualStatusType getStatusId() {
    return statusId;
  }

  public void setStatusId(AccrualStatusType statusId) {
    this.statusId = statusId;
  }

  public Date getCreateDate() {
    return createDate;
  }

  public void setCreateDate(Date createDate) {
    this.createDate = createDate;
  }

  public Date getLastUpdatedDate() {
    return lastUpdatedDate;
  }

  public void setLastUpdatedDate(Date lastUpdatedDate) {
    this.lastUpdatedDate = lastUpdatedDate;
  }

  public BigDecimal getThresholdAmount() {
    return thresholdAmount;
  }

  public void setThresholdAmount(BigDecimal thresholdAmount) {
    this.thresholdAmount = thresholdAmount;
  }

  public AccrualType getPeriodType() {
    return periodType;
  }

  public void setPeriodType(AccrualType periodType) {
    this.periodType = periodType;
  }

  public AccrualExchangeRateConfigurationType getExchangeRateConfigurationType() {
    return exchangeRateConfigurationType;
  }

  public void setExchangeRateConfigurationType(AccrualExchangeRateConfigurationType exchangeRateConfigurationType) {
    this.exchangeRateConfigurationType = exchangeRateConfigurationType;
  }

  public List<AccrualColumnDTO> getAccrualColumns() {
    return accrualColumns;
  }

  public void setAccrualColumns(List<AccrualColumnDTO> accrualColumns) {
    this.accrualColumns = accrualColumns;
  }

  public boolean isFiscalCalendarStructure() {
    return isFiscalCalendarStructure;
  }

  public void setFiscalCalendarStructure(boolean isFiscalCalendarStructure) {
    this.isFiscalCalendarStructure = isFiscalCalendarStructure;
  }

  /**
   * Derived, not stored: true exactly when a recurrence config is set, so
   * setRecurrenceConfig(null) also turns this off. As a boolean is-getter it is exposed as a
   * recurrenceEnabled property and, being primitive, is always serialized.
   */
  public boolean isRecurrenceEnabled() {
    return Objects.nonNull(recurrenceConfig) ? true : false;
  }

  public AccrualRecurrenceConfigDTO getRecurrenceConfig() {
    return recurrenceConfig;
  }

  public void setRecurrenceConfig(AccrualRecurrenceConfigDTO recurrenceConfig) {
    this.recurrenceConfig = recurrenceConfig;
  }

  public AccrualDatesOfServiceConfig getDatesOfServiceConfig() {
    return datesOfServiceConfig;
  }

  public void setDatesOfServiceConfig(AccrualDatesOfServiceConfig datesOfServiceConfig) {
    this.datesOfServiceConfig = datesOfServiceConfig;
  }

  /**
   * Static and package-private so the closure classes in this package can assign the private field
   * for a given instance; the JoinPoint argument is accepted but not read. The four Body methods
   * below follow the same shape.
   */
  static final void setClientNameBody(AccrualDTO dto, String clientName, JoinPoint point) {
    dto.clientName = clientName;
  }

  static final void setCurrencyIdBody(AccrualDTO dto, String currencyId, JoinPoint point) {
    dto.currencyId = currencyId;
  }

  static final void setInstructionBody(AccrualDTO dto, String instruction, JoinPoint point) {
    dto.instruction = instruction;
  }

  static final void setAccrualNameBody(AccrualDTO dto, String accrualName, JoinPoint point) {
    dto.accrualName = accrualName;
  }

  static final void setClientContactEmailAddressBody(AccrualDTO dto, String clientContactEmailAddress,
      JoinPoint point) {
    dto.clientContactEmailAddress = clientContactEmailAddress;
  }

  private static void initStaticParts() {
    // The Factory is tied to this class and its source file name. Each makeSJP call below
    // describes the execution of one setter by name, declaring type, String parameter name and
    // void return, so each static part matches exactly one setter above.
    Factory factory = new Factory("AccrualDTO.java", AccrualDTO.class);
    setClientNameStaticPart = factory.makeSJP("method-execution",
        factory.makeMethodSig("1", "setClientName", "com.lorvoto.shared.modules.accrual.dto.AccrualDTO",
            "java.lang.String", "clientName", "", "void"), 69);
    setCurrencyIdStaticPart = factory.makeSJP("method-execution",
        factory.makeMethodSig("1", "setCurrencyId", "com.lorvoto.shared.modules.accrual.dto.AccrualDTO",
            "java.lang.String", "currencyId", "", "void"), 73);
    setInstructionStaticPart = factory.makeSJP("method-execution",
        factory.makeMethodSig("1", "setInstruction", "com.lorvoto.shared.modules.accrual.dto.AccrualDTO",
            "java.lang.String", "instruction", "", "void"), 97);
    setAccrualNameStaticPart = factory.makeSJP("method-execution",
        factory.makeMethodSig("1", "setAccrualName", "com.lorvoto.shared.modules.accrual.dto.AccrualDTO",
            "java.lang.String", "accrualName", "", "void"), 105);
    setClientContactEmailAddressStaticPart = factory.makeSJP("method-execution",
        factory.makeMethodSig("1", "setClientContactEmailAddress",
            "com.lorvoto.shared.modules.accrual.dto.AccrualDTO", "java.lang.String", "clientContactEmailAddress", "",
            "void"), 129);
  }

  // Rethrows any throwable from the advice without wrapping it
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // The unchecked cast to T lets a checked Throwable pass without a throws clause on the
    // setters. The method never returns; its RuntimeException return type only lets callers write
    // throw rethrow(...).
    throw (T) thrown;
  }
}
