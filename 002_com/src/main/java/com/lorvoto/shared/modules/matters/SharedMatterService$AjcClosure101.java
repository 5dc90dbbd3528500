/*
 * Holds the seven values of one getMatterDocumentsWithDocumentCounts call. When around advice
 * proceeds, it passes them to getMatterDocumentsWithDocumentCounts_aroundBody100 and returns that
 * result unchanged.
 */
package com.lorvoto.shared.modules.matters;

import com.lorvoto.shared.security.SecurityContext;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SharedMatterService$AjcClosure101 extends AroundClosure {

    public SharedMatterService$AjcClosure101(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
      Object[] state = ((Object[])this.state);
      SharedMatterService service = (SharedMatterService)state[0];
      java.lang.Long matterId = (java.lang.Long)state[1];
      List documentTypes = (List)state[2];
      java.lang.Long classifiedAs = (java.lang.Long)state[3];
      // Slot 4 holds the flag boxed as a Boolean because the state array can only hold objects, so
      // Conversions turns it back into the primitive the body method takes.
      boolean onlyLFO = Conversions.booleanValue(state[4]);
      SecurityContext securityContext = (SecurityContext)state[5];
      JoinPoint thisJoinPointStaticPart = (JoinPoint)state[6];
      return SharedMatterService.getMatterDocumentsWithDocumentCounts_aroundBody100(service, matterId, documentTypes, classifiedAs, onlyLFO, securityContext, thisJoinPointStaticPart);
    }
}
