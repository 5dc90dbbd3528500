/*
 * Lets the sanitizing advice perform the deferred timeToSeed write. run ignores its args and
 * passes the stored model, string and join point, in that order, to setTimeToSeedBody.
 */
package com.lorvoto.shared.modules.vendorscorecard.model;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SetTimeToSeedClosure extends AroundClosure {
    public SetTimeToSeedClosure(Object[] args) {
        super(args);
    }

    @Override public java.lang.Object run(java.lang.Object[] args) {
        Object[] state = (Object[]) this.state;
        VendorScoreSnapshotSeedModel.setTimeToSeedBody((VendorScoreSnapshotSeedModel) state[0], (String) state[1], (JoinPoint) state[2]);
        return null;
    }
}
