/*
 * Around-advice closure for the admin-offices lookup: run unpacks the DAO, a Long id and the join
 * point from state slots 0 to 2 and passes them to the DAO's static body method, returning its
 * result unchanged.
 */
package com.lorvoto.shared.modules.matters;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class GetAdminOfficesClosure extends AroundClosure {
  public GetAdminOfficesClosure(Object[] state) {
    super(state);
  }

  public Object run(Object[] args) {
    Object[] state = this.state;
    SharedMatterDAO dao = (SharedMatterDAO)state[0];
    Long id = (Long)state[1];
    JoinPoint joinPoint = (JoinPoint)state[2];
    Object result = com.lorvoto.shared.modules.matters.SharedMatterDAO.getAdminOffices_aroundBody124(dao, id, joinPoint);
    return result;
  }
}
