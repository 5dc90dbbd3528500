/*
 * AspectJ around closure: run calls FolderService's static createChargeDocumentSiblings body with
 * the captured service, Long id, security context and join point.
 */
package com.lorvoto.shared.modules.folder;

import org.aspectj.runtime.internal.AroundClosure;

public class FolderService$AjcClosure37 extends AroundClosure {
  public FolderService$AjcClosure37(Object[] args) {
    super(args);
  }

  public Object run(
      Object[] args) {
    Object[] state = this.state;
    // The join point follows the three body arguments.
    org.aspectj.lang.JoinPoint joinPoint = (org.aspectj.lang.JoinPoint) state[3];
    return FolderService
        .createChargeDocumentSiblings_aroundBody36((FolderService) state[0], (java.lang.Long) state[1],
            (com.lorvoto.shared.security.SecurityContext) state[2], joinPoint);
  }
}
