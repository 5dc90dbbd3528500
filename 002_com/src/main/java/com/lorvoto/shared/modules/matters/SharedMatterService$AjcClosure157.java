/*
 * Lets around advice proceed into getMatterType_aroundBody156, the variant keyed by a String
 * matter type rather than a Long id. run unpacks the service, string and join point and returns
 * the body's result.
 */
package com.lorvoto.shared.modules.matters;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedMatterService$AjcClosure157 extends AroundClosure {

    public SharedMatterService$AjcClosure157(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
      Object[] state = ((Object[])this.state);
      SharedMatterService service = (SharedMatterService)state[0];
      java.lang.String matterType = (java.lang.String)state[1];
      JoinPoint thisJoinPointStaticPart = (JoinPoint)state[2];
      return SharedMatterService.getMatterType_aroundBody156(service, matterType, thisJoinPointStaticPart);
    }
}
