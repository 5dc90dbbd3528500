/*
 * Holds one categorization rule: an id, a category value, a regular expression string, a
 * confidence, a priority, a description and an entity id. The three String setters do not assign
 * directly. Each builds a join point and hands a closure to SanitizeHtmlAdvice, and the closure
 * calls a static body method that writes the field. The join point descriptions these setters need
 * are built once, when the class initializes. The numeric fields use boxed types, so any of them
 * may be null until set.
 */
package com.lorvoto.shared.modules.autocat.dto;

import com.lorvoto.shared.security.SanitizeHtmlAdvice;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class AutoCatRegularExpressionDTO {
   private Long regularExpressionId;
   private String categoryValue;
   private String reducedTaskRegularExpression;
   private Integer confidence;
   private Integer priority;
   private String categoryDescription;
   private Long entityId;
   /**
    * These hold one static join point description per advised setter. initJoinPoints fills them,
    * and each setter call pairs its field with runtime data.
    */
   private static JoinPoint.StaticPart setCategoryValuePoint;
   private static JoinPoint.StaticPart setReducedTaskRegularExpressionPoint;
   private static JoinPoint.StaticPart setCategoryDescriptionPoint;

   static {
      // This runs before any setter can build a join point. Without it, Factory.makeJP would
      // receive null static parts.
      initJoinPoints();
   }

   public Long getRegularExpressionId() {
      return this.regularExpressionId;
   }

   public void setRegularExpressionId(Long regularExpressionId) {
      this.regularExpressionId = regularExpressionId;
   }

   public String getCategoryValue() {
      return this.categoryValue;
   }

   // The assignment runs as the body of the HTML sanitizing around advice.
   public void setCategoryValue(String categoryValue) {
      try {
         // A fresh join point on each call pairs the static description with this instance and the
         // incoming value, so the advice can inspect the call.
         JoinPoint point = Factory.makeJP(setCategoryValuePoint, this, this, categoryValue);
         SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
         // The order here (DTO, value, join point) is exactly what
         // AutoCatRegularExpressionDTO$AjcClosure1.run casts back, so both must change together or
         // run fails with ClassCastException.
         Object[] state = new Object[] {this, categoryValue, point};
         // categoryValue changes only if the advice calls run on this closure. The setter itself
         // never writes the field.
         advice.sanitizeHtml(new AutoCatRegularExpressionDTO$AjcClosure1(state).linkClosureAndJoinPoint(69648), categoryValue);
      } catch (Throwable thrown) {
         // Any throwable from the advice or the body, checked or not, leaves the setter as is
         // rather than wrapped.
         throw rethrow(thrown);
      }
   }

   public String getReducedTaskRegularExpression() {
      return this.reducedTaskRegularExpression;
   }

   // The assignment runs as the body of the HTML sanitizing around advice.
   public void setReducedTaskRegularExpression(String reducedTaskRegularExpression) {
      try {
         JoinPoint point = Factory.makeJP(setReducedTaskRegularExpressionPoint, this, this, reducedTaskRegularExpression);
         SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
         // The state layout must match the casts in AutoCatRegularExpressionDTO$AjcClosure3.run.
         Object[] state = new Object[] {this, reducedTaskRegularExpression, point};
         // The field is written only through the closure, so the advice decides whether the
         // assignment happens.
         advice.sanitizeHtml(new AutoCatRegularExpressionDTO$AjcClosure3(state).linkClosureAndJoinPoint(69648), reducedTaskRegularExpression);
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   public Integer getConfidence() {
      return this.confidence;
   }

   public void setConfidence(Integer confidence) {
      this.confidence = confidence;
   }

   public Integer getPriority() {
      return this.priority;
   }

   public void setPriority(Integer priority) {
      this.priority = priority;
   }

   public String getCategoryDescription() {
      return this.categoryDescription;
   }

   // The assignment runs as the body of the HTML sanitizing around advice.
   public void setCategoryDescription(String categoryDescription) {
      try {
         JoinPoint point = Factory.makeJP(setCategoryDescriptionPoint, this, this, categoryDescription);
         SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
         // The state layout must match the casts in AutoCatRegularExpressionDTO$AjcClosure5.run.
         Object[] state = new Object[] {this, categoryDescription, point};
         // The field is written only through the closure, so the advice decides whether the
         // assignment happens.
         advice.sanitizeHtml(new AutoCatRegularExpressionDTO$AjcClosure5(state).linkClosureAndJoinPoint(69648), categoryDescription);
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   public Long getEntityId() {
      return this.entityId;
   }

   public void setEntityId(Long entityId) {
      this.entityId = entityId;
   }

   /**
    * The body is static so the closure can call it with the target DTO passed in explicitly. It is
    * the only place categoryValue is written.
    */
   static final void setCategoryValueBody(AutoCatRegularExpressionDTO dto, String categoryValue, JoinPoint point) {
      dto.categoryValue = categoryValue;
   }

   static final void setReducedTaskRegularExpressionBody(AutoCatRegularExpressionDTO dto, String reducedTaskRegularExpression, JoinPoint point) {
      dto.reducedTaskRegularExpression = reducedTaskRegularExpression;
   }

   static final void setCategoryDescriptionBody(AutoCatRegularExpressionDTO dto, String categoryDescription, JoinPoint point) {
      dto.categoryDescription = categoryDescription;
   }

   /**
    * Builds one static part per sanitized setter. Each records the setter's name, declaring type,
    * String parameter name and void return. Every makeJP call in the setters later reuses these.
    */
   private static void initJoinPoints() {
      Factory factory = new Factory("AutoCatRegularExpressionDTO.java", AutoCatRegularExpressionDTO.class);
      setCategoryValuePoint = factory.makeSJP("method-execution",
            factory.makeMethodSig("1", "setCategoryValue",
            "com.lorvoto.shared.modules.autocat.dto.AutoCatRegularExpressionDTO", "java.lang.String", "categoryValue",
            "", "void"), 24);
      setReducedTaskRegularExpressionPoint = factory.makeSJP("method-execution",
            factory.makeMethodSig("1", "setReducedTaskRegularExpression",
            "com.lorvoto.shared.modules.autocat.dto.AutoCatRegularExpressionDTO", "java.lang.String",
            "reducedTaskRegularExpression", "", "void"), 32);
      setCategoryDescriptionPoint = factory.makeSJP("method-execution",
            factory.makeMethodSig("1", "setCategoryDescription",
            "com.lorvoto.shared.modules.autocat.dto.AutoCatRegularExpressionDTO", "java.lang.String",
            "categoryDescription", "", "void"), 56);
   }

   // Rethrows any throwable without declaring it.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // The unchecked cast lets callers write throw rethrow(...). Their catch blocks visibly end
      // in a throw, while the original throwable propagates unchanged.
      throw (T) thrown;
   }
}
