/*
 * Replays a stored call of reIndexMatterDocuments_aroundBody108 for around advice, passing it the
 * service, id and join point from slots 0 to 2.
 */
package com.lorvoto.shared.modules.matters;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedMatterService$AjcClosure109 extends AroundClosure {

    public SharedMatterService$AjcClosure109(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
      Object[] state = ((Object[])this.state);
      SharedMatterService service = (SharedMatterService)state[0];
      java.lang.Long id = (java.lang.Long)state[1];
      JoinPoint thisJoinPointStaticPart = (JoinPoint)state[2];
      SharedMatterService.reIndexMatterDocuments_aroundBody108(service, id, thisJoinPointStaticPart);
      // The body method returns nothing, so run returns null to fill its Object result.
      return null;
    }
}
