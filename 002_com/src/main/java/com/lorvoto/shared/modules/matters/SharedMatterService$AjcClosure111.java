/*
 * Bridges around advice to getMatterDocumentsAndFilterBySearch_aroundBody110. It feeds that method
 * the stored service, id, form id, search text, canViewNotes flag, security context and join point
 * in that order, and returns its result.
 */
package com.lorvoto.shared.modules.matters;

import com.lorvoto.shared.security.SecurityContext;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SharedMatterService$AjcClosure111 extends AroundClosure {

    public SharedMatterService$AjcClosure111(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
      Object[] state = ((Object[])this.state);
      SharedMatterService service = (SharedMatterService)state[0];
      java.lang.Long id = (java.lang.Long)state[1];
      java.lang.Long formId = (java.lang.Long)state[2];
      java.lang.String searchText = (java.lang.String)state[3];
      // State slots hold objects, so the flag arrives boxed and Conversions unwraps it to the
      // primitive the body method expects.
      boolean canViewNotes = Conversions.booleanValue(state[4]);
      SecurityContext securityContext = (SecurityContext)state[5];
      JoinPoint thisJoinPointStaticPart = (JoinPoint)state[6];
      return SharedMatterService.getMatterDocumentsAndFilterBySearch_aroundBody110(service, id, formId, searchText, canViewNotes, securityContext, thisJoinPointStaticPart);
    }
}
