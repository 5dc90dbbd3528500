/*
 * Lets an around advice go on with a calendar template deletion by passing the captured call to
 * the original body. That body returns nothing, so run returns null.
 */
package com.lorvoto.shared.modules.calendar;

import com.lorvoto.shared.security.SecurityContext;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedCalendarService$AjcClosure79 extends AroundClosure {
  public SharedCalendarService$AjcClosure79(Object[] args) {
    super(args);
  }

  public Object run(Object[] args) {
    Object[] state = ((Object[]) this.state);

    // The service is read from the args handed to run, while the template id, security context and
    // join point come from the captured state at slots 1 to 3.
    SharedCalendarService service = (SharedCalendarService) args[0];
    Long templateId = (Long) state[1];
    SecurityContext securityContext = (SecurityContext) state[2];
    JoinPoint joinPoint = (JoinPoint) state[3];

    SharedCalendarService.deleteCalendarTemplate_aroundBody78(service, templateId, securityContext, joinPoint);
    return null;
  }
}
