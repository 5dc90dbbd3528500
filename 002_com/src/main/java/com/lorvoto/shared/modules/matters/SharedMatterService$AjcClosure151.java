/*
 * Lets around advice proceed into getMatterTypeFullPath_aroundBody150 for one type id. run takes
 * the service, type id and join point from state slots 0, 1 and 2 and returns the body's result as
 * is.
 */
package com.lorvoto.shared.modules.matters;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedMatterService$AjcClosure151 extends AroundClosure {

    public SharedMatterService$AjcClosure151(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
      Object[] state = ((Object[])this.state);
      SharedMatterService service = (SharedMatterService)state[0];
      java.lang.Long typeId = (java.lang.Long)state[1];
      JoinPoint thisJoinPointStaticPart = (JoinPoint)state[2];
      return SharedMatterService.getMatterTypeFullPath_aroundBody150(service, typeId, thisJoinPointStaticPart);
    }
}
