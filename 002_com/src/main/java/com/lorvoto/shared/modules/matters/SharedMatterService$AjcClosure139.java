/*
 * Lets around advice proceed into canCreateAdvancedBudget_aroundBody138 using only the stored
 * service, security context and join point.
 */
package com.lorvoto.shared.modules.matters;

import com.lorvoto.shared.security.SecurityContext;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SharedMatterService$AjcClosure139 extends AroundClosure {

    public SharedMatterService$AjcClosure139(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
      Object[] state = ((Object[])this.state);
      SharedMatterService service = (SharedMatterService)state[0];
      SecurityContext securityContext = (SecurityContext)state[1];
      JoinPoint thisJoinPointStaticPart = (JoinPoint)state[2];
      // Conversions boxes the body's primitive boolean, since run must hand back an Object to the
      // advice that proceeded.
      return Conversions.booleanObject(SharedMatterService.canCreateAdvancedBudget_aroundBody138(service, securityContext, thisJoinPointStaticPart));
    }
}
