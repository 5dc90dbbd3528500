/*
 * Serializable bean that holds a client's attribute configuration: the attribute count, a
 * separator and the list of attribute DTOs. All setters but setSeparator assign directly.
 * setSeparator builds a join point from the static part prepared at class load. It wraps this, the
 * value and the join point in AllocationAttributeConfigDTO$AjcClosure1 and hands the closure and
 * the value to SanitizeHtmlAdvice. The field changes only if the advice runs the closure, which
 * calls setSeparator_aroundBody0.
 */
package com.lorvoto.shared.modules.allocation.dto;

import com.lorvoto.shared.security.SanitizeHtmlAdvice;

import java.io.Serializable;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Configuration for allocation attributes of a client: the number of attributes, the separator
 * and the attribute definitions.
 */
public class AllocationAttributeConfigDTO implements Serializable {

  private Long attributeConfigId;
  private Long clientId;
  private Integer numberOfAttributes;
  private String separator;
  /**
   * Package-private rather than private, so code in the same package can replace the list without
   * the setter; getAttributes returns this same list object.
   */
  List<AllocationAttributeDTO> attributes;
  /**
   * Static description of the setSeparator execution join point; it must be set before the first
   * setSeparator call.
   */
  private static JoinPoint.StaticPart setSeparatorPart;

  static {
    // Runs once at class load, so setSeparatorPart is ready before any instance can call
    // setSeparator.
    initJoinPoints();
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

  public Integer getNumberOfAttributes() {
    return numberOfAttributes;
  }

  public void setNumberOfAttributes(Integer numberOfAttributes) {
    this.numberOfAttributes = numberOfAttributes;
  }

  public String getSeparator() {
    return separator;
  }

  // The assignment runs through the HTML sanitizing advice.
  public void setSeparator(String separator) {
    try {
      JoinPoint point = Factory.makeJP(setSeparatorPart, this, this, separator);
      SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
      // The order this, separator, point must match the casts in the closure's run method.
      Object[] args = new Object[] {this, separator, point};
      advice.sanitizeHtml(
          new AllocationAttributeConfigDTO$AjcClosure1(args).linkClosureAndJoinPoint(69648), separator);
    } catch (Throwable thrown) {
      // The throw keyword only satisfies the compiler, since rethrow itself always throws; checked
      // throwables from the advice pass out unchanged.
      throw rethrow(thrown);
    }
  }

  public List<AllocationAttributeDTO> getAttributes() {
    return attributes;
  }

  public void setAttributes(List<AllocationAttributeDTO> attributes) {
    this.attributes = attributes;
  }

  /**
   * The only place that writes separator; it is reached through the closure, and the join point
   * parameter is not read.
   */
  static final void setSeparator_aroundBody0(
      AllocationAttributeConfigDTO dto, String separator, JoinPoint point) {
    dto.separator = separator;
  }

  private static void initJoinPoints() {
    Factory factory = new Factory("AllocationAttributeConfigDTO.java", AllocationAttributeConfigDTO.class);
    // The method signature names setSeparator, its declaring type, one String parameter called
    // separator, no declared exceptions and a void return.
    setSeparatorPart = factory.makeSJP("method-execution",
        factory.makeMethodSig("1", "setSeparator",
            "com.lorvoto.shared.modules.allocation.dto.AllocationAttributeConfigDTO", "java.lang.String",
            "separator", "", "void"), 42);
  }

  // Rethrows any throwable without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // The cast to T is erased at run time, so the original throwable is thrown as is, whether or
    // not it is checked.
    throw (T) thrown;
  }
}
