/*
 * Holds the captured arguments of a calendar template history lookup, so an around advice can run
 * the original method body later.
 */
package com.lorvoto.shared.modules.calendar;

import com.lorvoto.shared.security.SecurityContext;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedCalendarService$AjcClosure77 extends AroundClosure {
  public SharedCalendarService$AjcClosure77(Object[] args) {
    super(args);
  }

  public Object run(Object[] args) {
    // The state array set at construction holds, in order, the service, template id, security
    // context and join point. Run ignores its own args, forwards these values unchanged and
    // returns the history result.
    Object[] state = ((Object[]) this.state);

    SharedCalendarService service = (SharedCalendarService) state[0];
    Long templateId = (Long) state[1];
    SecurityContext securityContext = (SecurityContext) state[2];
    JoinPoint joinPoint = (JoinPoint) state[3];

    return SharedCalendarService.getCalendarTemplateHistory_aroundBody76(service, templateId, securityContext, joinPoint);
  }
}
