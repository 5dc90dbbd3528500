/*
 * Resumes a captured getApprovedInvoiceFromLawFirmOfficeInfo call that, unlike closure 1, carries
 * an extra boolean argument.
 */
package com.lorvoto.shared.modules.integration;

import com.lorvoto.shared.modules.integration.enums.InvoiceMultipleApprovalCycleTagType;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class DataLookupService$AjcClosure3 extends AroundClosure {
   public DataLookupService$AjcClosure3(Object[] state) {
      super(state);
   }
   public Object run(Object[] args) {
      Object[] state = this.state;
      // Slot 5 holds the boolean boxed, and Conversions.booleanValue unboxes it. The join point
      // therefore moves to slot 6, one slot later than in closure 1.
      return DataLookupService.getApprovedInvoiceFromLawFirmOfficeInfo_aroundBody2((DataLookupService)state[0],(VendorInfo)state[1],(String)state[2],(InvoiceMultipleApprovalCycleTagType)state[3],(String)state[4],Conversions.booleanValue(state[5]),(JoinPoint)state[6]);
   }
}
