/*
 * Holds one intake request type with its location, assignee, user list and flags, and orders
 * instances by request type name ignoring case. Ids, flags, the assignee type and the user list
 * are set directly. Each of the seven String setters instead builds an AspectJ join point, packs
 * the DTO, the value and that join point into a matching closure, and passes the closure and the
 * value to SanitizeHtmlAdvice. The field is written only when the advice runs that closure, which
 * calls the matching static apply method. The static join point parts these setters need are
 * created once, when the class initializes.
 */
package com.lorvoto.shared.modules.matters.intake.dto;

import com.lorvoto.shared.modules.common.entity.EntityType;
import com.lorvoto.shared.modules.common.entity.dto.EntityDTO;
import com.lorvoto.shared.security.SanitizeHtmlAdvice;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

@SuppressWarnings({"squid:S1186","squid:S1144"})
public class MatterIntakeRequestTypeDTO implements Comparable<MatterIntakeRequestTypeDTO> {
    private Long requestTypeId;
    private String requestTypeName;
    private Long locationId;
    private String locationName;
    private String locationType;
    private Long assignedToId;
    private EntityType assignToType;
    private String assignedToEntityName;
    // Kept by reference: setUsers stores the caller's list and getUsers returns that same list, so
    // changes made on either side are shared.
    private List<EntityDTO> users;
    private boolean documentRequiredIndicator;
    private boolean convertToMatterIndicator;
    private boolean activeIndicator;
    private String requestTypeGuid;
    private String locationGuid;
    private String assignedToGuid;
    // Static join point descriptors, one for each String setter, shared by all instances. Each
    // stays null until initJoinPoints has run.
    private static JoinPoint.StaticPart requestTypeNameJoinPoint;
    private static JoinPoint.StaticPart locationNameJoinPoint;
    private static JoinPoint.StaticPart locationTypeJoinPoint;
    private static JoinPoint.StaticPart assignedToEntityNameJoinPoint;
    private static JoinPoint.StaticPart requestTypeGuidJoinPoint;
    private static JoinPoint.StaticPart locationGuidJoinPoint;
    private static JoinPoint.StaticPart assignedToGuidJoinPoint;

    static {
        // Runs at class initialization, so the static parts exist before any String setter passes
        // them to Factory.makeJP.
        initJoinPoints();
    }

    public Long getRequestTypeId() {
        return requestTypeId;
    }

    public void setRequestTypeId(Long requestTypeId) {
        this.requestTypeId = requestTypeId;
    }

    public String getRequestTypeName() {
        return requestTypeName;
    }

    // String setters run through SanitizeHtmlAdvice before the field is assigned.
    public void setRequestTypeName(String requestTypeName) {
        try {
            // Builds a join point for this call from the static part, with this as both the this
            // and the target object and the new value as the only argument.
            JoinPoint point = Factory.makeJP(requestTypeNameJoinPoint, this, this, requestTypeName);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            // The order is fixed: SetRequestTypeNameClosure.run casts index 0 to the DTO, 1 to
            // String and 2 to JoinPoint, so reordering the array gives a ClassCastException.
            Object[] state = new Object[] {this, requestTypeName, point};
            // requestTypeName changes only if the advice runs the closure. If the advice returns
            // without running it, the field keeps its old value.
            advice.sanitizeHtml(new SetRequestTypeNameClosure(state).linkClosureAndJoinPoint(69648), requestTypeName);
        } catch (Throwable thrown) {
            // Checked throwables from the advice come through unwrapped. The throw keyword only
            // tells the compiler that the method ends here.
            throw rethrow(thrown);
        }
    }

    public Long getLocationId() {
        return locationId;
    }

    public void setLocationId(Long locationId) {
        this.locationId = locationId;
    }

    public String getLocationName() {
        return locationName;
    }

