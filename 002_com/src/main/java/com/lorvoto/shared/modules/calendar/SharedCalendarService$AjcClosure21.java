/*
 * Resumes a captured call to the check for calendar access roles on a matter: run reads the
 * service, two Long ids and the join point from the saved state and passes them to the static body
 * method.
 */
package com.lorvoto.shared.modules.calendar;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SharedCalendarService$AjcClosure21 extends AroundClosure {

  public SharedCalendarService$AjcClosure21(Object[] args) {
    super(args);
  }

  public Object run(Object[] args) {
    Object[] state = (Object[]) super.state;
    // The body returns a primitive boolean, which is boxed here because run must return Object.
    return Conversions.booleanObject(
        SharedCalendarService.hasCalendarAccessRoleOnMatter_aroundBody20(
            (SharedCalendarService) state[0],
            (Long) state[1],
            (Long) state[2],
            (JoinPoint) state[3]));
  }
}
