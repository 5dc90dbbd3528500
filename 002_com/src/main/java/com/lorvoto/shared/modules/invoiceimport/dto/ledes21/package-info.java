/**
 * Maps this package's types to one XML namespace, with local elements namespace-qualified.
 */
@XmlSchema(namespace = "http://www.ledes.org/ledes213.xsd", elementFormDefault = XmlNsForm.QUALIFIED)
package com.lorvoto.shared.modules.invoiceimport.dto.ledes21;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
