/*
 * Carries a logMatterPartialUpdate call for one matter into logMatterPartialUpdate_aroundBody116
 * when around advice proceeds. The call includes changed JSON, previous JSON, a security context
 * and the changed field, and the JSON strings pass through untouched.
 */
package com.lorvoto.shared.modules.matters;

import com.lorvoto.shared.security.SecurityContext;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedMatterService$AjcClosure117 extends AroundClosure {

    public SharedMatterService$AjcClosure117(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
      Object[] state = ((Object[])this.state);
      SharedMatterService service = (SharedMatterService)args[0];
      java.lang.Long matterId = (java.lang.Long)state[1];
      java.lang.String changedJSON = (java.lang.String)state[2];
      java.lang.String prevChangedJSON = (java.lang.String)state[3];
      SecurityContext securityContext = (SecurityContext)state[4];
      java.lang.String changedField = (java.lang.String)state[5];
      JoinPoint thisJoinPointStaticPart = (JoinPoint)state[6];
      SharedMatterService.logMatterPartialUpdate_aroundBody116(service, matterId, changedJSON, prevChangedJSON, securityContext, changedField, thisJoinPointStaticPart);
      // The body method returns nothing, so null fills in for the Object result that run must
      // return.
      return null;
    }
}
