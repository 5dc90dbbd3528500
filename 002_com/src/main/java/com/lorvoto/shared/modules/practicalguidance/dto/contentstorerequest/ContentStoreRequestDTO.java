/*
 * JAXB-mapped request object holding nested option DTOs as child elements, several string
 * attributes plus one string element, and a map for any attributes not otherwise bound. Setters
 * for the object-typed fields assign directly. Every String setter instead builds an AspectJ join
 * point from a static part prepared in the class initializer, packs the DTO, value and join point
 * into a matching closure, and calls SanitizeHtmlAdvice.sanitizeHtml. The field is written only
 * when that advice proceeds into the closure, which calls the static body method for that field.
 * Any throwable raised on the way leaves the setter unchanged through rethrow.
 */
package com.lorvoto.shared.modules.practicalguidance.dto.contentstorerequest;

import com.lorvoto.shared.security.SanitizeHtmlAdvice;

import java.util.HashMap;
import java.util.Map;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAnyAttribute;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.namespace.QName;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.reflect.Factory;

/**
 * FIELD access means JAXB reads and writes the annotated fields directly, so values unmarshalled
 * from XML reach the fields without passing through the setters or the sanitizing advice.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlRootElement(name = "contentstorerequest", namespace = "http://services.rallevio.com/shared/xmlschema/searchrequest/2/")
public class ContentStoreRequestDTO
{

	/**
	 * Element names are the lower-case forms given in each annotation, not the Java field names.
	 */
	@XmlElement(name = "outputoptions")
	protected OutputOptionsDTO outputOptions;
	@XmlElement(name = "searchoptions")
	protected SearchOptionsDTO searchOptions;
	@XmlElement(name = "alertoptions")
	protected AlertOptionsDTO alertOptions;
	@XmlElement(name = "alertstriggerevents")
	protected AlertsTriggerEventsDTO alertsTriggerEvents;
	protected ConditionsDTO conditions;
	protected DocumentsDTO documents;
	@XmlElement(name = "citationlist")
	protected CitationListDTO citationList;
	@XmlElement(name = "persistentidentifierlist")
	protected PersistentIdentifierListDTO persistentIdentifierList;
	/**
	 * Unlike the other strings, internalOptions is marshalled as a child element rather than as an
	 * attribute.
	 */
	@XmlElement(name = "internaloptions")
	protected String internalOptions;
	@XmlAttribute(name = "domain")
	protected String domain;
	@XmlAttribute(name = "method")
	protected String method;
	@XmlAttribute(name = "type")
	@XmlSchemaType(name = "anySimpleType")
	protected String type;
	@XmlAttribute(name = "resource")
	@XmlSchemaType(name = "anySimpleType")
	protected String resource;
	@XmlAttribute(name = "contenttypelabeloverride")
	protected String contentTypeLabelOverride;
	/**
	 * This attribute is bound in its own namespace, so an unqualified contenttype attribute does
	 * not bind to this field.
	 */
	@XmlAttribute(name = "contenttype", namespace = "http://application.rallevio.com/xmlschemas/contenttype/1/")
	protected String contentType;
	@XmlAnyAttribute
	private Map<QName, String> otherAttributes = new HashMap<QName, String>();

	/** Join point descriptors for the sanitized setters */
	private static JoinPoint.StaticPart setInternalOptionsStaticPart;
	private static JoinPoint.StaticPart setDomainStaticPart;
	private static JoinPoint.StaticPart setMethodStaticPart;
	private static JoinPoint.StaticPart setTypeStaticPart;
	private static JoinPoint.StaticPart setResourceStaticPart;
	private static JoinPoint.StaticPart setContentTypeLabelOverrideStaticPart;
	private static JoinPoint.StaticPart setContentTypeStaticPart;

	/**
	 * Runs initJoinPoints once at class load, before any setter can run, so makeJP always receives
	 * a built static part; the static-part fields have no initializers that could overwrite these
	 * values afterwards.
	 */
	static
	{
		initJoinPoints();
	}

	
	/** Get methods */
	public OutputOptionsDTO getOutputOptions() 
	{
		return outputOptions;
	}
	
	public SearchOptionsDTO getSearchOptions() 
	{
		return searchOptions;
	}
	
	public AlertOptionsDTO getAlertOptions() 
	{
		return alertOptions;
	}
	
	public AlertsTriggerEventsDTO getAlertsTriggerEvents() 
	{
		return alertsTriggerEvents;
	}
	
	public ConditionsDTO getConditions() 
	{
		return conditions;
	}
	
	public DocumentsDTO getDocuments() 
	{
		return documents;
	}
	
	public CitationListDTO getCitationList() 
	{
		return citationList;
	}
	
	public PersistentIdentifierListDTO getPersistentIdentifierList() 
	{
		return persistentIdentifierList;
	}
	
	public String getDomain() 
	{
		return domain;
	}
	
	public String getMethod() 
	{
		return method;
	}
	
	public String getType() 
	{
		return type;
	}
	
	public String getResource() 
	{
		return resource;
	}
	
	public String getContentTypeLabelOverride() 
	{
		return contentTypeLabelOverride;
	}
	
	public Map<QName, String> getOtherAttributes() 
	{
		// Returns the live map rather than a copy, so entries a caller adds or removes are what
		// JAXB marshals.
		return otherAttributes;
	}
	
	public String getInternalOptions() 
	{
		return internalOptions;
	}

	/**
	 * Gets the value of the contentType property.
	 * 
	 */
	public String getContentType()
	{
		return contentType;
	}
	
	/** Set methods */
	public void setOutputOptions(OutputOptionsDTO value) 
	{
		this.outputOptions = value;
	}
	
	public void setSearchOptions(SearchOptionsDTO value) 
	{
		this.searchOptions = value;
	}
	
	public void setAlertOptions(AlertOptionsDTO value) 
	{
		this.alertOptions = value;
	}
	
	public void setAlertsTriggerEvents(AlertsTriggerEventsDTO value) 
	{
		this.alertsTriggerEvents = value;
	}
	
	public void setConditions(ConditionsDTO value) 
	{
		this.conditions = value;
	}

	public void setDocuments(DocumentsDTO value) 
	{
		this.documents = value;
	}

	public void setCitationList(CitationListDTO value) 
	{
		this.citationList = value;
	}

	public void setPersistentIdentifierList(PersistentIdentifierListDTO value) 
	{
		this.persistentIdentifierList = value;
	}
	
	/*
	 * The string setters below route through the HTML sanitizing advice, which
	 * receives the value and proceeds into the matching closure to store it.
	 */
	public void setDomain(String value) 
	{
		// The catch takes any Throwable raised while the advice runs, checked ones included, and
		// passes it on unchanged through rethrow, so setDomain needs no throws clause.
		try
		{
			String s = value;
			// The join point records this DTO as both the executing object and the target, with
			// the incoming value as its single argument, using the static part built in
			// initJoinPoints.
			JoinPoint point = Factory.makeJP(setDomainStaticPart, this, this, s);
			// aspectOf returns the aspect instance whose sanitizeHtml acts as around advice for
			// this setter.
			SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
			// Slot order DTO, value, join point is what SetDomainClosure.run casts against;
			// changing it breaks those casts at run time.
			Object[] os = new Object[3];
			os[0] = this;
			os[1] = s;
			os[2] = point;
			AroundClosure closure = new ContentStoreRequestDTO$SetDomainClosure(os);
			// The linked join point is what the advice proceeds on; proceeding runs the closure,
			// which assigns domain through setDomainBody, so if the advice never proceeds the
			// field keeps its old value. The value is also passed to the advice as a separate
			// argument.
			advice.sanitizeHtml(closure.linkClosureAndJoinPoint(69648), s);
		}
		catch (Throwable undeclared)
		{
			// rethrow always throws; the throw keyword here only tells the compiler this path
			// ends.
			throw rethrow(undeclared);
		}
	}
	
	public void setMethod(String value) 
	{
		try
		{
			String s = value;
			// Same flow as setDomain, with setMethodStaticPart and SetMethodClosure; the method
			// field changes only once the advice proceeds.
			JoinPoint point = Factory.makeJP(setMethodStaticPart, this, this, s);
			SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
			Object[] os = new Object[3];
			os[0] = this;
			os[1] = s;
			os[2] = point;
			AroundClosure closure = new ContentStoreRequestDTO$SetMethodClosure(os);
			advice.sanitizeHtml(closure.linkClosureAndJoinPoint(69648), s);
		}
		catch (Throwable undeclared)
		{
			throw rethrow(undeclared);
		}
	}
	
	public void setType(String value) 
	{
		try
		{
			String s = value;
			// Uses setTypeStaticPart so the advice sees a setType signature; storing happens in
			// setTypeBody via SetTypeClosure.
			JoinPoint point = Factory.makeJP(setTypeStaticPart, this, this, s);
			SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
			Object[] os = new Object[3];
			os[0] = this;
			os[1] = s;
			os[2] = point;
			AroundClosure closure = new ContentStoreRequestDTO$SetTypeClosure(os);
			advice.sanitizeHtml(closure.linkClosureAndJoinPoint(69648), s);
		}
		catch (Throwable undeclared)
		{
			throw rethrow(undeclared);
		}
	}
	
	public void setResource(String value) 
	{
		try
		{
			String s = value;
			// Mirrors setDomain; a null value is still wrapped and handed to the advice, since
			// nothing here checks it.
			JoinPoint point = Factory.makeJP(setResourceStaticPart, this, this, s);
			SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
			Object[] os = new Object[3];
			os[0] = this;
			os[1] = s;
			os[2] = point;
			AroundClosure closure = new ContentStoreRequestDTO$SetResourceClosure(os);
			advice.sanitizeHtml(closure.linkClosureAndJoinPoint(69648), s);
		}
		catch (Throwable undeclared)
		{
			throw rethrow(undeclared);
		}
	}
	
	public void setContentTypeLabelOverride(String value) 
	{
		try
		{
			String s = value;
			// Advice and closure wiring as in setDomain, keyed to the contentTypeLabelOverride
			// static part and closure.
			JoinPoint point = Factory.makeJP(setContentTypeLabelOverrideStaticPart, this, this, s);
			SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
			Object[] os = new Object[3];
			os[0] = this;
			os[1] = s;
			os[2] = point;
			AroundClosure closure = new ContentStoreRequestDTO$SetContentTypeLabelOverrideClosure(os);
			advice.sanitizeHtml(closure.linkClosureAndJoinPoint(69648), s);
		}
		catch (Throwable undeclared)
		{
			throw rethrow(undeclared);
		}
	}
	
	public void setInternalOptions(String value)
	{
		try
		{
			String s = value;
			// Same route for the internaloptions element value: join point from
			// setInternalOptionsStaticPart, storage in setInternalOptionsBody.
			JoinPoint point = Factory.makeJP(setInternalOptionsStaticPart, this, this, s);
			SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
			Object[] os = new Object[3];
			os[0] = this;
			os[1] = s;
			os[2] = point;
			AroundClosure closure = new ContentStoreRequestDTO$SetInternalOptionsClosure(os);
			advice.sanitizeHtml(closure.linkClosureAndJoinPoint(69648), s);
		}
		catch (Throwable undeclared)
		{
			throw rethrow(undeclared);
		}
	}

	
	/**
	 * Sets the value of the contentType property.
	 * 
	 * @param contentType
	 *            the contentType to set
	 */
	public void setContentType(String contentType)
	{
		try
		{
			// Same advice path as the other string setters, under setContentTypeStaticPart.
			String s = contentType;
			JoinPoint point = Factory.makeJP(setContentTypeStaticPart, this, this, s);
			SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
			Object[] os = new Object[3];
			os[0] = this;
			os[1] = s;
			os[2] = point;
			AroundClosure closure = new ContentStoreRequestDTO$SetContentTypeClosure(os);
			// Stores into the namespaced contenttype attribute field only when the advice proceeds
			// into SetContentTypeClosure.
			advice.sanitizeHtml(closure.linkClosureAndJoinPoint(69648), s);
		}
		catch (Throwable undeclared)
		{
			throw rethrow(undeclared);
		}
	}

	/** Setter bodies run by the closures once the advice proceeds */
	static final void setInternalOptionsBody(ContentStoreRequestDTO dto, String value, JoinPoint point)
	{
		// These bodies are package-private and static so the closure classes in this package can
		// call them with an explicit DTO; within this file they are the only places that assign
		// the sanitized string fields.
		dto.internalOptions = value;
	}

	static final void setDomainBody(ContentStoreRequestDTO dto, String value, JoinPoint point)
	{
		dto.domain = value;
	}

	static final void setMethodBody(ContentStoreRequestDTO dto, String value, JoinPoint point)
	{
		dto.method = value;
	}

	static final void setTypeBody(ContentStoreRequestDTO dto, String value, JoinPoint point)
	{
		dto.type = value;
	}

	static final void setResourceBody(ContentStoreRequestDTO dto, String value, JoinPoint point)
	{
		dto.resource = value;
	}

	static final void setContentTypeLabelOverrideBody(ContentStoreRequestDTO dto, String value, JoinPoint point)
	{
		dto.contentTypeLabelOverride = value;
	}

	static final void setContentTypeBody(ContentStoreRequestDTO dto, String contentType, JoinPoint point)
	{
		dto.contentType = contentType;
	}

	private static void initJoinPoints()
	{
		// One factory, tied to this class's source name and Class object, builds every static
		// part, each a method-execution join point for a setter taking one String and returning
		// void.
		Factory factory = new Factory("ContentStoreRequestDTO.java", ContentStoreRequestDTO.class);
		// The name, declaring type, parameter type and parameter name strings must match the real
		// setter, so that advice reading the join point's signature sees the right method.
		setInternalOptionsStaticPart = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "setInternalOptions",
				"com.lorvoto.shared.modules.practicalguidance.dto.contentstorerequest.ContentStoreRequestDTO",
				"java.lang.String", "value", "", "void"), 250);
		setDomainStaticPart = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "setDomain",
				"com.lorvoto.shared.modules.practicalguidance.dto.contentstorerequest.ContentStoreRequestDTO",
				"java.lang.String", "value", "", "void"), 268);
		setMethodStaticPart = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "setMethod",
				"com.lorvoto.shared.modules.practicalguidance.dto.contentstorerequest.ContentStoreRequestDTO",
				"java.lang.String", "value", "", "void"), 286);
		setTypeStaticPart = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "setType",
				"com.lorvoto.shared.modules.practicalguidance.dto.contentstorerequest.ContentStoreRequestDTO",
				"java.lang.String", "value", "", "void"), 304);
		setResourceStaticPart = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "setResource",
				"com.lorvoto.shared.modules.practicalguidance.dto.contentstorerequest.ContentStoreRequestDTO",
				"java.lang.String", "value", "", "void"), 322);
		setContentTypeLabelOverrideStaticPart = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "setContentTypeLabelOverride",
				"com.lorvoto.shared.modules.practicalguidance.dto.contentstorerequest.ContentStoreRequestDTO",
				"java.lang.String", "value", "", "void"), 340);
		// This signature records the parameter name contentType rather than value, matching
		// setContentType's declaration.
		setContentTypeStaticPart = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "setContentType",
				"com.lorvoto.shared.modules.practicalguidance.dto.contentstorerequest.ContentStoreRequestDTO",
				"java.lang.String", "contentType", "", "void"), 362);
	}

	/** Rethrows any throwable unchanged without declaring it */
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
	{
		// The unchecked cast to T is erased, so the original throwable, checked or not, propagates
		// unchanged; the declared RuntimeException return type lets callers write throw
		// rethrow(...), and the method never returns normally.
		throw (T) thrown;
	}
	
}
