/*
 * Lets the logging aspect invoke getInvoiceFeeAndRateListDetails. run unpacks the service, invoice
 * id and join point from slots 0 to 2, calls the static body and returns its list; run's own args
 * parameter is never read.
 */
package com.lorvoto.shared.modules.fees;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedFeeStructureService$GetInvoiceFeeAndRateListDetailsClosure extends AroundClosure {
  public SharedFeeStructureService$GetInvoiceFeeAndRateListDetailsClosure(Object[] args) {
    super(args);
  }

  public Object run(Object[] args) {
    Object[] state = (Object[])super.state;
    SharedFeeStructureService service = (SharedFeeStructureService)state[0];
    Long invoiceId = (Long)state[1];
    JoinPoint thisJoinPoint = (JoinPoint)state[2];
    return SharedFeeStructureService.getInvoiceFeeAndRateListDetailsBody(service, invoiceId, thisJoinPoint);
  }
}
