/*
 * Forwards a stored invoice set, matter id and security context to
 * getMatterApprovedAmounts_aroundBody142 when around advice proceeds, and returns the body's
 * result.
 */
package com.lorvoto.shared.modules.matters;

import com.lorvoto.shared.security.SecurityContext;

import java.util.Set;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedMatterService$AjcClosure143 extends AroundClosure {

    public SharedMatterService$AjcClosure143(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
      Object[] state = ((Object[])this.state);
      SharedMatterService service = (SharedMatterService)state[0];
      Set invoices = (Set)state[1];
      // Here the matter id is held and passed as a String, not a Long, so the caller must store it
      // in that type or the cast fails.
      java.lang.String matterId = (java.lang.String)state[2];
      SecurityContext securityContext = (SecurityContext)state[3];
      JoinPoint thisJoinPointStaticPart = (JoinPoint)state[4];
      return SharedMatterService.getMatterApprovedAmounts_aroundBody142(service, invoices, matterId, securityContext, thisJoinPointStaticPart);
    }
}
