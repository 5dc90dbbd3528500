/*
 * Forwards a matter id, law firm office id, event type, and old and new string values, with the
 * service and join point, to updateAddRemoveLFOMatterEvent_aroundBody14 when around advice
 * proceeds.
 */
package com.lorvoto.shared.modules.matters;

import com.lorvoto.shared.modules.common.event.EventType;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedMatterService$AjcClosure15 extends AroundClosure {

    public SharedMatterService$AjcClosure15(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
      Object[] state = ((Object[])this.state);
      SharedMatterService service = (SharedMatterService)state[0];
      java.lang.Long matterId = (java.lang.Long)state[1];
      java.lang.Long lawFirmOfficeId = (java.lang.Long)state[2];
      EventType eventType = (EventType)state[3];
      java.lang.String oldValue = (java.lang.String)state[4];
      java.lang.String newValue = (java.lang.String)state[5];
      JoinPoint thisJoinPointStaticPart = (JoinPoint)state[6];
      SharedMatterService.updateAddRemoveLFOMatterEvent_aroundBody14(service, matterId, lawFirmOfficeId, eventType, oldValue, newValue, thisJoinPointStaticPart);
      // The body method returns nothing, so run answers null as the Object result that
      // AroundClosure.run requires.
      return null;
    }
}
