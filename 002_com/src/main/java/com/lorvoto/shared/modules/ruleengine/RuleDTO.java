/*
 * Holds one rule of the rule engine as a Jackson-serialised transfer object: its ids, publish
 * state, data class, triggering events, and ordered lists of condition and action DTOs. Most
 * setters assign directly. setGuid, setName and setNotes instead build an AspectJ join point and
 * pass a closure to SanitizeHtmlAdvice.sanitizeHtml, and the field changes only when that closure
 * calls the matching static body method. The static initializer must create the three join point
 * descriptors before any of those setters run. copy() builds a new rule through the same setters,
 * so copied text also passes through the advice, and it rebuilds the action and condition lists
 * element by element.
 */
package com.lorvoto.shared.modules.ruleengine;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.lorvoto.shared.modules.common.DataClass;
import com.lorvoto.shared.modules.common.event.EventType;
import com.lorvoto.shared.modules.customfields.PublishState;
import com.lorvoto.shared.security.SanitizeHtmlAdvice;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Null properties are left out of the JSON; primitive fields such as dirty and sortSequence can
 * never be null, so they are always written.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
public class RuleDTO implements Serializable {


    private Long id;

    private Long lhClientId;

    /**
     * Defaults to UNPUBLISHED so that getConfigId has a state to read on a freshly constructed
     * rule.
     */
    private PublishState publishState = PublishState.UNPUBLISHED;

    private Long partnerId;

    private String guid;

    private String name;

    private Integer priority;

    private boolean eventBasedRule;

    private boolean dirty;

    private String notes;

    private Long notesId;

    /**
     * Both directions use custom Jackson classes, so the JSON shape of a data class is set by
     * DataClassSerializer and DataClassDeserializer rather than by default bean mapping.
     */
    @JsonSerialize(using = DataClassSerializer.class)
    @JsonDeserialize(using = DataClassDeserializer.class)
    private DataClass dataClass;

    /**
     * Starts as an empty list, so a rule whose events were never set yields an empty list rather
     * than null; setEvents can still replace it with null.
     */
    @JsonSerialize(using = EventTypeListSerializer.class)
    @JsonDeserialize(using = EventTypeListDeserializer.class)
    private List<EventType> events = new ArrayList<EventType>();

    /**
     * The events a rule of this data class may be written for, filled when a rule is loaded for
     * display.
     */
    @JsonSerialize(using = EventTypeListSerializer.class)
    @JsonDeserialize(using = EventTypeListDeserializer.class)
    private List<EventType> availableEvents;

    private int sortSequence;

    /**
     * Starts empty, like events; getCondition and getRuleAction iterate these lists directly, so
     * they must not be set to null before a lookup.
     */
    private List<RuleConditionDTO> ruleConditions = new ArrayList<>();

    private List<RuleActionDTO> ruleActions = new ArrayList<>();

    private Long clientId;

    private boolean toDelete;

    private Long lastModifiedUserId;

    // Join point descriptors for the setters routed through SanitizeHtmlAdvice
    private static JoinPoint.StaticPart setGuidJoinPoint;

    private static JoinPoint.StaticPart setNameJoinPoint;

    private static JoinPoint.StaticPart setNotesJoinPoint;

    static {
        // Runs once when the class loads, so the three descriptors exist before any setGuid,
        // setName or setNotes call, including the calls made by copy().
        initJoinPoints();
    }

    /**
     * With the getter ignored, Jackson treats the whole lhClientId property as ignored, so it is
     * neither written to nor read from JSON.
     */
    @JsonIgnore
    public Long getLhClientId() {
        return lhClientId;
    }

