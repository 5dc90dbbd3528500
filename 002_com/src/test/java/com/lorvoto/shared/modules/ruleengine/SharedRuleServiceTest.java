/*
 * Checks that a rule run returns no actions when the rules performance enhancement is enabled for
 * the client and the rule DAO is a bare mock. The service is wired field by field and given an
 * application context that hands out a real RuleEngine. It is then initialized before the run.
 */
package com.lorvoto.shared.modules.ruleengine;

import static com.lorvoto.shared.TestFields.set;
import static org.junit.Assert.assertTrue;

import com.lorvoto.shared.modules.common.DataClass;
import com.lorvoto.shared.modules.common.SharedCustomConfigService;
import com.lorvoto.shared.modules.customfields.SharedCustomFieldService;
import com.lorvoto.shared.security.SecurityContext;

import org.junit.Test;
import org.mockito.Mockito;
import org.springframework.context.ApplicationContext;

/**
 * Rule runs through the service's cached, blob-backed engine.
 */
public class SharedRuleServiceTest {

    @Test
    public void clientWithoutPublishedRulesRunsNoRules() throws Exception {
        SharedRuleService service = new SharedRuleService();
        SharedCustomConfigService config = Mockito.mock(SharedCustomConfigService.class);
        // Only client 7 is stubbed, which matches the current client id that the mocked user
        // returns below.
        Mockito.when(config.isRulesPerformanceEnhancementEnabled(7L)).thenReturn(true);
        ApplicationContext context = Mockito.mock(ApplicationContext.class);
        Mockito.when(context.getBean(RuleEngine.class)).thenReturn(new RuleEngine(new RuleGenerator()));
        set(service, "sharedCustomConfigService", config);
        set(service, "sharedRuleDAO", Mockito.mock(SharedRuleDAO.class));
        set(service, "sharedCustomFieldService", Mockito.mock(SharedCustomFieldService.class));
        set(service, "ruleCacheExpirationTime", 15);
        service.setApplicationContext(context);
        service.initialize();
        SecurityContext user = Mockito.mock(SecurityContext.class);
        Mockito.when(user.getCurrentClientId()).thenReturn(7L);

        // An empty action list is the expected outcome when no rules are available for the client.
        assertTrue(service.runRules(user, new RuleContext(DataClass.LPMTTR)).getActions().isEmpty());
    }
}
