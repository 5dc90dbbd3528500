/*
 * Lets around advice resume the tax item update body, carrying the LawFirmOfficeTaxItemDTO and
 * SecurityContext captured at construction.
 */
package com.lorvoto.shared.modules.lawfirm;

import com.lorvoto.shared.modules.lawfirm.dto.LawFirmOfficeTaxItemDTO;
import com.lorvoto.shared.security.SecurityContext;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedLawFirmService$AjcClosure43 extends AroundClosure {

  public SharedLawFirmService$AjcClosure43(Object[] args) {
    super(args);
  }

  public Object run(Object[] args) {
    Object[] state = this.state;
    // Whatever the update body returns is passed back unchanged as the closure's result; slot 1
    // must be the DTO.
    return SharedLawFirmService.updateLawFirmOfficeTaxItem_aroundBody42((SharedLawFirmService) state[0], (LawFirmOfficeTaxItemDTO) state[1], (SecurityContext) state[2], (JoinPoint) state[3]);
  }
}
