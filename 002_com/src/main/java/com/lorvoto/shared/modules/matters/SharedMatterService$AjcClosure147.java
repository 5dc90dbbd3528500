/*
 * Lets around advice proceed into getMatterTypeCached_aroundBody146 for one type id. run reads the
 * service, type id and join point from slots 0 to 2 and returns the body's result unchanged.
 */
package com.lorvoto.shared.modules.matters;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedMatterService$AjcClosure147 extends AroundClosure {

    public SharedMatterService$AjcClosure147(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
      Object[] state = ((Object[])this.state);
      SharedMatterService service = (SharedMatterService)state[0];
      java.lang.Long typeId = (java.lang.Long)state[1];
      JoinPoint thisJoinPointStaticPart = (JoinPoint)state[2];
      return SharedMatterService.getMatterTypeCached_aroundBody146(service, typeId, thisJoinPointStaticPart);
    }
}
