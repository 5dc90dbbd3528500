/*
 * Lets SanitizeHtmlAdvice complete a setCronSchedule call by unpacking the captured state and
 * passing it to doSetCronSchedule.
 */
package com.lorvoto.shared.modules.edi.schedule;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SetCronScheduleClosure extends AroundClosure {

  public SetCronScheduleClosure(final Object[] args) {
    super(args);
  }

  /**
   * Ignores args; stores the value captured at construction and returns null.
   */
  public Object run(final Object[] args) {
    final Object[] state = super.state;
    EdiScheduledJobDTO.doSetCronSchedule(
        (EdiScheduledJobDTO) state[0],
        (String) state[1],
        (JoinPoint) state[2]);
    return null;
  }
}
