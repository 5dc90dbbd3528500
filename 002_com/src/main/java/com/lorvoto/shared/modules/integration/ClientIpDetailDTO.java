/*
 * Holds one client IP address record, with the ids and names of who created and last modified it,
 * their dates and an active flag. The IP address and both user name setters are routed through the
 * SanitizeHtmlAdvice aspect. Each packs the instance, the value and a join point into a closure,
 * and the field is written only when the advice runs that closure and it calls the static body
 * method. All other setters assign directly. The join point descriptors are built once in a static
 * initializer, before any routed setter can run.
 */
package com.lorvoto.shared.modules.integration;

import com.lorvoto.shared.security.SanitizeHtmlAdvice;

import java.io.Serializable;
import java.util.Date;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.reflect.Factory;

public class ClientIpDetailDTO implements Serializable {

  /**
   * Boxed, so it stays null until set, unlike the primitive user ids below.
   */
  private Integer clientIpId;
  private Long clientId;
  private String ipAddress;
  /**
   * Primitive, so it reads 0 until set rather than null.
   */
  private long createdBy;
  private String createdByName;
  private Date createdDate;
  private long modifiedBy;
  private String modifiedByName;
  private Date modifiedDate;
  /**
   * Starts false until setActiveIndicator is called.
   */
  private boolean activeIndicator;

  // Join point descriptors for the setters routed through the HTML sanitizing advice
  private static JoinPoint.StaticPart setIpAddressPoint;
  private static JoinPoint.StaticPart setCreatedByNamePoint;
  private static JoinPoint.StaticPart setModifiedByNamePoint;

  static {
    // Must finish before any routed setter runs, because each one reads its descriptor. A failure
    // here makes the class unusable.
    initJoinPoints();
  }

  public Integer getClientIpId() {
    return clientIpId;
  }

  public void setClientIpId(Integer clientIpId) {
    this.clientIpId = clientIpId;
  }

  public Long getClientId() {
    return clientId;
  }

  public void setClientId(Long clientId) {
    this.clientId = clientId;
  }

  public String getIpAddress() {
    return ipAddress;
  }

  public void setIpAddress(String ipAddress) {
    try {
      // The instance fills both the this and target slots, and the address is the join point's
      // single argument.
      JoinPoint point = Factory.makeJP(setIpAddressPoint, this, this, ipAddress);
      SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
      // The array order is the closure's contract: DTO in slot 0, value in slot 1, join point in
      // slot 2.
      Object[] state = new Object[] {this, ipAddress, point};
      // Nothing is assigned here. The address is stored only if the advice invokes the closure,
      // and then always as captured, because run never reads liveObjs.
      advice.sanitizeHtml(((AroundClosure) new ClientIpDetailDTO$SetIpAddressClosure(state))
          .linkClosureAndJoinPoint(69648), ipAddress);
    } catch (Throwable thrown) {
      // Lets any throwable from the advice escape unchanged. rethrow never returns, so this throw
      // is never reached.
      throw rethrow(thrown);
    }
  }

  public long getCreatedBy() {
    return createdBy;
  }

  public void setCreatedBy(long createdBy) {
    this.createdBy = createdBy;
  }

  public String getCreatedByName() {
    return createdByName;
  }

  public void setCreatedByName(String createdByName) {
    try {
      JoinPoint point = Factory.makeJP(setCreatedByNamePoint, this, this, createdByName);
      SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
      // Same slot order as the address setter, read back by the created-by-name closure.
      Object[] state = new Object[] {this, createdByName, point};
      // The field stays as it was unless the advice runs the closure.
      advice.sanitizeHtml(((AroundClosure) new ClientIpDetailDTO$SetCreatedByNameClosure(state))
          .linkClosureAndJoinPoint(69648), createdByName);
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  public Date getCreatedDate() {
    return createdDate;
  }

  public void setCreatedDate(Date createdDate) {
    this.createdDate = createdDate;
  }

  public long getModifiedBy() {
    return modifiedBy;
  }

  public void setModifiedBy(long modifiedBy) {
    this.modifiedBy = modifiedBy;
  }

  public String getModifiedByName() {
    return modifiedByName;
  }

  public void setModifiedByName(String modifiedByName) {
    try {
      JoinPoint point = Factory.makeJP(setModifiedByNamePoint, this, this, modifiedByName);
      SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
      Object[] state = new Object[] {this, modifiedByName, point};
      // The value in slot 1 is exactly what gets stored if the advice proceeds.
      advice.sanitizeHtml(((AroundClosure) new ClientIpDetailDTO$SetModifiedByNameClosure(state))
          .linkClosureAndJoinPoint(69648), modifiedByName);
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  public Date getModifiedDate() {
    return modifiedDate;
  }

  public void setModifiedDate(Date modifiedDate) {
    this.modifiedDate = modifiedDate;
  }

  public boolean isActiveIndicator() {
    return activeIndicator;
  }

  public void setActiveIndicator(boolean activeIndicator) {
    this.activeIndicator = activeIndicator;
  }

  /**
   * Package-private so the closure classes can reach the private field. The join point parameter
   * is unused.
   */
  static final void setIpAddressBody(ClientIpDetailDTO dto, String ipAddress, JoinPoint point) {
    dto.ipAddress = ipAddress;
  }

  /**
   * Reached only through the created-by-name closure's run.
   */
  static final void setCreatedByNameBody(ClientIpDetailDTO dto, String createdByName, JoinPoint point) {
    dto.createdByName = createdByName;
  }

  /**
   * Reached only through the modified-by-name closure's run.
   */
  static final void setModifiedByNameBody(ClientIpDetailDTO dto, String modifiedByName, JoinPoint point) {
    dto.modifiedByName = modifiedByName;
  }

  /**
   * Builds one method-execution descriptor for each routed setter, naming the setter, this class,
   * its String parameter and its void return.
   */
  private static void initJoinPoints() {
    Factory factory = new Factory("ClientIpDetailDTO.java", ClientIpDetailDTO.class);
    setIpAddressPoint = factory.makeSJP("method-execution",
        factory.makeMethodSig("1", "setIpAddress", "com.lorvoto.shared.modules.integration.ClientIpDetailDTO",
            "java.lang.String", "ipAddress", "", "void"), 39);
    setCreatedByNamePoint = factory.makeSJP("method-execution",
        factory.makeMethodSig("1", "setCreatedByName", "com.lorvoto.shared.modules.integration.ClientIpDetailDTO",
            "java.lang.String", "createdByName", "", "void"), 55);
    setModifiedByNamePoint = factory.makeSJP("method-execution",
        factory.makeMethodSig("1", "setModifiedByName", "com.lorvoto.shared.modules.integration.ClientIpDetailDTO",
            "java.lang.String", "modifiedByName", "", "void"), 79);
  }

  // Rethrows any throwable unchanged without declaring checked exceptions
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }

}
