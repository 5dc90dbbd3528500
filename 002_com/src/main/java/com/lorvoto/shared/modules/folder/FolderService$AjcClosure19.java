/*
 * AspectJ around closure: run calls FolderService's static hasAccess body with the captured
 * service, Long id, security context and join point, and returns its boolean result.
 */
package com.lorvoto.shared.modules.folder;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class FolderService$AjcClosure19 extends AroundClosure {
  public FolderService$AjcClosure19(Object[] args) {
    super(args);
  }

  public Object run(
      Object[] args) {
    Object[] state = this.state;
    org.aspectj.lang.JoinPoint joinPoint = (org.aspectj.lang.JoinPoint) state[3];
    // run must return Object, so the primitive boolean is boxed through Conversions.booleanObject.
    return Conversions
        .booleanObject(FolderService.hasAccess_aroundBody18((FolderService) state[0], (java.lang.Long) state[1],
            (com.lorvoto.shared.security.SecurityContext) state[2], joinPoint));
  }
}
