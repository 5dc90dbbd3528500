/*
 * Holds one scheduled job's values as a serializable bean: ids, a cron expression and its
 * description, a handler string, the last and next run dates and an enabled flag. Most setters
 * assign their field directly, but the three String setters do not. Each of those builds a join
 * point from a static descriptor, packs itself, the value and that join point into a closure, and
 * passes the closure to SanitizeHtmlAdvice. The field changes only when the advice runs the
 * closure, which calls the matching package-level doSet method.
 */
package com.lorvoto.shared.modules.edi.schedule;

import com.lorvoto.shared.security.SanitizeHtmlAdvice;

import java.io.Serializable;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class EdiScheduledJobDTO implements Serializable {

  private static final long serialVersionUID = 1L;

  private Long id;
  private Long feedConfigId;
  private Long clientId;
  private String cronSchedule;
  private String cronDescription;
  private String handler;
  private java.util.Date lastRunDate;
  private java.util.Date nextRunDate;
  private boolean enabled;

  /**
   * Static descriptors for the three routed setters, one per setter; they are null until
   * initJoinPoints fills them, and Factory.makeJP reads them on every call.
   */
  private static JoinPoint.StaticPart setCronScheduleJoinPoint;
  private static JoinPoint.StaticPart setHandlerJoinPoint;
  private static JoinPoint.StaticPart setCronDescriptionJoinPoint;

  static {
    // Runs when the class loads, so the descriptors are set before any setter can use them.
    initJoinPoints();
  }

  public Long getId() {
    return id;
  }

  public void setId(final Long value) {
    this.id = value;
  }

  public Long getFeedConfigId() {
    return feedConfigId;
  }

  public void setFeedConfigId(final Long value) {
    this.feedConfigId = value;
  }

  public String getCronSchedule() {
    return cronSchedule;
  }

  // The value is passed through SanitizeHtmlAdvice before it is stored.
  public void setCronSchedule(final String value) {
    try {
      // The join point records this object as both this and target, with the incoming value as its
      // only argument.
      final JoinPoint point = Factory.makeJP(setCronScheduleJoinPoint, this, this, value);
      final SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
      // Order matters: the closure's run method reads index 0 as the DTO, 1 as the String and 2 as
      // the JoinPoint.
      final Object[] state = new Object[] {this, value, point};
      // The raw value is also handed to the advice directly; cronSchedule keeps its old value
      // unless the advice invokes the closure.
      advice.sanitizeHtml(new SetCronScheduleClosure(state).linkClosureAndJoinPoint(69648), value);
    } catch (final Throwable thrown) {
      // Any Throwable from the advice, checked or not, leaves this method as it is, without being
      // wrapped or declared.
      throw rethrow(thrown);
    }
  }

  public String getHandler() {
    return handler;
  }

  // The value is passed through SanitizeHtmlAdvice before it is stored.
  public void setHandler(final String value) {
    try {
      // Same sequence as setCronSchedule, with the handler descriptor and closure.
      final JoinPoint point = Factory.makeJP(setHandlerJoinPoint, this, this, value);
      final SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
      final Object[] state = new Object[] {this, value, point};
      advice.sanitizeHtml(new SetHandlerClosure(state).linkClosureAndJoinPoint(69648), value);
    } catch (final Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  public java.util.Date getLastRunDate() {
    return lastRunDate;
  }

  public void setLastRunDate(final java.util.Date value) {
    this.lastRunDate = value;
  }

  public boolean isEnabled() {
    return enabled;
  }

  public void setEnabled(final boolean value) {
    this.enabled = value;
  }

  public Long getClientId() {
    return clientId;
  }

  public void setClientId(final Long value) {
    this.clientId = value;
  }

  public String getCronDescription() {
    return cronDescription;
  }

  // The value is passed through SanitizeHtmlAdvice before it is stored.
  public void setCronDescription(final String value) {
    try {
      // Same sequence as setCronSchedule, with the cronDescription descriptor and closure.
      final JoinPoint point = Factory.makeJP(setCronDescriptionJoinPoint, this, this, value);
      final SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
      final Object[] state = new Object[] {this, value, point};
      advice.sanitizeHtml(new SetCronDescriptionClosure(state).linkClosureAndJoinPoint(69648), value);
    } catch (final Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  public java.util.Date getNextRunDate() {
    return nextRunDate;
  }

  public void setNextRunDate(final java.util.Date value) {
    this.nextRunDate = value;
  }

  /**
   * Does the real assignment when reached from SetCronScheduleClosure.run; the join point
   * parameter goes unused.
   */
  static final void doSetCronSchedule(final EdiScheduledJobDTO target, final String value,
      final JoinPoint point) {
    target.cronSchedule = value;
  }

  static final void doSetHandler(final EdiScheduledJobDTO target, final String value,
      final JoinPoint point) {
    target.handler = value;
  }

  static final void doSetCronDescription(final EdiScheduledJobDTO target, final String value,
      final JoinPoint point) {
    target.cronDescription = value;
  }

  // Builds the static join point descriptors handed to the advice.
  private static void initJoinPoints() {
    // One factory builds all three descriptors, each describing the execution of a void setter
    // that takes one String named after its field.
    final Factory factory = new Factory("EdiScheduledJobDTO.java", EdiScheduledJobDTO.class);
    setCronScheduleJoinPoint = factory.makeSJP("method-execution",
        factory.makeMethodSig("1", "setCronSchedule", "com.lorvoto.shared.modules.edi.schedule.EdiScheduledJobDTO",
            "java.lang.String", "cronSchedule", "", "void"), 48);
    setHandlerJoinPoint = factory.makeSJP("method-execution",
        factory.makeMethodSig("1", "setHandler", "com.lorvoto.shared.modules.edi.schedule.EdiScheduledJobDTO",
            "java.lang.String", "handler", "", "void"), 56);
    setCronDescriptionJoinPoint = factory.makeSJP("method-execution",
        factory.makeMethodSig("1", "setCronDescription",
            "com.lorvoto.shared.modules.edi.schedule.EdiScheduledJobDTO", "java.lang.String", "cronDescription", "",
            "void"), 88);
  }

  // Rethrows any throwable unchecked.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(final Throwable thrown) throws T {
    throw (T) thrown;
  }
}
