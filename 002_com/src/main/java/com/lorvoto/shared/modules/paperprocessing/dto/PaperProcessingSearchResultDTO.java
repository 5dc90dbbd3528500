/*
 * Holds one search-result row of matter and client data behind getters and setters. Every String
 * setter sends its assignment through SanitizeHtmlAdvice. It builds a join point from a static
 * descriptor prepared once at class load, packs the instance, value and join point into a closure,
 * and hands the closure and the value to the advice. The field is written only when that closure
 * runs, inside a package-private static body method. The Long setters assign directly and never
 * reach the advice.
 */
package com.lorvoto.shared.modules.paperprocessing.dto;

import com.lorvoto.shared.security.SanitizeHtmlAdvice;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class PaperProcessingSearchResultDTO
{
	// Flags handed to AroundClosure.linkClosureAndJoinPoint
	private static final int CLOSURE_FLAGS = 69648;

	private String lawfirmOfficeMatterId;
	private String clientMatterId;
	private String matterName;
	private String clientName;
	private String clientOfficeName;
	private Long matterId;
	private String clientIdPair;
	private Long clientId;
	private String matterStatus;
	/**
	 * Join-point descriptors, one per advised setter. They are filled once by initJoinPoints and
	 * only read after that. On each call, Factory.makeJP pairs one of them with the current
	 * instance and value.
	 */
	private static JoinPoint.StaticPart setLawfirmOfficeMatterIdPart;
	private static JoinPoint.StaticPart setClientMatterIdPart;
	private static JoinPoint.StaticPart setMatterNamePart;
	private static JoinPoint.StaticPart setClientNamePart;
	private static JoinPoint.StaticPart setClientOfficeNamePart;
	private static JoinPoint.StaticPart setClientIdPairPart;
	private static JoinPoint.StaticPart setMatterStatusPart;

	static
	{
		// Must run before any setter, because every advised setter reads one of the static parts
		// above. The static initializer guarantees this when the class loads.
		initJoinPoints();
	}

	public String getLawfirmOfficeMatterId()
	{
		return lawfirmOfficeMatterId;
	}

	// String setters run through SanitizeHtmlAdvice, which proceeds with the assignment
	public void setLawfirmOfficeMatterId(String lawfirmOfficeMatterId)
	{
		try
		{
			// Traced for the value "A1": state becomes {this, "A1", point} and the advice receives
			// the closure and "A1". When the advice runs the closure,
			// SetLawfirmOfficeMatterIdClosure.run calls setLawfirmOfficeMatterIdBody, which leaves
			// lawfirmOfficeMatterId equal to "A1".
			String value = lawfirmOfficeMatterId;
			JoinPoint point = Factory.makeJP(setLawfirmOfficeMatterIdPart, this, this, value);
			SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
			// Slot order is a contract with the closure, which casts index 0 to the DTO, index 1
			// to String and index 2 to JoinPoint. A null value still fits slot 1, because a cast
			// accepts null.
			Object[] state = new Object[3];
			state[0] = this;
			state[1] = value;
			state[2] = point;
			// The setter itself writes nothing. If the advice never runs the closure, the field
			// keeps its previous value.
			advice.sanitizeHtml(new SetLawfirmOfficeMatterIdClosure(state).linkClosureAndJoinPoint(CLOSURE_FLAGS),
					value);
		}
		catch (Throwable thrown)
		{
			// Any throwable from makeJP, aspectOf or the advice, checked ones included, leaves the
			// setter unchanged and unwrapped. Callers can therefore receive checked exceptions
			// that the signature does not declare.
			throw sneakyThrow(thrown);
		}
	}

	public String getClientMatterId()
	{
		return clientMatterId;
	}

	public void setClientMatterId(String clientMatterId)
	{
		try
		{
			// Same sequence as setLawfirmOfficeMatterId; only the static part and the closure
			// class differ. A new String field needs all three pieces, the static part, the
			// closure class and the body method, kept in step.
			String value = clientMatterId;
			JoinPoint point = Factory.makeJP(setClientMatterIdPart, this, this, value);
			SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
			Object[] state = new Object[3];
			state[0] = this;
			state[1] = value;
			state[2] = point;
			advice.sanitizeHtml(new SetClientMatterIdClosure(state).linkClosureAndJoinPoint(CLOSURE_FLAGS), value);
		}
		catch (Throwable thrown)
		{
			throw sneakyThrow(thrown);
		}
	}

	public String getMatterName()
	{
		return matterName;
	}

	public void setMatterName(String matterName)
	{
		try
		{
			String value = matterName;
			JoinPoint point = Factory.makeJP(setMatterNamePart, this, this, value);
			SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
			Object[] state = new Object[3];
			state[0] = this;
			state[1] = value;
			state[2] = point;
			advice.sanitizeHtml(new SetMatterNameClosure(state).linkClosureAndJoinPoint(CLOSURE_FLAGS), value);
		}
		catch (Throwable thrown)
		{
			throw sneakyThrow(thrown);
		}
	}

	public String getClientName()
	{
		return clientName;
	}

	public void setClientName(String clientName)
	{
		try
		{
			String value = clientName;
			JoinPoint point = Factory.makeJP(setClientNamePart, this, this, value);
			SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
			Object[] state = new Object[3];
			state[0] = this;
			state[1] = value;
			state[2] = point;
			advice.sanitizeHtml(new SetClientNameClosure(state).linkClosureAndJoinPoint(CLOSURE_FLAGS), value);
		}
		catch (Throwable thrown)
		{
			throw sneakyThrow(thrown);
		}
	}

	public String getClientOfficeName()
	{
		return clientOfficeName;
	}

	public void setClientOfficeName(String clientOfficeName)
	{
		try
		{
			String value = clientOfficeName;
			JoinPoint point = Factory.makeJP(setClientOfficeNamePart, this, this, value);
			SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
			Object[] state = new Object[3];
			state[0] = this;
			state[1] = value;
			state[2] = point;
			advice.sanitizeHtml(new SetClientOfficeNameClosure(state).linkClosureAndJoinPoint(CLOSURE_FLAGS), value);
		}
		catch (Throwable thrown)
		{
			throw sneakyThrow(thrown);
		}
	}

	public Long getMatterId()
	{
		return matterId;
	}

	public void setMatterId(Long matterId)
	{
		// Assigned directly. Long setters have no static part or closure, so their values never
		// pass through the advice.
		this.matterId = matterId;
	}

	public String getClientIdPair()
	{
		return clientIdPair;
	}

	public void setClientIdPair(String clientIdPair)
	{
		try
		{
			String value = clientIdPair;
			JoinPoint point = Factory.makeJP(setClientIdPairPart, this, this, value);
			SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
			Object[] state = new Object[3];
			state[0] = this;
			state[1] = value;
			state[2] = point;
			advice.sanitizeHtml(new SetClientIdPairClosure(state).linkClosureAndJoinPoint(CLOSURE_FLAGS), value);
		}
		catch (Throwable thrown)
		{
			throw sneakyThrow(thrown);
		}
	}

	public Long getClientId()
	{
		return clientId;
	}

	public void setClientId(Long clientId)
	{
		// Direct assignment, like setMatterId.
		this.clientId = clientId;
	}

	public String getMatterStatus()
	{
		return matterStatus;
	}

	public void setMatterStatus(String matterStatus)
	{
		try
		{
			String value = matterStatus;
			JoinPoint point = Factory.makeJP(setMatterStatusPart, this, this, value);
			SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
			Object[] state = new Object[3];
			state[0] = this;
			state[1] = value;
			state[2] = point;
			advice.sanitizeHtml(new SetMatterStatusClosure(state).linkClosureAndJoinPoint(CLOSURE_FLAGS), value);
		}
		catch (Throwable thrown)
		{
			throw sneakyThrow(thrown);
		}
	}

	/**
	 * Package-private and static so the closure classes in this package can write the private
	 * field. This is the only write to lawfirmOfficeMatterId, and it is reached only through
	 * SetLawfirmOfficeMatterIdClosure.run.
	 */
	static final void setLawfirmOfficeMatterIdBody(PaperProcessingSearchResultDTO dto, String lawfirmOfficeMatterId,
			JoinPoint point)
	{
		dto.lawfirmOfficeMatterId = lawfirmOfficeMatterId;
	}

	static final void setClientMatterIdBody(PaperProcessingSearchResultDTO dto, String clientMatterId, JoinPoint point)
	{
		dto.clientMatterId = clientMatterId;
	}

	static final void setMatterNameBody(PaperProcessingSearchResultDTO dto, String matterName, JoinPoint point)
	{
		dto.matterName = matterName;
	}

	static final void setClientNameBody(PaperProcessingSearchResultDTO dto, String clientName, JoinPoint point)
	{
		dto.clientName = clientName;
	}

	static final void setClientOfficeNameBody(PaperProcessingSearchResultDTO dto, String clientOfficeName,
			JoinPoint point)
	{
		dto.clientOfficeName = clientOfficeName;
	}

	static final void setClientIdPairBody(PaperProcessingSearchResultDTO dto, String clientIdPair, JoinPoint point)
	{
		dto.clientIdPair = clientIdPair;
	}

	/**
	 * Each body method pairs with exactly one closure class named after its setter.
	 */
	static final void setMatterStatusBody(PaperProcessingSearchResultDTO dto, String matterStatus, JoinPoint point)
	{
		dto.matterStatus = matterStatus;
	}

	/**
	 * Builds all seven descriptors from one Factory bound to this class and its source file name.
	 * Each signature describes a void setter with one java.lang.String parameter, so a new advised
	 * setter needs its own entry here and its own static field.
	 */
	private static void initJoinPoints()
	{
		Factory factory = new Factory("PaperProcessingSearchResultDTO.java", PaperProcessingSearchResultDTO.class);
		setLawfirmOfficeMatterIdPart = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "setLawfirmOfficeMatterId",
				"com.lorvoto.shared.modules.paperprocessing.dto.PaperProcessingSearchResultDTO", "java.lang.String",
				"lawfirmOfficeMatterId", "", "void"), 18);
		setClientMatterIdPart = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "setClientMatterId",
				"com.lorvoto.shared.modules.paperprocessing.dto.PaperProcessingSearchResultDTO", "java.lang.String",
				"clientMatterId", "", "void"), 26);
		setMatterNamePart = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "setMatterName",
				"com.lorvoto.shared.modules.paperprocessing.dto.PaperProcessingSearchResultDTO", "java.lang.String",
				"matterName", "", "void"), 34);
		setClientNamePart = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "setClientName",
				"com.lorvoto.shared.modules.paperprocessing.dto.PaperProcessingSearchResultDTO", "java.lang.String",
				"clientName", "", "void"), 42);
		setClientOfficeNamePart = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "setClientOfficeName",
				"com.lorvoto.shared.modules.paperprocessing.dto.PaperProcessingSearchResultDTO", "java.lang.String",
				"clientOfficeName", "", "void"), 50);
		setClientIdPairPart = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "setClientIdPair",
				"com.lorvoto.shared.modules.paperprocessing.dto.PaperProcessingSearchResultDTO", "java.lang.String",
				"clientIdPair", "", "void"), 66);
		setMatterStatusPart = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "setMatterStatus",
				"com.lorvoto.shared.modules.paperprocessing.dto.PaperProcessingSearchResultDTO", "java.lang.String",
				"matterStatus", "", "void"), 82);
	}

	// Rethrows any throwable without declaring it
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
	{
		// T is inferred as RuntimeException at each call site, so no throws clause is needed. The
		// declared RuntimeException return type lets callers write throw sneakyThrow(...), and the
		// method never actually returns.
		throw (T) thrown;
	}
}
