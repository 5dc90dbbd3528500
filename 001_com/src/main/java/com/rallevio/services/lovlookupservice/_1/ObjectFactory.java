package com.rallevio.services.lovlookupservice._1;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * This object contains factory methods for each Java content interface and Java
 * element interface generated in the com.rallevio.services.lovlookupservice._1
 * package.
 * <p>
 * An ObjectFactory allows you to programatically construct new instances of the
 * Java representation for XML content. The Java representation of XML content
 * can consist of schema derived interfaces and classes representing the binding
 * of schema type definitions, element declarations and model groups. Factory
 * methods for each of these are provided in this class.
 * 
 */
@XmlRegistry
public class ObjectFactory {

	/**
	 * Create a new ObjectFactory that can be used to create new instances of
	 * schema derived classes for package: com.rallevio.services.lovlookupservice._1
	 * 
	 */
	public ObjectFactory() {
	}

	/**
	 * Create an instance of {@link ListOfLovs }
	 * 
	 */
	public ListOfLovs createListOfLovs() {
		// Every factory method returns an empty instance, and list properties stay null until
		// their getter is first called.
		return new ListOfLovs();
	}

	/**
	 * Create an instance of {@link Lov }
	 * 
	 */
	public Lov createLov() {
		return new Lov();
	}

	/**
	 * Create an instance of {@link ListOfLovMappings }
	 * 
	 */
	public ListOfLovMappings createListOfLovMappings() {
		// This class carries @XmlRegistry, so a context built from this package name finds the
		// types through these methods.
		return new ListOfLovMappings();
	}

	/**
	 * Create an instance of {@link LovMapping }
	 * 
	 */
	public LovMapping createLovMapping() {
		return new LovMapping();
	}

	/**
	 * Create an instance of {@link ErrorResponse }
	 * 
	 */
	public ErrorResponse createErrorResponse() {
		return new ErrorResponse();
	}

	/**
	 * Create an instance of {@link AddlInfo }
	 * 
	 */
	public AddlInfo createAddlInfo() {
		// Listed here so a package-based context also binds AddlInfo.
		return new AddlInfo();
	}

}
