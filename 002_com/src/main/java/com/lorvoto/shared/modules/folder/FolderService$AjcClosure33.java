/*
 * AspectJ around closure: run calls FolderService's static getDocumentsRootFolderName body with
 * the service, a RelatedType, a Long id, the security context and the join point.
 */
package com.lorvoto.shared.modules.folder;

import org.aspectj.runtime.internal.AroundClosure;

public class FolderService$AjcClosure33 extends AroundClosure {
  public FolderService$AjcClosure33(Object[] args) {
    super(args);
  }

  public Object run(
      Object[] args) {
    Object[] state = this.state;
    // The join point sits in slot 4, after the RelatedType, the id and the context.
    org.aspectj.lang.JoinPoint joinPoint = (org.aspectj.lang.JoinPoint) state[4];
    return FolderService
        .getDocumentsRootFolderName_aroundBody32((FolderService) state[0],
            (com.lorvoto.shared.modules.documents.RelatedType) state[1], (java.lang.Long) state[2],
            (com.lorvoto.shared.security.SecurityContext) state[3], joinPoint);
  }
}
