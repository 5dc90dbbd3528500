/*
 * Holds the descriptive side of a matter reserve on top of the amounts and currency inherited from
 * MatterReserveFinancialDTO. Long and boolean fields use plain setters. Each of the four String
 * setters builds a JoinPoint from a shared static part, wraps the call in its own closure class
 * and hands both to SanitizeHtmlAdvice. The field is written only when that closure runs its
 * static Body method. The static parts must exist before any such setter is called, and the static
 * initializer creates them when the class loads.
 */
package com.lorvoto.shared.modules.matters.reserve;

import com.lorvoto.shared.security.SanitizeHtmlAdvice;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.reflect.Factory;

public class MatterReserveDetailsDTO extends MatterReserveFinancialDTO {
	private String clientMatterId;
	private Long matterId;
	private String matterTitle;
	private String reserveContact;
	private Long reserveContactId;
	private Long matterReserveId;
    private String matterReserveGuid;
    /**
     * Primitive, so it is false until set, while the wrapper fields start as null.
     */
    private boolean includeHistoricalSpend;
	/**
	 * Static parts for the four sanitized setters, built once by initJoinPoints and shared by
	 * every instance; each setter call still creates its own JoinPoint.
	 */
	private static JoinPoint.StaticPart clientMatterIdJoinPoint;
	private static JoinPoint.StaticPart matterTitleJoinPoint;
	private static JoinPoint.StaticPart reserveContactJoinPoint;
	private static JoinPoint.StaticPart matterReserveGuidJoinPoint;

	static {
		// Runs at class initialization, after MatterReserveFinancialDTO's own initializer, so the
		// static parts are set before any instance setter uses them.
		initJoinPoints();
	}
	
	/**
	 * @return the matterReserveId
	 */
	public Long getMatterReserveId() {
		return matterReserveId;
	}

	/**
	 * @param matterReserveId
	 *            the matterReserveId to set
	 */
	public void setMatterReserveId(Long matterReserveId) {
		this.matterReserveId = matterReserveId;
	}

	public String getClientMatterId() {
		return clientMatterId;
	}

	// String setters run through SanitizeHtmlAdvice, which performs the assignment via the closure
	public void setClientMatterId(String clientMatterId) {
		try {
			// Binds this DTO as both this and target, and the incoming value as the only argument.
			JoinPoint point = Factory.makeJP(clientMatterIdJoinPoint, this, this, clientMatterId);
			// The state order is DTO, value, join point. ClientMatterIdClosure.run casts by these
			// indexes, so reordering the array fails with a ClassCastException.
			AroundClosure closure = new ClientMatterIdClosure(new Object[] { this, clientMatterId, point });
			// The advice gets a ProceedingJoinPoint linked to the closure, plus the raw value.
			// Proceeding on it calls closure.run and then setClientMatterIdBody; if the advice
			// does not proceed, the field keeps its old value.
			SanitizeHtmlAdvice.aspectOf().sanitizeHtml(closure.linkClosureAndJoinPoint(69648), clientMatterId);
		} catch (Throwable thrown) {
			// Any Throwable from building the join point or from the advice leaves unchanged,
			// checked ones included.
			throw rethrow(thrown);
		}
	}

	public Long getMatterId() {
		return matterId;
	}

	public void setMatterId(Long matterId) {
		this.matterId = matterId;
	}

	public String getMatterTitle() {
		return matterTitle;
	}

	public void setMatterTitle(String matterTitle) {
		// Same sequence as setClientMatterId, using MatterTitleClosure and the matterTitle static
		// part.
		try {
			JoinPoint point = Factory.makeJP(matterTitleJoinPoint, this, this, matterTitle);
			AroundClosure closure = new MatterTitleClosure(new Object[] { this, matterTitle, point });
			SanitizeHtmlAdvice.aspectOf().sanitizeHtml(closure.linkClosureAndJoinPoint(69648), matterTitle);
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	public String getReserveContact() {
		return reserveContact;
	}

	public void setReserveContact(String reserveContact) {
		// Same sequence, using ReserveContactClosure and the reserveContact static part.
		try {
			JoinPoint point = Factory.makeJP(reserveContactJoinPoint, this, this, reserveContact);
			AroundClosure closure = new ReserveContactClosure(new Object[] { this, reserveContact, point });
			SanitizeHtmlAdvice.aspectOf().sanitizeHtml(closure.linkClosureAndJoinPoint(69648), reserveContact);
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}
	
	public String getMatterReserveGuid() {
		return matterReserveGuid;
	}

	public void setMatterReserveGuid(String matterReserveGuid) {
		// Same sequence, using MatterReserveGuidClosure and the matterReserveGuid static part.
		try {
			JoinPoint point = Factory.makeJP(matterReserveGuidJoinPoint, this, this, matterReserveGuid);
			AroundClosure closure = new MatterReserveGuidClosure(new Object[] { this, matterReserveGuid, point });
			SanitizeHtmlAdvice.aspectOf().sanitizeHtml(closure.linkClosureAndJoinPoint(69648), matterReserveGuid);
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	public Long getReserveContactId() {
		return reserveContactId;
	}

	public void setReserveContactId(Long reserveContactId) {
		this.reserveContactId = reserveContactId;
	}

	public boolean isIncludeHistoricalSpend() {
		return includeHistoricalSpend;
	}

	public void setIncludeHistoricalSpend(boolean includeHistoricalSpend) {
		this.includeHistoricalSpend = includeHistoricalSpend;
	}

    /**
     * Package-private so the closure classes in this package can write the private field; the join
     * point parameter is not read.
     */
    static final void setClientMatterIdBody(MatterReserveDetailsDTO dto, String clientMatterId, JoinPoint point) {
        dto.clientMatterId = clientMatterId;
    }

    static final void setMatterTitleBody(MatterReserveDetailsDTO dto, String matterTitle, JoinPoint point) {
        dto.matterTitle = matterTitle;
    }
    
    static final void setReserveContactBody(MatterReserveDetailsDTO dto, String reserveContact, JoinPoint point) {
        dto.reserveContact = reserveContact;
    }
    
    static final void setMatterReserveGuidBody(MatterReserveDetailsDTO dto, String matterReserveGuid,
            JoinPoint point) {
        dto.matterReserveGuid = matterReserveGuid;
    }

    /**
     * One Factory tied to this class, plus one method-execution static part per sanitized setter,
     * each describing a void setter with one String parameter named after its field.
     */
    private static void initJoinPoints() {
        Factory factory = new Factory("MatterReserveDetailsDTO.java", MatterReserveDetailsDTO.class);
        clientMatterIdJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setClientMatterId",
                "com.lorvoto.shared.modules.matters.reserve.MatterReserveDetailsDTO", "java.lang.String", "clientMatterId",
                "", "void"), 25);
        matterTitleJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setMatterTitle",
                "com.lorvoto.shared.modules.matters.reserve.MatterReserveDetailsDTO", "java.lang.String", "matterTitle",
                "", "void"), 41);
        reserveContactJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setReserveContact",
                "com.lorvoto.shared.modules.matters.reserve.MatterReserveDetailsDTO", "java.lang.String", "reserveContact",
                "", "void"), 49);
        matterReserveGuidJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setMatterReserveGuid",
                "com.lorvoto.shared.modules.matters.reserve.MatterReserveDetailsDTO", "java.lang.String",
                "matterReserveGuid", "", "void"), 57);
    }

    // Rethrows any throwable unchecked
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to the erased type parameter lets a checked throwable be thrown as is, with no
        // throws clause for callers. The return type only lets callers write throw
        // rethrow(thrown).
        throw (T) thrown;
    }
}
