/*
 * AspectJ around closure: run calls FolderService's static getFolderNodes body with the service, a
 * Long id, a DataClass, the security context and the join point.
 */
package com.lorvoto.shared.modules.folder;

import org.aspectj.runtime.internal.AroundClosure;

public class FolderService$AjcClosure25 extends AroundClosure {
  public FolderService$AjcClosure25(Object[] args) {
    super(args);
  }

  public Object run(
      Object[] args) {
    Object[] state = this.state;
    // The join point sits in slot 4, after the four body arguments.
    org.aspectj.lang.JoinPoint joinPoint = (org.aspectj.lang.JoinPoint) state[4];
    return FolderService
        .getFolderNodes_aroundBody24((FolderService) state[0], (java.lang.Long) state[1],
            (com.lorvoto.shared.modules.common.DataClass) state[2],
            (com.lorvoto.shared.security.SecurityContext) state[3], joinPoint);
  }
}
