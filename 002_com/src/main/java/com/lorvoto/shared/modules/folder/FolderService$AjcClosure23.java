/*
 * AspectJ around closure: run calls FolderService's static getFolderPathById body with the
 * captured service and two Long values, plus the join point.
 */
package com.lorvoto.shared.modules.folder;

import org.aspectj.runtime.internal.AroundClosure;

public class FolderService$AjcClosure23 extends AroundClosure {
  public FolderService$AjcClosure23(Object[] args) {
    super(args);
  }

  public Object run(
      Object[] args) {
    Object[] state = this.state;
    // No security context is captured here, so the join point sits in slot 3.
    org.aspectj.lang.JoinPoint joinPoint = (org.aspectj.lang.JoinPoint) state[3];
    return FolderService
        .getFolderPathById_aroundBody22((FolderService) state[0], (java.lang.Long) state[1], (java.lang.Long) state[2],
            joinPoint);
  }
}
