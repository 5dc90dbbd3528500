/*
 * Replays a lookup of available calendar resources when an around advice proceeds, passing the
 * captured security context and optional date to the original body and returning its result.
 */
package com.lorvoto.shared.modules.calendar;

import com.lorvoto.shared.security.SecurityContext;

import java.util.Optional;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedCalendarService$AjcClosure9 extends AroundClosure {
  public SharedCalendarService$AjcClosure9(Object[] args) {
    super(args);
  }

  public Object run(Object[] args) {
    // The state order here is service, security context, date, join point. The date is a raw
    // Optional, so its element type is not checked by this cast.
    Object[] state = ((Object[]) this.state);

    SharedCalendarService service = (SharedCalendarService) state[0];
    SecurityContext securityContext = (SecurityContext) state[1];
    Optional date = (Optional) state[2];
    JoinPoint joinPoint = (JoinPoint) state[3];

    return SharedCalendarService.getAvailableCalendarResources_aroundBody8(service, securityContext, date, joinPoint);
  }
}
