package com.lorvoto.shared.modules.folder;

import org.aspectj.runtime.internal.AroundClosure;

/**
 * Around closure for deleteFolder_aroundBody6. state[1] is the folder DTO, state[2] the context
 * and state[3] the join point. state[0] is never read.
 */
public class FolderService$AjcClosure7 extends AroundClosure {
  public FolderService$AjcClosure7(Object[] args) {
    super(args);
  }

  public Object run(
      Object[] args) {
    Object[] state = this.state;
    org.aspectj.lang.JoinPoint joinPoint = (org.aspectj.lang.JoinPoint) state[3];
    // the target service comes from the proceed arguments, not from the captured state
    return FolderService
        .deleteFolder_aroundBody6((FolderService) args[0], (com.lorvoto.shared.modules.folder.dto.FolderDTO) state[1],
            (com.lorvoto.shared.security.SecurityContext) state[2], joinPoint);
  }
}