    // Same flow as setRequestTypeName, ending in applyLocationName through SetLocationNameClosure.
    public void setLocationName(String locationName) {
        try {
            JoinPoint point = Factory.makeJP(locationNameJoinPoint, this, this, locationName);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] state = new Object[] {this, locationName, point};
            advice.sanitizeHtml(new SetLocationNameClosure(state).linkClosureAndJoinPoint(69648), locationName);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Compares names ignoring case, so "alpha" against "Beta" gives a negative result, and "Beta"
    // against "beta" gives 0. A null name on either side throws NullPointerException, so sorting
    // needs every name to be set.
    @Override
    public int compareTo(MatterIntakeRequestTypeDTO other) {
        return this.getRequestTypeName().compareToIgnoreCase(other.getRequestTypeName());
    }

    public String getLocationType() {
        return locationType;
    }

    // Same sanitizing flow, ending in applyLocationType through SetLocationTypeClosure.
    public void setLocationType(String locationType) {
        try {
            JoinPoint point = Factory.makeJP(locationTypeJoinPoint, this, this, locationType);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] state = new Object[] {this, locationType, point};
            advice.sanitizeHtml(new SetLocationTypeClosure(state).linkClosureAndJoinPoint(69648), locationType);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public Long getAssignedToId() {
        return assignedToId;
    }

    public void setAssignedToId(Long assignedToId) {
        this.assignedToId = assignedToId;
    }

    public EntityType getAssignToType() {
        return assignToType;
    }

    public void setAssignToType(EntityType assignToType) {
        this.assignToType = assignToType;
    }

    public String getAssignedToEntityName() {
        return assignedToEntityName;
    }

    // Same sanitizing flow, ending in applyAssignedToEntityName through
    // SetAssignedToEntityNameClosure.
    public void setAssignedToEntityName(String assignedToEntityName) {
        try {
            JoinPoint point = Factory.makeJP(assignedToEntityNameJoinPoint, this, this, assignedToEntityName);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] state = new Object[] {this, assignedToEntityName, point};
            advice.sanitizeHtml(new SetAssignedToEntityNameClosure(state).linkClosureAndJoinPoint(69648),
                    assignedToEntityName);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public List<EntityDTO> getUsers() {
        return users;
    }

    public void setUsers(List<EntityDTO> users) {
        this.users = users;
    }

    // Uses the get prefix, while the other boolean accessors use is.
    public boolean getDocumentRequiredIndicator() {
        return documentRequiredIndicator;
    }

    public void setDocumentRequiredIndicator(boolean documentRequiredIndicator) {
        this.documentRequiredIndicator = documentRequiredIndicator;
    }

    public boolean isConvertToMatterIndicator() {
        return convertToMatterIndicator;
    }

    public void setConvertToMatterIndicator(boolean convertToMatterIndicator) {
        this.convertToMatterIndicator = convertToMatterIndicator;
    }

    public boolean isActiveIndicator() {
        return activeIndicator;
    }

    public void setActiveIndicator(boolean activeIndicator) {
        this.activeIndicator = activeIndicator;
    }

    public String getRequestTypeGuid() {
        return requestTypeGuid;
    }

    // Same sanitizing flow, ending in applyRequestTypeGuid through SetRequestTypeGuidClosure.
    public void setRequestTypeGuid(String requestTypeGuid) {
        try {
            JoinPoint point = Factory.makeJP(requestTypeGuidJoinPoint, this, this, requestTypeGuid);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] state = new Object[] {this, requestTypeGuid, point};
            advice.sanitizeHtml(new SetRequestTypeGuidClosure(state).linkClosureAndJoinPoint(69648), requestTypeGuid);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public String getLocationGuid() {
        return locationGuid;
    }

    // Same sanitizing flow, ending in applyLocationGuid through SetLocationGuidClosure.
    public void setLocationGuid(String locationGuid) {
        try {
            JoinPoint point = Factory.makeJP(locationGuidJoinPoint, this, this, locationGuid);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] state = new Object[] {this, locationGuid, point};
            advice.sanitizeHtml(new SetLocationGuidClosure(state).linkClosureAndJoinPoint(69648), locationGuid);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public String getAssignedToGuid() {
        return assignedToGuid;
    }

    // Same sanitizing flow, ending in applyAssignedToGuid through SetAssignedToGuidClosure.
    public void setAssignedToGuid(String assignedToGuid) {
        try {
            JoinPoint point = Factory.makeJP(assignedToGuidJoinPoint, this, this, assignedToGuid);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] state = new Object[] {this, assignedToGuid, point};
            advice.sanitizeHtml(new SetAssignedToGuidClosure(state).linkClosureAndJoinPoint(69648), assignedToGuid);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Called from SetRequestTypeNameClosure.run. It writes the field directly, without going
    // through the advice, and never reads point.
    static final void applyRequestTypeName(MatterIntakeRequestTypeDTO dto, String requestTypeName,
            JoinPoint point) {
        dto.requestTypeName = requestTypeName;
    }

    // Target of SetLocationNameClosure. It writes the field directly and never reads point.
    static final void applyLocationName(MatterIntakeRequestTypeDTO dto, String locationName,
            JoinPoint point) {
        dto.locationName = locationName;
    }

    // Target of SetLocationTypeClosure. It writes the field directly and never reads point.
    static final void applyLocationType(MatterIntakeRequestTypeDTO dto, String locationType,
            JoinPoint point) {
        dto.locationType = locationType;
    }

    // Target of SetAssignedToEntityNameClosure. It writes the field directly and never reads
    // point.
    static final void applyAssignedToEntityName(MatterIntakeRequestTypeDTO dto,
            String assignedToEntityName, JoinPoint point) {
        dto.assignedToEntityName = assignedToEntityName;
    }

    // Target of SetRequestTypeGuidClosure. It writes the field directly and never reads point.
    static final void applyRequestTypeGuid(MatterIntakeRequestTypeDTO dto, String requestTypeGuid,
            JoinPoint point) {
        dto.requestTypeGuid = requestTypeGuid;
    }

    // Target of SetLocationGuidClosure. It writes the field directly and never reads point.
    static final void applyLocationGuid(MatterIntakeRequestTypeDTO dto, String locationGuid,
            JoinPoint point) {
        dto.locationGuid = locationGuid;
    }

    // Target of SetAssignedToGuidClosure. It writes the field directly and never reads point.
    static final void applyAssignedToGuid(MatterIntakeRequestTypeDTO dto, String assignedToGuid,
            JoinPoint point) {
        dto.assignedToGuid = assignedToGuid;
    }

    // Creates one method-execution static part per sanitized setter. Each part records the
    // setter's name, declaring class, String parameter type and name, and void return type. The
    // setters read these by field, so a new sanitized setter needs its own entry here.
    private static void initJoinPoints() {
        Factory factory = new Factory("MatterIntakeRequestTypeDTO.java", MatterIntakeRequestTypeDTO.class);
        requestTypeNameJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setRequestTypeName",
                "com.lorvoto.shared.modules.matters.intake.dto.MatterIntakeRequestTypeDTO", "java.lang.String",
                "requestTypeName", "", "void"), 42);
        locationNameJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setLocationName",
                "com.lorvoto.shared.modules.matters.intake.dto.MatterIntakeRequestTypeDTO", "java.lang.String",
                "locationName", "", "void"), 58);
        locationTypeJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setLocationType",
                "com.lorvoto.shared.modules.matters.intake.dto.MatterIntakeRequestTypeDTO", "java.lang.String",
                "locationType", "", "void"), 70);
        assignedToEntityNameJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setAssignedToEntityName",
                "com.lorvoto.shared.modules.matters.intake.dto.MatterIntakeRequestTypeDTO", "java.lang.String",
                "assignedToEntityName", "", "void"), 94);
        requestTypeGuidJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setRequestTypeGuid",
                "com.lorvoto.shared.modules.matters.intake.dto.MatterIntakeRequestTypeDTO", "java.lang.String",
                "requestTypeGuid", "", "void"), 134);
        locationGuidJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setLocationGuid",
                "com.lorvoto.shared.modules.matters.intake.dto.MatterIntakeRequestTypeDTO", "java.lang.String",
                "locationGuid", "", "void"), 142);
        assignedToGuidJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setAssignedToGuid",
                "com.lorvoto.shared.modules.matters.intake.dto.MatterIntakeRequestTypeDTO", "java.lang.String",
                "assignedToGuid", "", "void"), 150);
    }

    // Rethrows any throwable unchanged without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast is unchecked and erased, so nothing is converted. Each call site infers T as
        // RuntimeException, which lets callers throw checked throwables without a throws clause.
        throw (T) thrown;
    }
}
