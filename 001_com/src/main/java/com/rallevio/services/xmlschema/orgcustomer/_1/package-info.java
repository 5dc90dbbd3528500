/**
 * Places this package's JAXB elements in the orgcustomer schema namespace by default, qualifying
 * local elements too.
 */
@XmlSchema(namespace = "http://services.rallevio.com/xmlschema/orgcustomer/1", elementFormDefault = XmlNsForm.QUALIFIED)
package com.rallevio.services.xmlschema.orgcustomer._1;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
