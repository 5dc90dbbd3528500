/*
 * Lets around advice proceed into getVisibleLawFirmOffices_aroundBody140 for one matter id. run
 * unpacks the service, matter id and join point from slots 0 to 2 and returns the body's result
 * unchanged.
 */
package com.lorvoto.shared.modules.matters;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedMatterService$AjcClosure141 extends AroundClosure {

    public SharedMatterService$AjcClosure141(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
      Object[] state = ((Object[])this.state);
      SharedMatterService service = (SharedMatterService)state[0];
      java.lang.Long matterId = (java.lang.Long)state[1];
      JoinPoint thisJoinPointStaticPart = (JoinPoint)state[2];
      return SharedMatterService.getVisibleLawFirmOffices_aroundBody140(service, matterId, thisJoinPointStaticPart);
    }
}
