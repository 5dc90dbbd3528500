/*
 * Holds one budget note's identifiers, type, text, authorship, creation date, sharing flag and
 * office details as a serializable bean. Most setters assign their field directly. The five String
 * setters instead build an AspectJ join point for their own execution and pack the target, the
 * incoming value and that join point into a three-slot array. They then hand a matching closure to
 * SanitizeHtmlAdvice.sanitizeHtml, and the closure calls the static ...Body method that writes the
 * field. The static parts those join points need are built once during class initialization,
 * before any setter can run.
 */
package com.lorvoto.shared.modules.budget.dto;

import com.lorvoto.shared.modules.budget.enums.BudgetNoteType;
import com.lorvoto.shared.modules.common.entity.EntityType;
import com.lorvoto.shared.security.SanitizeHtmlAdvice;

import java.io.Serializable;
import java.util.Date;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class BudgetNoteDTO implements Serializable
{
    private String noteGuid;
    private Long noteId;
    private BudgetNoteType noteType;
    private Long entityId;
    private String noteText;
    private String enteredBy;
    private Date createdDate;
    /**
     * Primitive boolean, so a freshly built note reports isShared() as false until setShared is
     * called.
     */
    private boolean shared;
    private String lawFirmOfficeName;
    private String lawFirmOfficeGuid;
    private EntityType entityType;
    private Long noteObjectKeyId;
    /**
     * One static part per advised setter. Each is assigned only in initJoinPoints and read by its
     * setter when it creates the runtime join point. Being static, none of them travel with a
     * serialized note.
     */
    private static JoinPoint.StaticPart setNoteGuidPart;
    private static JoinPoint.StaticPart setNoteTextPart;
    private static JoinPoint.StaticPart setEnteredByPart;
    private static JoinPoint.StaticPart setLawFirmOfficeNamePart;
    private static JoinPoint.StaticPart setLawFirmOfficeGuidPart;

    /**
     * The JVM runs this before any instance is created or any static member is used, so the static
     * parts are set before a setter reads them.
     */
    static
    {
        initJoinPoints();
    }

    public String getNoteGuid()
    {
        return noteGuid;
    }

    // String setters run through the HTML sanitizing advice before the field is assigned
    public void setNoteGuid(String noteGuid)
    {
        // noteGuid is written only if the advice runs the closure. If sanitizeHtml returns without
        // doing so, the field keeps whatever value it had before.
        try
        {
            String value = noteGuid;
            // Records this object as both this and target, and the incoming String as the single
            // argument, under the static part built for setNoteGuid.
            JoinPoint point = Factory.makeJP(setNoteGuidPart, this, this, value);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            // Slot order is a contract with the closure, which casts slot 0 to BudgetNoteDTO, slot
            // 1 to String and slot 2 to JoinPoint. Swapping slots here fails with a
            // ClassCastException when the closure runs.
            Object[] state = new Object[3];
            state[0] = this;
            state[1] = value;
            state[2] = point;
            // The value reaches the advice both inside the closure state and as the second
            // argument. The closure's run reads the copy in its state, not the args it is given.
            advice.sanitizeHtml(new BudgetNoteDTOSetNoteGuidClosure(state).linkClosureAndJoinPoint(69648), value);
        }
        catch (Throwable thrown)
        {
            // Exceptions from the advice or the closure, checked ones included, leave the setter
            // unwrapped, because rethrow always throws and never returns.
            throw rethrow(thrown);
        }
    }

    public Long getNoteId()
    {
        return noteId;
    }

    public void setNoteId(Long noteId)
    {
        this.noteId = noteId;
    }

    public BudgetNoteType getNoteType()
    {
        return noteType;
    }

    public void setNoteType(BudgetNoteType noteType)
    {
        this.noteType = noteType;
    }

    public Long getEntityId()
    {
        return entityId;
    }

    public void setEntityId(Long entityId)
    {
        this.entityId = entityId;
    }

    public String getNoteText()
    {
        return noteText;
    }

    public void setNoteText(String noteText)
    {
        // Same path as setNoteGuid, using setNoteTextPart and the note-text closure. The
        // three-slot order must match that closure's casts.
        try
        {
            String value = noteText;
            JoinPoint point = Factory.makeJP(setNoteTextPart, this, this, value);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] state = new Object[3];
            state[0] = this;
            state[1] = value;
            state[2] = point;
            advice.sanitizeHtml(new BudgetNoteDTOSetNoteTextClosure(state).linkClosureAndJoinPoint(69648), value);
        }
        catch (Throwable thrown)
        {
            throw rethrow(thrown);
        }
    }

    public String getEnteredBy()
    {
        return enteredBy;
    }

    public void setEnteredBy(String enteredBy)
    {
        // Same path as setNoteGuid, using setEnteredByPart and the entered-by closure.
        try
        {
            String value = enteredBy;
            JoinPoint point = Factory.makeJP(setEnteredByPart, this, this, value);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] state = new Object[3];
            state[0] = this;
            state[1] = value;
            state[2] = point;
            advice.sanitizeHtml(new BudgetNoteDTOSetEnteredByClosure(state).linkClosureAndJoinPoint(69648), value);
        }
        catch (Throwable thrown)
        {
            throw rethrow(thrown);
        }
    }

    public Date getCreatedDate()
    {
        return createdDate;
    }

    public void setCreatedDate(Date createdDate)
    {
        this.createdDate = createdDate;
    }

    public boolean isShared()
    {
        return shared;
    }

    public void setShared(boolean shared)
    {
        this.shared = shared;
    }

    public String getLawFirmOfficeName()
    {
        return lawFirmOfficeName;
    }

    public void setLawFirmOfficeName(String lawFirmOfficeName)
    {
        // Same path as setNoteGuid, using setLawFirmOfficeNamePart and the office-name closure.
        try
        {
            String value = lawFirmOfficeName;
            JoinPoint point = Factory.makeJP(setLawFirmOfficeNamePart, this, this, value);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] state = new Object[3];
            state[0] = this;
            state[1] = value;
            state[2] = point;
            advice.sanitizeHtml(new BudgetNoteDTOSetLawFirmOfficeNameClosure(state).linkClosureAndJoinPoint(69648),
                    value);
        }
        catch (Throwable thrown)
        {
            throw rethrow(thrown);
        }
    }

    public EntityType getEntityType()
    {
        return entityType;
    }

    public void setEntityType(EntityType entityType)
    {
        this.entityType = entityType;
    }

    public String getLawFirmOfficeGuid()
    {
        return lawFirmOfficeGuid;
    }

    public void setLawFirmOfficeGuid(String lawFirmOfficeGuid)
    {
        // Same path as setNoteGuid, using setLawFirmOfficeGuidPart and the office-guid closure.
        try
        {
            String value = lawFirmOfficeGuid;
            JoinPoint point = Factory.makeJP(setLawFirmOfficeGuidPart, this, this, value);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] state = new Object[3];
            state[0] = this;
            state[1] = value;
            state[2] = point;
            advice.sanitizeHtml(new BudgetNoteDTOSetLawFirmOfficeGuidClosure(state).linkClosureAndJoinPoint(69648),
                    value);
        }
        catch (Throwable thrown)
        {
            throw rethrow(thrown);
        }
    }

    public Long getNoteObjectKeyId()
    {
        return noteObjectKeyId;
    }

    public void setNoteObjectKeyId(Long noteObjectKeyId)
    {
        this.noteObjectKeyId = noteObjectKeyId;
    }

    /**
     * Static and package-private so the closure class in this package can write the private field.
     * It assigns without any check, and its JoinPoint parameter is not read.
     */
    static final void setNoteGuidBody(BudgetNoteDTO target, String noteGuid, JoinPoint point)
    {
        target.noteGuid = noteGuid;
    }

    /**
     * Reached through BudgetNoteDTOSetNoteTextClosure.run. It stores the text exactly as given,
     * null included.
     */
    static final void setNoteTextBody(BudgetNoteDTO target, String noteText, JoinPoint point)
    {
        target.noteText = noteText;
    }

    /**
     * Reached through BudgetNoteDTOSetEnteredByClosure.run. It stores the value exactly as given.
     */
    static final void setEnteredByBody(BudgetNoteDTO target, String enteredBy, JoinPoint point)
    {
        target.enteredBy = enteredBy;
    }

    /**
     * Reached through BudgetNoteDTOSetLawFirmOfficeNameClosure.run. It stores the value exactly as
     * given.
     */
    static final void setLawFirmOfficeNameBody(BudgetNoteDTO target, String lawFirmOfficeName, JoinPoint point)
    {
        target.lawFirmOfficeName = lawFirmOfficeName;
    }

    /**
     * Reached through BudgetNoteDTOSetLawFirmOfficeGuidClosure.run. It stores the value exactly as
     * given.
     */
    static final void setLawFirmOfficeGuidBody(BudgetNoteDTO target, String lawFirmOfficeGuid, JoinPoint point)
    {
        target.lawFirmOfficeGuid = lawFirmOfficeGuid;
    }

    /**
     * Called once from the static initializer. Each static part describes a method-execution join
     * point whose signature names the setter, this class, one String parameter with its name, and
     * a void return. Renaming a setter or its parameter without changing these strings leaves the
     * join point describing the old name.
     */
    private static void initJoinPoints()
    {
        Factory factory = new Factory("BudgetNoteDTO.java", BudgetNoteDTO.class);
        setNoteGuidPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setNoteGuid", "com.lorvoto.shared.modules.budget.dto.BudgetNoteDTO",
                "java.lang.String", "noteGuid", "", "void"), 27);
        setNoteTextPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setNoteText", "com.lorvoto.shared.modules.budget.dto.BudgetNoteDTO",
                "java.lang.String", "noteText", "", "void"), 59);
        setEnteredByPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setEnteredBy", "com.lorvoto.shared.modules.budget.dto.BudgetNoteDTO",
                "java.lang.String", "enteredBy", "", "void"), 67);
        setLawFirmOfficeNamePart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setLawFirmOfficeName", "com.lorvoto.shared.modules.budget.dto.BudgetNoteDTO",
                "java.lang.String", "lawFirmOfficeName", "", "void"), 91);
        setLawFirmOfficeGuidPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setLawFirmOfficeGuid", "com.lorvoto.shared.modules.budget.dto.BudgetNoteDTO",
                "java.lang.String", "lawFirmOfficeGuid", "", "void"), 107);
    }

    /**
     * T is inferred as RuntimeException at each call site, so any Throwable can be thrown without
     * a throws clause. At runtime the cast is erased and the original object is thrown unchanged.
     * The RuntimeException return type exists only so callers can write throw rethrow(...) and the
     * compiler sees the branch end.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
    {
        throw (T) thrown;
    }
}
