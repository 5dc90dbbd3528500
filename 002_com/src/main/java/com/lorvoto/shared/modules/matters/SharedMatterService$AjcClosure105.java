/*
 * Lets around advice proceed into getMatterDocumentsList_aroundBody104 by unpacking five stored
 * values (service, id, form id, security context, join point) in the slot order the closure was
 * built with.
 */
package com.lorvoto.shared.modules.matters;

import com.lorvoto.shared.security.SecurityContext;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedMatterService$AjcClosure105 extends AroundClosure {

    public SharedMatterService$AjcClosure105(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
      Object[] state = ((Object[])this.state);
      SharedMatterService service = (SharedMatterService)state[0];
      java.lang.Long id = (java.lang.Long)state[1];
      java.lang.Long formId = (java.lang.Long)state[2];
      SecurityContext securityContext = (SecurityContext)state[3];
      // The join point sits last and is forwarded as is.
      JoinPoint thisJoinPointStaticPart = (JoinPoint)state[4];
      return SharedMatterService.getMatterDocumentsList_aroundBody104(service, id, formId, securityContext, thisJoinPointStaticPart);
    }
}
