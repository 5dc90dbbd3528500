/*
 * Holds what a rule evaluation reads: data class, page mode, event type and queue entry, client,
 * security context, user roles, contact types, division offices, group membership and a list of
 * condition inputs. Callers fill it through setters, and the compare methods test comma-separated
 * condition values against the stored lists. The two GUID setters do not assign directly. Each
 * builds a join point and passes a closure and the value to SanitizeHtmlAdvice.sanitizeHtml, and
 * the field is written only when that closure runs applyLocationGuid or applyContextGuid. The
 * static block builds the join point parts before any setter can run.
 */
package com.lorvoto.shared.modules.ruleengine;

import com.lorvoto.shared.modules.common.DataClass;
import com.lorvoto.shared.modules.common.event.EventQueueDTO;
import com.lorvoto.shared.modules.common.event.EventType;
import com.lorvoto.shared.modules.customfields.PageMode;
import com.lorvoto.shared.security.SanitizeHtmlAdvice;
import com.lorvoto.shared.security.SecurityContext;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class RuleContext {

    private DataClass dataClass;

    private PageMode pageMode;

    private EventType eventType;

    private EventQueueDTO eventQueue;

    private Long clientId;

    private String contextGuid;

    /**
     * Starts empty and grows only through addInput; the getter returns this same list, so changes
     * made through it are seen here.
     */
    private List<Object> conditionInputs = new ArrayList<>();

    /**
     * Starts empty, so the division-office compare methods work without the setter; a null passed
     * to the setter makes them throw NullPointerException.
     */
    private List<String> divisionOfficeGuids = new ArrayList<>();

    private SecurityContext securityContext;

    private String locationGuid;

    /**
     * userRoles, contactTypes and userGroupMap have no default, so the compare methods that use
     * them throw NullPointerException until they are set.
     */
    private List<String> userRoles;

    private List<String> contactTypes;

    private Map<String, List<Long>> userGroupMap;

    private boolean isManualRuleApply;

    /**
     * Built once by initJoinPoints and shared by every instance to describe each setter's
     * execution.
     */
    private static JoinPoint.StaticPart setLocationGuidJoinPoint;

    private static JoinPoint.StaticPart setContextGuidJoinPoint;

    static {
        initJoinPoints();
    }

    public RuleContext(DataClass dataClass) {
        this.dataClass = dataClass;
    }

    public DataClass getDataClass() {
        return this.dataClass;
    }

    public void setDataClass(DataClass dataClass) {
        this.dataClass = dataClass;
    }

    public EventType getEventType() {
        return this.eventType;
    }

    /**
     * Returns the EventType's own id string, or null while no event type is set.
     */
    public String getEventTypeId() {
        return this.eventType == null ? null : this.eventType.getEventType();
    }

    public EventQueueDTO getEventQueue() {
        return eventQueue;
    }

    public void setEventQueue(EventQueueDTO eventQueue) {
        this.eventQueue = eventQueue;
    }

    public Long getClientId() {
        return clientId;
    }

    public void setClientId(Long clientId) {
        this.clientId = clientId;
    }

    public void setEventType(EventType eventType) {
        this.eventType = eventType;
    }

    public SecurityContext getSecurityContext() {
        return securityContext;
    }

    public void setSecurityContext(SecurityContext securityContext) {
        this.securityContext = securityContext;
    }

    public PageMode getPageMode() {
        return this.pageMode;
    }

    /**
     * Returns the enum constant's name, or null while no page mode is set.
     */
    public String getPageModeId() {
        return this.pageMode == null ? null : this.pageMode.name();
    }

    public void setPageMode(PageMode pageMode) {
        this.pageMode = pageMode;
    }

    public List<String> getDivisionOfficeGuids() {
        return this.divisionOfficeGuids;
    }

    public void setDivisionOfficeGuids(List<String> divisionOfficeGuids) {
        this.divisionOfficeGuids = divisionOfficeGuids;
    }

    public List<Object> getConditionInputs() {
        return conditionInputs;
    }

    /**
     * Appends to the end; duplicates and nulls are kept as given.
     */
    public void addInput(Object object) {
        this.conditionInputs.add(object);
    }

    public String getLocationGuid() {
        return locationGuid;
    }

    // The assignment runs inside the HTML sanitizing around advice.
    public void setLocationGuid(final String locationGuid) {
        try {
            // The join point records this object as both caller and target and the incoming value
            // as its only argument.
            JoinPoint joinPoint = Factory.makeJP(setLocationGuidJoinPoint, this, this, locationGuid);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            // The order matters: the closure's run casts index 0 to RuleContext, 1 to String and 2
            // to JoinPoint.
            Object[] state = new Object[]{this, locationGuid, joinPoint};
            // The value is passed alongside the closure so the advice sees it; the field is
            // written only if the advice runs the closure.
            advice.sanitizeHtml(new RuleContextSetLocationGuidClosure(state).linkClosureAndJoinPoint(69648), locationGuid);
        } catch (Throwable thrown) {
            // Any throwable from the advice, checked ones included, propagates unchanged.
            throw rethrow(thrown);
        }
    }

    public Long getEventQueueId() {
        return (this.eventQueue != null) ? this.eventQueue.getObjectId() : null;
    }
    public String getContextGuid() {
        return contextGuid;
    }

    // The assignment runs inside the HTML sanitizing around advice.
    public void setContextGuid(String contextGuid) {
        try {
            JoinPoint joinPoint = Factory.makeJP(setContextGuidJoinPoint, this, this, contextGuid);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] state = new Object[]{this, contextGuid, joinPoint};
            // Same flow as setLocationGuid, but the closure stores into contextGuid through
            // applyContextGuid.
            advice.sanitizeHtml(new RuleContextSetContextGuidClosure(state).linkClosureAndJoinPoint(69648), contextGuid);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public List<String> getUserRoles() {
        return userRoles;
    }

    public void setUserRoles(List<String> userRoles) {
        this.userRoles = userRoles;
    }

    public List<String> getContactTypes() {
        return contactTypes;
    }

    public void setContactTypes(List<String> contactTypes) {
        this.contactTypes = contactTypes;
    }

    /**
     * Splits on commas without trimming, so "A, B" yields " B", which does not match a role "B".
     * Example: userRoles [A, B] and roles "B,C" gives true. An empty string splits to one empty
     * entry.
     */
    public boolean compareUserInUserRoles(String roles) {
        List<String> userRolesToCompare = Arrays.asList(roles.split(","));
        return userRoles.stream().anyMatch(userRolesToCompare::contains);
    }

    /**
     * True when any listed GUID is among this context's GUIDs; with the default empty list it is
     * always false.
     */
    public boolean compareDivisionOfficeGuidsInList(String divisionOfficeGuids) {
        List<String> divisionOfficeGuidsToCompare = Arrays.asList(divisionOfficeGuids.split(","));
        return divisionOfficeGuidsToCompare.stream().anyMatch(this.divisionOfficeGuids::contains);
    }

    /**
     * Inverse of the in-list test; with an empty stored list it is always true.
     */
    public boolean compareDivisionOfficeGuidsNotInList(String divisionOfficeGuids) {
        List<String> divisionOfficeGuidsToCompare = Arrays.asList(divisionOfficeGuids.split(","));
        return divisionOfficeGuidsToCompare.stream().noneMatch(this.divisionOfficeGuids::contains);
    }

    /**
     * Exact negation of compareUserInUserRoles for the same input.
     */
    public boolean compareUserNotInUserRoles(String roles) {
        List<String> userRolesToCompare = Arrays.asList(roles.split(","));
        return userRoles.stream().noneMatch(userRolesToCompare::contains);
    }

    /**
     * Same matching as the role checks, applied to contactTypes.
     */
    public boolean compareUserInContactTypes(String contactTypes) {
        List<String> contactTypesToCompare = Arrays.asList(contactTypes.split(","));
        return this.contactTypes.stream().anyMatch(contactTypesToCompare::contains);
    }

    public boolean compareUserNotInContactTypes(String contactTypes) {
        List<String> contactTypesToCompare = Arrays.asList(contactTypes.split(","));
        return this.contactTypes.stream().noneMatch(contactTypesToCompare::contains);
    }

    public Map<String, List<Long>> getUserGroupMap() {
        return userGroupMap;
    }

    public void setUserGroupMap(Map<String, List<Long>> userGroupMap) {
        this.userGroupMap = userGroupMap;
    }

    /**
     * Looks up each comma-separated group GUID in userGroupMap, drops GUIDs with no entry,
     * flattens the id lists and checks them against the security context's entity id. Example: map
     * {g1: [5, 7]}, input "g1,g2" and entity id 7 gives true. If no GUID has an entry, the result
     * is false without reading securityContext.
     */
    public boolean compareUserExistsInUserGroup(String conditionGroupGuidsString) {
        List<String> userGroupGuidsToCompare = Arrays.stream(conditionGroupGuidsString.split(",")).collect(Collectors.toList());

        return userGroupGuidsToCompare
                .stream()
                .map(userGroupMap::get)
                .filter(Objects::nonNull)
                .flatMap(List::stream)
                .anyMatch(user -> user.equals(securityContext.getEntityId()));

    }

    public boolean isManualRuleApply() {
        return isManualRuleApply;
    }

    public void setManualRuleApply(boolean manualRuleApply) {
        isManualRuleApply = manualRuleApply;
    }

    /**
     * Writes the field directly, so the advice does not run a second time; called from the
     * closure's run.
     */
    static final void applyLocationGuid(RuleContext ruleContext, String locationGuid, JoinPoint joinPoint) {
        ruleContext.locationGuid = locationGuid;
    }

    static final void applyContextGuid(RuleContext ruleContext, String contextGuid, JoinPoint joinPoint) {
        ruleContext.contextGuid = contextGuid;
    }

    /**
     * The Factory is tied to this class, and each static part describes the execution of one GUID
     * setter taking a single String and returning void.
     */
    private static void initJoinPoints() {
        Factory factory = new Factory("RuleContext.java", RuleContext.class);
        setLocationGuidJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setLocationGuid", "com.lorvoto.shared.modules.ruleengine.RuleContext",
                "java.lang.String", "locationGuid", "", "void"), 114);
        setContextGuidJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setContextGuid", "com.lorvoto.shared.modules.ruleengine.RuleContext",
                "java.lang.String", "contextGuid", "", "void"), 126);
    }

    // Rethrows any throwable unchanged without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
