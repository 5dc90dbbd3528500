/*
 * Lets around advice proceed into removeDocumentMatterEvent_aroundBody130 by unpacking the stored
 * service, security context, matter id and DocumentDTO in the slot order the closure was built
 * with.
 */
package com.lorvoto.shared.modules.matters;

import com.lorvoto.shared.modules.documents.DocumentDTO;
import com.lorvoto.shared.security.SecurityContext;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedMatterService$AjcClosure131 extends AroundClosure {

    public SharedMatterService$AjcClosure131(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
      Object[] state = ((Object[])this.state);
      SharedMatterService service = (SharedMatterService)state[0];
      SecurityContext securityContext = (SecurityContext)state[1];
      java.lang.Long matterId = (java.lang.Long)state[2];
      DocumentDTO documentDTO = (DocumentDTO)state[3];
      JoinPoint thisJoinPointStaticPart = (JoinPoint)state[4];
      // Whatever the body returns is passed straight back as the advised call's result, with no
      // unwrapping.
      return SharedMatterService.removeDocumentMatterEvent_aroundBody130(service, securityContext, matterId, documentDTO, thisJoinPointStaticPart);
    }
}
