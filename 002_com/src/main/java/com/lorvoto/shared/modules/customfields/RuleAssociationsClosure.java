/*
 * Lets around advice on getRuleAssociations continue into the DAO's static body method, using the
 * values captured when the call was made.
 */
package com.lorvoto.shared.modules.customfields;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/** Around-advice closure that proceeds into the woven getRuleAssociations body. */
public class RuleAssociationsClosure extends AroundClosure {

    public RuleAssociationsClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = super.state;
        // The run arguments are ignored. State must hold the DAO, the Long and the JoinPoint at
        // indexes 0, 1 and 2, or a cast fails.
        return SharedCustomFieldDAO.getRuleAssociations_aroundBody88((SharedCustomFieldDAO) state[0], (java.lang.Long) state[1], (JoinPoint) state[2]);
    }
}
