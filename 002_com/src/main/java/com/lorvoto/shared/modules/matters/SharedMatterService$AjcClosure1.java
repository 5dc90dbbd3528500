/*
 * Wraps one call to the static body method getMatter_aroundBody0 so that AspectJ around advice can
 * run it when it proceeds. The constructor stores the argument array as state, and run replays
 * that array in its slot order.
 */
package com.lorvoto.shared.modules.matters;

import com.lorvoto.shared.security.SecurityContext;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedMatterService$AjcClosure1 extends AroundClosure {

    public SharedMatterService$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
      Object[] state = ((Object[])this.state);
      SharedMatterService service = (SharedMatterService)state[0];
      SecurityContext securityContext = (SecurityContext)state[1];
      java.lang.Long id = (java.lang.Long)state[2];
      JoinPoint thisJoinPointStaticPart = (JoinPoint)state[3];
      return SharedMatterService.getMatter_aroundBody0(service, securityContext, id, thisJoinPointStaticPart);
    }
}
