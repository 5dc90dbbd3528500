/*
 * Replays getMatterTypeCached_aroundBody148 for a stored type id. run ignores its args parameter,
 * unpacks the service, type id and join point in slot order, and returns whatever the body
 * produces.
 */
package com.lorvoto.shared.modules.matters;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedMatterService$AjcClosure149 extends AroundClosure {

    public SharedMatterService$AjcClosure149(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
      Object[] state = ((Object[])this.state);
      SharedMatterService service = (SharedMatterService)state[0];
      java.lang.Long typeId = (java.lang.Long)state[1];
      JoinPoint thisJoinPointStaticPart = (JoinPoint)state[2];
      return SharedMatterService.getMatterTypeCached_aroundBody148(service, typeId, thisJoinPointStaticPart);
    }
}
