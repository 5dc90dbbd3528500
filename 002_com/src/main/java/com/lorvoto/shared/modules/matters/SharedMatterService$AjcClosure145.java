/*
 * Lets around advice proceed into copyMatter_aroundBody144 with the stored service, security
 * context and originalMatterId value, taken from slots 0 to 2.
 */
package com.lorvoto.shared.modules.matters;

import com.lorvoto.shared.security.SecurityContext;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedMatterService$AjcClosure145 extends AroundClosure {

    public SharedMatterService$AjcClosure145(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
      Object[] state = ((Object[])this.state);
      SharedMatterService service = (SharedMatterService)state[0];
      SecurityContext securityContext = (SecurityContext)state[1];
      java.lang.Long originalMatterId = (java.lang.Long)state[2];
      JoinPoint thisJoinPointStaticPart = (JoinPoint)state[3];
      // The join point in slot 3 goes last, matching the body's parameter order.
      return SharedMatterService.copyMatter_aroundBody144(service, securityContext, originalMatterId, thisJoinPointStaticPart);
    }
}
