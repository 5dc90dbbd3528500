/*
 * Lets the sanitizing advice complete a RoleTypeIndividualDTO entity-type assignment; run passes
 * the captured DTO, value and join point to assignEntityType, returning null.
 */
package com.lorvoto.shared.modules.common.entity.dto;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class RoleTypeIndividualDTO$EntityTypeClosure extends AroundClosure {
  public RoleTypeIndividualDTO$EntityTypeClosure(Object[] args) { super(args); }
  public Object run(Object[] args) {
    Object[] state = this.state;
    RoleTypeIndividualDTO.assignEntityType((RoleTypeIndividualDTO) state[0], (String) state[1], (JoinPoint) state[2]);
    return null;
  }
}
