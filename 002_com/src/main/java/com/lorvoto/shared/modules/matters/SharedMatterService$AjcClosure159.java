/*
 * Replays getMatterTypes_aroundBody158 for a stored client id when around advice proceeds. run
 * reads the service, client id and join point from slots 0 to 2 and returns the body's result
 * unchanged.
 */
package com.lorvoto.shared.modules.matters;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedMatterService$AjcClosure159 extends AroundClosure {

    public SharedMatterService$AjcClosure159(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
      Object[] state = ((Object[])this.state);
      SharedMatterService service = (SharedMatterService)state[0];
      java.lang.Long clientId = (java.lang.Long)state[1];
      JoinPoint thisJoinPointStaticPart = (JoinPoint)state[2];
      return SharedMatterService.getMatterTypes_aroundBody158(service, clientId, thisJoinPointStaticPart);
    }
}
