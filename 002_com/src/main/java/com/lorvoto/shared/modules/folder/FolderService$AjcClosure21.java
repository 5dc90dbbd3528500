/*
 * AspectJ around closure: run calls FolderService's static hasAccessWithRelatedObject body with
 * the service, two Long ids, the security context and the join point, returning a boxed boolean.
 */
package com.lorvoto.shared.modules.folder;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class FolderService$AjcClosure21 extends AroundClosure {
  public FolderService$AjcClosure21(Object[] args) {
    super(args);
  }

  public Object run(
      Object[] args) {
    Object[] state = this.state;
    // With four body arguments, the join point moves to slot 4.
    org.aspectj.lang.JoinPoint joinPoint = (org.aspectj.lang.JoinPoint) state[4];
    return Conversions
        .booleanObject(FolderService
            .hasAccessWithRelatedObject_aroundBody20((FolderService) state[0], (java.lang.Long) state[1],
                (java.lang.Long) state[2], (com.lorvoto.shared.security.SecurityContext) state[3], joinPoint));
  }
}
