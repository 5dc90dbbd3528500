/*
 * Carries one staff entry's ids, name, roles, contact details, status and view-only flag, and
 * Jackson leaves null and empty values out when serializing it. Each String setter builds a
 * runtime join point from a static part that initJoinPoints prepares once per class. It then packs
 * the DTO, the value and that join point into a closure and gives the closure and the value to
 * SanitizeHtmlAdvice. The field is assigned only inside the matching *Impl method. setStatus and
 * setIsViewOnly also keep the derived fields statusString and allowSelection in step with their
 * inputs.
 */
package com.lorvoto.shared.modules.staff;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.lorvoto.shared.modules.matters.enums.MatterStaffStatus;
import com.lorvoto.shared.security.SanitizeHtmlAdvice;

import java.io.Serializable;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/*
 * The String setters run through SanitizeHtmlAdvice as around advice; the
 * matching *Impl methods hold the actual assignments and are invoked by the closures.
 */
@JsonInclude(JsonInclude.Include.NON_EMPTY)
public class MatterStaffDTO implements Serializable
{
    private Long matterParticipantId;
    private Long entityId;
    private String entityName;
    private String roles;
    private String phoneNumber;
    private String phoneExtension;
    private String emailAddress;
    /**
     * Written only by setStatus; calling setStatusString directly changes the string but leaves
     * this enum as it was.
     */
    private MatterStaffStatus status;
    private String statusString;
    private Boolean isViewOnly;
    /**
     * Derived only in setIsViewOnly, so it keeps the boolean default false until that setter has
     * been called.
     */
    private boolean allowSelection;
    private String entityType;
    /**
     * One static part for each sanitized setter, shared by every instance; the setters only read
     * them and pass them to Factory.makeJP.
     */
    private static JoinPoint.StaticPart setRolesPart;
    private static JoinPoint.StaticPart setEntityNamePart;
    private static JoinPoint.StaticPart setPhoneNumberPart;
    private static JoinPoint.StaticPart setPhoneExtensionPart;
    private static JoinPoint.StaticPart setEmailAddressPart;
    private static JoinPoint.StaticPart setStatusStringPart;
    private static JoinPoint.StaticPart setEntityTypePart;

    /**
     * Fills the static parts when the class loads, so they are ready before any instance setter
     * runs.
     */
    static
    {
        initJoinPoints();
    }
    
    public Long getMatterParticipantId()
    {
        return matterParticipantId;
    }
    
    public void setMatterParticipantId(Long matterParticipantId)
    {
        this.matterParticipantId = matterParticipantId;
    }
    
    public Long getEntityId()
    {
        return entityId;
    }
    
    public void setEntityId(Long entityId)
    {
        this.entityId = entityId;
    }
    
    public String getRoles()
    {
        return roles;
    }
    
    /**
     * Builds the join point with this as both the executing object and the target and roles as its
     * one argument, then wraps the state in a closure and hands it to the advice along with the
     * raw value.
     */
    public void setRoles(String roles)
    {
        try
        {
            JoinPoint point = Factory.makeJP(setRolesPart, this, this, roles);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            // The closure's run depends on this order: index 0 is the DTO, 1 the value and 2 the
            // join point.
            Object[] state = new Object[] { this, roles, point };
            advice.sanitizeHtml(new MatterStaffDTO$SetRolesClosure(state).linkClosureAndJoinPoint(69648), roles);
        }
        catch (Throwable thrown)
        {
            // rethrow always throws, so this throw is never reached; any Throwable from the advice
            // or the closure leaves the setter unchanged.
            throw rethrow(thrown);
        }
    }
    
    public String getEntityName()
    {
        return entityName;
    }
    
