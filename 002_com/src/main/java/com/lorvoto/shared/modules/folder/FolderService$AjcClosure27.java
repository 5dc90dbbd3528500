/*
 * AspectJ around closure: run calls FolderService's static getFolderIdsFromParentFolder body with
 * the captured service, folder DTO, security context and join point.
 */
package com.lorvoto.shared.modules.folder;

import org.aspectj.runtime.internal.AroundClosure;

public class FolderService$AjcClosure27 extends AroundClosure {
  public FolderService$AjcClosure27(Object[] args) {
    super(args);
  }

  public Object run(
      Object[] args) {
    Object[] state = this.state;
    // The join point is read from slot 3, after the body arguments.
    org.aspectj.lang.JoinPoint joinPoint = (org.aspectj.lang.JoinPoint) state[3];
    return FolderService
        .getFolderIdsFromParentFolder_aroundBody26((FolderService) state[0], (com.lorvoto.shared.modules.folder.dto.FolderDTO) state[1],
            (com.lorvoto.shared.security.SecurityContext) state[2], joinPoint);
  }
}
