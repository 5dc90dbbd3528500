/*
 * Reports one accrual that a mass action could not process. It adds the accrual name, period dates
 * and law firm office to the id, reason and action passed to ActionErrorDTO. The accrualName and
 * lawfirmOffice setters go through SanitizeHtmlAdvice in the same way as the import DTO: a
 * prepared static part, a join point, a closure holding the DTO, value and join point, and an
 * apply method that writes the field when the closure runs. The constructors assign those two
 * fields directly, without the advice.
 */
package com.lorvoto.shared.modules.accrual.dto;

import com.lorvoto.shared.modules.common.ActionErrorDTO;
import com.lorvoto.shared.security.SanitizeHtmlAdvice;

import java.util.Date;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.reflect.Factory;

public class AccrualMassActionErrorDTO extends ActionErrorDTO {

  private String accrualName;
  private Date accrualPeriodStartDate;
  private Date accrualPeriodEndDate;
  private String lawfirmOffice;
  private Long lawfirmOfficeId;
  private static JoinPoint.StaticPart accrualNameJoinPoint;
  private static JoinPoint.StaticPart lawfirmOfficeJoinPoint;

  static {
    // Fills both static parts before any setter can pass them to makeJP.
    initJoinPoints();
  }

  /**
   * Leaves lawfirmOffice and lawfirmOfficeId null; the second constructor sets them as well.
   */
  public AccrualMassActionErrorDTO(Long id, String accrualName, Date accrualPeriodStartDate, Date accrualPeriodEndDate, String reason, String action) {
    super(id, reason, action);
    this.accrualName = accrualName;
    this.accrualPeriodStartDate = accrualPeriodStartDate;
    this.accrualPeriodEndDate = accrualPeriodEndDate;
  }

  public AccrualMassActionErrorDTO(Long id, String accrualName, Date accrualPeriodStartDate, Date accrualPeriodEndDate,
                                    Long lawfirmOfficeId, String lawfirmOffice, String reason, String action) {
    super(id, reason, action);
    this.accrualName = accrualName;
    this.accrualPeriodStartDate = accrualPeriodStartDate;
    this.accrualPeriodEndDate = accrualPeriodEndDate;
    this.lawfirmOffice = lawfirmOffice;
    this.lawfirmOfficeId = lawfirmOfficeId;
  }

  public String getAccrualName() {
    return accrualName;
  }

  // Runs the assignment through the HTML sanitizing advice
  public void setAccrualName(String accrualName) {
    try {
      JoinPoint point = Factory.makeJP(accrualNameJoinPoint, this, this, accrualName);
      SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
      // The closure reads state by position, so this DTO, value, join point order must match
      // AccrualMassActionAccrualNameClosure.run.
      Object[] state = new Object[] {this, accrualName, point};
      AroundClosure closure = new AccrualMassActionAccrualNameClosure(state);
      // 69648 is the AspectJ closure linking flag set
      advice.sanitizeHtml(closure.linkClosureAndJoinPoint(69648), accrualName);
    } catch (Throwable thrown) {
      // If the advice never runs the closure, accrualName stays unchanged. Checked throwables pass
      // out undeclared through rethrow.
      throw rethrow(thrown);
    }
  }

  public Date getAccrualPeriodStartDate() {
    return accrualPeriodStartDate;
  }

  public void setAccrualPeriodStartDate(Date accrualPeriodStartDate) {
    this.accrualPeriodStartDate = accrualPeriodStartDate;
  }

  public Date getAccrualPeriodEndDate() {
    return accrualPeriodEndDate;
  }

  public void setAccrualPeriodEndDate(Date accrualPeriodEndDate) {
    this.accrualPeriodEndDate = accrualPeriodEndDate;
  }

  public String getLawfirmOffice() {
    return lawfirmOffice;
  }

  // Runs the assignment through the HTML sanitizing advice
  public void setLawfirmOffice(String lawfirmOffice) {
    try {
      // Same flow as setAccrualName, ending in applyLawfirmOffice through
      // AccrualMassActionLawfirmOfficeClosure.
      JoinPoint point = Factory.makeJP(lawfirmOfficeJoinPoint, this, this, lawfirmOffice);
      SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
      Object[] state = new Object[] {this, lawfirmOffice, point};
      AroundClosure closure = new AccrualMassActionLawfirmOfficeClosure(state);
      advice.sanitizeHtml(closure.linkClosureAndJoinPoint(69648), lawfirmOffice);
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  public Long getLawfirmOfficeId() {
    return lawfirmOfficeId;
  }

  public void setLawfirmOfficeId(Long lawfirmOfficeId) {
    this.lawfirmOfficeId = lawfirmOfficeId;
  }

  /**
   * These are the write targets for the closures; the join point argument is not read.
   */
  static final void applyAccrualName(AccrualMassActionErrorDTO dto, String accrualName, JoinPoint point) {
    dto.accrualName = accrualName;
  }

  static final void applyLawfirmOffice(AccrualMassActionErrorDTO dto, String lawfirmOffice, JoinPoint point) {
    dto.lawfirmOffice = lawfirmOffice;
  }

  private static void initJoinPoints() {
    // Records each advised setter's name, declaring type, String parameter and void return as a
    // method-execution static part.
    Factory factory = new Factory("AccrualMassActionErrorDTO.java", AccrualMassActionErrorDTO.class);
    accrualNameJoinPoint = factory.makeSJP("method-execution",
        factory.makeMethodSig("1", "setAccrualName",
            "com.lorvoto.shared.modules.accrual.dto.AccrualMassActionErrorDTO", "java.lang.String", "accrualName", "",
            "void"), 35);
    lawfirmOfficeJoinPoint = factory.makeSJP("method-execution",
        factory.makeMethodSig("1", "setLawfirmOffice",
            "com.lorvoto.shared.modules.accrual.dto.AccrualMassActionErrorDTO", "java.lang.String", "lawfirmOffice",
            "", "void"), 59);
  }

  // Rethrows any throwable without declaring it
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // T is inferred as RuntimeException at the call sites, so checked throwables escape without
    // being declared. This method never returns normally.
    throw (T) thrown;
  }
}
