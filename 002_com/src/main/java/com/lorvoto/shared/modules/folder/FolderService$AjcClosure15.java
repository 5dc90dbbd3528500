/*
 * AspectJ around closure: run calls FolderService's static getFolderById body with the captured
 * service, the Long id, the security context and the join point.
 */
package com.lorvoto.shared.modules.folder;

import org.aspectj.runtime.internal.AroundClosure;

public class FolderService$AjcClosure15 extends AroundClosure {
  public FolderService$AjcClosure15(Object[] args) {
    super(args);
  }

  public Object run(
      Object[] args) {
    Object[] state = this.state;
    // Slot 1 is cast to Long, the folder id taken by the body.
    org.aspectj.lang.JoinPoint joinPoint = (org.aspectj.lang.JoinPoint) state[3];
    return FolderService
        .getFolderById_aroundBody14((FolderService) state[0], (java.lang.Long) state[1],
            (com.lorvoto.shared.security.SecurityContext) state[2], joinPoint);
  }
}
