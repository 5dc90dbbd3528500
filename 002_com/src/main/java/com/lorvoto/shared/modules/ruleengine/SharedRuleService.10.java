package com.lorvoto.shared.modules.ruleengine;
import org.springframework.context.ApplicationContextAware;
import org.springframework.stereotype.Service;

/**
 * Registered as a Spring bean so the container supplies its application context.
 */
@Service
public class SharedRuleService implements ApplicationContextAware {
}
