/*
 * Carries a matter id, applied template id and security context from around advice into
 * updateMatterTaskAssigneesOnAppliedTemplate_aroundBody136. It reads them from slots 1 to 3,
 * between the service and the join point.
 */
package com.lorvoto.shared.modules.matters;

import com.lorvoto.shared.security.SecurityContext;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedMatterService$AjcClosure137 extends AroundClosure {

    public SharedMatterService$AjcClosure137(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
      Object[] state = ((Object[])this.state);
      SharedMatterService service = (SharedMatterService)state[0];
      java.lang.Long matterId = (java.lang.Long)state[1];
      java.lang.Long appliedTemplateId = (java.lang.Long)state[2];
      SecurityContext securityContext = (SecurityContext)state[3];
      JoinPoint thisJoinPointStaticPart = (JoinPoint)state[4];
      SharedMatterService.updateMatterTaskAssigneesOnAppliedTemplate_aroundBody136(service, matterId, appliedTemplateId, securityContext, thisJoinPointStaticPart);
      // The body yields no value, so run gives back null.
      return null;
    }
}
