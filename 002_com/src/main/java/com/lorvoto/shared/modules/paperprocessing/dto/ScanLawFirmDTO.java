/*
 * Serializable carrier for a law firm and office pair, each identified by an id and a display
 * name. The id setters assign directly. Each name setter builds a join point, wraps the pending
 * assignment in a closure and passes both the closure and the argument to the shared HTML
 * sanitizing advice. The closure's run calls the matching static apply method, which is the only
 * code in this class that writes a name field, so a name changes when the advice runs the closure.
 * Static join point parts are prepared in the static initializer before any setter uses them.
 */
package com.lorvoto.shared.modules.paperprocessing.dto;

import com.lorvoto.shared.security.SanitizeHtmlAdvice;

import java.io.Serializable;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class ScanLawFirmDTO implements Serializable {

  private Long lawfirmId;
  private String lawfirmName;

  private Long officeId;
  private String officeName;

  /**
   * Static descriptions of the two setter executions, filled by initJoinPoints and shared by every
   * instance when per-call join points are built.
   */
  private static JoinPoint.StaticPart setOfficeNameStaticPart;
  private static JoinPoint.StaticPart setLawfirmNameStaticPart;

  static {
    // Runs at class load, so both static parts are set before makeJP reads them in a setter.
    initJoinPoints();
  }

  public Long getOfficeId() {
    return officeId;
  }

  public void setOfficeId(Long officeId) {
    this.officeId = officeId;
  }

  public String getOfficeName() {
    return officeName;
  }

  // The assignment runs through the HTML sanitizing advice.
  public void setOfficeName(String officeName) {
    try {
      JoinPoint point = Factory.makeJP(setOfficeNameStaticPart, this, this, officeName);
      SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
      // The order of this array is the contract read by ScanLawFirmDTO$AjcClosure1: target, value,
      // join point.
      Object[] state = new Object[] {this, officeName, point};
      advice.sanitizeHtml(new ScanLawFirmDTO$AjcClosure1(state).linkClosureAndJoinPoint(69648), officeName);
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  public Long getLawfirmId() {
    return lawfirmId;
  }

  public void setLawfirmId(Long lawfirmId) {
    this.lawfirmId = lawfirmId;
  }

  public String getLawfirmName() {
    return lawfirmName;
  }

  // The assignment runs through the HTML sanitizing advice.
  public void setLawfirmName(String lawfirmName) {
    try {
      JoinPoint point = Factory.makeJP(setLawfirmNameStaticPart, this, this, lawfirmName);
      SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
      Object[] state = new Object[] {this, lawfirmName, point};
      advice.sanitizeHtml(new ScanLawFirmDTO$AjcClosure3(state).linkClosureAndJoinPoint(69648), lawfirmName);
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  /**
   * Reached through the closure's run rather than called by the setter directly.
   */
  static final void applySetOfficeName(ScanLawFirmDTO dto, String officeName, JoinPoint point) {
    dto.officeName = officeName;
  }

  static final void applySetLawfirmName(ScanLawFirmDTO dto, String lawfirmName, JoinPoint point) {
    dto.lawfirmName = lawfirmName;
  }

  private static void initJoinPoints() {
    Factory factory = new Factory("ScanLawFirmDTO.java", ScanLawFirmDTO.class);
    setOfficeNameStaticPart = factory.makeSJP("method-execution",
        factory.makeMethodSig("1", "setOfficeName",
            "com.lorvoto.shared.modules.paperprocessing.dto.ScanLawFirmDTO", "java.lang.String", "officeName", "",
            "void"), 24);
    setLawfirmNameStaticPart = factory.makeSJP("method-execution",
        factory.makeMethodSig("1", "setLawfirmName",
            "com.lorvoto.shared.modules.paperprocessing.dto.ScanLawFirmDTO", "java.lang.String", "lawfirmName", "",
            "void"), 40);
  }

  // Rethrows any throwable without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
