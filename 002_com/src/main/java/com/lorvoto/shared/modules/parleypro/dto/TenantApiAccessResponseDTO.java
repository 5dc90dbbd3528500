/*
 * Carries a tenant's name, key and id, with all three setters routed through SanitizeHtmlAdvice
 * the same way as ContractInfo's String setters. Each setter builds a join point from a static
 * part prepared once at class load, captures target, value and join point in a state array, and
 * hands a closure to the advice; the field is written only when the advice runs that closure.
 * Getters read the fields directly with no advice.
 */
package com.lorvoto.shared.modules.parleypro.dto;

import com.lorvoto.shared.security.SanitizeHtmlAdvice;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class TenantApiAccessResponseDTO {

  private String tenantName;
  private String key;
  private String tenantId;

  /**
   * One static part per advised setter, shared by all instances and filled once by initJoinPoints
   * from the static block.
   */
  private static JoinPoint.StaticPart setTenantNameJoinPoint;
  private static JoinPoint.StaticPart setKeyJoinPoint;
  private static JoinPoint.StaticPart setTenantIdJoinPoint;

  static {
    initJoinPoints();
  }

  public String getTenantName() {
    return tenantName;
  }

  public void setTenantName(String tenantName) {
    try {
      JoinPoint joinPoint = Factory.makeJP(setTenantNameJoinPoint, this, this, tenantName);
      SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
      // Index order is fixed: SetTenantNameClosure.run casts 0 to the DTO, 1 to the String value
      // and 2 to the join point.
      Object[] state = {this, tenantName, joinPoint};
      advice.sanitizeHtml(new SetTenantNameClosure(state).linkClosureAndJoinPoint(69648), tenantName);
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  public String getKey() {
    return key;
  }

  public void setKey(String key) {
    try {
      JoinPoint joinPoint = Factory.makeJP(setKeyJoinPoint, this, this, key);
      SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
      Object[] state = {this, key, joinPoint};
      // key keeps its previous value unless the advice runs the closure.
      advice.sanitizeHtml(new SetKeyClosure(state).linkClosureAndJoinPoint(69648), key);
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  public String getTenantId() {
    return tenantId;
  }

  public void setTenantId(String tenantId) {
    try {
      JoinPoint joinPoint = Factory.makeJP(setTenantIdJoinPoint, this, this, tenantId);
      SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
      Object[] state = {this, tenantId, joinPoint};
      advice.sanitizeHtml(new SetTenantIdClosure(state).linkClosureAndJoinPoint(69648), tenantId);
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  // Setter bodies invoked by the closures once the sanitizing advice proceeds
  static final void setTenantNameBody(TenantApiAccessResponseDTO target, String tenantName, JoinPoint joinPoint) {
    target.tenantName = tenantName;
  }

  static final void setKeyBody(TenantApiAccessResponseDTO target, String key, JoinPoint joinPoint) {
    target.key = key;
  }

  static final void setTenantIdBody(TenantApiAccessResponseDTO target, String tenantId, JoinPoint joinPoint) {
    target.tenantId = tenantId;
  }

  private static void initJoinPoints() {
    // Each static part names a public void setter with one String parameter; renaming a setter
    // leaves its signature string here describing the old name.
    Factory factory = new Factory("TenantApiAccessResponseDTO.java", TenantApiAccessResponseDTO.class);
    setTenantNameJoinPoint = factory.makeSJP("method-execution",
        factory.makeMethodSig("1", "setTenantName",
            "com.lorvoto.shared.modules.parleypro.dto.TenantApiAccessResponseDTO", "java.lang.String", "tenantName",
            "", "void"), 14);
    setKeyJoinPoint = factory.makeSJP("method-execution",
        factory.makeMethodSig("1", "setKey", "com.lorvoto.shared.modules.parleypro.dto.TenantApiAccessResponseDTO",
            "java.lang.String", "key", "", "void"), 22);
    setTenantIdJoinPoint = factory.makeSJP("method-execution",
        factory.makeMethodSig("1", "setTenantId",
            "com.lorvoto.shared.modules.parleypro.dto.TenantApiAccessResponseDTO", "java.lang.String", "tenantId", "",
            "void"), 30);
  }

  // Rethrows any throwable from the advice without wrapping it
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // The RuntimeException return type exists only so setters can write throw sneakyThrow(...);
    // this method never returns normally.
    throw (T) thrown;
  }
}
