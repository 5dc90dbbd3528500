/*
 * Carries one subscription job's details: subscription and client ids and names, trigger and job
 * names, trigger state, next and previous run times and job duration. Non-text fields use plain
 * setters. Each of the five String setters builds an AspectJ join point, wraps the instance, value
 * and join point in its matching SubscriptionJobDTO$...Closure, and passes that closure with the
 * value to SanitizeHtmlAdvice.sanitizeHtml. When the closure runs, it calls the matching static
 * apply method, which writes the field. The static join point parts these setters need are built
 * once in the static initializer.
 */
package com.lorvoto.shared.modules.subscription;

import com.lorvoto.shared.security.SanitizeHtmlAdvice;

import java.util.Date;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Text setters run through {@link SanitizeHtmlAdvice} before the value is stored.
 */
public class SubscriptionJobDTO {

  private Long subscriptionId;
  private String subscriptionName;
  private Long clientId;
  private String clientName;
  private String triggerName;
  private String jobName;
  private String triggerState;
  private Date nextRunTime;
  private Date previousRunTime;
  private Long jobDuration;
  /**
   * Static join point parts, one per text setter, filled by initJoinPoints and shared by every
   * instance; each setter hands its own part to Factory.makeJP.
   */
  private static JoinPoint.StaticPart subscriptionNameJoinPoint;
  private static JoinPoint.StaticPart clientNameJoinPoint;
  private static JoinPoint.StaticPart triggerNameJoinPoint;
  private static JoinPoint.StaticPart jobNameJoinPoint;
  private static JoinPoint.StaticPart triggerStateJoinPoint;

  static {
    // Runs during class initialization, which finishes before any instance exists, so the join
    // point parts are set before any text setter can read them.
    initJoinPoints();
  }

  public Long getSubscriptionId() {
    return subscriptionId;
  }

  public void setSubscriptionId(Long subscriptionId) {
    this.subscriptionId = subscriptionId;
  }

  public String getSubscriptionName() {
    return subscriptionName;
  }

  public void setSubscriptionName(String subscriptionName) {
    try {
      // The instance is passed as both this and target, and the new value as the join point's
      // single argument.
      JoinPoint joinPoint = Factory.makeJP(subscriptionNameJoinPoint, this, this, subscriptionName);
      SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
      // The order is fixed: SubscriptionJobDTO$SubscriptionNameClosure.run casts index 0 to the
      // DTO, 1 to the String and 2 to the JoinPoint, so reordering the array breaks those casts.
      Object[] state = new Object[] { this, subscriptionName, joinPoint };
      // The setter never assigns subscriptionName itself; the value lands in the field only when
      // the closure's run method is invoked and calls applySubscriptionName.
      advice.sanitizeHtml(
          new SubscriptionJobDTO$SubscriptionNameClosure(state).linkClosureAndJoinPoint(69648), subscriptionName);
    } catch (Throwable thrown) {
      // Any Throwable from the advice, checked ones included, leaves the setter unchanged; rethrow
      // never returns, so the throw keyword only ends the method for flow analysis.
      throw rethrow(thrown);
    }
  }

  public Long getClientId() {
    return clientId;
  }

  public void setClientId(Long clientId) {
    this.clientId = clientId;
  }

  public String getClientName() {
    return clientName;
  }

