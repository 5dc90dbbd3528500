/*
 * Tests RuleEngine end to end. RuleDTOs are compiled by a RuleGenerator given a mocked
 * SharedCustomFieldService, and the engine runs them over a RuleContext of custom field inputs for
 * the matter data class. Each rule from rule() compares text field 100 with a value and acts on
 * field 200. A run returns a RuleResultDTO listing each fired action, and it also changes the
 * target input itself, such as its visibility or value. Tests cover the result fields, priority
 * order, event-only rules, option conditions and the refusal of a context with no data class.
 */
package com.lorvoto.shared.modules.ruleengine;

import static com.lorvoto.shared.TestFields.set;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.lorvoto.shared.exception.ServiceException;
import com.lorvoto.shared.modules.common.DataClass;
import com.lorvoto.shared.modules.common.customdata.enums.CustomFieldType;
import com.lorvoto.shared.modules.common.event.EventType;
import com.lorvoto.shared.modules.customfields.CustomFieldDTO;
import com.lorvoto.shared.modules.customfields.OptionValueDTO;
import com.lorvoto.shared.modules.customfields.SharedCustomFieldService;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.Test;
import org.mockito.Mockito;

/**
 * Rules compiled from DTOs through RuleGenerator and the rule template, then run by RuleEngine.
 */
public class RuleEngineTest {

    /**
     * A new engine per test keeps rules built in one test from reaching another.
     */
    private static RuleEngine engine() throws Exception {
        RuleGenerator generator = new RuleGenerator();
        set(generator, "sharedCustomFieldService", Mockito.mock(SharedCustomFieldService.class));
        return new RuleEngine(generator);
    }

    /**
     * Fields start visible so that Hide and Show have a visible effect. The guid is g plus the
     * attribute id, which is why the target of an action shows up as g200.
     */
    private static CustomFieldDTO field(CustomFieldType type, long attrId, Object value) {
        CustomFieldDTO field = new CustomFieldDTO(type);
        field.setAttrId(attrId);
        field.setGuid("g" + attrId);
        field.setValue(value);
        field.setVisible(true);
        return field;
    }

    /** A matter rule: when text field 100 equals "yes", run one action of the given type on field 200. */
    private static RuleDTO rule(long id, int priority, String text, RuleActionType type) {
        RuleDTO rule = new RuleDTO();
        rule.setId(id);
        // The name contains double quotes, and the first test expects it back unchanged on the
        // result action.
        rule.setName("Rule \"" + id + "\"");
        rule.setPriority(priority);
        rule.setDataClass(DataClass.LPMTTR);
        RuleConditionDTO condition = new RuleConditionDTO();
        condition.setRuleConditionType(RuleConditionType.FIELD);
        condition.setOperator(RuleOperator.EQUALS);
        condition.setAttributeId(100L);
        condition.setConditionData(text);
        // The condition starts with a STRING field type; the option test later switches the
        // condition type to OPTION_FIELD.
        condition.setFieldCondition(new CustomFieldDTO(CustomFieldType.STRING));
        rule.setRuleConditions(Arrays.asList(condition));
        RuleActionDTO action = new RuleActionDTO();
        // Action ids are ten times the rule id, so rule 1's action is 10 in the assertions.
        action.setId(id * 10);
        action.setActionType(type);
        action.setRuleActionTarget(RuleActionTarget.ATTRIBUTE);
        // The action targets attribute 200 by guid g200, which matches the field() inputs used as
        // targets.
        action.addField(new CustomFieldDTO(200L, "g200", "target"));
        rule.setRuleActions(Arrays.asList(action));
        return rule;
    }

    private static RuleResultDTO run(RuleEngine engine, CustomFieldDTO... inputs) {
        RuleContext context = new RuleContext(DataClass.LPMTTR);
        Arrays.stream(inputs).forEach(context::addInput);
        return engine.runRules(context);
    }

    private static List<RuleActionType> types(RuleResultDTO result) {
        return result.getActions().stream().map(RuleResultActionDTO::getActionType).collect(Collectors.toList());
    }

    @Test
    public void matchingFieldConditionHidesTheTargetField() throws Exception {
        RuleEngine engine = engine();
        engine.buildRules(Arrays.asList(rule(1L, 5, "yes", RuleActionType.Hide)));

        CustomFieldDTO target = field(CustomFieldType.STRING, 200L, null);
        RuleResultDTO result = run(engine, field(CustomFieldType.STRING, 100L, "yes"), target);
        assertEquals(1, result.getActions().size());
        RuleResultActionDTO action = result.getActions().get(0);
        assertEquals(Long.valueOf(1L), action.getRuleId());
        assertEquals("Rule \"1\"", action.getRuleName());
        assertEquals(Long.valueOf(10L), action.getRuleActionId());
        assertEquals(RuleActionType.Hide, action.getActionType());
        assertEquals("g200", action.getChangedFieldGuid());
        // Running the rule changes the input field itself, not only the result.
        assertFalse(target.getVisible());

        CustomFieldDTO untouched = field(CustomFieldType.STRING, 200L, null);
        // A non-matching value fires nothing, and a fresh target stays visible.
        assertTrue(run(engine, field(CustomFieldType.STRING, 100L, "no"), untouched).getActions().isEmpty());
        assertTrue(untouched.getVisible());
        // A number in a text field is still compared as text.
        engine.buildRules(Arrays.asList(rule(2L, 5, "42", RuleActionType.Hide)));
        assertEquals(1, run(engine, field(CustomFieldType.STRING, 100L, "42"), target).getActions().size());
    }

