/*
 * Lets around advice resume the document access check, whose primitive boolean result must be
 * returned as an Object.
 */
package com.lorvoto.shared.modules.lawfirm;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SharedLawFirmService$AjcClosure37 extends AroundClosure {

  public SharedLawFirmService$AjcClosure37(Object[] args) {
    super(args);
  }

  public Object run(Object[] args) {
    Object[] state = this.state;
    // Slot 1 is unboxed to long first, and Conversions.booleanObject then boxes the boolean
    // result.
    return Conversions.booleanObject(SharedLawFirmService.isCorporateLawFirmRelationshipHasDocumentAccess_aroundBody36((SharedLawFirmService) state[0], Conversions.longValue(state[1]), (JoinPoint) state[2]));
  }
}