  public void setClientName(String clientName) {
    // Same sequence as setSubscriptionName, using clientNameJoinPoint and
    // SubscriptionJobDTO$ClientNameClosure.
    try {
      JoinPoint joinPoint = Factory.makeJP(clientNameJoinPoint, this, this, clientName);
      SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
      Object[] state = new Object[] { this, clientName, joinPoint };
      advice.sanitizeHtml(
          new SubscriptionJobDTO$ClientNameClosure(state).linkClosureAndJoinPoint(69648), clientName);
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  public String getTriggerName() {
    return triggerName;
  }

  public void setTriggerName(String triggerName) {
    // Same sequence as setSubscriptionName, using triggerNameJoinPoint and
    // SubscriptionJobDTO$TriggerNameClosure.
    try {
      JoinPoint joinPoint = Factory.makeJP(triggerNameJoinPoint, this, this, triggerName);
      SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
      Object[] state = new Object[] { this, triggerName, joinPoint };
      advice.sanitizeHtml(
          new SubscriptionJobDTO$TriggerNameClosure(state).linkClosureAndJoinPoint(69648), triggerName);
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  public String getJobName() {
    return jobName;
  }

  public void setJobName(String jobName) {
    // Same sequence as setSubscriptionName, using jobNameJoinPoint and
    // SubscriptionJobDTO$JobNameClosure.
    try {
      JoinPoint joinPoint = Factory.makeJP(jobNameJoinPoint, this, this, jobName);
      SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
      Object[] state = new Object[] { this, jobName, joinPoint };
      advice.sanitizeHtml(
          new SubscriptionJobDTO$JobNameClosure(state).linkClosureAndJoinPoint(69648), jobName);
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  public String getTriggerState() {
    return triggerState;
  }

  public void setTriggerState(String triggerState) {
    // Same sequence as setSubscriptionName, using triggerStateJoinPoint and
    // SubscriptionJobDTO$TriggerStateClosure.
    try {
      JoinPoint joinPoint = Factory.makeJP(triggerStateJoinPoint, this, this, triggerState);
      SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
      Object[] state = new Object[] { this, triggerState, joinPoint };
      advice.sanitizeHtml(
          new SubscriptionJobDTO$TriggerStateClosure(state).linkClosureAndJoinPoint(69648), triggerState);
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

  public Date getPreviousRunTime() {
    return previousRunTime;
  }

  public void setPreviousRunTime(Date previousRunTime) {
    this.previousRunTime = previousRunTime;
  }

  public Long getJobDuration() {
    return jobDuration;
  }

  public void setJobDuration(Long jobDuration) {
    this.jobDuration = jobDuration;
  }

  /**
   * Called from SubscriptionJobDTO$SubscriptionNameClosure.run. It writes the field directly,
   * because going through setSubscriptionName would build another join point and pass through the
   * advice again. Package-private and static, so the closure classes in this package can reach it.
   */
  static final void applySubscriptionName(SubscriptionJobDTO dto, String subscriptionName, JoinPoint joinPoint) {
    dto.subscriptionName = subscriptionName;
  }

  /**
   * Called from SubscriptionJobDTO$ClientNameClosure.run; assigns the field directly, for the same
   * reason as applySubscriptionName.
   */
  static final void applyClientName(SubscriptionJobDTO dto, String clientName, JoinPoint joinPoint) {
    dto.clientName = clientName;
  }

  /**
   * Called from SubscriptionJobDTO$TriggerNameClosure.run; assigns the field directly.
   */
  static final void applyTriggerName(SubscriptionJobDTO dto, String triggerName, JoinPoint joinPoint) {
    dto.triggerName = triggerName;
  }

  /**
   * Called from SubscriptionJobDTO$JobNameClosure.run; assigns the field directly.
   */
  static final void applyJobName(SubscriptionJobDTO dto, String jobName, JoinPoint joinPoint) {
    dto.jobName = jobName;
  }

  /**
   * Called from SubscriptionJobDTO$TriggerStateClosure.run; assigns the field directly.
   */
  static final void applyTriggerState(SubscriptionJobDTO dto, String triggerState, JoinPoint joinPoint) {
    dto.triggerState = triggerState;
  }

  private static void initJoinPoints() {
    // One Factory, tied to this class and its source file name, produces all five static parts.
    Factory factory = new Factory("SubscriptionJobDTO.java", SubscriptionJobDTO.class);
    // Each part records a method-execution join point for one setter: its name, declaring class,
    // one String parameter with its name, and a void return.
    subscriptionNameJoinPoint = factory.makeSJP("method-execution",
        factory.makeMethodSig("1", "setSubscriptionName",
            "com.lorvoto.shared.modules.subscription.SubscriptionJobDTO", "java.lang.String", "subscriptionName", "",
            "void"), 36);
    clientNameJoinPoint = factory.makeSJP("method-execution",
        factory.makeMethodSig("1", "setClientName", "com.lorvoto.shared.modules.subscription.SubscriptionJobDTO",
            "java.lang.String", "clientName", "", "void"), 52);
    triggerNameJoinPoint = factory.makeSJP("method-execution",
        factory.makeMethodSig("1", "setTriggerName", "com.lorvoto.shared.modules.subscription.SubscriptionJobDTO",
            "java.lang.String", "triggerName", "", "void"), 60);
    jobNameJoinPoint = factory.makeSJP("method-execution",
        factory.makeMethodSig("1", "setJobName", "com.lorvoto.shared.modules.subscription.SubscriptionJobDTO",
            "java.lang.String", "jobName", "", "void"), 68);
    triggerStateJoinPoint = factory.makeSJP("method-execution",
        factory.makeMethodSig("1", "setTriggerState", "com.lorvoto.shared.modules.subscription.SubscriptionJobDTO",
            "java.lang.String", "triggerState", "", "void"), 76);
  }

  // Rethrows any throwable without declaring it.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // The cast to T is unchecked and erased, so the original Throwable is thrown as it is. The
    // RuntimeException return type lets callers write throw rethrow(thrown), so no return is
    // needed after the catch.
    throw (T) thrown;
  }
}
