/*
 * Around-advice closure for the vendor lookup: run unpacks the DAO, two Long ids and the join
 * point from state slots 0 to 3, in that order, and passes them to the DAO's static body method,
 * returning its result unchanged.
 */
package com.lorvoto.shared.modules.matters;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class GetVendorsForLawfirmUserClosure extends AroundClosure {
  public GetVendorsForLawfirmUserClosure(Object[] state) {
    super(state);
  }

  public Object run(Object[] args) {
    Object[] state = this.state;
    SharedMatterDAO dao = (SharedMatterDAO)state[0];
    Long firstId = (Long)state[1];
    Long secondId = (Long)state[2];
    JoinPoint joinPoint = (JoinPoint)state[3];
    Object result = com.lorvoto.shared.modules.matters.SharedMatterDAO.getVendorsForLawfirmUser_aroundBody38(dao, firstId, secondId, joinPoint);
    return result;
  }
}
