/*
 * Carries one subscription recipient: its id, the subscription and user ids, a user name and an
 * email address. The id setters assign directly. setUserName and setEmailAddress each build an
 * AspectJ join point, pack the instance, value and join point into a
 * SubscriptionRecipientDTO$...Closure, and pass it with the value to
 * SanitizeHtmlAdvice.sanitizeHtml. When the closure runs, it calls applyUserName or
 * applyEmailAddress to store the value. This works the same way as SubscriptionJobDTO.
 */
package com.lorvoto.shared.modules.subscription;

import com.lorvoto.shared.security.SanitizeHtmlAdvice;

import java.io.Serializable;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Text setters run through {@link SanitizeHtmlAdvice} before the value is stored.
 */
public class SubscriptionRecipientDTO implements Serializable {

  private Long id;
  private Long subscriptionId;
  private Long userId;
  private String userName;
  private String emailAddress;
  /**
   * Static, so Java serialization of this Serializable DTO leaves these join point parts out; each
   * class initialization rebuilds them through initJoinPoints.
   */
  private static JoinPoint.StaticPart userNameJoinPoint;
  private static JoinPoint.StaticPart emailAddressJoinPoint;

  static {
    initJoinPoints();
  }

  public Long getId() {
    return id;
  }

  public void setId(Long id) {
    this.id = id;
  }

  public Long getSubscriptionId() {
    return subscriptionId;
  }

  public void setSubscriptionId(Long subscriptionId) {
    this.subscriptionId = subscriptionId;
  }

  public Long getUserId() {
    return userId;
  }

  public void setUserId(Long userId) {
    this.userId = userId;
  }

  public String getUserName() {
    return userName;
  }

  public void setUserName(String userName) {
    try {
      JoinPoint joinPoint = Factory.makeJP(userNameJoinPoint, this, this, userName);
      SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
      // Index order must match SubscriptionRecipientDTO$UserNameClosure.run, which casts 0 to the
      // DTO, 1 to the String and 2 to the JoinPoint.
      Object[] state = new Object[] { this, userName, joinPoint };
      advice.sanitizeHtml(
          new SubscriptionRecipientDTO$UserNameClosure(state).linkClosureAndJoinPoint(69648), userName);
    } catch (Throwable thrown) {
      // Passes any Throwable from the advice through unchanged, checked ones included.
      throw rethrow(thrown);
    }
  }

  public String getEmailAddress() {
    return emailAddress;
  }

  /**
   * Same sequence as setUserName, using emailAddressJoinPoint and
   * SubscriptionRecipientDTO$EmailAddressClosure.
   */
  public void setEmailAddress(String emailAddress) {
    try {
      JoinPoint joinPoint = Factory.makeJP(emailAddressJoinPoint, this, this, emailAddress);
      SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
      Object[] state = new Object[] { this, emailAddress, joinPoint };
      advice.sanitizeHtml(
          new SubscriptionRecipientDTO$EmailAddressClosure(state).linkClosureAndJoinPoint(69648), emailAddress);
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  /**
   * Called from SubscriptionRecipientDTO$UserNameClosure.run; writes the field directly so the
   * advice is not entered a second time.
   */
  static final void applyUserName(SubscriptionRecipientDTO dto, String userName, JoinPoint joinPoint) {
    dto.userName = userName;
  }

  /**
   * Called from SubscriptionRecipientDTO$EmailAddressClosure.run; writes the field directly.
   */
  static final void applyEmailAddress(SubscriptionRecipientDTO dto, String emailAddress, JoinPoint joinPoint) {
    dto.emailAddress = emailAddress;
  }

  private static void initJoinPoints() {
    Factory factory = new Factory("SubscriptionRecipientDTO.java", SubscriptionRecipientDTO.class);
    userNameJoinPoint = factory.makeSJP("method-execution",
        factory.makeMethodSig("1", "setUserName",
            "com.lorvoto.shared.modules.subscription.SubscriptionRecipientDTO", "java.lang.String", "userName", "",
            "void"), 47);
    emailAddressJoinPoint = factory.makeSJP("method-execution",
        factory.makeMethodSig("1", "setEmailAddress",
            "com.lorvoto.shared.modules.subscription.SubscriptionRecipientDTO", "java.lang.String", "emailAddress", "",
            "void"), 55);
  }

  // Rethrows any throwable without declaring it.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // The erased unchecked cast rethrows the original Throwable; the return type lets callers
    // write throw rethrow(thrown).
    throw (T) thrown;
  }
}
