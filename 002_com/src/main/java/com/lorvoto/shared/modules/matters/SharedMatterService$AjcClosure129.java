/*
 * Lets around advice proceed into getMatterNumberFormat_aroundBody128 for a stored client id. run
 * unpacks the service, client id and join point from slots 0, 1 and 2 and returns the body's
 * result unchanged.
 */
package com.lorvoto.shared.modules.matters;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedMatterService$AjcClosure129 extends AroundClosure {

    public SharedMatterService$AjcClosure129(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
      Object[] state = ((Object[])this.state);
      SharedMatterService service = (SharedMatterService)state[0];
      java.lang.Long clientId = (java.lang.Long)state[1];
      JoinPoint thisJoinPointStaticPart = (JoinPoint)state[2];
      return SharedMatterService.getMatterNumberFormat_aroundBody128(service, clientId, thisJoinPointStaticPart);
    }
}
