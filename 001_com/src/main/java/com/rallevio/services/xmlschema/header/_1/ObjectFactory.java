/*
 * JAXB registry for the header package that builds new, empty Header, Security and
 * MigrationActions objects and keeps no state.
 */
package com.rallevio.services.xmlschema.header._1;

import javax.xml.bind.annotation.XmlRegistry;

@XmlRegistry
public class ObjectFactory {


    public ObjectFactory() {
    }

    public Header createHeader() {
        return new Header();
    }

    public Security createSecurity() {
        return new Security();
    }

    public MigrationActions createMigrationActions() {
        return new MigrationActions();
    }

}
