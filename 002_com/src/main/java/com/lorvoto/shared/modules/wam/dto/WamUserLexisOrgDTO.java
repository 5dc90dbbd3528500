/*
 * Holds an assertion id and a public-record access flag, with no JAXB annotations. setAssertionId
 * hands its value to SanitizeHtmlAdvice through WamUserLexisOrgDTO$AjcClosure1, and
 * setAssertionId_aroundBody0 stores it. The flag's accessors read and write the field directly.
 * The single static join point part is built during class initialization.
 */
package com.lorvoto.shared.modules.wam.dto;

import com.lorvoto.shared.security.SanitizeHtmlAdvice;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.reflect.Factory;

public class WamUserLexisOrgDTO
{
  private String assertionId;
  /**
   * Defaults to false. Unlike WamUserFullProfileDTO it is not derived from a level string, so
   * callers must set it.
   */
  private boolean isUserHasPublicRecordAccess;
  private static JoinPoint.StaticPart ajc$tjp_0;

  static
  {
    ajc$preClinit();
  }

  public String getAssertionId()
  {
    return this.assertionId;
  }

  // Routes the assignment through the HTML sanitizing advice.
  public void setAssertionId(String assertionId)
  {
    try {
      String s = assertionId;
      JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this, s);
      SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
      Object[] os = new Object[] { this, s, point };
      // assertionId is written only if the advice runs the closure. The state order this, value,
      // point matches the casts in run.
      advice.sanitizeHtml(((AroundClosure)new WamUserLexisOrgDTO$AjcClosure1(os)).linkClosureAndJoinPoint(69648), s);
    } catch (Throwable undeclared$) {
      throw rethrow$(undeclared$);
    }
  }

  public boolean isUserHasPublicRecordAccess() {
    return this.isUserHasPublicRecordAccess;
  }

  public void setUserHasPublicRecordAccess(boolean isUserHasPublicRecordAccess)
  {
    this.isUserHasPublicRecordAccess = isUserHasPublicRecordAccess;
  }

  static final void setAssertionId_aroundBody0(WamUserLexisOrgDTO ajc$this, String assertionId, JoinPoint point) {
    ajc$this.assertionId = assertionId;
  }

  // Builds the static join point description for the advised setter.
  private static void ajc$preClinit()
  {
    Factory factory = new Factory("WamUserLexisOrgDTO.java", WamUserLexisOrgDTO.class);
    ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setAssertionId", "com.lorvoto.shared.modules.wam.dto.WamUserLexisOrgDTO", "java.lang.String", "assertionId", "", "void"), 11);
  }

  // Rethrows any throwable without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T
  {
    throw (T)thrown;
  }
}
