/*
 * Resumes the check for law firm assignment administration in the participants container: run
 * casts state to service, customer id and join point and returns the boxed boolean from the body
 * method.
 */
package com.lorvoto.shared.modules.common;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SharedCustomConfigService$AjcClosure351 extends AroundClosure {

   public SharedCustomConfigService$AjcClosure351(Object[] args) {
      super(args);
   }

   /**
    * Indexes 0 to 2 must be filled by the constructor's array; a shorter array makes these reads
    * throw ArrayIndexOutOfBoundsException.
    */
   public Object run(Object[] args) {
      Object[] state = this.state;
      SharedCustomConfigService ajc$this = (SharedCustomConfigService) state[0];
      Long customerId = (Long) state[1];
      JoinPoint ajc$jp = (JoinPoint) state[2];
      return Conversions.booleanObject(SharedCustomConfigService.isLawFirmAssignmentAdministrationInParticipantsContainerEnabled_aroundBody350(ajc$this, customerId, ajc$jp));
   }
}
