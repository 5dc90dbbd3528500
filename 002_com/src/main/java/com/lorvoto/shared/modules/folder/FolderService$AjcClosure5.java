/*
 * AspectJ around closure: run calls FolderService's static moveFolder body with the captured
 * service, folder DTO, security context and join point.
 */
package com.lorvoto.shared.modules.folder;

import org.aspectj.runtime.internal.AroundClosure;

public class FolderService$AjcClosure5 extends AroundClosure {
  public FolderService$AjcClosure5(Object[] args) {
    super(args);
  }

  public Object run(
      Object[] args) {
    Object[] state = this.state;
    org.aspectj.lang.JoinPoint joinPoint = (org.aspectj.lang.JoinPoint) state[3];
    FolderService.moveFolder_aroundBody4((FolderService) state[0], (com.lorvoto.shared.modules.folder.dto.FolderDTO) state[1],
        (com.lorvoto.shared.security.SecurityContext) state[2], joinPoint);
    // The body returns nothing, so run returns null to meet its Object return type.
    return null;
  }
}
