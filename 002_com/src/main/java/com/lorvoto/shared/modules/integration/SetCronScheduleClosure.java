/*
 * Carries the state array built by FeedScheduleDTO.setCronSchedule. Its run method ignores args
 * and calls setCronScheduleBody with the stored target, value and join point, returning null.
 */
package com.lorvoto.shared.modules.integration;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SetCronScheduleClosure extends AroundClosure {
  public SetCronScheduleClosure(Object[] state) {
    super(state);
  }
  public Object run(Object[] args) {
    Object[] state = super.state;
    FeedScheduleDTO.setCronScheduleBody((FeedScheduleDTO)state[0], (String)state[1], (JoinPoint)state[2]);
    return null;
  }
}
