/*
 * Completes MatterDTO.setFolderTemplateName for the advice: run takes the DTO, value and join
 * point from its constructor state, calls setFolderTemplateNameImpl and returns null.
 */
package com.lorvoto.shared.modules.matters.dto;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SetFolderTemplateNameClosure extends AroundClosure {
  public SetFolderTemplateNameClosure(Object[] args) {
    super(args);
  }

  public Object run(Object[] args) {
    Object[] state = super.state;
    MatterDTO dto = (MatterDTO)state[0];
    String folderTemplateName = (String)state[1];
    JoinPoint thisJoinPoint = (JoinPoint)state[2];
    MatterDTO.setFolderTemplateNameImpl(dto, folderTemplateName, thisJoinPoint);
    return null;
  }
}
