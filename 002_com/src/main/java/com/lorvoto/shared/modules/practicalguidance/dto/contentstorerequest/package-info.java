/**
 * Places every JAXB class in this package in one default XML namespace with an empty prefix, and
 * declares a second namespace bound to the p3 prefix.
 */
@XmlSchema(namespace = "http://services.rallevio.com/shared/xmlschema/searchrequest/2/", xmlns = {@XmlNs(namespaceURI = "http://services.rallevio.com/shared/xmlschema/searchrequest/2/", prefix = ""),
        @XmlNs(namespaceURI = "http://application.rallevio.com/xmlschemas/contenttype/1/", prefix = "p3")})
package com.lorvoto.shared.modules.practicalguidance.dto.contentstorerequest;

import javax.xml.bind.annotation.XmlNs;
import javax.xml.bind.annotation.XmlSchema;
