/*
 * Forwards a matter id and document id, together with the service and join point, from around
 * advice to getMatterDocumentsListWithoutSecurity_aroundBody106. Its state holds no security
 * context, only four slots.
 */
package com.lorvoto.shared.modules.matters;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedMatterService$AjcClosure107 extends AroundClosure {

    public SharedMatterService$AjcClosure107(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
      Object[] state = ((Object[])this.state);
      SharedMatterService service = (SharedMatterService)state[0];
      java.lang.Long matterId = (java.lang.Long)state[1];
      java.lang.Long documentId = (java.lang.Long)state[2];
      JoinPoint thisJoinPointStaticPart = (JoinPoint)state[3];
      return SharedMatterService.getMatterDocumentsListWithoutSecurity_aroundBody106(service, matterId, documentId, thisJoinPointStaticPart);
    }
}
