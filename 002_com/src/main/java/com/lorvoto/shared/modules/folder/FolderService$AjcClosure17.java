/*
 * AspectJ around closure: run calls FolderService's static getFolderByIdOrNull body using the
 * captured service, Long id, security context and join point.
 */
package com.lorvoto.shared.modules.folder;

import org.aspectj.runtime.internal.AroundClosure;

public class FolderService$AjcClosure17 extends AroundClosure {
  public FolderService$AjcClosure17(Object[] args) {
    super(args);
  }

  public Object run(
      Object[] args) {
    Object[] state = this.state;
    // The join point follows the three body arguments in the state array.
    org.aspectj.lang.JoinPoint joinPoint = (org.aspectj.lang.JoinPoint) state[3];
    return FolderService
        .getFolderByIdOrNull_aroundBody16((FolderService) state[0], (java.lang.Long) state[1],
            (com.lorvoto.shared.security.SecurityContext) state[2], joinPoint);
  }
}
