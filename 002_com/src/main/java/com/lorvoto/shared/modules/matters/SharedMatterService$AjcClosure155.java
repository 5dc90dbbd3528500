/*
 * Lets around advice proceed into getMatterType_aroundBody154 for a numeric matter type id. The id
 * is held as a Long in slot 1, between the service in slot 0 and the join point in slot 2.
 */
package com.lorvoto.shared.modules.matters;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedMatterService$AjcClosure155 extends AroundClosure {

    public SharedMatterService$AjcClosure155(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
      Object[] state = ((Object[])this.state);
      SharedMatterService service = (SharedMatterService)state[0];
      java.lang.Long matterTypeId = (java.lang.Long)state[1];
      JoinPoint thisJoinPointStaticPart = (JoinPoint)state[2];
      return SharedMatterService.getMatterType_aroundBody154(service, matterTypeId, thisJoinPointStaticPart);
    }
}
