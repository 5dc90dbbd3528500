package com.lorvoto.wam.gen.services.identity;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * This object contains factory methods for each Java content interface and Java
 * element interface generated in the com.lorvoto.wam.gen.services.identity package.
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
     * schema derived classes for package: com.lorvoto.wam.gen.services.identity
     * 
     */
    public ObjectFactory() {
    }

    /**
     * Create an instance of {@link User }
     */
    public User createUser() {
        // A JAXB context built from this package finds its bound classes through these factory
        // methods.
        return new User();
    }

    /**
     * Create an instance of {@link PermissibleUseList }
     */
    public PermissibleUseList createPermissibleUseList() {
        // This is the top-level root element PermissibleUseList, which is a different type from
        // User.PermissibleUseList.
        return new PermissibleUseList();
    }

    /**
     * Create an instance of {@link User.PermissibleUseList }
     */
    public User.PermissibleUseList createUserPermissibleUseList() {
        // User.PermissibleUseList is a static nested class, so it needs no User instance to
        // create.
        return new User.PermissibleUseList();
    }

}
