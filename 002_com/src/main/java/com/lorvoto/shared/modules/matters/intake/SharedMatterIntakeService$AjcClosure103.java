/*
 * Resumes the owner-assignment check on SharedMatterIntakeService for around advice, returning its
 * boolean answer as an object.
 */
package com.lorvoto.shared.modules.matters.intake;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public  class SharedMatterIntakeService$AjcClosure103 extends AroundClosure {
    public SharedMatterIntakeService$AjcClosure103(Object[] args) {super(args);}
    public Object run(Object[] args) {
      Object[] state = (Object[]) this.state;
      // run must return Object, so Conversions.booleanObject boxes the primitive result; state
      // holds service, two Long ids and the join point.
      return Conversions.booleanObject(SharedMatterIntakeService.isUserAssignedToAnyIntakeAsOwner_aroundBody102((SharedMatterIntakeService)state[0], (Long)state[1], (Long)state[2], (JoinPoint)state[3]));}
}
