/*
 * Carries one imported matter's identifiers, office, service period and invoice data. The three
 * String setters do not assign their fields directly. Each builds a join point from a static part
 * prepared once in the static initializer, wraps the DTO, value and join point in a closure, and
 * hands the closure to SanitizeHtmlAdvice. When the advice runs the closure, the matching apply
 * method writes the field. Every other setter and every getter touches its field directly.
 * Throwables from the advice leave the setters undeclared through rethrow.
 */
package com.lorvoto.shared.modules.accrual.dto;

import com.lorvoto.shared.security.SanitizeHtmlAdvice;

import java.util.Date;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.reflect.Factory;

public class AccrualImportMatterDetailsDTO {
  private Long matterId;
  private String clientMatterId;
  private String lawfirmMatterId;
  private String matterTitle;
  private Long accrualPeriodEntryId;
  private Long lawfirmOfficeId;
  private Date startOfDateOfService;
  private Date endOfDateOfService;
  private Date invoiceDate;
  private Long invoiceNumber;
  /**
   * Static join point descriptions for the three advised setters. They stay null until
   * initJoinPoints runs, and each setter passes its own one to Factory.makeJP.
   */
  private static JoinPoint.StaticPart clientMatterIdJoinPoint;
  private static JoinPoint.StaticPart lawfirmMatterIdJoinPoint;
  private static JoinPoint.StaticPart matterTitleJoinPoint;

  static {
    // This must run before any advised setter, because makeJP reads the static parts set here.
    // Class initialization guarantees that order.
    initJoinPoints();
  }

  public Long getMatterId() {
    return matterId;
  }

  public void setMatterId(Long matterId) {
    this.matterId = matterId;
  }

  public String getClientMatterId() {
    return clientMatterId;
  }

  // Runs the assignment through the HTML sanitizing advice
  public void setClientMatterId(String clientMatterId) {
    try {
      // The DTO serves as both this and target, and the incoming value is the join point's single
      // argument.
      JoinPoint point = Factory.makeJP(clientMatterIdJoinPoint, this, this, clientMatterId);
      SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
      // The order in this array is fixed. The closure's run reads state[0] as the DTO, state[1] as
      // the value and state[2] as the join point.
      Object[] state = new Object[] {this, clientMatterId, point};
      AroundClosure closure = new AccrualImportClientMatterIdClosure(state);
      // 69648 is the AspectJ closure linking flag set
      advice.sanitizeHtml(closure.linkClosureAndJoinPoint(69648), clientMatterId);
    } catch (Throwable thrown) {
      // The field changes only if the advice runs the closure; otherwise clientMatterId keeps its
      // old value. Anything thrown, checked or not, passes out unchanged.
      throw rethrow(thrown);
    }
  }

  public String getLawfirmMatterId() {
    return lawfirmMatterId;
  }

  // Runs the assignment through the HTML sanitizing advice
  public void setLawfirmMatterId(String lawfirmMatterId) {
    try {
      // Same flow as setClientMatterId, except that AccrualImportLawfirmMatterIdClosure leads to
      // applyLawfirmMatterId.
      JoinPoint point = Factory.makeJP(lawfirmMatterIdJoinPoint, this, this, lawfirmMatterId);
      SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
      Object[] state = new Object[] {this, lawfirmMatterId, point};
      AroundClosure closure = new AccrualImportLawfirmMatterIdClosure(state);
      advice.sanitizeHtml(closure.linkClosureAndJoinPoint(69648), lawfirmMatterId);
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  public String getMatterTitle() {
    return matterTitle;
  }

  // Runs the assignment through the HTML sanitizing advice
  public void setMatterTitle(String matterTitle) {
    try {
      // Same flow again, with AccrualImportMatterTitleClosure leading to applyMatterTitle, which
      // writes matterTitle.
      JoinPoint point = Factory.makeJP(matterTitleJoinPoint, this, this, matterTitle);
      SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
      Object[] state = new Object[] {this, matterTitle, point};
      AroundClosure closure = new AccrualImportMatterTitleClosure(state);
      advice.sanitizeHtml(closure.linkClosureAndJoinPoint(69648), matterTitle);
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  public Long getAccrualPeriodEntryId() {
    return accrualPeriodEntryId;
  }

  public void setAccrualPeriodEntryId(Long accrualPeriodEntryId) {
    this.accrualPeriodEntryId = accrualPeriodEntryId;
  }

  public Long getLawfirmOfficeId() {
    return lawfirmOfficeId;
  }

  public void setLawfirmOfficeId(Long lawfirmOfficeId) {
    this.lawfirmOfficeId = lawfirmOfficeId;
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

  public Date getInvoiceDate() {
    return invoiceDate;
  }

  public void setInvoiceDate(Date invoiceDate) {
    this.invoiceDate = invoiceDate;
  }

  public Long getInvoiceNumber() {
    return invoiceNumber;
  }

  public void setInvoiceNumber(Long invoiceNumber) {
    this.invoiceNumber = invoiceNumber;
  }

  /**
   * Performs the actual write for an advised setter. The closures call these apply methods, and
   * the point argument is not read.
   */
  static final void applyClientMatterId(AccrualImportMatterDetailsDTO dto, String clientMatterId, JoinPoint point) {
    dto.clientMatterId = clientMatterId;
  }

  static final void applyLawfirmMatterId(AccrualImportMatterDetailsDTO dto, String lawfirmMatterId, JoinPoint point) {
    dto.lawfirmMatterId = lawfirmMatterId;
  }

  static final void applyMatterTitle(AccrualImportMatterDetailsDTO dto, String matterTitle, JoinPoint point) {
    dto.matterTitle = matterTitle;
  }

  private static void initJoinPoints() {
    // The factory is tied to this class and source name. Each makeSJP call records one setter's
    // name, declaring type, String parameter name and void return as a method-execution static
    // part.
    Factory factory = new Factory("AccrualImportMatterDetailsDTO.java", AccrualImportMatterDetailsDTO.class);
    clientMatterIdJoinPoint = factory.makeSJP("method-execution",
        factory.makeMethodSig("1", "setClientMatterId",
            "com.lorvoto.shared.modules.accrual.dto.AccrualImportMatterDetailsDTO", "java.lang.String",
            "clientMatterId", "", "void"), 29);
    lawfirmMatterIdJoinPoint = factory.makeSJP("method-execution",
        factory.makeMethodSig("1", "setLawfirmMatterId",
            "com.lorvoto.shared.modules.accrual.dto.AccrualImportMatterDetailsDTO", "java.lang.String",
            "lawfirmMatterId", "", "void"), 37);
    matterTitleJoinPoint = factory.makeSJP("method-execution",
        factory.makeMethodSig("1", "setMatterTitle",
            "com.lorvoto.shared.modules.accrual.dto.AccrualImportMatterDetailsDTO", "java.lang.String", "matterTitle",
            "", "void"), 45);
  }

  // Rethrows any throwable without declaring it
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // At each call site T is inferred as RuntimeException, so the cast lets a checked Throwable
    // propagate without being declared. The method never returns normally. Callers write throw
    // rethrow(...) so that the compiler sees the setter end there.
    throw (T) thrown;
  }
}