    public void setLhClientId(Long lhClientId) {
        this.lhClientId = lhClientId;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public PublishState getPublishState() {
        return publishState;
    }

    public void setPublishState(final PublishState publishState) {
        this.publishState = publishState;
    }

    public boolean isDirty() {
        return dirty;
    }

    public void setDirty(boolean dirty) {
        this.dirty = dirty;
    }

    /**
     * Derived from publishState rather than stored, and kept out of JSON; it requires publishState
     * to be non-null, which holds unless setPublishState(null) was called.
     */
    @JsonIgnore
    public int getConfigId() {
        return publishState.getConfigId();
    }


    public Long getPartnerId() {
        return partnerId;
    }

    public void setPartnerId(Long partnerId) {
        this.partnerId = partnerId;
    }

    public String getGuid() {
        return guid;
    }

    /**
     * The guid is not assigned here. A join point carrying this object and the new value is built,
     * and a closure holding this, guid and the join point is given to the advice. The field
     * changes only if the advice runs that closure, which ends in setGuidBody.
     */
    public void setGuid(String guid) {
        try {
            JoinPoint joinPoint = Factory.makeJP(setGuidJoinPoint, this, this, guid);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] state = new Object[] { this, guid, joinPoint };
            // The advice receives the raw value as its second argument; the state order (object,
            // value, join point) must match the casts in the closure's run method.
            advice.sanitizeHtml(new SetGuidClosure(state).linkClosureAndJoinPoint(69648), guid);
        } catch (Throwable thrown) {
            // Any throwable from the advice or the closure, checked or not, leaves the setter
            // unchanged and without a throws clause.
            throw rethrow(thrown);
        }
    }

    public String getName() {
        return name;
    }

