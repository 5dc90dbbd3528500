/*
 * Tests rule validation against a fixed set of custom field definitions: a numeric Amount field
 * with attribute id 100, and a string Court field with attribute id 201 published under partner id
 * 200. Each assertion builds a rule from the condition, hide and rule helpers and validates it
 * through a freshly built service. It then compares the reported error texts in order. Conditions
 * always target Amount with GREATER_THAN. Actions always hide a Court field whose attribute id and
 * guid are varied to hit or miss the definitions.
 */
package com.lorvoto.shared.modules.ruleengine;

import static com.lorvoto.shared.TestFields.set;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.mockito.ArgumentMatchers.any;
import static org.mockito.ArgumentMatchers.eq;

import com.lorvoto.shared.modules.common.DataClass;
import com.lorvoto.shared.modules.common.customdata.enums.CustomFieldType;
import com.lorvoto.shared.modules.customfields.CustomFieldContainer;
import com.lorvoto.shared.modules.customfields.CustomFieldDTO;
import com.lorvoto.shared.modules.customfields.OptionValueDTO;
import com.lorvoto.shared.modules.customfields.SharedCustomFieldService;
import com.lorvoto.shared.security.SecurityContext;
import com.lorvoto.shared.validation.TestErrors;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.mockito.Mockito;

/**
 * Validation of a rule before it is saved: required parts, known fields, value ranges and duplicates.
 */
public class RuleValidationServiceTest {

    /**
     * One mocked user is shared by the stub in service() and by every validateRule call; the
     * field-definition stub only answers for this exact instance.
     */
    private final SecurityContext user = Mockito.mock(SecurityContext.class);

    /**
     * Builds a new service on every call, so messages() never reuses a service between assertions.
     */
    private RuleValidationService service() throws Exception {
        CustomFieldContainer definitions = new CustomFieldContainer(DataClass.LPMTTR);
        definitions.addCustomField(field(CustomFieldType.NUMERIC, 100L, "Amount"));
        CustomFieldDTO published = field(CustomFieldType.STRING, 201L, "Court");
        published.setPartnerId(200L);
        definitions.addCustomField(published);
        SharedCustomFieldService fields = Mockito.mock(SharedCustomFieldService.class);
        // For any other user or data class the mock returns null instead of these definitions, as
        // Mockito does for unstubbed object-returning calls; the last two arguments match
        // anything.
        Mockito.when(fields.getCustomFieldDefinitions(eq(user), eq(DataClass.LPMTTR), any(), any())).thenReturn(definitions);
        RuleValidationService service = new RuleValidationService();
        set(service, "sharedCustomFieldService", fields);
        return service;
    }

    /**
     * Gives each field the guid "g" plus its attribute id, so 100 gets "g100" and 201 gets "g201";
     * callers override it where a mismatch is wanted.
     */
    private static CustomFieldDTO field(CustomFieldType type, long attrId, String name) {
        CustomFieldDTO field = new CustomFieldDTO(type);
        field.setAttrId(attrId);
        field.setGuid("g" + attrId);
        field.setName(name);
        return field;
    }

    /**
     * Every condition points at a fresh copy of the Amount definition, so two conditions match on
     * field and operator and differ only in their value.
     */
    private static RuleConditionDTO condition(String value) {
        RuleConditionDTO condition = new RuleConditionDTO();
        condition.setRuleConditionType(RuleConditionType.FIELD);
        condition.setOperator(RuleOperator.GREATER_THAN);
        condition.setFieldCondition(field(CustomFieldType.NUMERIC, 100L, "Amount"));
        condition.setConditionData(value);
        return condition;
    }

    /**
     * The attribute id and guid are set independently, so a test can pair the published partner id
     * 200 with a matching or non-matching guid.
     */
    private static RuleActionDTO hide(long attrId, String guid) {
        RuleActionDTO action = new RuleActionDTO();
        action.setActionType(RuleActionType.Hide);
        action.setRuleActionTarget(RuleActionTarget.ATTRIBUTE);
        CustomFieldDTO target = field(CustomFieldType.STRING, attrId, "Court");
        target.setGuid(guid);
        action.addField(target);
        return action;
    }

    /**
     * Copies both lists into ArrayLists so tests can remove entries later; the lists passed in
     * come from Arrays.asList and are fixed-size.
     */
    private static RuleDTO rule(Integer priority, List<RuleConditionDTO> conditions, List<RuleActionDTO> actions) {
        RuleDTO rule = new RuleDTO();
        rule.setName("Hide court");
        rule.setPriority(priority);
        rule.setDataClass(DataClass.LPMTTR);
        rule.setRuleConditions(new ArrayList<>(conditions));
        rule.setRuleActions(new ArrayList<>(actions));
        return rule;
    }

    /**
     * Returns the error texts for one validation; an empty list means the rule passed.
     */
    private List<String> messages(RuleDTO rule) throws Exception {
        return TestErrors.messages(service().validateRule(user, rule));
    }

