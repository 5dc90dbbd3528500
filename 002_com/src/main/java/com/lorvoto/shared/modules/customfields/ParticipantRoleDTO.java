/*
 * Holds a participant role's name, description and guid, plus its place in a Nestable hierarchy
 * through id, parent id and sort order. Each string setter builds a join point, wraps the field
 * assignment in a closure and hands closure and value to SanitizeHtmlAdvice.sanitizeHtml. Within
 * those setters the field changes only if that advice runs the closure. The static block builds
 * the join point descriptors once, and every instance shares them, while the numeric setters
 * assign directly.
 */
package com.lorvoto.shared.modules.customfields;

import com.lorvoto.shared.modules.common.hierarchy.Nestable;
import com.lorvoto.shared.security.SanitizeHtmlAdvice;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class ParticipantRoleDTO implements Nestable {

    // Join point descriptors for the setters passed through SanitizeHtmlAdvice
    private static JoinPoint.StaticPart setNameStaticPart;
    private static JoinPoint.StaticPart setDescriptionStaticPart;
    private static JoinPoint.StaticPart setGuidStaticPart;

    static {
        // The factory ties each descriptor to this source file and class; in the signature
        // strings, "1" is the public modifier flag.
        Factory factory = new Factory("ParticipantRoleDTO.java", ParticipantRoleDTO.class);
        setNameStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setName", "com.lorvoto.shared.modules.customfields.ParticipantRoleDTO",
                "java.lang.String", "name", "", "void"), 20);
        setDescriptionStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setDescription", "com.lorvoto.shared.modules.customfields.ParticipantRoleDTO",
                "java.lang.String", "description", "", "void"), 28);
        setGuidStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setGuid", "com.lorvoto.shared.modules.customfields.ParticipantRoleDTO",
                "java.lang.String", "guid", "", "void"), 36);
    }


    private String name ;
    public String getName() {
        return name;
    }
    
    public void setName(String name) {
        try {
            // The join point records this object as both this and target, with the incoming value
            // as its only argument.
            JoinPoint point = Factory.makeJP(setNameStaticPart, this, this, name);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            // The order is fixed: SetNameClosure.run casts index 0 to the DTO, index 1 to String
            // and index 2 to JoinPoint.
            Object[] closureState = new Object[] { this, name, point };
            // 69648: closure flags as produced by the AspectJ weaver
            advice.sanitizeHtml(new ParticipantRoleDTO$SetNameClosure(closureState).linkClosureAndJoinPoint(69648), name);
        } catch (Throwable thrown) {
            // Any throwable from the advice leaves this method unwrapped, even a checked one that
            // setName does not declare.
            throw rethrow(thrown);
        }
    }

    /**
     * The plain assignment, reached from setName only through SetNameClosure.run.
     */
    static final void setNameBody(ParticipantRoleDTO target, String name, JoinPoint point) {
        target.name = name;
    }

    private String description ;
    public String getDescription() {
        return description;
    }
    
    public void setDescription(String description) {
        try {
            JoinPoint point = Factory.makeJP(setDescriptionStaticPart, this, this, description);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] closureState = new Object[] { this, description, point };
            // The value goes to the advice as a separate argument besides being captured in the
            // closure state.
            advice.sanitizeHtml(new ParticipantRoleDTO$SetDescriptionClosure(closureState).linkClosureAndJoinPoint(69648), description);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    static final void setDescriptionBody(ParticipantRoleDTO target, String description, JoinPoint point) {
        // Reached from setDescription only through SetDescriptionClosure.run.
        target.description = description;
    }


    private String guid;
    public String getGuid() {
        return guid;
    }

    public void setGuid(String guid) {
        try {
            JoinPoint point = Factory.makeJP(setGuidStaticPart, this, this, guid);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] closureState = new Object[] { this, guid, point };
            // The guid takes the same sanitizing path as name and description.
            advice.sanitizeHtml(new ParticipantRoleDTO$SetGuidClosure(closureState).linkClosureAndJoinPoint(69648), guid);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    static final void setGuidBody(ParticipantRoleDTO target, String guid, JoinPoint point) {
        target.guid = guid;
    }


    private Long id;
    @Override
    public Long getId() {
        return id;
    }
    /**
     * Id, parent id and sort order bypass the advice and are stored as given, null included.
     */
    public void setId(Long id) {
        this.id = id;
    }


    private Long parentId;
    @Override
    public Long getParentId() {
        return parentId;
    }
    public void setParentId(Long parentId) {
        this.parentId = parentId;
    }


    private Long sortOrder;
    @Override
    public Long getSortOrder() {
        return sortOrder;
    }
    public void setSortOrder(Long sortOrder) {
        this.sortOrder = sortOrder;
    }

    @Override
    public String getDisplayName() {
        // The display name comes from the description, not from name, so a role with no
        // description has a null display name.
        return description;
    }

    // Rethrows any throwable from the advice without wrapping it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable is thrown as is; the
        // RuntimeException return type only lets callers write throw rethrow(thrown), and the
        // method never returns.
        throw (T) thrown;
    }
}
