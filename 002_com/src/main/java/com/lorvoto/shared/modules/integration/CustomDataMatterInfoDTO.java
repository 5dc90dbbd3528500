/*
 * Holds a matter's id, GUID, status and client id. Only the GUID setter goes through the
 * SanitizeHtmlAdvice aspect. It wraps the instance, the value and a join point in a closure, and
 * the field is written only when that closure runs the static body method. The static initializer
 * builds the descriptor before the setter can be used. Unlike the other DTOs here, this class does
 * not implement Serializable.
 */
package com.lorvoto.shared.modules.integration;

import com.lorvoto.shared.modules.matters.MatterStatus;
import com.lorvoto.shared.security.SanitizeHtmlAdvice;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.reflect.Factory;

public class CustomDataMatterInfoDTO {

  private Long matterId;

  private String matterGUID;

  private MatterStatus matterStatus;

  private Long clientId;

  // Join point descriptor for the setter routed through the HTML sanitizing advice
  private static JoinPoint.StaticPart setMatterGUIDPoint;

  static {
    // Must complete before setMatterGUID is first called, since the setter reads the descriptor it
    // creates.
    initJoinPoints();
  }

  public Long getMatterId() {
    return matterId;
  }

  public void setMatterId(Long matterId) {
    this.matterId = matterId;
  }

  public String getMatterGUID() {
    return matterGUID;
  }

  public void setMatterGUID(String matterGUID) {
    try {
      // The instance serves as both this and target, and the GUID is the only argument.
      JoinPoint point = Factory.makeJP(setMatterGUIDPoint, this, this, matterGUID);
      SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
      // The closure reads slot 0 as the DTO, slot 1 as the GUID and slot 2 as the join point, so
      // this order must not change.
      Object[] state = new Object[] {this, matterGUID, point};
      // The GUID is stored only if the advice runs the closure, and always as captured, because
      // run ignores liveObjs.
      advice.sanitizeHtml(((AroundClosure) new CustomDataMatterInfoDTO$SetMatterGUIDClosure(state))
          .linkClosureAndJoinPoint(69648), matterGUID);
    } catch (Throwable thrown) {
      // Passes any throwable from the advice through unchanged, checked ones included.
      throw rethrow(thrown);
    }
  }

  public MatterStatus getMatterStatus() {
    return matterStatus;
  }

  public void setMatterStatus(MatterStatus matterStatus) {
    this.matterStatus = matterStatus;
  }

  public Long getClientId() {
    return clientId;
  }

  public void setClientId(Long clientId) {
    this.clientId = clientId;
  }

  /**
   * Package-private so the closure can set the private field. The join point is accepted but
   * unused.
   */
  static final void setMatterGUIDBody(CustomDataMatterInfoDTO dto, String matterGUID, JoinPoint point) {
    dto.matterGUID = matterGUID;
  }

  /**
   * Builds the single method-execution descriptor, naming setMatterGUID, this class, its String
   * parameter and its void return.
   */
  private static void initJoinPoints() {
    Factory factory = new Factory("CustomDataMatterInfoDTO.java", CustomDataMatterInfoDTO.class);
    setMatterGUIDPoint = factory.makeSJP("method-execution",
        factory.makeMethodSig("1", "setMatterGUID",
            "com.lorvoto.shared.modules.integration.CustomDataMatterInfoDTO", "java.lang.String", "matterGUID", "",
            "void"), 24);
  }

  // Rethrows any throwable unchanged without declaring checked exceptions
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }

}
