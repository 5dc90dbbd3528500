/*
 * Lets around advice proceed into getMatterTypeName_aroundBody124 for one matter type id and
 * returns the body's result. The id is read from state slot 1, between the service in slot 0 and
 * the join point in slot 2.
 */
package com.lorvoto.shared.modules.matters;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedMatterService$AjcClosure125 extends AroundClosure {

    public SharedMatterService$AjcClosure125(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
      Object[] state = ((Object[])this.state);
      SharedMatterService service = (SharedMatterService)state[0];
      java.lang.Long matterType = (java.lang.Long)state[1];
      JoinPoint thisJoinPointStaticPart = (JoinPoint)state[2];
      return SharedMatterService.getMatterTypeName_aroundBody124(service, matterType, thisJoinPointStaticPart);
    }
}