    @Test
    public void higherPriorityFiresFirstAndLowerOneHasTheLastWord() throws Exception {
        RuleEngine engine = engine();
        // Rule 2 has priority 9 and rule 1 priority 1; both match the same input.
        engine.buildRules(Arrays.asList(rule(1L, 1, "yes", RuleActionType.Hide), rule(2L, 9, "yes", RuleActionType.Show)));
        CustomFieldDTO target = field(CustomFieldType.STRING, 200L, null);
        RuleResultDTO result = run(engine, field(CustomFieldType.STRING, 100L, "yes"), target);
        // The higher priority fires first, so Show runs before Hide, and the field ends hidden
        // because the last action applied wins.
        assertEquals(Arrays.asList(RuleActionType.Show, RuleActionType.Hide), types(result));
        assertFalse(target.getVisible());
    }

    @Test
    public void eventRulesMatchOnlyTheirEventsAndAreLeftOutOfUiBuilds() throws Exception {
        RuleDTO eventRule = rule(3L, 5, "yes", RuleActionType.Required);
        eventRule.setEventBasedRule(true);
        eventRule.setEvents(Arrays.asList(EventType.values()[0]));
        RuleEngine engine = engine();
        engine.buildRules(Arrays.asList(eventRule, rule(4L, 5, "yes", RuleActionType.Hide)));

        CustomFieldDTO target = field(CustomFieldType.STRING, 200L, null);
        // Without an event type in the context, only the non-event rule 4 fires.
        assertEquals(Arrays.asList(RuleActionType.Hide), types(run(engine, field(CustomFieldType.STRING, 100L, "yes"), target)));
        RuleContext onEvent = new RuleContext(DataClass.LPMTTR);
        onEvent.setEventType(EventType.values()[0]);
        onEvent.addInput(field(CustomFieldType.STRING, 100L, "yes"));
        onEvent.addInput(target);
        // With the rule's event set, only the event rule fires, and the Hide rule does not run.
        assertEquals(Arrays.asList(RuleActionType.Required), types(engine.runRules(onEvent)));

        // buildUIRules leaves event rules out, so after building only the event rule nothing
        // fires, even for its event.
        engine.buildUIRules(Arrays.asList(eventRule));
        assertTrue(engine.runRules(onEvent).getActions().isEmpty());
        try {
            // A null data class is refused with ServiceException rather than running no rules.
            engine.runRules(new RuleContext(null));
            fail("a context without a data class must be refused");
        } catch (ServiceException expected) {
        }
    }

    @Test
    public void optionConditionsAndSetOptionValueActions() throws Exception {
        // The condition data is null here; the option condition relies on the guid values added
        // below.
        RuleDTO rule = rule(5L, 5, null, RuleActionType.SetOptionValue);
        RuleConditionDTO condition = rule.getRuleConditions().get(0);
        condition.setRuleConditionType(RuleConditionType.OPTION_FIELD);
        condition.addGuidValue("a");
        condition.addGuidValue("b");
        RuleActionDTO action = rule.getRuleActions().get(0);
        // Two option values to set, with guids o1 and o2.
        action.addOptionValue(new OptionValueDTO("One", "1", true, false, "o1", 1));
        action.addOptionValue(new OptionValueDTO("Two", "2", true, false, "o2", 2));
        RuleEngine engine = engine();
        engine.buildRules(Arrays.asList(rule));

        // Equals: any selected option among the listed guids.
        CustomFieldDTO target = field(CustomFieldType.MULTI_OPTION, 200L, null);
        // The selections are c and b. b is among the listed guids a and b, so the rule fires and
        // sets both o1 and o2 on the MULTI_OPTION target.
        RuleResultDTO result = run(engine, field(CustomFieldType.MULTI_OPTION, 100L, Arrays.asList("c", "b")), target);
        assertEquals(Arrays.asList("o1", "o2"), result.getActions().get(0).getSelectedValues());
        assertEquals(Arrays.asList("o1", "o2"), target.getValue());
        // A single OPTION value c matches neither a nor b, so nothing fires.
        assertTrue(run(engine, field(CustomFieldType.OPTION, 100L, "c"), target).getActions().isEmpty());

        // Not equals, with option values taking the place of the guids, and a single value set whole.
        condition.setOperator(RuleOperator.NOT_EQUALS);
        // Option value c now takes the place of the guids, so NOT_EQUALS fires for any value other
        // than c.
        condition.addOptionValue(new OptionValueDTO("C", "c", true, false, "c", 1));
        action.getOptionValues().remove(1);
        engine.buildRules(Arrays.asList(rule));
        assertTrue(run(engine, field(CustomFieldType.OPTION, 100L, "c"), target).getActions().isEmpty());
        result = run(engine, field(CustomFieldType.OPTION, 100L, "a"), target);
        // With one value left, the selected values are the string o1 rather than a one-element
        // list.
        assertEquals("o1", result.getActions().get(0).getSelectedValues());
        assertEquals("o1", target.getValue());
    }
}
