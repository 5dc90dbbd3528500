/*
 * Resumes the check on whether an event's execution has completed for a Long id, a DataClass and
 * an EventType.
 */
package com.lorvoto.shared.modules.matters.intake;

import com.lorvoto.shared.modules.common.DataClass;
import com.lorvoto.shared.modules.common.event.EventType;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public  class SharedMatterIntakeService$AjcClosure37 extends AroundClosure {
    public SharedMatterIntakeService$AjcClosure37(Object[] args) {super(args);}
    public Object run(Object[] args) {
      Object[] state = (Object[]) this.state;
      SharedMatterIntakeService.checkIsEventExecutionCompleted_aroundBody36((SharedMatterIntakeService)state[0], (Long)state[1], (DataClass)state[2], (EventType)state[3], (JoinPoint)state[4]); 
      // No security context is captured here; the typed slots plus join point are read in order,
      // and null is returned because the body is void.
      return null;}
}
