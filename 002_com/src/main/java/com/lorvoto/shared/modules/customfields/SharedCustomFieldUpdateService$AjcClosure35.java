/*
 * Replays updateConfigurationState for around advice with a captured Long and ConfigurationState.
 */
package com.lorvoto.shared.modules.customfields;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedCustomFieldUpdateService$AjcClosure35 extends AroundClosure {
    public SharedCustomFieldUpdateService$AjcClosure35(Object[] initialState) {
        super(initialState);
    }

    @Override // org.aspectj.runtime.internal.AroundClosure
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The state order is service, Long, ConfigurationState, join point; run returns null
        // because no value from the call is passed back.
        SharedCustomFieldUpdateService.updateConfigurationState_aroundBody34((SharedCustomFieldUpdateService) state[0], (Long) state[1], (ConfigurationState) state[2], (JoinPoint) state[3]);
        return null;
    }
}
