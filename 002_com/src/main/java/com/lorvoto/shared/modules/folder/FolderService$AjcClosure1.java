/*
 * AspectJ around closure: when advice proceeds, run unpacks the captured state and calls
 * FolderService's static createFolder body with the service, folder DTO, security context and join
 * point.
 */
package com.lorvoto.shared.modules.folder;

import org.aspectj.runtime.internal.AroundClosure;

public class FolderService$AjcClosure1 extends AroundClosure {
  public FolderService$AjcClosure1(Object[] args) {
    super(args);
  }

  public Object run(
      Object[] args) {
    Object[] state = this.state;
    // The join point sits after the three values the body takes.
    org.aspectj.lang.JoinPoint joinPoint = (org.aspectj.lang.JoinPoint) state[3];
    return FolderService
        .createFolder_aroundBody0((FolderService) state[0], (com.lorvoto.shared.modules.folder.dto.FolderDTO) state[1],
            (com.lorvoto.shared.security.SecurityContext) state[2], joinPoint);
  }
}
