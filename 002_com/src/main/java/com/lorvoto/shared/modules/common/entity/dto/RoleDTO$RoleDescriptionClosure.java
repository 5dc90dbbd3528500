/*
 * Lets the sanitizing advice complete a RoleDTO description assignment; run passes the captured
 * DTO, value and join point to assignRoleDescription, returning null.
 */
package com.lorvoto.shared.modules.common.entity.dto;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class RoleDTO$RoleDescriptionClosure extends AroundClosure {
  public RoleDTO$RoleDescriptionClosure(Object[] args) { super(args); }
  public Object run(Object[] args) {
    Object[] state = this.state;
    RoleDTO.assignRoleDescription((RoleDTO) state[0], (String) state[1], (JoinPoint) state[2]);
    return null;
  }
}
