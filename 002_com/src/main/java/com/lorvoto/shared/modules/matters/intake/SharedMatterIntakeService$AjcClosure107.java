/*
 * Resumes updateIntakeActionVisibility_aroundBody106 with its captured ids and list when around
 * advice proceeds.
 */
package com.lorvoto.shared.modules.matters.intake;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public  class SharedMatterIntakeService$AjcClosure107 extends AroundClosure {
    public SharedMatterIntakeService$AjcClosure107(Object[] args) {super(args);}
    public Object run(Object[] args) {
      Object[] state = (Object[]) this.state;
      SharedMatterIntakeService.updateIntakeActionVisibility_aroundBody106((SharedMatterIntakeService)state[0], (Long)state[1], (Long)state[2], (List)state[3], (JoinPoint)state[4]);
      // The resumed body returns nothing, so null is returned to satisfy run's Object result type;
      // callers through the advice receive null.
      return null;
    }
}
