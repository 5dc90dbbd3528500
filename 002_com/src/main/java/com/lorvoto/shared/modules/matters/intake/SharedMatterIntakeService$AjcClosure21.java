/*
 * Resumes the assignee update that takes an id, a list, a string and an EventType, with the
 * security context saved alongside them.
 */
package com.lorvoto.shared.modules.matters.intake;

import com.lorvoto.shared.modules.common.event.EventType;
import com.lorvoto.shared.security.SecurityContext;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public  class SharedMatterIntakeService$AjcClosure21 extends AroundClosure {
    public SharedMatterIntakeService$AjcClosure21(Object[] args) {super(args);}
    public Object run(Object[] args) {
      Object[] state = (Object[]) this.state;
      SharedMatterIntakeService.updateAssignee_aroundBody20((SharedMatterIntakeService)state[0], (Long)state[1], (List)state[2], (String)state[3], (EventType)state[4], (SecurityContext)state[5], (JoinPoint)state[6]); 
      // Seven state slots are consumed, join point last; the body is void, so run returns null to
      // meet its Object return type.
      return null;}
}
