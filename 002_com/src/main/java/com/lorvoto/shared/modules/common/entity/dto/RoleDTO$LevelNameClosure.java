/*
 * Lets the sanitizing advice complete a RoleDTO level-name assignment; run passes the captured
 * DTO, value and join point to assignLevelName.
 */
package com.lorvoto.shared.modules.common.entity.dto;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class RoleDTO$LevelNameClosure extends AroundClosure {
  public RoleDTO$LevelNameClosure(Object[] args) { super(args); }
  public Object run(Object[] args) {
    Object[] state = this.state;
    RoleDTO.assignLevelName((RoleDTO) state[0], (String) state[1], (JoinPoint) state[2]);
    return null;
  }
}
