/*
 * Holds a feed schedule's id, cron expression, cron description and next run time as a
 * serializable data object. The two cron string setters do not assign directly. Each builds an
 * AspectJ join point and packs this object, the argument and the join point into a three-slot
 * array. It wraps that array in a closure and passes it, with the value, to
 * SanitizeHtmlAdvice.sanitizeHtml. The closure's run then calls the matching static body method,
 * which does the field assignment.
 */
package com.lorvoto.shared.modules.integration;

import com.lorvoto.shared.security.SanitizeHtmlAdvice;

import java.io.Serializable;
import java.util.Date;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class FeedScheduleDTO implements Serializable {
  private Integer id;
  private String cronSchedule;
  private String cronDescription;
  private Date nextRunTime;
  /**
   * Static join point parts shared by all instances; they are filled once by the static
   * initializer, so the cron setters rely on class initialization having completed.
   */
  private static JoinPoint.StaticPart setCronScheduleJoinPoint;
  private static JoinPoint.StaticPart setCronDescriptionJoinPoint;

  static {
    initJoinPoints();
  }

  public Integer getId() {
    return id;
  }

  public void setId(Integer id) {
    this.id = id;
  }

  public String getCronSchedule() {
    return cronSchedule;
  }

  // The value is passed through SanitizeHtmlAdvice, which proceeds to the actual assignment.
  public void setCronSchedule(String cronSchedule) {
    try {
      String s = cronSchedule;
      JoinPoint point = Factory.makeJP(setCronScheduleJoinPoint, this, this, s);
      SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
      // The slot order (0 target, 1 value, 2 join point) must match the casts in the closure's run
      // method, or run fails with a ClassCastException.
      Object[] state = new Object[3];
      state[0] = this;
      state[1] = s;
      state[2] = point;
      // 69648: AspectJ closure flags
      advice.sanitizeHtml(new SetCronScheduleClosure(state).linkClosureAndJoinPoint(69648), s);
    } catch (Throwable thrown) {
      // The advice call can throw any Throwable; rethrow passes it on unchanged even though this
      // setter declares no checked exceptions.
      throw rethrow(thrown);
    }
  }

  public String getCronDescription() {
    return cronDescription;
  }

  // The value is passed through SanitizeHtmlAdvice, which proceeds to the actual assignment.
  public void setCronDescription(String cronDescription) {
    try {
      String s = cronDescription;
      JoinPoint point = Factory.makeJP(setCronDescriptionJoinPoint, this, this, s);
      SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
      Object[] state = new Object[3];
      state[0] = this;
      state[1] = s;
      state[2] = point;
      // 69648: AspectJ closure flags
      advice.sanitizeHtml(new SetCronDescriptionClosure(state).linkClosureAndJoinPoint(69648), s);
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  public Date getNextRunTime() {
    return nextRunTime;
  }

  public void setNextRunTime(Date nextRunTime) {
    this.nextRunTime = nextRunTime;
  }

  static final void setCronScheduleBody(FeedScheduleDTO target, String cronSchedule, JoinPoint point) {
    target.cronSchedule = cronSchedule;
  }

  static final void setCronDescriptionBody(FeedScheduleDTO target, String cronDescription, JoinPoint point) {
    target.cronDescription = cronDescription;
  }

  private static void initJoinPoints() {
    Factory factory = new Factory("FeedScheduleDTO.java", FeedScheduleDTO.class);
    setCronScheduleJoinPoint = factory.makeSJP("method-execution",
        factory.makeMethodSig("1", "setCronSchedule", "com.lorvoto.shared.modules.integration.FeedScheduleDTO",
            "java.lang.String", "cronSchedule", "", "void"), 25);
    setCronDescriptionJoinPoint = factory.makeSJP("method-execution",
        factory.makeMethodSig("1", "setCronDescription", "com.lorvoto.shared.modules.integration.FeedScheduleDTO",
            "java.lang.String", "cronDescription", "", "void"), 33);
  }

  // Rethrows any throwable without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // The cast to T is unchecked at runtime, so the original throwable is thrown as is; the
    // RuntimeException return type only lets callers write throw rethrow(...).
    throw (T) thrown;
  }
}
