/*
 * Forwards an intake event update to updateIntakeEvent_aroundBody12 when around advice proceeds.
 * It unpacks the service, security context, intake id, event type, old value and new value before
 * the join point, and returns the body's result.
 */
package com.lorvoto.shared.modules.matters;

import com.lorvoto.shared.modules.common.event.EventType;
import com.lorvoto.shared.security.SecurityContext;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedMatterService$AjcClosure13 extends AroundClosure {

    public SharedMatterService$AjcClosure13(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
      Object[] state = ((Object[])this.state);
      SharedMatterService service = (SharedMatterService)state[0];
      SecurityContext securityContext = (SecurityContext)state[1];
      java.lang.Long intakeId = (java.lang.Long)state[2];
      // The event type stays an EventType object, and only primitives would need Conversions, so
      // this call passes every stored value with a plain cast.
      EventType eventType = (EventType)state[3];
      java.lang.String oldValue = (java.lang.String)state[4];
      java.lang.String newValue = (java.lang.String)state[5];
      JoinPoint thisJoinPointStaticPart = (JoinPoint)state[6];
      return SharedMatterService.updateIntakeEvent_aroundBody12(service, securityContext, intakeId, eventType, oldValue, newValue, thisJoinPointStaticPart);
    }
}
