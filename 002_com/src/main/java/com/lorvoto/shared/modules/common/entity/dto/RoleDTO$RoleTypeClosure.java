/*
 * Lets the sanitizing advice complete a RoleDTO role-type assignment; run passes the captured DTO,
 * value and join point to assignRoleType.
 */
package com.lorvoto.shared.modules.common.entity.dto;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class RoleDTO$RoleTypeClosure extends AroundClosure {
  public RoleDTO$RoleTypeClosure(Object[] args) { super(args); }
  public Object run(Object[] args) {
    Object[] state = this.state;
    RoleDTO.assignRoleType((RoleDTO) state[0], (String) state[1], (JoinPoint) state[2]);
    return null;
  }
}
