/*
 * Lets around advice proceed into getFeeStructureVendors_aroundBody112 for a single matter id. run
 * pulls the service, matter id and join point from state slots 0 to 2 and returns the body's
 * result.
 */
package com.lorvoto.shared.modules.matters;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedMatterService$AjcClosure113 extends AroundClosure {

    public SharedMatterService$AjcClosure113(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
      Object[] state = ((Object[])this.state);
      SharedMatterService service = (SharedMatterService)state[0];
      java.lang.Long matterId = (java.lang.Long)state[1];
      JoinPoint thisJoinPointStaticPart = (JoinPoint)state[2];
      return SharedMatterService.getFeeStructureVendors_aroundBody112(service, matterId, thisJoinPointStaticPart);
    }
}
