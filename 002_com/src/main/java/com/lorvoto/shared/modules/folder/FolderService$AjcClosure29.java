/*
 * AspectJ around closure: run calls FolderService's static getDocumentsFolderTree body with the
 * service, a Long id, a RelatedType, the security context, a boolean flag and the join point.
 */
package com.lorvoto.shared.modules.folder;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class FolderService$AjcClosure29 extends AroundClosure {
  public FolderService$AjcClosure29(Object[] args) {
    super(args);
  }

  public Object run(
      Object[] args) {
    Object[] state = this.state;
    // The body takes five arguments, so the join point is in slot 5.
    org.aspectj.lang.JoinPoint joinPoint = (org.aspectj.lang.JoinPoint) state[5];
    return FolderService
        .getDocumentsFolderTree_aroundBody28((FolderService) state[0], (java.lang.Long) state[1],
            (com.lorvoto.shared.modules.documents.RelatedType) state[2],
            (com.lorvoto.shared.security.SecurityContext) state[3], Conversions.booleanValue(state[4]),
            joinPoint);
  }
}
