/*
 * Resumes the action-visibility lookup on SharedMatterIntakeService from arguments held in the
 * closure state.
 */
package com.lorvoto.shared.modules.matters.intake;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public  class SharedMatterIntakeService$AjcClosure109 extends AroundClosure {
    public SharedMatterIntakeService$AjcClosure109(Object[] args) {super(args);}
    public Object run(Object[] args) {
      Object[] state = (Object[]) this.state;
      // Slots are service, two Long ids and join point, in that order; the lookup result is passed
      // back as is.
      return SharedMatterIntakeService.getIntakeActionVisibility_aroundBody108((SharedMatterIntakeService)state[0], (Long)state[1], (Long)state[2], (JoinPoint)state[3]); }
}
