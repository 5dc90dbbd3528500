/*
 * Holds one captured call to getApprovedInvoiceFromLawFirmOfficeInfo_aroundBody0 so that AspectJ
 * around advice can continue it by calling run.
 */
package com.lorvoto.shared.modules.integration;

import com.lorvoto.shared.modules.integration.enums.InvoiceMultipleApprovalCycleTagType;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class DataLookupService$AjcClosure1 extends AroundClosure {
   public DataLookupService$AjcClosure1(Object[] state) {
      super(state);
   }
   public Object run(Object[] args) {
      Object[] state = this.state;
      // The args parameter is ignored. Slot 0 is the receiver, slots 1 to 4 are the call's
      // arguments and slot 5 is the join point, each cast back to its declared type.
      return DataLookupService.getApprovedInvoiceFromLawFirmOfficeInfo_aroundBody0((DataLookupService)state[0],(VendorInfo)state[1],(String)state[2],(InvoiceMultipleApprovalCycleTagType)state[3],(String)state[4],(JoinPoint)state[5]);
   }
}
