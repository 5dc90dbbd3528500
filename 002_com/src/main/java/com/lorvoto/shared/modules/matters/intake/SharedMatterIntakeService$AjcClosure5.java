/*
 * Replays a captured getCustomData_aroundBody4 call for around advice and returns its result.
 */
package com.lorvoto.shared.modules.matters.intake;

import com.lorvoto.shared.security.SecurityContext;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedMatterIntakeService$AjcClosure5 extends AroundClosure {

  public SharedMatterIntakeService$AjcClosure5(Object[] args) {
    super(args);
  }

  public Object run(Object[] args) {
    // Reads the arguments from the state array stored by the constructor rather than from the
    // array passed to run.
    Object[] state = super.state;
    return SharedMatterIntakeService.getCustomData_aroundBody4((SharedMatterIntakeService)state[0], (SecurityContext)state[1], (Long)state[2], (JoinPoint)state[3]);
  }
}
