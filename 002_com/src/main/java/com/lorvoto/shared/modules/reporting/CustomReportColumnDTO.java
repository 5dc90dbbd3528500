/*
 * Carries one column of a custom report: its ids, key, display name, sort order and a date flag.
 * Most setters assign their field directly. setKey and setName instead hand their argument to
 * SanitizeHtmlAdvice along with a closure. Their field changes only when that closure's run
 * reaches setKey_aroundBody0 or setName_aroundBody2. The static join point parts these two setters
 * need are built once in the class initializer, before any instance can call them.
 */
package com.lorvoto.shared.modules.reporting;

import com.lorvoto.shared.security.SanitizeHtmlAdvice;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class CustomReportColumnDTO {
  private Long columnId;
  private Long customReportId;
  private String key;
  private String name;
  private Integer sortOrder;
  private boolean isDate;
  /**
   * Static descriptions of the setKey and setName executions, set by ajc$preClinit and reused for
   * every call's join point.
   */
  private static JoinPoint.StaticPart ajc$tjp_0;
  private static JoinPoint.StaticPart ajc$tjp_1;

  static {
    // Runs during class initialization, so both static parts are set before any setter builds a
    // join point from them.
    ajc$preClinit();
  }

  public String getKey() {
    return key;
  }

  // The assignment runs through the HTML sanitizing advice.
  public void setKey(String key) {
    try {
      JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this, key);
      SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
      // The slot order this, key, point must match the casts in
      // CustomReportColumnDTO$AjcClosure1.run, or run throws ClassCastException.
      Object[] state = new Object[3];
      state[0] = this;
      state[1] = key;
      state[2] = point;
      advice.sanitizeHtml(new CustomReportColumnDTO$AjcClosure1(state).linkClosureAndJoinPoint(69648), key);
    } catch (Throwable thrown) {
      throw rethrow$(thrown);
    }
  }

  public String getName() {
    return name;
  }

  // The assignment runs through the HTML sanitizing advice.
  public void setName(String name) {
    try {
      JoinPoint point = Factory.makeJP(ajc$tjp_1, this, this, name);
      SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
      // Same slot order as in setKey, matched by the casts in
      // CustomReportColumnDTO$AjcClosure3.run.
      Object[] state = new Object[3];
      state[0] = this;
      state[1] = name;
      state[2] = point;
      advice.sanitizeHtml(new CustomReportColumnDTO$AjcClosure3(state).linkClosureAndJoinPoint(69648), name);
    } catch (Throwable thrown) {
      throw rethrow$(thrown);
    }
  }

  public Integer getSortOrder() {
    return sortOrder;
  }

  public void setSortOrder(Integer sortOrder) {
    this.sortOrder = sortOrder;
  }

  public boolean isDate() {
    return this.isDate;
  }

  public void setDate(boolean isDate) {
    this.isDate = isDate;
  }

  public Long getColumnId() {
    return columnId;
  }

  public void setColumnId(Long customReportColumnId) {
    this.columnId = customReportColumnId;
  }

  public Long getCustomReportId() {
    return customReportId;
  }

  public void setCustomReportId(Long customReportId) {
    this.customReportId = customReportId;
  }

  /**
   * The only place key is assigned. It is reached through the closure, not called directly by
   * setKey.
   */
  static final void setKey_aroundBody0(CustomReportColumnDTO instance, String key, JoinPoint point) {
    instance.key = key;
  }

  /**
   * The only place name is assigned, reached through CustomReportColumnDTO$AjcClosure3.
   */
  static final void setName_aroundBody2(CustomReportColumnDTO instance, String name, JoinPoint point) {
    instance.name = name;
  }

  private static void ajc$preClinit() {
    Factory factory = new Factory("CustomReportColumnDTO.java", CustomReportColumnDTO.class);
    ajc$tjp_0 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "setKey", "com.lorvoto.shared.modules.reporting.CustomReportColumnDTO",
        "java.lang.String", "key", "", "void"), 36);
    ajc$tjp_1 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "setName", "com.lorvoto.shared.modules.reporting.CustomReportColumnDTO",
        "java.lang.String", "name", "", "void"), 44);
  }

  // Rethrows any throwable without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
