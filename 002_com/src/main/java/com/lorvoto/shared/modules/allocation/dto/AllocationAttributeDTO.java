/*
 * Serializable bean that describes one allocation attribute: ids linking it to a configuration and
 * a client, its label, display width, size bounds and sort position. All setters but setLabel
 * assign directly. setLabel makes a join point from the static part built at class load, wraps
 * this, the label and the join point in AllocationAttributeDTO$AjcClosure1, and passes the closure
 * and the label to SanitizeHtmlAdvice. The label field is written only in setLabel_aroundBody0,
 * which the closure calls when the advice proceeds.
 */
package com.lorvoto.shared.modules.allocation.dto;

import com.lorvoto.shared.security.SanitizeHtmlAdvice;

import java.io.Serializable;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Definition of allocation attribute.
 *
 */
public class AllocationAttributeDTO implements Serializable {

  private Long attributeId;
  /**
   * Links the attribute to an AllocationAttributeConfigDTO by id; this class does not check that
   * the link exists.
   */
  private Long attributeConfigId;
  private Long clientId;
  private String label;
  private Integer displayWidth;
  /**
   * The size bounds are stored as given, null included, and the class never compares minimumSize
   * with maximumSize.
   */
  private Integer minimumSize;
  private Integer maximumSize;
  /**
   * Only stored; this class does not order attributes by it.
   */
  private Integer sortSequence;
  /**
   * Static part for the setLabel execution join point, used by every setLabel call to build its
   * JoinPoint.
   */
  private static JoinPoint.StaticPart setLabelPart;

  static {
    // Fills setLabelPart once at class load, before any setLabel call can need it.
    initJoinPoints();
  }

  public Long getAttributeId() {
    return attributeId;
  }

  public void setAttributeId(Long attributeId) {
    this.attributeId = attributeId;
  }

  public Long getAttributeConfigId() {
    return attributeConfigId;
  }

  public void setAttributeConfigId(Long attributeConfigId) {
    this.attributeConfigId = attributeConfigId;
  }

  public Long getClientId() {
    return clientId;
  }

  public void setClientId(Long clientId) {
    this.clientId = clientId;
  }

  public String getLabel() {
    return label;
  }

  // The assignment runs through the HTML sanitizing advice.
  public void setLabel(String label) {
    try {
      // Pairs the static part with this object as both this and target, and with the label as the
      // sole argument.
      JoinPoint point = Factory.makeJP(setLabelPart, this, this, label);
      SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
      // Slot order must match the casts in AllocationAttributeDTO$AjcClosure1.run, or the closure
      // throws ClassCastException.
      Object[] args = new Object[] {this, label, point};
      advice.sanitizeHtml(
          new AllocationAttributeDTO$AjcClosure1(args).linkClosureAndJoinPoint(69648), label);
    } catch (Throwable thrown) {
      // rethrow always throws, so the returned value is never used; checked throwables from the
      // advice escape although setLabel declares none.
      throw rethrow(thrown);
    }
  }

  public Integer getDisplayWidth() {
    return displayWidth;
  }

  public void setDisplayWidth(Integer displayWidth) {
    this.displayWidth = displayWidth;
  }

  public Integer getMinimumSize() {
    return minimumSize;
  }

  public void setMinimumSize(Integer minimumSize) {
    this.minimumSize = minimumSize;
  }

  public Integer getMaximumSize() {
    return maximumSize;
  }

  public void setMaximumSize(Integer maximumSize) {
    this.maximumSize = maximumSize;
  }

  public Integer getSortSequence() {
    return sortSequence;
  }

  public void setSortSequence(Integer sortSequence) {
    this.sortSequence = sortSequence;
  }

  /**
   * The only place that writes label; the join point argument is accepted but not read.
   */
  static final void setLabel_aroundBody0(AllocationAttributeDTO dto, String label, JoinPoint point) {
    dto.label = label;
  }

  private static void initJoinPoints() {
    Factory factory = new Factory("AllocationAttributeDTO.java", AllocationAttributeDTO.class);
    // The method signature names setLabel, its declaring type, one String parameter called label
    // and a void return.
    setLabelPart = factory.makeSJP("method-execution",
        factory.makeMethodSig("1", "setLabel", "com.lorvoto.shared.modules.allocation.dto.AllocationAttributeDTO",
            "java.lang.String", "label", "", "void"), 44);
  }

  // Rethrows any throwable without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // Because T is erased, this throws the caught throwable itself without wrapping it.
    throw (T) thrown;
  }
}