    /**
     * Takes the same route as setGuid and ends in setNameBody when the closure runs.
     */
    public void setName(String name) {
        try {
            JoinPoint joinPoint = Factory.makeJP(setNameJoinPoint, this, this, name);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] state = new Object[] { this, name, joinPoint };
            advice.sanitizeHtml(new SetNameClosure(state).linkClosureAndJoinPoint(69648), name);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public Integer getPriority() {
        return priority;
    }

    public void setPriority(Integer priority) {
        this.priority = priority;
    }

    public DataClass getDataClass() {
        return dataClass;
    }

    public void setDataClass(DataClass dataClass) {
        this.dataClass = dataClass;
    }

    /**
     * Kept out of JSON; a rule with no data class yields null instead of calling
     * RuleType.fromDataClass.
     */
    @JsonIgnore
    public String getRuleType() {
        return (dataClass != null) ? RuleType.fromDataClass(dataClass).name() : null;
    }

    public boolean isEventBasedRule() {
        return eventBasedRule;
    }

    public void setEventBasedRule(boolean eventBasedRule) {
        this.eventBasedRule = eventBasedRule;
    }

    public List<EventType> getEvents() {
        return events;
    }

    public void setEvents(List<EventType> events) {
        this.events = events;
    }

    public List<EventType> getAvailableEvents() {
        return availableEvents;
    }

    public void setAvailableEvents(List<EventType> availableEvents) {
        this.availableEvents = availableEvents;
    }

    public int getSortSequence() {
        return sortSequence;
    }

    public void setSortSequence(int sortSequence) {
        this.sortSequence = sortSequence;
    }

    public List<RuleConditionDTO> getRuleConditions() {
        return ruleConditions;
    }

    public void setRuleConditions(List<RuleConditionDTO> ruleConditions) {
        this.ruleConditions = ruleConditions;
    }

    /**
     * Linear search by id that returns the first match or null. Every condition in the list must
     * have a non-null id, since equals is called on it, and a null argument matches nothing.
     */
    public RuleConditionDTO getCondition(Long id) {
        for (RuleConditionDTO ruleCondition : ruleConditions) {
            if (ruleCondition.getId().equals(id)) {
                return ruleCondition;
            }
        }

        return null;
    }

    public List<RuleActionDTO> getRuleActions() {
        return ruleActions;
    }

    /**
     * Same linear search over ruleActions, returning the first action with an equal id or null.
     */
    public RuleActionDTO getRuleAction(Long id)
    {
        for(RuleActionDTO ruleAction : ruleActions)
        {
            if(ruleAction.getId().equals(id))
            {
                return ruleAction;
            }
        }
        return null;
    }

    public void setRuleActions(List<RuleActionDTO> ruleActions) {
        this.ruleActions = ruleActions;
    }

    /**
     * Gives the same result as getRuleAction for any id.
     */
    public RuleActionDTO getStatement(final Long id) {
        for (final RuleActionDTO ruleAction : ruleActions) {
            if (ruleAction.getId().equals(id))
                return ruleAction;
        }
        return null;
    }

    public void setClientId(Long clientId) {
        this.clientId = clientId;
    }

    public Long getClientId() {
        return clientId;
    }

    public boolean isToDelete() {
        return toDelete;
    }

    public void setToDelete(boolean toDelete) {
        this.toDelete = toDelete;
    }

    public Long getLastModifiedUserId() {
        return lastModifiedUserId;
    }

    public void setLastModifiedUserId(Long lastModifiedUserId) {
        this.lastModifiedUserId = lastModifiedUserId;
    }

    public String getNotes() {
        return notes;
    }

    /**
     * Takes the same route as setGuid; the closure here is SetNotesClosure, whose run method calls
     * setNotesBody.
     */
    public void setNotes(String notes) {
        try {
            JoinPoint joinPoint = Factory.makeJP(setNotesJoinPoint, this, this, notes);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] state = new Object[] { this, notes, joinPoint };
            advice.sanitizeHtml(new SetNotesClosure(state).linkClosureAndJoinPoint(69648), notes);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public void setNotesId(Long notesId) {
        this.notesId = notesId;
    }

    public Long getNotesId() {
        return notesId;
    }

    /**
     * Builds a new rule field by field. toDelete, lastModifiedUserId and availableEvents are not
     * carried over, so the copy holds false, null and null for them.
     */
    public RuleDTO copy() {
        RuleDTO copy = new RuleDTO();
        copy.setPartnerId(partnerId);
        copy.setId(id);
        copy.setPublishState(publishState);
        copy.setDirty(dirty);
        copy.setEventBasedRule(eventBasedRule);
        copy.setDataClass(dataClass);
        // Because copy uses the public setters, guid, name and notes reach the copy through the
        // sanitizing advice rather than by direct assignment.
        copy.setGuid(guid);
        copy.setLhClientId(lhClientId);
        copy.setName(name);
        copy.setPriority(priority);
        copy.setSortSequence(sortSequence);
        copy.setClientId(clientId);
        copy.setNotes(notes);
        copy.setNotesId(notesId);

        // Copy events
        if (events != null) {
            // The copy gets a new list holding the same EventType elements. When the source's
            // events is null, the copy keeps its own empty list, so the copy never has null
            // events.
            copy.setEvents(new ArrayList<>(events));
        }

        // Copy rule actions
        if (ruleActions != null) {
            // Each action is rebuilt by copyRuleAction, so changing a scalar field on a copied
            // action does not touch the source action; a null source list leaves the copy's empty
            // list in place.
            List<RuleActionDTO> copiedActions = new ArrayList<>();
            for (RuleActionDTO action : ruleActions) {
                copiedActions.add(copyRuleAction(action));
            }
            copy.setRuleActions(copiedActions);
        }

        // Copy rule conditions
        if (ruleConditions != null) {
            // Conditions are rebuilt one by one in the same way through copyRuleCondition.
            List<RuleConditionDTO> copiedConditions = new ArrayList<>();
            for (RuleConditionDTO condition : ruleConditions) {
                copiedConditions.add(copyRuleCondition(condition));
            }
            copy.setRuleConditions(copiedConditions);
        }

        return copy;
    }

    /**
     * Copies the scalar fields, then replays list contents through the add methods. Option values
     * get their own copy via OptionValueDTO.copy, while fields, sections and intake action
     * elements are the same objects as in the source.
     */
    private RuleActionDTO copyRuleAction(RuleActionDTO source) {
        RuleActionDTO copy = new RuleActionDTO();
        copy.setId(source.getId());
        copy.setRuleId(source.getRuleId());
        copy.setLhClientId(source.getLhClientId());
        copy.setGuid(source.getGuid());
        copy.setSortSequence(source.getSortSequence());
        copy.setRuleActionTarget(source.getRuleActionTarget());
        copy.setActionType(source.getActionType());
        copy.setDescription(source.getDescription());
        copy.setAdditionalDisplayData(source.getAdditionalDisplayData());

        if (source.getOptionValues() != null) {
            for (com.lorvoto.shared.modules.customfields.OptionValueDTO optionValue : source.getOptionValues()) {
                copy.addOptionValue(copyOptionValue(optionValue));
            }
        }

        if (source.getFields() != null) {
            for (com.lorvoto.shared.modules.customfields.CustomFieldDTO field : source.getFields()) {
                copy.addField(field);
            }
        }

        if (source.getSections() != null) {
            for (com.lorvoto.shared.modules.customfields.CustomFieldSectionDTO section : source.getSections()) {
                copy.addSection(section);
            }
        }

        if (source.getStringValues() != null) {
            for (String value : source.getStringValues()) {
                copy.addStringValue(value);
            }
        }

        if (source.getParameters() != null) {
            for (com.lorvoto.shared.modules.ruleengine.RuleParameterDTO param : source.getParameters()) {
                // Parameters are re-added from name and value rather than passed as objects, so
                // the copy holds entries built by addParameter.
                copy.addParameter(param.getName(), param.getValue());
            }
        }

        if (source.getIntakeActions() != null) {
            copy.setIntakeActions(new ArrayList<>(source.getIntakeActions()));
        }

        return copy;
    }

    /**
     * Works like copyRuleAction: option values are copied per element; string values, guid values
     * and page modes are added one by one; the parameter list is a new list holding the source's
     * parameter objects.
     */
    private RuleConditionDTO copyRuleCondition(RuleConditionDTO source) {
        RuleConditionDTO copy = new RuleConditionDTO();
        copy.setId(source.getId());
        copy.setRuleId(source.getRuleId());
        copy.setLhClientId(source.getLhClientId());
        copy.setGuid(source.getGuid());
        copy.setRuleConditionType(source.getRuleConditionType());
        copy.setOperator(source.getOperator());
        copy.setDescription(source.getDescription());
        copy.setAdditionalDisplayData(source.getAdditionalDisplayData());
        copy.setConditionData(source.getConditionData());
        copy.setAttributeId(source.getAttributeId());
        copy.setDateTime(source.getDateTime());
        copy.setDateType(source.getDateType());
        copy.setFieldCondition(source.getFieldCondition());

        if (source.getOptionValues() != null) {
            for (com.lorvoto.shared.modules.customfields.OptionValueDTO optionValue : source.getOptionValues()) {
                copy.addOptionValue(copyOptionValue(optionValue));
            }
        }

        if (source.getStringValues() != null) {
            for (String value : source.getStringValues()) {
                copy.addStringValue(value);
            }
        }

        if (source.getGuidValues() != null) {
            for (String value : source.getGuidValues()) {
                copy.addGuidValue(value);
            }
        }

        if (source.getPageModes() != null) {
            for (com.lorvoto.shared.modules.customfields.PageMode pageMode : source.getPageModes()) {
                copy.addPageMode(pageMode);
            }
        }

        if (source.getParameters() != null) {
            copy.setParameters(new ArrayList<>(source.getParameters()));
        }

        return copy;
    }

    private com.lorvoto.shared.modules.customfields.OptionValueDTO copyOptionValue(com.lorvoto.shared.modules.customfields.OptionValueDTO source) {
        return source.copy();
    }

    /**
     * These static bodies have package access so that the closure classes can assign the private
     * fields.
     */
    static final void setGuidBody(RuleDTO rule, String guid, JoinPoint joinPoint) {
        rule.guid = guid;
    }

    static final void setNameBody(RuleDTO rule, String name, JoinPoint joinPoint) {
        rule.name = name;
    }

    static final void setNotesBody(RuleDTO rule, String notes, JoinPoint joinPoint) {
        rule.notes = notes;
    }

    /**
     * Builds one static join point descriptor per sanitized setter, each naming the setter,
     * RuleDTO as its declaring class, a String parameter and a void return; the setters pass these
     * to Factory.makeJP.
     */
    private static void initJoinPoints() {
        Factory factory = new Factory("RuleDTO.java", RuleDTO.class);
        setGuidJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setGuid", "com.lorvoto.shared.modules.ruleengine.RuleDTO", "java.lang.String",
                "guid", "", "void"), 109);
        setNameJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setName", "com.lorvoto.shared.modules.ruleengine.RuleDTO", "java.lang.String",
                "name", "", "void"), 117);
        setNotesJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setNotes", "com.lorvoto.shared.modules.ruleengine.RuleDTO", "java.lang.String",
                "notes", "", "void"), 221);
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast lets a checked throwable escape without a throws clause. The
        // RuntimeException return type only lets callers write throw rethrow(t), because this line
        // always throws.
        throw (T) thrown;
    }

}
