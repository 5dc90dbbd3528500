/*
 * Lets the sanitizing advice finish MatterOverviewConfigDTO.setClientMatterIdLabel: run unpacks
 * the state array the setter filled and hands it to applyClientMatterIdLabel.
 */
package com.lorvoto.shared.modules.matters.dto;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SetClientMatterIdLabelClosure extends AroundClosure {
    public SetClientMatterIdLabelClosure(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        // The args passed to run are ignored; the values come from the array the setter filled, in
        // the order target, label, join point. Returns null because the setter is void.
        Object[] state = super.state;
        MatterOverviewConfigDTO.applyClientMatterIdLabel((MatterOverviewConfigDTO) state[0],
                                                           (java.lang.String) state[1],
                                                           (JoinPoint) state[2]);
        return null;
    }
}
