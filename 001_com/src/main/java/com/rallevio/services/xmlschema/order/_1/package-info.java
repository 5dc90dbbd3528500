/**
 * Binds this package's JAXB types to the order namespace; QUALIFIED makes local elements, like
 * SplitBilling's, carry that namespace.
 */
@XmlSchema(namespace = "http://services.rallevio.com/xmlschema/order/1", elementFormDefault = XmlNsForm.QUALIFIED)
package com.rallevio.services.xmlschema.order._1;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
