/*
 * Lets an AspectJ around advice run SharedInvoiceDAO.deleteInvoice_aroundBody16: the constructor
 * keeps the bound values, and run passes them to that method.
 */
package com.lorvoto.shared.modules.invoice;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SharedInvoiceDAO$AjcClosure17 extends AroundClosure {
  public SharedInvoiceDAO$AjcClosure17(Object[] args) {
      super(args);
  }

  /**
   * The DAO comes from args[0]. The Long, long, int, boolean and JoinPoint come from state[1] to
   * state[5], unboxed by Conversions.
   */
  public Object run(Object[] args) {
      Object[] state = super.state;
      return SharedInvoiceDAO.deleteInvoice_aroundBody16((SharedInvoiceDAO)args[0], (Long)state[1], Conversions.longValue(state[2]), Conversions.intValue(state[3]), Conversions.booleanValue(state[4]), (JoinPoint)state[5]);
  }
}
