/*
 * Replays a captured updateMatterIntakeClientDomains_aroundBody52 call for around advice.
 */
package com.lorvoto.shared.modules.matters.intake;

import com.lorvoto.shared.security.SecurityContext;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedMatterIntakeService$AjcClosure53 extends AroundClosure {

  public SharedMatterIntakeService$AjcClosure53(Object[] args) {
    super(args);
  }

  public Object run(Object[] args) {
    Object[] state = super.state;
    // The list slot is cast to a raw List, so its element type is not checked here; null is
    // returned because the body returns nothing.
    SharedMatterIntakeService.updateMatterIntakeClientDomains_aroundBody52((SharedMatterIntakeService)state[0], (List)state[1], (SecurityContext)state[2], (JoinPoint)state[3]);
    return null;
  }
}
