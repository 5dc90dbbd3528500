/*
 * Holds a SearchUpdateSynchronization and its join point so that around advice can proceed into
 * afterCommitBody.
 */
package com.lorvoto.shared.modules.invoice;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class AfterCommitClosure extends AroundClosure {
    public AfterCommitClosure(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;

        // The slot order must match what afterCommit packs: slot 0 is the sync object and slot 1
        // is the join point.
        SearchUpdateSynchronization.afterCommitBody((SearchUpdateSynchronization)state[0], (JoinPoint)state[1]);
        return null;
    }
}
