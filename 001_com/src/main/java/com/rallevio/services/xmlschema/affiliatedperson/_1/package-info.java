/**
 * Qualifies this package's XML elements with the affiliatedperson namespace, unless a field names
 * another one, as Header does.
 */
@XmlSchema(namespace = "http://services.rallevio.com/xmlschema/affiliatedperson/1", elementFormDefault = XmlNsForm.QUALIFIED)
package com.rallevio.services.xmlschema.affiliatedperson._1;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
