/*
 * Replays getMatterTypeFullPath_aroundBody152 for around advice with a stored type id. run ignores
 * its own args parameter, unpacks the service, id and join point from state, and returns the
 * body's result.
 */
package com.lorvoto.shared.modules.matters;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedMatterService$AjcClosure153 extends AroundClosure {

    public SharedMatterService$AjcClosure153(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
      Object[] state = ((Object[])this.state);
      SharedMatterService service = (SharedMatterService)state[0];
      java.lang.Long typeId = (java.lang.Long)state[1];
      JoinPoint thisJoinPointStaticPart = (JoinPoint)state[2];
      return SharedMatterService.getMatterTypeFullPath_aroundBody152(service, typeId, thisJoinPointStaticPart);
    }
}
