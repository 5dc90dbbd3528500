/*
 * An AspectJ closure used by setTaskAssignee. When run, it unpacks the captured target, value and
 * join point, then stores the value through setTaskAssigneeAround. It ignores run's arguments and
 * returns null.
 */
package com.lorvoto.shared.modules.legalrequest.search;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SetTaskAssigneeClosure extends AroundClosure
{
    public SetTaskAssigneeClosure(final Object[] args)
    {
        super(args);
    }
    
    public Object run(final Object[] args)
    {
        final Object[] state = super.state;
        LegalRequestTaskSearchResult.setTaskAssigneeAround(
                (LegalRequestTaskSearchResult)state[0], 
                (String)state[1], 
                (JoinPoint)state[2]);
        return null;
    }
}