    @Test
    public void validRuleAndRequiredParts() throws Exception {
        // The action field is known by its published partner id.
        assertTrue(messages(rule(1000, Arrays.asList(condition("5")), Arrays.asList(hide(200L, "g201")))).isEmpty());

        // A blank name, no conditions, no actions and priority 1001 all at once; priority 1000
        // passes in the first assertion, so 1001 is just past the accepted range.
        RuleDTO empty = rule(1001, Arrays.asList(), Arrays.asList());
        empty.setName(" ");
        // The list comparison fixes the reporting order: name, then priority, then conditions,
        // then actions.
        assertEquals(Arrays.asList(" is required", RuleValidationService.ERROR_PRIORITY_INVALID,
                RuleValidationService.ERROR_CONDITION_REQUIRED, RuleValidationService.ERROR_ACTION_REQUIRED), messages(empty));
        // A null priority is reported with the same required-message text as the blank name, and
        // nothing else fails.
        assertEquals(Arrays.asList(" is required"), messages(rule(null, Arrays.asList(condition("5")), Arrays.asList(hide(200L, "g201")))));
    }

    @Test
    public void fieldsMustExistAndNumbersStayInRange() throws Exception {
        // Attribute 200 matches the partner id, but guid g999 matches no definition, so the action
        // field is rejected; the id alone is not enough.
        assertEquals(Arrays.asList(RuleValidationService.ERROR_INVALID_ACTION_CUSTOM_FIELD),
                messages(rule(5, Arrays.asList(condition("5")), Arrays.asList(hide(200L, "g999")))));
        // Only the attribute id changes, to 101, which neither definition carries; the guid stays
        // g100.
        RuleConditionDTO unknown = condition("5");
        unknown.getFieldCondition().setAttrId(101L);
        assertEquals(Arrays.asList(RuleValidationService.ERROR_INVALID_CONDITION_CUSTOM_FIELD),
                messages(rule(5, Arrays.asList(unknown), Arrays.asList(hide(200L, "g201")))));
        // Twelve nines, negative, still pass, while 1000000000000 on the next assertion is
        // rejected, which places the numeric bound between these magnitudes.
        assertTrue(messages(rule(5, Arrays.asList(condition("-999999999999")), Arrays.asList(hide(200L, "g201")))).isEmpty());
        assertEquals(Arrays.asList(RuleValidationService.ERROR_NUMERIC_CONDITION_VALUE),
                messages(rule(5, Arrays.asList(condition("1000000000000")), Arrays.asList(hide(200L, "g201")))));
        // A blank value fails twice, first as a missing single value and then as a non-numeric
        // value, in that order.
        assertEquals(Arrays.asList(RuleValidationService.ERROR_SINGLE_STRING_VALUE_REQUIRED, RuleValidationService.ERROR_NUMERIC_CONDITION_VALUE),
                messages(rule(5, Arrays.asList(condition(" ")), Arrays.asList(hide(200L, "g201")))));
    }

    @Test
    public void duplicateConditionsAndActionsAreReportedOnce() throws Exception {
        // Three conditions on Amount with GREATER_THAN and values 5, 6 and 7, plus three identical
        // hides of Court.
        RuleDTO rule = rule(5, Arrays.asList(condition("5"), condition("6"), condition("7")),
                Arrays.asList(hide(200L, "g201"), hide(200L, "g201"), hide(200L, "g201")));
        // Each duplicate group yields a single message naming its field, not one message per extra
        // copy.
        assertEquals(Arrays.asList(String.format(RuleValidationService.ERROR_DUPLICATE_FIELD_CONDITION, "Amount"),
                String.format(RuleValidationService.ERROR_DUPLICATE_FIELD_ACTION, "Court")), messages(rule));

        // Another operator, or another action type on the same field, is no duplicate.
        rule.getRuleConditions().get(1).setOperator(RuleOperator.LESS_THAN);
        // Removing by index works only because rule() copied the lists into ArrayLists.
        rule.getRuleConditions().remove(2);
        rule.getRuleActions().get(1).setActionType(RuleActionType.Required);
        rule.getRuleActions().remove(2);
        assertTrue(messages(rule).isEmpty());
    }

    @Test
    public void sameOptionsListedInAnotherOrderAreADuplicateAction() throws Exception {
        // Options o1, o2 set on the field, then o2, o1 set on it again.
        List<RuleActionDTO> actions = Arrays.asList(hide(200L, "g201"), hide(200L, "g201"));
        // For i = 0 the options get o1 then o2; for i = 1 they get o2 then o1. The two actions
        // therefore hold the same options in swapped order.
        for (int i = 0; i < 2; i++) {
            actions.get(i).setActionType(RuleActionType.SetOptionValue);
            actions.get(i).addOptionValue(new OptionValueDTO("One", "1", true, false, "o" + (1 + i), 1));
            actions.get(i).addOptionValue(new OptionValueDTO("Two", "2", true, false, "o" + (2 - i), 2));
        }
        // Option order is ignored when the two SetOptionValue actions are compared, so they count
        // as one duplicate on Court.
        assertEquals(Arrays.asList(String.format(RuleValidationService.ERROR_DUPLICATE_FIELD_ACTION, "Court")),
                messages(rule(5, Arrays.asList(condition("5")), actions)));
    }
}
