/*
 * Holds one API key event: a description, a user name, a date and a comment. The three String
 * setters never write their own field. Each one packs the instance, the new value and a join point
 * into a closure. It then hands the closure and the value to the SanitizeHtmlAdvice aspect, and
 * the field changes only when that closure runs and calls the matching static body method. The
 * date setter assigns its field directly. A static initializer builds the join point descriptors,
 * so they exist before any setter is called.
 */
package com.lorvoto.shared.modules.integration;

import com.lorvoto.shared.security.SanitizeHtmlAdvice;

import java.io.Serializable;
import java.util.Date;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.reflect.Factory;

public class ApiKeyEventDTO implements Serializable {

  private String eventDescription;

  private String userName;

  /**
   * Unlike the String fields, the date goes through no advice and is stored as given, null
   * included.
   */
  private Date eventDate;

  private String eventComment;

  // Join point descriptors for the setters routed through the HTML sanitizing advice
  private static JoinPoint.StaticPart setEventDescriptionPoint;

  private static JoinPoint.StaticPart setUserNamePoint;

  private static JoinPoint.StaticPart setEventCommentPoint;

  static {
    // Runs once, when the class is initialized. Every routed setter reads these descriptors, so
    // they must be ready before the first setter call. If this step throws, the class fails to
    // initialize.
    initJoinPoints();
  }

  public String getEventDescription() {
    return eventDescription;
  }

  public void setEventDescription(String eventDescription) {
    try {
      // The instance is passed twice, as the executing object and as the target, and the new value
      // becomes the join point's only argument.
      JoinPoint point = Factory.makeJP(setEventDescriptionPoint, this, this, eventDescription);
      SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
      // The order of this array is a contract: the closure's run reads slot 0 as the DTO, slot 1
      // as the String and slot 2 as the join point.
      Object[] state = new Object[] {this, eventDescription, point};
      // The field is not assigned here. It changes only if the advice invokes the closure, and
      // because run ignores its liveObjs argument, the value stored is always the one captured in
      // the state array.
      advice.sanitizeHtml(((AroundClosure) new ApiKeyEventDTO$SetEventDescriptionClosure(state))
          .linkClosureAndJoinPoint(69648), eventDescription);
    } catch (Throwable thrown) {
      // Checked and unchecked throwables from the advice leave unchanged. Since rethrow itself
      // throws, this throw statement is never reached and only marks the branch as ending.
      throw rethrow(thrown);
    }
  }

  public String getUserName() {
    return userName;
  }

  public void setUserName(String userName) {
    try {
      JoinPoint point = Factory.makeJP(setUserNamePoint, this, this, userName);
      SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
      Object[] state = new Object[] {this, userName, point};
      advice.sanitizeHtml(((AroundClosure) new ApiKeyEventDTO$SetUserNameClosure(state))
          .linkClosureAndJoinPoint(69648), userName);
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  public Date getEventDate() {
    return eventDate;
  }

  public void setEventDate(Date eventDate) {
    this.eventDate = eventDate;
  }

  public String getEventComment() {
    return eventComment;
  }

  public void setEventComment(String eventComment) {
    try {
      JoinPoint point = Factory.makeJP(setEventCommentPoint, this, this, eventComment);
      SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
      Object[] state = new Object[] {this, eventComment, point};
      advice.sanitizeHtml(((AroundClosure) new ApiKeyEventDTO$SetEventCommentClosure(state))
          .linkClosureAndJoinPoint(69648), eventComment);
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  /**
   * Does the real assignment for the description closure and ignores the join point. It is
   * package-private so the closure class in the same package can reach the private field through
   * it.
   */
  static final void setEventDescriptionBody(ApiKeyEventDTO dto, String eventDescription, JoinPoint point) {
    dto.eventDescription = eventDescription;
  }

  /**
   * Called only from the user name closure's run, after the advice decides to proceed.
   */
  static final void setUserNameBody(ApiKeyEventDTO dto, String userName, JoinPoint point) {
    dto.userName = userName;
  }

  /**
   * Called only from the comment closure's run; the join point parameter is unused.
   */
  static final void setEventCommentBody(ApiKeyEventDTO dto, String eventComment, JoinPoint point) {
    dto.eventComment = eventComment;
  }

  /**
   * Builds one method-execution descriptor per routed setter. Each names the setter, its declaring
   * class, its single String parameter and its void return.
   */
  private static void initJoinPoints() {
    Factory factory = new Factory("ApiKeyEventDTO.java", ApiKeyEventDTO.class);
    setEventDescriptionPoint = factory.makeSJP("method-execution",
        factory.makeMethodSig("1", "setEventDescription", "com.lorvoto.shared.modules.integration.ApiKeyEventDTO",
            "java.lang.String", "eventDescription", "", "void"), 16);
    setUserNamePoint = factory.makeSJP("method-execution",
        factory.makeMethodSig("1", "setUserName", "com.lorvoto.shared.modules.integration.ApiKeyEventDTO",
            "java.lang.String", "userName", "", "void"), 22);
    setEventCommentPoint = factory.makeSJP("method-execution",
        factory.makeMethodSig("1", "setEventComment", "com.lorvoto.shared.modules.integration.ApiKeyEventDTO",
            "java.lang.String", "eventComment", "", "void"), 34);
  }

  // Rethrows any throwable unchanged without declaring checked exceptions
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }

}
