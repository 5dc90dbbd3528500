/*
 * Holds a categorization rule prepared for matching. It keeps the raw regular expression, a
 * converted form and a Pattern compiled from that converted form. Four String setters route
 * through SanitizeHtmlAdvice, and each hands the advice a closure that calls a static body method
 * to write the field. setRegexp is the one setter that also rewrites its input and compiles it.
 * The static join point descriptions are built once at class initialization, before any setter
 * runs.
 */
package com.lorvoto.shared.modules.autocat.dto;

import com.lorvoto.shared.security.SanitizeHtmlAdvice;

import java.util.regex.Pattern;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class AutoCatRegularExpressionMatcherDTO {
   private long regexpId;
   /**
    * This is the converted form of the input, as produced by setRegexpBody, not the text as given.
    */
   private String regexp;
   /**
    * This is the text as given, kept beside the converted regexp.
    */
   private String originalRegexp;
   private String categoryValue;
   private int confidence;
   private int priority;
   /**
    * It is compiled from regexp only by setRegexpBody. setPattern replaces it without touching
    * regexp, so the two stay consistent only when set through setRegexp.
    */
   private Pattern pattern;
   private String exceptionCategoryValue;
   /**
    * These hold one static join point description per advised setter, filled by initJoinPoints.
    */
   private static JoinPoint.StaticPart setRegexpPoint;
   private static JoinPoint.StaticPart setOriginalRegexpPoint;
   private static JoinPoint.StaticPart setCategoryValuePoint;
   private static JoinPoint.StaticPart setExceptionCategoryValuePoint;

   static {
      initJoinPoints();
   }

   public AutoCatRegularExpressionMatcherDTO() {
   }

   /**
    * Every String argument passes through its sanitizing setter. A null or invalid originalRegexp
    * makes setRegexp throw, so no object is returned.
    */
   public AutoCatRegularExpressionMatcherDTO(long regexpId, String originalRegexp, String categoryValue, int confidence, int priority) {
      this.setRegexpId(regexpId);
      // The same input is stored raw first and then converted below, so originalRegexp keeps the
      // text before conversion.
      this.setOriginalRegexp(originalRegexp);
      // This also compiles pattern. For example, "A12*" leaves originalRegexp as "A12*" but sets
      // regexp to "A12 .*".
      this.setRegexp(originalRegexp);
      this.setCategoryValue(categoryValue);
      this.setConfidence(confidence);
      this.setPriority(priority);
   }

   public long getRegexpId() {
      return this.regexpId;
   }

   public void setRegexpId(long regexpId) {
      this.regexpId = regexpId;
   }

   public String getRegexp() {
      return this.regexp;
   }

   // The conversion and assignment run as the body of the HTML sanitizing around advice.
   public void setRegexp(String regexp) {
      try {
         // A fresh join point pairs the static description with this instance and the incoming
         // value.
         JoinPoint point = Factory.makeJP(setRegexpPoint, this, this, regexp);
         SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
         // The state layout must match the casts in
         // AutoCatRegularExpressionMatcherDTO$AjcClosure1.run.
         Object[] state = new Object[] {this, regexp, point};
         // regexp and pattern change only if the advice calls run on this closure.
         advice.sanitizeHtml(new AutoCatRegularExpressionMatcherDTO$AjcClosure1(state).linkClosureAndJoinPoint(69648), regexp);
      } catch (Throwable thrown) {
         // A PatternSyntaxException or NullPointerException from the body surfaces here unwrapped.
         throw rethrow(thrown);
      }
   }

   public String getOriginalRegexp() {
      return this.originalRegexp;
   }

   // The assignment runs as the body of the HTML sanitizing around advice.
   public void setOriginalRegexp(String originalRegexp) {
      try {
         JoinPoint point = Factory.makeJP(setOriginalRegexpPoint, this, this, originalRegexp);
         SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
         // The state layout must match the casts in
         // AutoCatRegularExpressionMatcherDTO$AjcClosure3.run.
         Object[] state = new Object[] {this, originalRegexp, point};
         advice.sanitizeHtml(new AutoCatRegularExpressionMatcherDTO$AjcClosure3(state).linkClosureAndJoinPoint(69648), originalRegexp);
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   public String getCategoryValue() {
      return this.categoryValue;
   }

   // The assignment runs as the body of the HTML sanitizing around advice.
   public void setCategoryValue(String categoryValue) {
      try {
         JoinPoint point = Factory.makeJP(setCategoryValuePoint, this, this, categoryValue);
         SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
         // The state layout must match the casts in
         // AutoCatRegularExpressionMatcherDTO$AjcClosure5.run.
         Object[] state = new Object[] {this, categoryValue, point};
         advice.sanitizeHtml(new AutoCatRegularExpressionMatcherDTO$AjcClosure5(state).linkClosureAndJoinPoint(69648), categoryValue);
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   public int getConfidence() {
      return this.confidence;
   }

   public void setConfidence(int confidence) {
      this.confidence = confidence;
   }

   public int getPriority() {
      return this.priority;
   }

   public void setPriority(int priority) {
      this.priority = priority;
   }

   public Pattern getPattern() {
      return this.pattern;
   }

   public void setPattern(Pattern pattern) {
      this.pattern = pattern;
   }

   public String getExceptionCategoryValue() {
      return this.exceptionCategoryValue;
   }

   // The assignment runs as the body of the HTML sanitizing around advice.
   public void setExceptionCategoryValue(String exceptionCategoryValue) {
      try {
         JoinPoint point = Factory.makeJP(setExceptionCategoryValuePoint, this, this, exceptionCategoryValue);
         SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
         // The state layout must match the casts in
         // AutoCatRegularExpressionMatcherDTO$AjcClosure7.run.
         Object[] state = new Object[] {this, exceptionCategoryValue, point};
         advice.sanitizeHtml(new AutoCatRegularExpressionMatcherDTO$AjcClosure7(state).linkClosureAndJoinPoint(69648), exceptionCategoryValue);
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   static final void setRegexpBody(AutoCatRegularExpressionMatcherDTO dto, String regexp, JoinPoint point) {
      // This is a literal replace, not a regex one, so every "*" becomes ".*". An input that
      // already holds ".*" becomes "..*". A null input throws NullPointerException here.
      regexp = regexp.replace("*", ".*");
      // This adds a space after each uppercase letter followed by one or more digits. The digit
      // run is greedy, so "A12*B3" becomes "A12 .*B3 " after both steps. Lowercase letters are
      // left alone.
      regexp = regexp.replaceAll("([A-Z][0-9]+)", "$1 ");
      dto.regexp = regexp;
      // The converted string is stored before compiling. An invalid pattern therefore leaves
      // regexp updated but pattern holding its previous value.
      dto.pattern = Pattern.compile(regexp);
   }

   static final void setOriginalRegexpBody(AutoCatRegularExpressionMatcherDTO dto, String originalRegexp, JoinPoint point) {
      dto.originalRegexp = originalRegexp;
   }

   static final void setCategoryValueBody(AutoCatRegularExpressionMatcherDTO dto, String categoryValue, JoinPoint point) {
      dto.categoryValue = categoryValue;
   }

   static final void setExceptionCategoryValueBody(AutoCatRegularExpressionMatcherDTO dto, String exceptionCategoryValue, JoinPoint point) {
      dto.exceptionCategoryValue = exceptionCategoryValue;
   }

   /**
    * Builds one static part per sanitized setter, recording the setter's name, declaring type,
    * String parameter name and void return. Each setter's makeJP call reuses these.
    */
   private static void initJoinPoints() {
      Factory factory = new Factory("AutoCatRegularExpressionMatcherDTO.java",
            AutoCatRegularExpressionMatcherDTO.class);
      setRegexpPoint = factory.makeSJP("method-execution",
            factory.makeMethodSig("1", "setRegexp",
            "com.lorvoto.shared.modules.autocat.dto.AutoCatRegularExpressionMatcherDTO", "java.lang.String", "regexp",
            "", "void"), 40);
      setOriginalRegexpPoint = factory.makeSJP("method-execution",
            factory.makeMethodSig("1", "setOriginalRegexp",
            "com.lorvoto.shared.modules.autocat.dto.AutoCatRegularExpressionMatcherDTO", "java.lang.String",
            "originalRegexp", "", "void"), 51);
      setCategoryValuePoint = factory.makeSJP("method-execution",
            factory.makeMethodSig("1", "setCategoryValue",
            "com.lorvoto.shared.modules.autocat.dto.AutoCatRegularExpressionMatcherDTO", "java.lang.String",
            "categoryValue", "", "void"), 59);
      setExceptionCategoryValuePoint = factory.makeSJP("method-execution",
            factory.makeMethodSig("1", "setExceptionCategoryValue",
            "com.lorvoto.shared.modules.autocat.dto.AutoCatRegularExpressionMatcherDTO", "java.lang.String",
            "exceptionCategoryValue", "", "void"), 91);
   }

   // Rethrows any throwable without declaring it.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // The unchecked cast lets callers write throw rethrow(...). Their catch blocks visibly end
      // in a throw, while the original throwable propagates unchanged.
      throw (T) thrown;
   }
}
