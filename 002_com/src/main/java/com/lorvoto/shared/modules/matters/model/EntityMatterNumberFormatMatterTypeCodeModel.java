/*
 * Holds a matter type's id, name and code linked to a matter number format, as a serializable bean
 * with Lombok getters and setters. The name and code setters pass through SanitizeHtmlAdvice. Each
 * one packs the model, the value and a join point into a closure and hands it, with the raw value,
 * to sanitizeHtml. The field is written only when that closure runs the static body method.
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
public class EntityMatterNumberFormatMatterTypeCodeModel
    implements Serializable {
  /**
   * The fields without a hand-written setter get plain Lombok setters, which write directly and
   * skip the advice.
   */
  private Long entityMatterFormatId;
    
  private Long matterTypeId; 
  
  private String matterTypeName;

  private String matterTypeCode;
  
  private MatterNumberFormatModel entityMatterFormat;

  /**
   * These are static and built once in initJoinPoints, so both are set before any setter can run.
   */
  private static JoinPoint.StaticPart setMatterTypeNamePart;
  private static JoinPoint.StaticPart setMatterTypeCodePart;

  static {
    initJoinPoints();
  }

  public void setMatterTypeName(String matterTypeName) {
    try {
      JoinPoint point = Factory.makeJP(setMatterTypeNamePart, this, this, matterTypeName);
      SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
      // The order is fixed: the closure's run casts index 0 to the model, 1 to the String and 2 to
      // the join point.
      Object[] args = new Object[] {this, matterTypeName, point};
      // 69648 are the AspectJ closure flags for this join point
      advice.sanitizeHtml(((AroundClosure) new SetMatterTypeNameClosure(args))
          .linkClosureAndJoinPoint(69648), matterTypeName);
    } catch (Throwable thrown) {
      // Anything the advice throws, checked or not, reaches the caller unwrapped.
      throw sneakyThrow(thrown);
    }
  }

  public void setMatterTypeCode(String matterTypeCode) {
    try {
      JoinPoint point = Factory.makeJP(setMatterTypeCodePart, this, this, matterTypeCode);
      SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
      Object[] args = new Object[] {this, matterTypeCode, point};
      // 69648 are the AspectJ closure flags for this join point
      advice.sanitizeHtml(((AroundClosure) new SetMatterTypeCodeClosure(args))
          .linkClosureAndJoinPoint(69648), matterTypeCode);
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  /**
   * This is package-private and static so the closure class can call it. It stores the value as
   * given, null included, and ignores the join point.
   */
  static final void setMatterTypeNameBody(EntityMatterNumberFormatMatterTypeCodeModel model,
      String matterTypeName, JoinPoint point) {
    model.matterTypeName = matterTypeName;
  }

  static final void setMatterTypeCodeBody(EntityMatterNumberFormatMatterTypeCodeModel model,
      String matterTypeCode, JoinPoint point) {
    model.matterTypeCode = matterTypeCode;
  }

  /**
   * Builds one static part per advised setter, each describing execution of that public setter
   * with one String parameter and a void return.
   */
  private static void initJoinPoints() {
    Factory factory = new Factory("EntityMatterNumberFormatMatterTypeCodeModel.java",
        EntityMatterNumberFormatMatterTypeCodeModel.class);
    setMatterTypeNamePart = factory.makeSJP("method-execution",
        factory.makeMethodSig("1", "setMatterTypeName",
        "com.lorvoto.shared.modules.matters.model.EntityMatterNumberFormatMatterTypeCodeModel", "java.lang.String",
        "matterTypeName", "", "void"), 43);
    setMatterTypeCodePart = factory.makeSJP("method-execution",
        factory.makeMethodSig("1", "setMatterTypeCode",
        "com.lorvoto.shared.modules.matters.model.EntityMatterNumberFormatMatterTypeCodeModel", "java.lang.String",
        "matterTypeCode", "", "void"), 51);
  }

  /**
   * The cast is to an erased type, so a checked throwable escapes undeclared. It never returns;
   * the RuntimeException return type only lets callers write throw.
   */
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
