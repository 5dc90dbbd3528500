/*
 * Compiles a list of rule DTOs into a Drools knowledge base and runs it against a context. Each
 * rule is turned into template parameters, all of them fill one classpath rule template, and the
 * resulting DRL text is compiled into a KieBase held on the instance. Because the bean is
 * prototype-scoped, each injected instance keeps its own kieBase and createdDate. buildRules,
 * buildUIRules or setKnowledgeBase must run before runRules. runRules then opens a stateless
 * session on that base, passes in a fresh result object, the context and its condition inputs, and
 * returns the result.
 */
package com.lorvoto.shared.modules.ruleengine;

import com.lorvoto.shared.exception.ServiceException;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.stream.Collectors;

import org.apache.commons.text.StringEscapeUtils;
import org.drools.core.io.impl.ByteArrayResource;
import org.drools.template.ObjectDataCompiler;
import org.kie.api.KieBase;
import org.kie.api.io.ResourceType;
import org.kie.api.runtime.StatelessKieSession;
import org.kie.internal.builder.KnowledgeBuilder;
import org.kie.internal.builder.KnowledgeBuilderError;
import org.kie.internal.builder.KnowledgeBuilderErrors;
import org.kie.internal.builder.KnowledgeBuilderFactory;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Service;

/**
 * RuleEngine
 * <p>
 * Create, Compile, Store and Execute rules.
 */
@Service
@Scope("prototype")
public class RuleEngine {
    private static final Logger log = LoggerFactory.getLogger(RuleEngine.class);

    /**
     * Null until a build method or setKnowledgeBase runs; calling runRules before then fails when
     * the session is created.
     */
    private KieBase kieBase;
    /**
     * Set once at construction; neither build method updates it, so only setCreatedDate changes it
     * afterwards.
     */
    private Date createdDate = new Date();

    @Autowired
    private RuleGenerator ruleGenerator;

    /**
     * RuleEngine constructor
     *
     * @param ruleGenerator generator of the rule template parameters
     */
    public RuleEngine(RuleGenerator ruleGenerator) {
        this.ruleGenerator = ruleGenerator;
    }

    /**
     * Builds Rules and stores state for RuleEngine Session
     *
     * @param rules Rules to build/compile and run
     */
    public void buildRules(List<RuleDTO> rules) {
        // Replaces any previously held base entirely; rules from earlier builds are not kept.
        kieBase = buildRuleEngine(rules);
    }

    /**
     * Build rules for UI based only. Builds non event based rules.
     *
     * @param rules Rules to build/compile and run
     */
    public void buildUIRules(List<RuleDTO> rules) {
        // For example, three rules of which one is event based leave two rules to compile.
        List<RuleDTO> uiRules = rules.stream()
                .filter(rule -> !rule.isEventBasedRule())
                .collect(Collectors.toList());

        kieBase = buildRuleEngine(uiRules);
    }


    /**
     * Get createdDate of current state of RuleEngine
     *
     * @return Date createdDate
     */
    public Date getCreatedDate() {
        return createdDate;
    }

    /**
     * Set createdDate of current state of RuleEngine
     *
     * @param createdDate
     */
    public void setCreatedDate(Date createdDate) {
        this.createdDate = createdDate;
    }

    /**
     * Get KnowledgeBase state of current RuleEngine
     *
     * @return KieBase
     */
    public KieBase getKnowledgeBase() {
        return kieBase;
    }

    /**
     * Set KnowledgeBase state for current RuleEngine
     *
     * @param kieBase
     */
    public void setKnowledgeBase(KieBase kieBase) {
        this.kieBase = kieBase;
    }


    /**
     * Validates an individual Rule
     *
     * @param rule
     */
    public void validateRule(RuleDTO rule) {
        // The built base is discarded, so the held kieBase is untouched; exceptions from parameter
        // generation or template compilation reach the caller, while builder errors are only
        // logged.
        buildRuleEngine(Arrays.asList(rule));
    }

    /**
     * Iterates over the rules, compiles them from the rule template and builds a KieBase
     *
     * @param rules
     * @return the compiled KieBase
     */
    private KieBase buildRuleEngine(List<RuleDTO> rules) {

        // A new builder per call means no rules carry over between builds.
        KnowledgeBuilder kbuilder = KnowledgeBuilderFactory.newKnowledgeBuilder();

        // One parameter object per rule, in input order; the template is expanded once for each
        // entry.
        List<Object> ruleMap = new ArrayList<>();

        for (RuleDTO rule : rules) {
            // Escaping the name keeps characters such as newlines as escape sequences, so each
            // rule logs on a single line.
            log.info("Building Rule {} {}", rule.getId(), StringEscapeUtils.escapeJava(rule.getName()));
            ruleMap.add(ruleGenerator.getRuleTemplateParameters(rule));
        }

        ObjectDataCompiler compiler = new ObjectDataCompiler();

        // The template is read through the thread's context class loader, so it must be on that
        // loader's classpath.
        String ruleString = compiler.compile(ruleMap, Thread.currentThread().getContextClassLoader().getResourceAsStream("ruletemplate/rule.drt"));
        log.info("Rules Source:\n{}", ruleString);

        // getBytes() uses the platform default charset to encode the generated DRL.
        kbuilder.add(new ByteArrayResource(ruleString.getBytes()), ResourceType.DRL);
        KnowledgeBuilderErrors errors = kbuilder.getErrors();
        // Compilation errors are written to the log only; the method still goes on to build a
        // base.
        if (errors.size() > 0) {
            for (KnowledgeBuilderError error : errors) {
                log.error("{}", error);
            }
        }
        log.info("Rules build complete.");

        return kbuilder.newKieBase();
    }

    /**
     * Execute Rules for the current rule engine using the RuleContext
     *
     * @param ruleContext Context of the rule execution
     * @return RuleResultDTO
     */
    public RuleResultDTO runRules(RuleContext ruleContext) {
        // if there is no dataClass in the RuleContext, which we need to build the conditions and Actions
        // throw an exception
        if (ruleContext.getDataClass() == null) {
            // Checked before any session is created, so a missing data class stops execution
            // without firing anything.
            throw new ServiceException("DataClass is required to execute Rules");
        }

        // A new stateless session per call, so no facts remain from earlier executions.
        StatelessKieSession statelessKieSession = kieBase.newStatelessKieSession();

        // Interface to the Logger
        statelessKieSession.setGlobal("log", LoggerFactory.getLogger("RuleSession"));

        // Create a new RuleResult and pass it along with the rules
        RuleResultDTO ruleResult = new RuleResultDTO();
        // The result object goes in as a fact so the rules can reach it during execution.
        List<Object> ruleInputs = new ArrayList<>();
        ruleInputs.add(ruleResult);

        // Add the ruleContext as an Input to the session
        ruleInputs.add(ruleContext);

        // Add all the input needed for conditions to the rule Engine
        ruleInputs.addAll(ruleContext.getConditionInputs());

        // Run rules
        statelessKieSession.execute(ruleInputs);

        // This is the same instance that was passed to the session, so any changes made while
        // rules fired are visible to the caller.
        return ruleResult;
    }
}
