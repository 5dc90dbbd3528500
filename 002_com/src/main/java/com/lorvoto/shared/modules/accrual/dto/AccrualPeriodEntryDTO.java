/*
 * Holds one accrual period entry for transfer and JSON output: ids, amount, currency, service
 * dates and display strings. The eight String setters don't assign their field directly; each
 * builds an AspectJ join point from a static part, packs the DTO, the value and that join point
 * into a closure, and hands closure and value to SanitizeHtmlAdvice. The field is written only if
 * the advice proceeds, which runs the closure and then the matching static body method. The static
 * parts are built once at class load, before any setter can use them, while getters and non-String
 * setters touch fields directly.
 */
package com.lorvoto.shared.modules.accrual.dto;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.lorvoto.shared.security.SanitizeHtmlAdvice;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import java.util.Map;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.reflect.Factory;

/**
 * Jackson leaves null properties out of the JSON, so an entry with only amount and currencyId set
 * serializes just those two keys.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
public class AccrualPeriodEntryDTO implements Serializable {
  private Long     accrualPeriodEntryId;
  private Long     accrualPeriodLawfirmOfficeId;
  private Long     clientId;
  private Long     invoiceId;
  private String   lawfirmInvoiceNumber;
  private Long     matterId;
  private String   matterNumber;
  private String   lawfirmMatterId;
  private String   lawfirmOfficeName;
  /**
   * Kept as BigDecimal so the amount keeps its exact decimal scale; formattedAmount holds display
   * strings separately and nothing in this class keeps the two in step.
   */
  private BigDecimal amount;
  private String   currencyId;
  private String   comment;
  private String   matterTitle;
  /**
   * The start date, end date and formattedDateOfService are set independently; no setter derives
   * the string from the dates or checks that start comes before end.
   */
  private Date     startOfDateOfService;
  private Date     endOfDateOfService;
  private String   formattedDateOfService;
  private Date     invoiceDate;
  /**
   * The map reference is stored and returned as given by its setter and getter, so changes a
   * caller makes to the map after setting it show through the getter.
   */
  private Map<String, String> formattedAmount;

  // Join point descriptors of the string setters that pass through the HTML sanitizer
  private static JoinPoint.StaticPart setLawfirmInvoiceNumberPart;
  private static JoinPoint.StaticPart setMatterNumberPart;
  private static JoinPoint.StaticPart setCommentPart;
  private static JoinPoint.StaticPart setMatterTitlePart;
  private static JoinPoint.StaticPart setFormattedDateOfServicePart;
  private static JoinPoint.StaticPart setCurrencyIdPart;
  private static JoinPoint.StaticPart setLawfirmMatterIdPart;
  private static JoinPoint.StaticPart setLawfirmOfficeNamePart;

  static {
    // Runs once at class load, so every static part is already set when a String setter passes it
    // to Factory.makeJP.
    initJoinPoints();
  }


  public Long getAccrualPeriodEntryId() {
    return accrualPeriodEntryId;
  }


  /**
   * Non-String setters like this one assign directly and never pass through the sanitizer advice.
   */
  public void setAccrualPeriodEntryId(Long accrualPeriodEntryId) {
    this.accrualPeriodEntryId = accrualPeriodEntryId;
  }


  public Long getAccrualPeriodLawfirmOfficeId() {
    return accrualPeriodLawfirmOfficeId;
  }


  public void setAccrualPeriodLawfirmOfficeId(Long accrualPeriodLawfirmOfficeId) {
    this.accrualPeriodLawfirmOfficeId = accrualPeriodLawfirmOfficeId;
  }


  public Long getClientId() {
    return clientId;
  }


  public void setClientId(Long clientId) {
    this.clientId = clientId;
  }


  public Long getInvoiceId() {
    return invoiceId;
  }


  public void setInvoiceId(Long invoiceId) {
    this.invoiceId = invoiceId;
  }


  public String getLawfirmInvoiceNumber() {
    return lawfirmInvoiceNumber;
  }


  /**
   * Routes the value through SanitizeHtmlAdvice instead of assigning it; lawfirmInvoiceNumber
   * changes only if the advice proceeds, which runs the closure and then
   * setLawfirmInvoiceNumberBody.
   */
  public void setLawfirmInvoiceNumber(String lawfirmInvoiceNumber) {
    try {
      // Builds the runtime join point from the static part, with this as both the executing object
      // and the target and the new value as the one argument.
      JoinPoint point = Factory.makeJP(setLawfirmInvoiceNumberPart, this, this, lawfirmInvoiceNumber);
      // Fetches the aspect instance of SanitizeHtmlAdvice that receives the call.
      SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
      // Order matters: run casts state[0] to the DTO, state[1] to String and state[2] to
      // JoinPoint, so reordering this array makes those casts fail.
      Object[] state = new Object[] {this, lawfirmInvoiceNumber, point};
      // The closure is linked to its join point with the flag value passed as given, then handed
      // to the advice together with the raw value.
      advice.sanitizeHtml(((AroundClosure) new AccrualPeriodEntryDTO$SetLawfirmInvoiceNumberClosure(state))
          .linkClosureAndJoinPoint(69648), lawfirmInvoiceNumber);
    } catch (Throwable thrown) {
      // Any throwable from the advice or the closure leaves here unchanged, checked ones included,
      // without a throws clause on the setter.
      throw rethrow(thrown);
    }
  }


  public Long getMatterId() {
    return matterId;
  }


  public void setMatterId(Long matterId) {
    this.matterId = matterId;
  }


  public String getMatterNumber() {
    return matterNumber;
  }


  /**
   * Same advice path as setLawfirmInvoiceNumber; matterNumber is written only by
   * setMatterNumberBody, and only once the advice proceeds.
   */
  public void setMatterNumber(String matterNumber) {
    try {
      JoinPoint point = Factory.makeJP(setMatterNumberPart, this, this, matterNumber);
      SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
      Object[] state = new Object[] {this, matterNumber, point};
      advice.sanitizeHtml(((AroundClosure) new AccrualPeriodEntryDTO$SetMatterNumberClosure(state))
          .linkClosureAndJoinPoint(69648), matterNumber);
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }


  public BigDecimal getAmount() {
    return amount;
  }


  public void setAmount(BigDecimal amount) {
    this.amount = amount;
  }


  public String getComment() {
    return comment;
  }


  /**
   * Comment text goes through the advice first; the field changes only when the advice proceeds
   * into SetCommentClosure.
   */
  public void setComment(String comment) {
    try {
      JoinPoint point = Factory.makeJP(setCommentPart, this, this, comment);
      SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
      Object[] state = new Object[] {this, comment, point};
      advice.sanitizeHtml(((AroundClosure) new AccrualPeriodEntryDTO$SetCommentClosure(state))
          .linkClosureAndJoinPoint(69648), comment);
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }


  public String getMatterTitle() {
    return matterTitle;
  }


  /**
   * Uses the same join point, closure and advice sequence, writing matterTitle only through
   * setMatterTitleBody.
   */
  public void setMatterTitle(String matterTitle) {
    try {
      JoinPoint point = Factory.makeJP(setMatterTitlePart, this, this, matterTitle);
      SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
      Object[] state = new Object[] {this, matterTitle, point};
      advice.sanitizeHtml(((AroundClosure) new AccrualPeriodEntryDTO$SetMatterTitleClosure(state))
          .linkClosureAndJoinPoint(69648), matterTitle);
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }


  public Date getStartOfDateOfService() {
    return startOfDateOfService;
  }


  public void setStartOfDateOfService(Date startOfDateOfService) {
    this.startOfDateOfService = startOfDateOfService;
  }


  public Date getEndOfDateOfService() {
    return endOfDateOfService;
  }


  public void setEndOfDateOfService(Date endOfDateOfService) {
    this.endOfDateOfService = endOfDateOfService;
  }


  public String getFormattedDateOfService() {
    return formattedDateOfService;
  }


  /**
   * The display string is sanitized the same way; the two Date fields are not touched by this
   * call.
   */
  public void setFormattedDateOfService(String formattedDateOfService) {
    try {
      JoinPoint point = Factory.makeJP(setFormattedDateOfServicePart, this, this, formattedDateOfService);
      SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
      Object[] state = new Object[] {this, formattedDateOfService, point};
      advice.sanitizeHtml(((AroundClosure) new AccrualPeriodEntryDTO$SetFormattedDateOfServiceClosure(state))
          .linkClosureAndJoinPoint(69648), formattedDateOfService);
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }


  public Date getInvoiceDate() {
    return invoiceDate;
  }


  public void setInvoiceDate(Date invoiceDate) {
    this.invoiceDate = invoiceDate;
  }


  public String getCurrencyId() {
    return currencyId;
  }


  /**
   * Even the currency id passes through the advice, so it is written only when the advice proceeds
   * into setCurrencyIdBody.
   */
  public void setCurrencyId(String currencyId) {
    try {
      JoinPoint point = Factory.makeJP(setCurrencyIdPart, this, this, currencyId);
      SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
      Object[] state = new Object[] {this, currencyId, point};
      advice.sanitizeHtml(((AroundClosure) new AccrualPeriodEntryDTO$SetCurrencyIdClosure(state))
          .linkClosureAndJoinPoint(69648), currencyId);
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }


  public String getLawfirmMatterId() {
    return lawfirmMatterId;
  }


  /**
   * Same advice path; lawfirmMatterId is written by setLawfirmMatterIdBody once the advice
   * proceeds.
   */
  public void setLawfirmMatterId(String lawfirmMatterId) {
    try {
      JoinPoint point = Factory.makeJP(setLawfirmMatterIdPart, this, this, lawfirmMatterId);
      SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
      Object[] state = new Object[] {this, lawfirmMatterId, point};
      advice.sanitizeHtml(((AroundClosure) new AccrualPeriodEntryDTO$SetLawfirmMatterIdClosure(state))
          .linkClosureAndJoinPoint(69648), lawfirmMatterId);
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }


  public String getLawfirmOfficeName() {
    return lawfirmOfficeName;
  }


  /**
   * Same advice path; lawfirmOfficeName is written by setLawfirmOfficeNameBody once the advice
   * proceeds.
   */
  public void setLawfirmOfficeName(String lawfirmOfficeName) {
    try {
      JoinPoint point = Factory.makeJP(setLawfirmOfficeNamePart, this, this, lawfirmOfficeName);
      SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
      Object[] state = new Object[] {this, lawfirmOfficeName, point};
      advice.sanitizeHtml(((AroundClosure) new AccrualPeriodEntryDTO$SetLawfirmOfficeNameClosure(state))
          .linkClosureAndJoinPoint(69648), lawfirmOfficeName);
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }


  public Map<String, String> getFormattedAmount() {
    return formattedAmount;
  }


  public void setFormattedAmount(Map<String, String> formattedAmount) {
    this.formattedAmount = formattedAmount;
  }


  // Setter bodies invoked by the closures once the sanitizer proceeds
  static final void setLawfirmInvoiceNumberBody(AccrualPeriodEntryDTO dto, String lawfirmInvoiceNumber,
      JoinPoint point) {
    // Plain assignment, where a null value clears the field; being static, the method gets the DTO
    // as a parameter taken from the closure's state.
    dto.lawfirmInvoiceNumber = lawfirmInvoiceNumber;
  }


  /**
   * Reached only through SetMatterNumberClosure.run; it writes whatever string that closure holds
   * in its state.
   */
  static final void setMatterNumberBody(AccrualPeriodEntryDTO dto, String matterNumber, JoinPoint point) {
    dto.matterNumber = matterNumber;
  }


  static final void setCommentBody(AccrualPeriodEntryDTO dto, String comment, JoinPoint point) {
    dto.comment = comment;
  }


  static final void setMatterTitleBody(AccrualPeriodEntryDTO dto, String matterTitle, JoinPoint point) {
    dto.matterTitle = matterTitle;
  }


  static final void setFormattedDateOfServiceBody(AccrualPeriodEntryDTO dto, String formattedDateOfService,
      JoinPoint point) {
    dto.formattedDateOfService = formattedDateOfService;
  }


  static final void setCurrencyIdBody(AccrualPeriodEntryDTO dto, String currencyId, JoinPoint point) {
    dto.currencyId = currencyId;
  }


  static final void setLawfirmMatterIdBody(AccrualPeriodEntryDTO dto, String lawfirmMatterId, JoinPoint point) {
    dto.lawfirmMatterId = lawfirmMatterId;
  }


  static final void setLawfirmOfficeNameBody(AccrualPeriodEntryDTO dto, String lawfirmOfficeName,
      JoinPoint point) {
    dto.lawfirmOfficeName = lawfirmOfficeName;
  }


  /**
   * Builds one static part per sanitized setter, each a method-execution join point naming the
   * setter, the declaring class, one String parameter and a void return; the trailing number is
   * passed as given.
   */
  private static void initJoinPoints() {
    // The factory is bound to this class and to the file name string, which the static parts it
    // makes carry with them.
    Factory factory = new Factory("AccrualPeriodEntryDTO.java", AccrualPeriodEntryDTO.class);
    setLawfirmInvoiceNumberPart = factory.makeSJP("method-execution",
        factory.makeMethodSig("1", "setLawfirmInvoiceNumber",
        "com.lorvoto.shared.modules.accrual.dto.AccrualPeriodEntryDTO", "java.lang.String", "lawfirmInvoiceNumber",
        "", "void"), 70);
    setMatterNumberPart = factory.makeSJP("method-execution",
        factory.makeMethodSig("1", "setMatterNumber",
        "com.lorvoto.shared.modules.accrual.dto.AccrualPeriodEntryDTO", "java.lang.String", "matterNumber", "",
        "void"), 86);
    setCommentPart = factory.makeSJP("method-execution",
        factory.makeMethodSig("1", "setComment", "com.lorvoto.shared.modules.accrual.dto.AccrualPeriodEntryDTO",
        "java.lang.String", "comment", "", "void"), 102);
    setMatterTitlePart = factory.makeSJP("method-execution",
        factory.makeMethodSig("1", "setMatterTitle",
        "com.lorvoto.shared.modules.accrual.dto.AccrualPeriodEntryDTO", "java.lang.String", "matterTitle", "",
        "void"), 110);
    setFormattedDateOfServicePart = factory.makeSJP("method-execution",
        factory.makeMethodSig("1", "setFormattedDateOfService",
        "com.lorvoto.shared.modules.accrual.dto.AccrualPeriodEntryDTO", "java.lang.String",
        "formattedDateOfService", "", "void"), 134);
    setCurrencyIdPart = factory.makeSJP("method-execution",
        factory.makeMethodSig("1", "setCurrencyId", "com.lorvoto.shared.modules.accrual.dto.AccrualPeriodEntryDTO",
        "java.lang.String", "currencyId", "", "void"), 150);
    setLawfirmMatterIdPart = factory.makeSJP("method-execution",
        factory.makeMethodSig("1", "setLawfirmMatterId",
        "com.lorvoto.shared.modules.accrual.dto.AccrualPeriodEntryDTO", "java.lang.String", "lawfirmMatterId", "",
        "void"), 158);
    setLawfirmOfficeNamePart = factory.makeSJP("method-execution",
        factory.makeMethodSig("1", "setLawfirmOfficeName",
        "com.lorvoto.shared.modules.accrual.dto.AccrualPeriodEntryDTO", "java.lang.String", "lawfirmOfficeName",
        "", "void"), 166);
  }


  // Rethrows any throwable unchecked, so the setters need no throws clause
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // T is inferred as RuntimeException at each call site, so the compiler accepts checked
    // throwables; the cast is erased at run time, so the throwable leaves unwrapped, and an
    // IOException stays an IOException. The method never returns, which is why callers write throw
    // rethrow(thrown).
    throw (T) thrown;
  }
}
