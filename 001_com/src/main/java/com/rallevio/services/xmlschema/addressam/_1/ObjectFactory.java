package com.rallevio.services.xmlschema.addressam._1;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * This object contains factory methods for each 
 * Java content interface and Java element interface 
 * generated in the com.rallevio.services.xmlschema.addressam._1 package. 
 * <p>An ObjectFactory allows you to programatically 
 * construct new instances of the Java representation 
 * for XML content. The Java representation of XML 
 * content can consist of schema derived interfaces.
 * 
 * <p>An ObjectFactory allows you to programatically 
 * construct new instances of the Java representation 
 * for XML content. The Java representation of XML 
 * content can consist of schema derived interfaces.
 * 
 */
@XmlRegistry
public class ObjectFactory {


    /**
     * Default constructor.
     * 
     */
    public ObjectFactory() {
    }

    /**
     * Create a new
     * Address Object Structure
     * instance.
     * 
     *@return
     *          returns a newly instantiated instance 
     *          of a Address Object Structure
     * @return
     *     the newly created instance of an object of type
     *     {@link Address }
     */

    public Address createAddress() {
        // Through this registry JAXB learns the package's classes. Every factory method returns a
        // fresh instance with all fields null, so Header and DataArea stay unset until assigned.
        return new Address();
    }

    /**
     * Create a new
     * DataArea Object Structure
     * instance.
     * 
     *@return
     *          returns a newly instantiated instance 
     *          of a DataArea Object Structure
     * @return
     *     the newly created instance of an object of type
     *     {@link DataArea }
     */

    public DataArea createDataArea() {
        // Shares its name with the affiliatedperson DataArea. The two are told apart only by
        // package and XML namespace.
        return new DataArea();
    }

    /**
     * Create a new
     * AddressBO Object Structure
     * instance.
     * 
     *@return
     *          returns a newly instantiated instance 
     *          of a AddressBO Object Structure
     * @return
     *     the newly created instance of an object of type
     *     {@link AddressBO }
     */

    public AddressBO createAddressBO() {
        return new AddressBO();
    }

    /**
     * Create a new
     * ListOfAddress Object Structure
     * instance.
     * 
     *@return
     *          returns a newly instantiated instance 
     *          of a ListOfAddress Object Structure
     * @return
     *     the newly created instance of an object of type
     *     {@link ListOfAddress }
     */

    public ListOfAddress createListOfAddress() {
        // The address list inside starts null and is created on the first getAddresses call.
        return new ListOfAddress();
    }

}
