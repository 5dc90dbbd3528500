/*
 * Lets an AspectJ around advice call SharedInvoiceDAO.getAdminOffices_aroundBody98 with stored
 * values.
 */
package com.lorvoto.shared.modules.invoice;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedInvoiceDAO$AjcClosure99 extends AroundClosure {
  public SharedInvoiceDAO$AjcClosure99(Object[] args) {
      super(args);
  }

  /**
   * Reads the DAO, the Long and the JoinPoint from state[0] to state[2].
   */
  public Object run(Object[] args) {
      Object[] state = super.state;
      return SharedInvoiceDAO.getAdminOffices_aroundBody98((SharedInvoiceDAO)state[0], (Long)state[1], (JoinPoint)state[2]);
  }
}
