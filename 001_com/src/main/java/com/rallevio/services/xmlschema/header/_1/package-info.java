/**
 * Binds this package to the header schema namespace and qualifies all its local elements.
 */
@XmlSchema(namespace = "http://services.rallevio.com/xmlschema/header/1", elementFormDefault = XmlNsForm.QUALIFIED)
package com.rallevio.services.xmlschema.header._1;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
