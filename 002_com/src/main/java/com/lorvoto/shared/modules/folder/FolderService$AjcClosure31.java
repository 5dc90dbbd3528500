/*
 * AspectJ around closure: run calls FolderService's static getDocumentFolder body with the
 * service, a String, a DocumentDTO, the security context and the join point.
 */
package com.lorvoto.shared.modules.folder;

import org.aspectj.runtime.internal.AroundClosure;

public class FolderService$AjcClosure31 extends AroundClosure {
  public FolderService$AjcClosure31(Object[] args) {
    super(args);
  }

  public Object run(
      Object[] args) {
    Object[] state = this.state;
    // With four body arguments captured, the join point is in slot 4.
    org.aspectj.lang.JoinPoint joinPoint = (org.aspectj.lang.JoinPoint) state[4];
    return FolderService
        .getDocumentFolder_aroundBody30((FolderService) state[0], (java.lang.String) state[1],
            (com.lorvoto.shared.modules.documents.DocumentDTO) state[2],
            (com.lorvoto.shared.security.SecurityContext) state[3], joinPoint);
  }
}
