/*
 * Holds an office's id, code and name linked to a matter number format, as a serializable bean.
 * Its code and name setters do not assign directly. Each one wraps the model, the value and a join
 * point in a closure and passes it to SanitizeHtmlAdvice.sanitizeHtml. The field changes only if
 * that advice runs the closure, which calls the matching static body method.
 */
package com.lorvoto.shared.modules.matters.model;

import com.lorvoto.shared.modules.matters.MatterNumberFormatModel;
import com.lorvoto.shared.security.SanitizeHtmlAdvice;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.reflect.Factory;

@Getter
@Setter
public class EntityMatterNumberFormatOfficeCodeModel 
    implements Serializable {
  /**
   * The id and format fields use Lombok's generated setters, so no advice runs when they are
   * assigned.
   */
  private Long entityMatterFormatId;
    
  private Long officeId; 
  
  private String officeCode;

  private String officeName;
  
  private MatterNumberFormatModel entityMatterFormat;

  /**
   * These are filled by the static initialiser before any instance method can use them, and every
   * instance shares them.
   */
  private static JoinPoint.StaticPart setOfficeCodePart;
  private static JoinPoint.StaticPart setOfficeNamePart;

  static {
    initJoinPoints();
  }

  public void setOfficeCode(String officeCode) {
    try {
      JoinPoint point = Factory.makeJP(setOfficeCodePart, this, this, officeCode);
      SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
      // These positions must match the casts in the closure's run: model first, value second, join
      // point third.
      Object[] args = new Object[] {this, officeCode, point};
      // 69648 are the AspectJ closure flags for this join point
      advice.sanitizeHtml(((AroundClosure) new SetOfficeCodeClosure(args))
          .linkClosureAndJoinPoint(69648), officeCode);
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  public void setOfficeName(String officeName) {
    try {
      JoinPoint point = Factory.makeJP(setOfficeNamePart, this, this, officeName);
      SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
      Object[] args = new Object[] {this, officeName, point};
      // 69648 are the AspectJ closure flags for this join point
      advice.sanitizeHtml(((AroundClosure) new SetOfficeNameClosure(args))
          .linkClosureAndJoinPoint(69648), officeName);
    } catch (Throwable thrown) {
      // Throwables from the advice are rethrown as-is, without being wrapped in a
      // RuntimeException.
      throw sneakyThrow(thrown);
    }
  }

  /**
   * This is the only place officeCode is assigned. Any value reaching it, including null or an
   * empty string, is stored unchanged.
   */
  static final void setOfficeCodeBody(EntityMatterNumberFormatOfficeCodeModel model, String officeCode,
      JoinPoint point) {
    model.officeCode = officeCode;
  }

  static final void setOfficeNameBody(EntityMatterNumberFormatOfficeCodeModel model, String officeName,
      JoinPoint point) {
    model.officeName = officeName;
  }

  /**
   * Both signatures must name the real method, class and parameter so that advice sees the setter
   * it intercepts.
   */
  private static void initJoinPoints() {
    Factory factory = new Factory("EntityMatterNumberFormatOfficeCodeModel.java",
        EntityMatterNumberFormatOfficeCodeModel.class);
    setOfficeCodePart = factory.makeSJP("method-execution",
        factory.makeMethodSig("1", "setOfficeCode",
        "com.lorvoto.shared.modules.matters.model.EntityMatterNumberFormatOfficeCodeModel", "java.lang.String",
        "officeCode", "", "void"), 35);
    setOfficeNamePart = factory.makeSJP("method-execution",
        factory.makeMethodSig("1", "setOfficeName",
        "com.lorvoto.shared.modules.matters.model.EntityMatterNumberFormatOfficeCodeModel", "java.lang.String",
        "officeName", "", "void"), 43);
  }

  /**
   * Generic erasure makes the cast unchecked, so a checked throwable propagates undeclared and the
   * method never actually returns.
   */
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