    /**
     * Same path as setRoles, but setEntityNameImpl trims the value before it is stored.
     */
    public void setEntityName(String entityName)
    {
        try
        {
            JoinPoint point = Factory.makeJP(setEntityNamePart, this, this, entityName);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] state = new Object[] { this, entityName, point };
            advice.sanitizeHtml(new MatterStaffDTO$SetEntityNameClosure(state).linkClosureAndJoinPoint(69648), entityName);
        }
        catch (Throwable thrown)
        {
            throw rethrow(thrown);
        }
    }

	public String getPhoneNumber() {
		return phoneNumber;
	}

	/**
	 * Same path as setRoles; setPhoneNumberImpl turns the "--" placeholder into null.
	 */
	public void setPhoneNumber(String phoneNumber) {
		try {
			JoinPoint point = Factory.makeJP(setPhoneNumberPart, this, this, phoneNumber);
			SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
			Object[] state = new Object[] { this, phoneNumber, point };
			advice.sanitizeHtml(new MatterStaffDTO$SetPhoneNumberClosure(state).linkClosureAndJoinPoint(69648), phoneNumber);
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}
	
	public String getPhoneExtension() {
		return phoneExtension;
	}

	/**
	 * Same path as setRoles; setPhoneExtensionImpl stores the value as given.
	 */
	public void setPhoneExtension(String phoneExtension) {
		try {
			JoinPoint point = Factory.makeJP(setPhoneExtensionPart, this, this, phoneExtension);
			SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
			Object[] state = new Object[] { this, phoneExtension, point };
			advice.sanitizeHtml(new MatterStaffDTO$SetPhoneExtensionClosure(state).linkClosureAndJoinPoint(69648), phoneExtension);
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	public String getEmailAddress() {
		return emailAddress;
	}

	/**
	 * Same path as setRoles; setEmailAddressImpl stores the value as given.
	 */
	public void setEmailAddress(String emailAddress) {
		try {
			JoinPoint point = Factory.makeJP(setEmailAddressPart, this, this, emailAddress);
			SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
			Object[] state = new Object[] { this, emailAddress, point };
			advice.sanitizeHtml(new MatterStaffDTO$SetEmailAddressClosure(state).linkClosureAndJoinPoint(69648), emailAddress);
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	public MatterStaffStatus getStatus()
	{
	    return status;
	}

	public void setStatus(MatterStaffStatus status)
	{
	    this.status = status;
	    // This runs after the enum is assigned, so a null status leaves status null and then
	    // throws NullPointerException on getStatusString, before statusString changes.
	    this.setStatusString(status.getStatusString());
	}

	public String getStatusString()
	{
		return statusString;
	}
	
	/**
	 * Callers may set this directly; setStatus also routes the enum's string through here, so both
	 * paths go through the advice.
	 */
	public void setStatusString(String statusString)
	{
		try
		{
			JoinPoint point = Factory.makeJP(setStatusStringPart, this, this, statusString);
			SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
			Object[] state = new Object[] { this, statusString, point };
			advice.sanitizeHtml(new MatterStaffDTO$SetStatusStringClosure(state).linkClosureAndJoinPoint(69648), statusString);
		}
		catch (Throwable thrown)
		{
			throw rethrow(thrown);
		}
	}

	public Boolean getIsViewOnly()
	{
	    return isViewOnly;
	}

	public void setIsViewOnly(Boolean isViewOnly)
	{
	    this.isViewOnly = isViewOnly;
	    // Null counts as not view-only: null gives true, FALSE gives true, and only TRUE gives
	    // false.
	    this.allowSelection = !Boolean.TRUE.equals(isViewOnly);
	}
    
	public boolean isAllowSelection()
	{
	    return allowSelection;
	}

    public String getEntityType()
    {
        return entityType;
    }

    /**
     * Same path as setRoles, ending in setEntityTypeImpl.
     */
    public void setEntityType(String entityType)
    {
        try
        {
            JoinPoint point = Factory.makeJP(setEntityTypePart, this, this, entityType);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] state = new Object[] { this, entityType, point };
            advice.sanitizeHtml(new MatterStaffDTO$SetEntityTypeClosure(state).linkClosureAndJoinPoint(69648), entityType);
        }
        catch (Throwable thrown)
        {
            throw rethrow(thrown);
        }
    }

    /**
     * The DTO comes from the closure's state rather than this, which is why each *Impl method is
     * static and takes the target explicitly.
     */
    static final void setRolesImpl(MatterStaffDTO dto, String roles, JoinPoint point)
    {
        dto.roles = roles;
    }

    static final void setEntityNameImpl(MatterStaffDTO dto, String entityName, JoinPoint point)
    {
        // Strips leading and trailing whitespace, so "  Legal Team " is stored as "Legal Team";
        // null stays null.
        dto.entityName = (entityName != null ? entityName.trim() : null);
    }

	static final void setPhoneNumberImpl(MatterStaffDTO dto, String phoneNumber, JoinPoint point) {
		//if the phone number passed in is the default placeholder for choose then set phone number to null as well.
		if(phoneNumber != null && "--".equals(phoneNumber)) 
			dto.phoneNumber = null;
		else 
			dto.phoneNumber = phoneNumber;
	}

	static final void setPhoneExtensionImpl(MatterStaffDTO dto, String phoneExtension, JoinPoint point) {
		// Plain assignment, with no trimming and no placeholder check.
		dto.phoneExtension = phoneExtension;
	}

	static final void setEmailAddressImpl(MatterStaffDTO dto, String emailAddress, JoinPoint point) {
		// Plain assignment, with no trimming and no placeholder check.
		dto.emailAddress = emailAddress;
	}

	static final void setStatusStringImpl(MatterStaffDTO dto, String statusString, JoinPoint point)
	{
		// Plain assignment; status is not updated to match.
		dto.statusString = statusString;
	}

    static final void setEntityTypeImpl(MatterStaffDTO dto, String entityType, JoinPoint point)
    {
        // Plain assignment, with no trimming and no placeholder check.
        dto.entityType = entityType;
    }

    private static void initJoinPoints()
    {
        // The Factory records this class and its source file name; each makeSJP call then
        // describes one setter as a method-execution join point with modifier flag 1 (public), a
        // String parameter and a void return.
        Factory factory = new Factory("MatterStaffDTO.java", MatterStaffDTO.class);
        setRolesPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setRoles", "com.lorvoto.shared.modules.staff.MatterStaffDTO",
                "java.lang.String", "roles", "", "void"), 48);
        setEntityNamePart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setEntityName", "com.lorvoto.shared.modules.staff.MatterStaffDTO",
                "java.lang.String", "entityName", "", "void"), 56);
        setPhoneNumberPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setPhoneNumber", "com.lorvoto.shared.modules.staff.MatterStaffDTO",
                "java.lang.String", "phoneNumber", "", "void"), 64);
        setPhoneExtensionPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setPhoneExtension", "com.lorvoto.shared.modules.staff.MatterStaffDTO",
                "java.lang.String", "phoneExtension", "", "void"), 76);
        setEmailAddressPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setEmailAddress", "com.lorvoto.shared.modules.staff.MatterStaffDTO",
                "java.lang.String", "emailAddress", "", "void"), 84);
        setStatusStringPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setStatusString", "com.lorvoto.shared.modules.staff.MatterStaffDTO",
                "java.lang.String", "statusString", "", "void"), 101);
        setEntityTypePart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setEntityType", "com.lorvoto.shared.modules.staff.MatterStaffDTO",
                "java.lang.String", "entityType", "", "void"), 122);
    }

    // Rethrows any Throwable unchanged, including checked ones, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
    {
        // The cast to T is erased, so nothing is checked at runtime and the original Throwable
        // object is the one thrown.
        throw (T) thrown;
    }
}
