/*
 * Carries a user's full profile that JAXB maps to a FullUserProfile element whose fields all sit
 * in one XML namespace. None of the seven String setters assigns its field directly. Each builds a
 * join point, packs this, the value and that join point into its own closure, and hands the
 * closure and the value to SanitizeHtmlAdvice.sanitizeHtml. The field is set only when the
 * closure's run reaches the matching static aroundBody method. The static join point parts are
 * filled by ajc$preClinit during class initialization. The two lists skip the advice, and
 * isUserHasPublicRecordAccess derives access from publicRecordsLevel.
 */
package com.lorvoto.shared.modules.wam.dto;

import com.lorvoto.shared.security.SanitizeHtmlAdvice;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.reflect.Factory;

/**
 * FIELD access makes JAXB read and write the fields themselves, so values filled in during
 * unmarshalling do not pass through the setters or their sanitizing advice.
 */
@XmlRootElement(name="FullUserProfile",namespace="http://services.rallevio.com/xmlschemas/identity/user/1")
@XmlAccessorType(XmlAccessType.FIELD)
public class WamUserFullProfileDTO implements Serializable
{
  @XmlElement(name="userLoginId",namespace="http://services.rallevio.com/xmlschemas/identity/user/1")
  protected String userLoginId;
  @XmlElement(name="email",namespace="http://services.rallevio.com/xmlschemas/identity/user/1")
  protected String email;
  @XmlElement(name="customerId",namespace="http://services.rallevio.com/xmlschemas/identity/user/1")
  protected String customerId;
  @XmlElement(name="locationId",namespace="http://services.rallevio.com/xmlschemas/identity/user/1")
  protected String locationId;
  @XmlElement(name="firstName",namespace="http://services.rallevio.com/xmlschemas/identity/user/1")
  protected String firstName;
  @XmlElement(name="lastName",namespace="http://services.rallevio.com/xmlschemas/identity/user/1")
  protected String lastName;
  @XmlElement(name="publicRecordsLevel",namespace="http://services.rallevio.com/xmlschemas/identity/user/1")
  protected String publicRecordsLevel;
  /**
   * Both lists start empty, so their getters return a live, mutable list until a setter replaces
   * it with whatever reference, null included, the caller passes.
   */
  @XmlElement(name="FederationUserCustomAttribute",namespace="http://services.rallevio.com/xmlschemas/identity/user/1")
  protected List<WamUserCustomAttribute> federationUserCustomAttribute = new ArrayList<WamUserCustomAttribute>();
  @XmlElement(name="federationIdentity",namespace="http://services.rallevio.com/xmlschemas/identity/user/1")
  protected List<FederationIdentityDTO> federationIdentityDTO = new ArrayList<FederationIdentityDTO>();
  /**
   * The only publicRecordsLevel value that denies access in isUserHasPublicRecordAccess.
   */
  private static final String NO_PUBLIC_RECORDS = "NO_PUBLIC_RECORDS";
  /**
   * One static join point part per advised setter, in setter order from userLoginId (0) to
   * publicRecordsLevel (6). Each stays null until ajc$preClinit runs.
   */
  private static JoinPoint.StaticPart ajc$tjp_0;
  private static JoinPoint.StaticPart ajc$tjp_1;
  private static JoinPoint.StaticPart ajc$tjp_2;
  private static JoinPoint.StaticPart ajc$tjp_3;
  private static JoinPoint.StaticPart ajc$tjp_4;
  private static JoinPoint.StaticPart ajc$tjp_5;
  private static JoinPoint.StaticPart ajc$tjp_6;

  /**
   * Runs when the class is initialized, so every static join point part exists before any instance
   * setter can call Factory.makeJP.
   */
  static
  {
    ajc$preClinit();
  }

  public String getUserLoginId() {
    return this.userLoginId;
  }

