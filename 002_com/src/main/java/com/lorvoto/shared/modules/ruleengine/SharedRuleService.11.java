package com.lorvoto.shared.modules.ruleengine;

import org.springframework.context.ApplicationContextAware;
import org.springframework.stereotype.Service;

@Service
public class SharedRuleService implements ApplicationContextAware {

    /**
     * Rethrows the given throwable unchanged, so a checked exception can pass through
     * without being declared or wrapped.
     * @param throwable the throwable to rethrow
     * @param <T> the type the throwable is treated as
     * @throws T always
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable throwable) throws T {
        // The cast to T is erased and never checked at runtime, so the original throwable
        // propagates unchanged, checked or not.
        throw (T) throwable;
    }
}
