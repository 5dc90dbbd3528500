/*
 * Replays removeDocumentIntakeEvent_aroundBody132 for around advice, using the service, security
 * context, matterId and DocumentDTO stored in slots 0 to 3.
 */
package com.lorvoto.shared.modules.matters;

import com.lorvoto.shared.modules.documents.DocumentDTO;
import com.lorvoto.shared.security.SecurityContext;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedMatterService$AjcClosure133 extends AroundClosure {

    public SharedMatterService$AjcClosure133(Object[] args) {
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
      // The join point in slot 4 is forwarded last, and the body's result returns to the advice
      // unchanged.
      return SharedMatterService.removeDocumentIntakeEvent_aroundBody132(service, securityContext, matterId, documentDTO, thisJoinPointStaticPart);
    }
}
