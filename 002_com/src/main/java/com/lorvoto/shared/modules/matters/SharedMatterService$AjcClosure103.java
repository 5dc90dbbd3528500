/*
 * Carries an intake id, matter type id, flag, security context and join point from around advice
 * into getIntakeDocuments_aroundBody102. run hands back that method's result as the advised call's
 * return value.
 */
package com.lorvoto.shared.modules.matters;

import com.lorvoto.shared.security.SecurityContext;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SharedMatterService$AjcClosure103 extends AroundClosure {

    public SharedMatterService$AjcClosure103(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
      Object[] state = ((Object[])this.state);
      SharedMatterService service = (SharedMatterService)state[0];
      java.lang.Long intakeId = (java.lang.Long)state[1];
      java.lang.Long matterTypeId = (java.lang.Long)state[2];
      // The boolean is stored boxed and must be unwrapped before the body method can take it as a
      // primitive.
      boolean onlyLFO = Conversions.booleanValue(state[3]);
      SecurityContext securityContext = (SecurityContext)state[4];
      JoinPoint thisJoinPointStaticPart = (JoinPoint)state[5];
      return SharedMatterService.getIntakeDocuments_aroundBody102(service, intakeId, matterTypeId, onlyLFO, securityContext, thisJoinPointStaticPart);
    }
}