  // The String setters route the assignment through the HTML sanitizing advice.
  public void setUserLoginId(String userLoginId) {
    try {
      String s = userLoginId;
      // Binds static part 0 to this instance, which serves as both this and target, and to s as
      // its single argument.
      JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this, s);
      SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
      // The order this, value, join point must match the casts in
      // WamUserFullProfileDTO$AjcClosure1.run (index 0, 1, 2); swapping entries there would throw
      // ClassCastException.
      Object[] os = new Object[] { this, s, point };
      // The advice receives the linked closure and the raw value. userLoginId changes only if the
      // advice runs the closure, and sanitizeHtml's return value is discarded.
      advice.sanitizeHtml(((AroundClosure)new WamUserFullProfileDTO$AjcClosure1(os)).linkClosureAndJoinPoint(69648), s);
    } catch (Throwable undeclared$) {
      // rethrow$ lets any throwable from the advice, checked ones included, leave this setter even
      // though it declares no exceptions.
      throw rethrow$(undeclared$);
    }
  }

  public String getEmail()
  {
    return this.email;
  }

  public void setEmail(String email) {
    try {
      String s = email;
      // Uses static part 1, the one ajc$preClinit describes as setEmail; pairing it with another
      // setter's part would describe the wrong method to the advice.
      JoinPoint point = Factory.makeJP(ajc$tjp_1, this, this, s);
      SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
      Object[] os = new Object[] { this, s, point };
      // Closure3 leads to setEmail_aroundBody2; each setter must pair with its own closure or the
      // value would land in another field.
      advice.sanitizeHtml(((AroundClosure)new WamUserFullProfileDTO$AjcClosure3(os)).linkClosureAndJoinPoint(69648), s);
    } catch (Throwable undeclared$) {
      throw rethrow$(undeclared$);
    }
  }

  public String getCustomerId() {
    return this.customerId;
  }

  public void setCustomerId(String customerId) {
    try {
      String s = customerId;
      // Static part 2 describes setCustomerId; the flow matches setUserLoginId.
      JoinPoint point = Factory.makeJP(ajc$tjp_2, this, this, s);
      SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
      Object[] os = new Object[] { this, s, point };
      // Closure5 leads to setCustomerId_aroundBody4, the only code that writes customerId.
      advice.sanitizeHtml(((AroundClosure)new WamUserFullProfileDTO$AjcClosure5(os)).linkClosureAndJoinPoint(69648), s);
    } catch (Throwable undeclared$) {
      throw rethrow$(undeclared$);
    }
  }

  public String getLocationId() {
    return this.locationId;
  }

  public void setLocationId(String locationId) {
    try {
      String s = locationId;
      // Static part 3 describes setLocationId.
      JoinPoint point = Factory.makeJP(ajc$tjp_3, this, this, s);
      SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
      Object[] os = new Object[] { this, s, point };
      // Closure7 leads to setLocationId_aroundBody6, the only code that writes locationId.
      advice.sanitizeHtml(((AroundClosure)new WamUserFullProfileDTO$AjcClosure7(os)).linkClosureAndJoinPoint(69648), s);
    } catch (Throwable undeclared$) {
      throw rethrow$(undeclared$);
    }
  }

  public String getFirstName() {
    return this.firstName;
  }

  public void setFirstName(String first) {
    try {
      String s = first;
      // Static part 4 describes setFirstName, whose parameter is named first.
      JoinPoint point = Factory.makeJP(ajc$tjp_4, this, this, s);
      SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
      Object[] os = new Object[] { this, s, point };
      // Closure9 leads to setFirstName_aroundBody8, the only code that writes firstName.
      advice.sanitizeHtml(((AroundClosure)new WamUserFullProfileDTO$AjcClosure9(os)).linkClosureAndJoinPoint(69648), s);
    } catch (Throwable undeclared$) {
      throw rethrow$(undeclared$);
    }
  }

  public String getLastName() {
    return this.lastName;
  }

  public void setLastName(String last) {
    try {
      String s = last;
      // Static part 5 describes setLastName, whose parameter is named last.
      JoinPoint point = Factory.makeJP(ajc$tjp_5, this, this, s);
      SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
      Object[] os = new Object[] { this, s, point };
      // Closure11 leads to setLastName_aroundBody10, the only code that writes lastName.
      advice.sanitizeHtml(((AroundClosure)new WamUserFullProfileDTO$AjcClosure11(os)).linkClosureAndJoinPoint(69648), s);
    } catch (Throwable undeclared$) {
      throw rethrow$(undeclared$);
    }
  }

  public String getPublicRecordsLevel() {
    return this.publicRecordsLevel;
  }

  public void setPublicRecordsLevel(String publicRecordsLevel) {
    try {
      String s = publicRecordsLevel;
      // Static part 6 describes setPublicRecordsLevel. The value stored here decides
      // isUserHasPublicRecordAccess.
      JoinPoint point = Factory.makeJP(ajc$tjp_6, this, this, s);
      SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
      Object[] os = new Object[] { this, s, point };
      // Closure13 leads to setPublicRecordsLevel_aroundBody12, the only code that writes
      // publicRecordsLevel.
      advice.sanitizeHtml(((AroundClosure)new WamUserFullProfileDTO$AjcClosure13(os)).linkClosureAndJoinPoint(69648), s);
    } catch (Throwable undeclared$) {
      throw rethrow$(undeclared$);
    }
  }

  public List<WamUserCustomAttribute> getFederationUserCustomAttribute() {
    return this.federationUserCustomAttribute;
  }

  public void setFederationUserCustomAttribute(List<WamUserCustomAttribute> federationUserCustomAttribute)
  {
    // Stores the caller's reference without advice, replacing the initial empty list; null is
    // accepted and later returned by the getter.
    this.federationUserCustomAttribute = federationUserCustomAttribute;
  }

  public List<FederationIdentityDTO> getFederationIdentityDTO() {
    return this.federationIdentityDTO;
  }

  public void setFederationIdentityDTO(List<FederationIdentityDTO> federationIdentityDTO) {
    // Same as above: stores the caller's reference directly, and null is accepted.
    this.federationIdentityDTO = federationIdentityDTO;
  }

  public boolean isUserHasPublicRecordAccess() {
    // The constant is the receiver of equals, so a null level gives true instead of throwing. Only
    // the exact string NO_PUBLIC_RECORDS gives false, and any other string gives true.
    return !NO_PUBLIC_RECORDS.equals(getPublicRecordsLevel());
  }

  /**
   * Reached only through a closure's run. The join point parameter is unused, and the value is
   * assigned exactly as the closure held it.
   */
  static final void setUserLoginId_aroundBody0(WamUserFullProfileDTO ajc$this, String userLoginId, JoinPoint point) {
    ajc$this.userLoginId = userLoginId;
  }

  static final void setEmail_aroundBody2(WamUserFullProfileDTO ajc$this, String email, JoinPoint point) {
    ajc$this.email = email;
  }

  static final void setCustomerId_aroundBody4(WamUserFullProfileDTO ajc$this, String customerId, JoinPoint point) {
    ajc$this.customerId = customerId;
  }

  static final void setLocationId_aroundBody6(WamUserFullProfileDTO ajc$this, String locationId, JoinPoint point) {
    ajc$this.locationId = locationId;
  }

  static final void setFirstName_aroundBody8(WamUserFullProfileDTO ajc$this, String first, JoinPoint point) {
    ajc$this.firstName = first;
  }

  static final void setLastName_aroundBody10(WamUserFullProfileDTO ajc$this, String last, JoinPoint point) {
    ajc$this.lastName = last;
  }

  static final void setPublicRecordsLevel_aroundBody12(WamUserFullProfileDTO ajc$this, String publicRecordsLevel, JoinPoint point) {
    ajc$this.publicRecordsLevel = publicRecordsLevel;
  }

  // Builds the static join point descriptions for the advised setters.
  private static void ajc$preClinit()
  {
    // Each makeSJP below records a method-execution signature: declaring class, parameter type and
    // name, and void return type. The order of the calls fixes which tjp field belongs to which
    // setter.
    Factory factory = new Factory("WamUserFullProfileDTO.java", WamUserFullProfileDTO.class);
    ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setUserLoginId", "com.lorvoto.shared.modules.wam.dto.WamUserFullProfileDTO", "java.lang.String", "userLoginId", "", "void"), 51);
    ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setEmail", "com.lorvoto.shared.modules.wam.dto.WamUserFullProfileDTO", "java.lang.String", "email", "", "void"), 59);
    ajc$tjp_2 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setCustomerId", "com.lorvoto.shared.modules.wam.dto.WamUserFullProfileDTO", "java.lang.String", "customerId", "", "void"), 67);
    ajc$tjp_3 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setLocationId", "com.lorvoto.shared.modules.wam.dto.WamUserFullProfileDTO", "java.lang.String", "locationId", "", "void"), 75);
    ajc$tjp_4 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setFirstName", "com.lorvoto.shared.modules.wam.dto.WamUserFullProfileDTO", "java.lang.String", "first", "", "void"), 83);
    ajc$tjp_5 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setLastName", "com.lorvoto.shared.modules.wam.dto.WamUserFullProfileDTO", "java.lang.String", "last", "", "void"), 91);
    ajc$tjp_6 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setPublicRecordsLevel", "com.lorvoto.shared.modules.wam.dto.WamUserFullProfileDTO", "java.lang.String", "publicRecordsLevel", "", "void"), 99);
  }

  // Rethrows any throwable without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T
  {
    // Because T is erased, the cast does not change the throwable, and it leaves with its original
    // type. The method never returns normally; its RuntimeException return type only lets callers
    // write throw.
    throw (T)thrown;
  }
}
