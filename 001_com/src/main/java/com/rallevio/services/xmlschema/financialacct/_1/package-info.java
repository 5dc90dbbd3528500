/**
 * Maps this package's classes to one XML namespace and qualifies their local element names.
 */
@XmlSchema(namespace = "http://services.rallevio.com/xmlschema/financialacct/1", elementFormDefault = XmlNsForm.QUALIFIED)
package com.rallevio.services.xmlschema.financialacct._1;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
