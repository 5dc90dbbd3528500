/**
 * Puts this package's types in one namespace, with locally declared elements namespace-qualified.
 */
@XmlSchema(namespace = "http://services.rallevio.com/xmlschema/customerhierarchy/1", elementFormDefault = XmlNsForm.QUALIFIED)
package com.rallevio.services.xmlschema.customerhierarchy._1;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
