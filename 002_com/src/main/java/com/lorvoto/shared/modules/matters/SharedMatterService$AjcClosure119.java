/*
 * Replays a stored logMatterPartialUpdate_aroundBody118 call for around advice. It hands the
 * method the service, matter id, changed and previous JSON strings, security context, changed
 * field name and join point from slots 0 through 6 in order.
 */
package com.lorvoto.shared.modules.matters;

import com.lorvoto.shared.security.SecurityContext;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedMatterService$AjcClosure119 extends AroundClosure {

    public SharedMatterService$AjcClosure119(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
      Object[] state = ((Object[])this.state);
      SharedMatterService service = (SharedMatterService)state[0];
      java.lang.Long matterId = (java.lang.Long)state[1];
      java.lang.String changedJSON = (java.lang.String)state[2];
      java.lang.String prevChangedJSON = (java.lang.String)state[3];
      SecurityContext securityContext = (SecurityContext)state[4];
      java.lang.String changedField = (java.lang.String)state[5];
      JoinPoint thisJoinPointStaticPart = (JoinPoint)state[6];
      SharedMatterService.logMatterPartialUpdate_aroundBody118(service, matterId, changedJSON, prevChangedJSON, securityContext, changedField, thisJoinPointStaticPart);
      // Nothing comes back from the body method, so run returns null to satisfy its Object return
      // type.
      return null;
    }
}
