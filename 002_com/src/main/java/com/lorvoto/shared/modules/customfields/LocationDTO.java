/*
 * Carries a location's id, guid, type, name, attribute set type and its list of custom field
 * sections, and Jackson serializes it without null properties. The three String setters pass their
 * value through SanitizeHtmlAdvice.sanitizeHtml, with a closure that writes the field through a
 * static apply method. Id, attribute set type and sections are assigned directly. The
 * four-argument constructor also assigns its fields directly, so values given there do not pass
 * through the advice.
 */
package com.lorvoto.shared.modules.customfields;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.lorvoto.shared.security.SanitizeHtmlAdvice;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

@JsonInclude(JsonInclude.Include.NON_NULL)
public class LocationDTO implements Serializable {
    private Long id;
    private String guid;
    private String locationType;
    private AttributeSetType attributeSetType;
    private String name;
    /**
     * Starts as an empty list rather than null, so even with NON_NULL a new instance writes it as
     * an empty array. setSections stores the given reference, and passing null drops the property
     * from the JSON.
     */
    private List<CustomFieldSectionDTO> sections = new ArrayList<>();
    /**
     * Static parts for the three sanitized setters. initJoinPoints creates them during class
     * initialization, before any setter can use them.
     */
    private static JoinPoint.StaticPart setGuidJoinPoint;
    private static JoinPoint.StaticPart setLocationTypeJoinPoint;
    private static JoinPoint.StaticPart setNameJoinPoint;

    static {
        initJoinPoints();
    }

    public LocationDTO() {
        // default constructor
    }

    public LocationDTO(Long id, String guid, String locationType, String name) {
        this.id = id;
        this.guid = guid;
        this.locationType = locationType;
        this.name = name;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getGuid() {
        return guid;
    }

    // String setters run through the SanitizeHtmlAdvice around advice, which assigns the field via the closure.
    public void setGuid(String guid) {
        try {
            JoinPoint point = Factory.makeJP(setGuidJoinPoint, this, this, guid);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            // The slot order must match LocationSetGuidClosure.run: DTO, String value, JoinPoint.
            // Any other order fails with ClassCastException when the closure runs.
            Object[] state = new Object[3];
            state[0] = this;
            state[1] = guid;
            state[2] = point;
            advice.sanitizeHtml(new LocationSetGuidClosure(state).linkClosureAndJoinPoint(69648), guid);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public String getLocationType() {
        return locationType;
    }

    public void setLocationType(String locationType) {
        try {
            // Same flow as setGuid, with LocationSetLocationTypeClosure writing through
            // applyLocationType.
            JoinPoint point = Factory.makeJP(setLocationTypeJoinPoint, this, this, locationType);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] state = new Object[3];
            state[0] = this;
            state[1] = locationType;
            state[2] = point;
            advice.sanitizeHtml(new LocationSetLocationTypeClosure(state).linkClosureAndJoinPoint(69648), locationType);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public AttributeSetType getAttributeSetType() {
        return attributeSetType;
    }

    public void setAttributeSetType(AttributeSetType attributeSetType) {
        this.attributeSetType = attributeSetType;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        try {
            // Same flow, with LocationSetNameClosure writing through applyName.
            JoinPoint point = Factory.makeJP(setNameJoinPoint, this, this, name);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] state = new Object[3];
            state[0] = this;
            state[1] = name;
            state[2] = point;
            advice.sanitizeHtml(new LocationSetNameClosure(state).linkClosureAndJoinPoint(69648), name);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public List<CustomFieldSectionDTO> getSections() {
        return sections;
    }

    public void setSections(List<CustomFieldSectionDTO> sections) {
        this.sections = sections;
    }

    /**
     * Package-private so the closure classes in this package can call them. Outside the
     * constructor, these are the only writers of the three String fields, and each ignores its
     * JoinPoint argument.
     */
    static final void applyGuid(LocationDTO dto, String guid, JoinPoint point) {
        dto.guid = guid;
    }

    static final void applyLocationType(LocationDTO dto, String locationType, JoinPoint point) {
        dto.locationType = locationType;
    }

    static final void applyName(LocationDTO dto, String name, JoinPoint point) {
        dto.name = name;
    }

    /**
     * Each static part is built from its setter's signature strings, which must be kept in step if
     * a setter or its parameter is renamed.
     */
    private static void initJoinPoints() {
        Factory factory = new Factory("LocationDTO.java", LocationDTO.class);
        setGuidJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setGuid", "com.lorvoto.shared.modules.customfields.LocationDTO",
                "java.lang.String", "guid", "", "void"), 41);
        setLocationTypeJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setLocationType", "com.lorvoto.shared.modules.customfields.LocationDTO",
                "java.lang.String", "locationType", "", "void"), 49);
        setNameJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setName", "com.lorvoto.shared.modules.customfields.LocationDTO",
                "java.lang.String", "name", "", "void"), 65);
    }

    // Rethrows any throwable from the advice without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Erasure makes the cast a no-op, so checked throwables escape undeclared. The declared
        // return value is never produced.
        throw (T) thrown;
    }
}
